/*
 * Represents a join-and-heartbeat chat message carrying a room number, anchor profile fields and
 * two RTC tokens, registered under the tag "mikchat:joinHeartBeat". It has two independent
 * serialized forms. The encode method and the byte-array constructor move it to and from UTF-8
 * JSON, while writeToParcel and the Parcel constructor move it through an Android Parcel. The JSON
 * pair must agree on key names and the Parcel pair on field order, so adding a field means
 * changing all four places.
 */
package io.rong.imkit.kparsemessage;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 加入和心跳
 */
@MessageTag(value = "mikchat:joinHeartBeat", flag = 16)
public class MsgMikChatJoinHeartBeatMessage extends MessageContent {
    /**
     * 日志标记
     */
    private static final String TAG = "joinHeartBeat";
    /**
     * 消息类型
     */
    public String type;
    //房间号
    public String channelId;
    //主播ID
    public String anchorId;
    //主播国家
    public String anchorCountry;
    //主播头像url
    public String anchorHeadFileName;
    //主播昵称
    public String anchorNickName;
    //主播国旗url
    public String anchorNationalFlagUrl;
    //用户的token
    public String userRtcToken;
    //主播编号
    public String anchorCode;
    //主播的token
    public String anchorRtcToken;

    /**
     * Being private, this constructor leaves outside code to build instances from a Parcel or from
     * encoded bytes only.
     */
    private MsgMikChatJoinHeartBeatMessage() {
    }

    /**
     * Reads extra first, then the ten fields in exactly the order writeToParcel writes them;
     * Parcel reads are sequential, so one mismatch shifts every later value into the wrong field.
     * User and mentioned info are not carried through the Parcel.
     */
    public MsgMikChatJoinHeartBeatMessage(Parcel in) {
        setExtra(ParcelUtils.readFromParcel(in));
        type = ParcelUtils.readFromParcel(in);
        channelId = ParcelUtils.readFromParcel(in);
        anchorId = ParcelUtils.readFromParcel(in);
        anchorCountry = ParcelUtils.readFromParcel(in);
        anchorHeadFileName = ParcelUtils.readFromParcel(in);
        anchorNickName = ParcelUtils.readFromParcel(in);
        anchorNationalFlagUrl = ParcelUtils.readFromParcel(in);
        userRtcToken = ParcelUtils.readFromParcel(in);
        anchorCode = ParcelUtils.readFromParcel(in);
        anchorRtcToken = ParcelUtils.readFromParcel(in);
    }

    /**
     * Decodes the bytes produced by encode; a null array returns at once and leaves every field
     * null.
     */
    public MsgMikChatJoinHeartBeatMessage(byte[] data) {
        if (data == null) {
            return;
        }
        String jsonStr = null;
        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            Log.e(TAG, "UnsupportedEncodingException ", e);
        }
        // jsonStr is null here only when UTF-8 decoding threw above, and the message is then left
        // empty.
        if (jsonStr == null) {
            Log.e(TAG, "jsonStr is null ");
            return;
        }
        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
            // Each key is copied only when present, so keys missing from the JSON, including those
            // encode drops for null fields, leave their field null.
            if (jsonObj.has("user")) {
                setUserInfo(parseJsonToUserInfo(jsonObj.getJSONObject("user")));
            }
            if (jsonObj.has("mentionedInfo")) {
                setMentionedInfo(parseJsonToMentionInfo(jsonObj.getJSONObject("mentionedInfo")));
            }
            if (jsonObj.has("type")) {
                this.type = jsonObj.optString("type");
            }
            if (jsonObj.has("channelId")) {
                this.channelId = jsonObj.optString("channelId");
            }
            if (jsonObj.has("anchorId")) {
                this.anchorId = jsonObj.optString("anchorId");
            }
            if (jsonObj.has("anchorCountry")) {
                this.anchorCountry = jsonObj.optString("anchorCountry");
            }
            if (jsonObj.has("anchorHeadFileName")) {
                this.anchorHeadFileName = jsonObj.optString("anchorHeadFileName");
            }
            if (jsonObj.has("anchorNickName")) {
                this.anchorNickName = jsonObj.optString("anchorNickName");
            }
            if (jsonObj.has("anchorNationalFlagUrl")) {
                this.anchorNationalFlagUrl = jsonObj.optString("anchorNationalFlagUrl");
            }
            if (jsonObj.has("userRtcToken")) {
                this.userRtcToken = jsonObj.optString("userRtcToken");
            }
            if (jsonObj.has("anchorCode")) {
                this.anchorCode = jsonObj.optString("anchorCode");
            }
            if (jsonObj.has("anchorRtcToken")) {
                this.anchorRtcToken = jsonObj.optString("anchorRtcToken");
            }
            if (jsonObj.has("extra")) {
                setExtra(jsonObj.optString("extra"));
            }
        } catch (JSONException e) {
            // The parse error is logged and swallowed. Fields read before the failure keep their
            // values and the rest stay null, so callers get a partly filled message rather than an
            // exception.
            Log.e(TAG, "JSONException " + e.getMessage());
        }
    }

    @Override
    public String getContent() {
        // The room number serves as the message's text content.
        return channelId;
    }

    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();
        try {
            // User and mentioned info are added only when present, and extra only when non-empty,
            // matching the has() checks in the byte-array constructor.
            if (this.getJSONUserInfo() != null) {
                jsonObj.putOpt("user", this.getJSONUserInfo());
            }
            if (this.getJsonMentionInfo() != null) {
                jsonObj.putOpt("mentionedInfo", this.getJsonMentionInfo());
            }
            if (!TextUtils.isEmpty(getExtra())) {
                jsonObj.put("extra", getExtra());
            }
            // The ten fields are always put, but org.json's put removes the key when the value is
            // null, so an unset field is absent from the output rather than written as null.
            jsonObj.put("type", this.type);
            jsonObj.put("channelId", this.channelId);
            jsonObj.put("anchorId", this.anchorId);
            jsonObj.put("anchorCountry", this.anchorCountry);
            jsonObj.put("anchorHeadFileName", this.anchorHeadFileName);
            jsonObj.put("anchorNickName", this.anchorNickName);
            jsonObj.put("anchorNationalFlagUrl", this.anchorNationalFlagUrl);
            jsonObj.put("userRtcToken", this.userRtcToken);
            jsonObj.put("anchorCode", this.anchorCode);
            jsonObj.put("anchorRtcToken", this.anchorRtcToken);
        } catch (JSONException e) {
            Log.e(TAG, "JSONException " + e.getMessage());
        }
        try {
            // Returns null only if UTF-8 is unavailable; a JSONException above still lets the
            // partly filled object be serialized.
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            Log.e(TAG, "UnsupportedEncodingException ", e);
        }
        return null;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the contract the Parcel constructor reads back: extra first, then type
        // through anchorRtcToken.
        ParcelUtils.writeToParcel(dest, getExtra());
        ParcelUtils.writeToParcel(dest, type);
        ParcelUtils.writeToParcel(dest, channelId);
        ParcelUtils.writeToParcel(dest, anchorId);
        ParcelUtils.writeToParcel(dest, anchorCountry);
        ParcelUtils.writeToParcel(dest, anchorHeadFileName);
        ParcelUtils.writeToParcel(dest, anchorNickName);
        ParcelUtils.writeToParcel(dest, anchorNationalFlagUrl);
        ParcelUtils.writeToParcel(dest, userRtcToken);
        ParcelUtils.writeToParcel(dest, anchorCode);
        ParcelUtils.writeToParcel(dest, anchorRtcToken);
    }

    /**
     * Android looks up this public static field to rebuild the message from a Parcel; it delegates
     * to the Parcel constructor.
     */
    public static final Parcelable.Creator<MsgMikChatJoinHeartBeatMessage> CREATOR = new Parcelable.Creator<MsgMikChatJoinHeartBeatMessage>() {
        @Override
        public MsgMikChatJoinHeartBeatMessage createFromParcel(Parcel source) {
            return new MsgMikChatJoinHeartBeatMessage(source);
        }

        @Override
        public MsgMikChatJoinHeartBeatMessage[] newArray(int size) {
            return new MsgMikChatJoinHeartBeatMessage[size];
        }
    };

    @Override
    public String toString() {
        return "JLMikChatJoinHeartBeatMessage{" +
                "type='" + type + '\'' +
                ", channelId='" + channelId + '\'' +
                ", anchorId='" + anchorId + '\'' +
                ", anchorCountry='" + anchorCountry + '\'' +
                ", anchorHeadFileName='" + anchorHeadFileName + '\'' +
                ", anchorNickName='" + anchorNickName + '\'' +
                ", anchorNationalFlagUrl='" + anchorNationalFlagUrl + '\'' +
                ", userRtcToken='" + userRtcToken + '\'' +
                ", anchorCode='" + anchorCode + '\'' +
                ", anchorRtcToken='" + anchorRtcToken + '\'' +
                '}';
    }
}
