/*
 * Carries a video-call message between chat clients as a custom message type. Twelve string
 * fields, such as the channel, the user and the status, travel two ways: as a UTF-8 JSON object
 * through encode and the byte[] constructor, and as an ordered list of strings through
 * writeToParcel and the Parcel constructor. The obtain factories fill the fields for sending, and
 * the byte constructor fills them from a received payload. The JSON form also carries the base
 * class's user, mention and extra data, while the Parcel form keeps only extra plus the fields.
 * Each path must therefore keep its own key set and field order in step between writer and reader.
 */
package io.rong.imkit.kparsemessage;

import android.os.Parcel;
import android.text.TextUtils;
import android.util.Log;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Marked as counted and persisted. The tag value is the type name on the wire, so changing it
 * would stop matching messages sent under the current name.
 */
@MessageTag(value = "mikchat:videocall", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class MikChatVideoCallMessage extends MessageContent {
    private static final String TAG = "MikChatVideoCallMessage";
    /**
     * type	String	标示
     */
    public String type;

    /**
     * 通话id（频道号）
     */
    public String channelId;

    /**
     * userId	String	用户id
     */
    public String userId;

    /**
     * userCategory 开通身份
     */
    public String userCategory;

    /**
     * headFileName 用户头像
     */
    public String headFileName;

    /**
     * giveNum
     */
    public String giveNum;

    /**
     * nickName 昵称
     */
    public String nickName;

    /**
     * userRole 用户角色
     */
    public String userRole;

    /**
     * followFlag 是否关注
     */
    public String followFlag;

    /**
     * videoStatus 视频状态
     */
    public String videoStatus;

    /**
     * 被邀请者id
     */
    public String anchorId;


    /**
     * Held as text like every other field. When decoded through optString, a JSON number such as
     * 90 arrives as the string "90".
     */
    public String duration;//使用时长

    /**
     * Rebuilds a message written by writeToParcel. Each readFromParcel takes the next string in
     * sequence, so this order must stay identical to the write order, or values land in the wrong
     * fields. User and mention info are not in the parcel and stay unset.
     */
    public MikChatVideoCallMessage(Parcel in) {

        setExtra(io.rong.common.ParcelUtils.readFromParcel(in));
        this.type = io.rong.common.ParcelUtils.readFromParcel(in);
        this.channelId = io.rong.common.ParcelUtils.readFromParcel(in);
        this.userId = io.rong.common.ParcelUtils.readFromParcel(in);
        this.userCategory = io.rong.common.ParcelUtils.readFromParcel(in);
        this.headFileName = io.rong.common.ParcelUtils.readFromParcel(in);
        this.giveNum = io.rong.common.ParcelUtils.readFromParcel(in);
        this.nickName = io.rong.common.ParcelUtils.readFromParcel(in);
        this.userRole = io.rong.common.ParcelUtils.readFromParcel(in);
        this.followFlag = io.rong.common.ParcelUtils.readFromParcel(in);
        this.duration = io.rong.common.ParcelUtils.readFromParcel(in);
        this.videoStatus = io.rong.common.ParcelUtils.readFromParcel(in);
        this.anchorId = io.rong.common.ParcelUtils.readFromParcel(in);
    }

    /**
     * Private, so outgoing messages are built through obtain; every field starts as null.
     */
    private MikChatVideoCallMessage() {}

    /**
     * Builds an outgoing message by copying each argument into its field with no checks. A null
     * argument leaves that field null, and encode then leaves its key out of the JSON.
     */
    public static MikChatVideoCallMessage obtain(String giftId, String type, String channelId, String userId, String userCategory, String headFileName, String giveNum, String nickName, String userRole, String followFlag
            , String duration, String videoStatus, String anchorId) {

        MikChatVideoCallMessage msg = new MikChatVideoCallMessage();
        msg.type = type;
        msg.channelId = channelId;
        msg.userId = userId;
        msg.userCategory = userCategory;
        msg.headFileName = headFileName;
        msg.giveNum = giveNum;
        msg.nickName = nickName;
        msg.followFlag = followFlag;
        msg.duration = duration;
        msg.videoStatus = videoStatus;

        msg.userRole = userRole;
        msg.anchorId = anchorId;

        return msg;
    }

    /**
     * Shorter factory that sets only nickName and giveNum. Every other field stays null and is
     * therefore absent from the encoded JSON.
     */
    public static MikChatVideoCallMessage obtain(String nickName,String giveNum) {

        MikChatVideoCallMessage msg = new MikChatVideoCallMessage();
        msg.giveNum = giveNum;
        msg.nickName = nickName;
        return msg;
    }
    /**
     * Decodes a payload produced by encode; null data leaves every field null. Each key is read
     * only if it is present, so a missing key keeps its field null rather than turning it into an
     * empty string.
     */
    public MikChatVideoCallMessage(byte[] data) {
        super();

        if (data == null) {
            return;
        }

        String jsonStr = null;

        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e1) {
            Log.e(TAG, "UnsupportedEncodingException ", e1);
        }

        // Reached only if the UTF-8 decode threw, in which case the message keeps all fields
        // empty.
        if (jsonStr == null) {
            Log.e(TAG, "jsonStr is null ");
            return;
        }

        try {
            JSONObject jsonObj = new JSONObject(jsonStr);

            // getJSONObject throws if "user" is present but is not an object. The catch below then
            // ends parsing, so fields handled later in this block stay null while earlier ones
            // keep their values.
            if (jsonObj.has("user")) {
                setUserInfo(parseJsonToUserInfo(jsonObj.getJSONObject("user")));
            }

            if (jsonObj.has("mentionedInfo")) {
                setMentionedInfo(parseJsonToMentionInfo(jsonObj.getJSONObject("mentionedInfo")));
            }

            if (jsonObj.has("type")) {
                type = jsonObj.optString("type");
            }

            if (jsonObj.has("channelId")) {
                channelId = jsonObj.optString("channelId");
            }

            if (jsonObj.has("userId")) {
                userId = jsonObj.optString("userId");
            }

            if (jsonObj.has("userCategory")) {
                userCategory = jsonObj.optString("userCategory");
            }

            if (jsonObj.has("headFileName")) {
                headFileName = jsonObj.optString("headFileName");
            }

            if (jsonObj.has("giveNum")) {
                giveNum = jsonObj.optString("giveNum");
            }

            if (jsonObj.has("nickName")) {
                nickName = jsonObj.optString("nickName");
            }

            if (jsonObj.has("userRole")) {
                userRole = jsonObj.optString("userRole");
            }

            if (jsonObj.has("followFlag")) {
                followFlag = jsonObj.optString("followFlag");
            }

            if (jsonObj.has("duration")) {
                duration = jsonObj.optString("duration");
            }

            if (jsonObj.has("videoStatus")) {
                videoStatus = jsonObj.optString("videoStatus");
            }

            if (jsonObj.has("anchorId")) {
                anchorId = jsonObj.optString("anchorId");
            }


            if (jsonObj.has("extra")) {
                setExtra(jsonObj.optString("extra"));
            }
        } catch (JSONException e) {
            Log.e(TAG, "JSONException " + e.getMessage());
        }
    }

    /**
     * Uses the channel id as the message's content text; it is null when the payload had no
     * channelId.
     */
    public String getContent() {
        return channelId;

    }

    /**
     * Serializes to UTF-8 JSON. User, mention and extra keys are written only when set.
     * JSONObject.put with a null value stores no key, so null fields are absent from the output
     * and decode back to null.
     */
    public byte[] encode() {

        JSONObject jsonObj = new JSONObject();

        try {

            if (getJSONUserInfo() != null) {
                jsonObj.putOpt("user", getJSONUserInfo());
            }

            if (getJsonMentionInfo() != null) {
                jsonObj.putOpt("mentionedInfo", getJsonMentionInfo());
            }
            if (!TextUtils.isEmpty(getExtra())) {
                jsonObj.put("extra", getExtra());
            }

            jsonObj.put("type", type);
            jsonObj.put("channelId", channelId);
            jsonObj.put("userId", userId);
            jsonObj.put("userCategory", userCategory);
            jsonObj.put("headFileName", headFileName);
            jsonObj.put("giveNum", giveNum);
            jsonObj.put("nickName", nickName);
            jsonObj.put("userRole", userRole);
            jsonObj.put("followFlag", followFlag);
            jsonObj.put("duration", duration);
            jsonObj.put("videoStatus", videoStatus);
            jsonObj.put("anchorId", anchorId);

        } catch (JSONException e) {
            // A failed put is only logged; the keys added before it are still serialized below.
            Log.e(TAG, "JSONException " + e.getMessage());
        }

        try {
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            Log.e(TAG, "UnsupportedEncodingException ", e);
        }

        // Reached only when the UTF-8 conversion throws, in which case callers get null instead of
        // bytes.
        return null;
    }


    /**
     * No file descriptors are written into the parcel, so this returns 0.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Writes extra and then each field in the exact order the Parcel constructor reads them back.
     * A new field must go in at the same position in both methods. The flags argument is not used.
     */
    public void writeToParcel(Parcel dest, int flags) {
        io.rong.common.ParcelUtils.writeToParcel(dest, getExtra());
        io.rong.common.ParcelUtils.writeToParcel(dest, type);
        io.rong.common.ParcelUtils.writeToParcel(dest, channelId);
        io.rong.common.ParcelUtils.writeToParcel(dest, userId);
        io.rong.common.ParcelUtils.writeToParcel(dest, userCategory);
        io.rong.common.ParcelUtils.writeToParcel(dest, headFileName);
        io.rong.common.ParcelUtils.writeToParcel(dest, giveNum);
        io.rong.common.ParcelUtils.writeToParcel(dest, nickName);
        io.rong.common.ParcelUtils.writeToParcel(dest, userRole);
        io.rong.common.ParcelUtils.writeToParcel(dest, followFlag);
        io.rong.common.ParcelUtils.writeToParcel(dest, duration);
        io.rong.common.ParcelUtils.writeToParcel(dest, videoStatus);
        io.rong.common.ParcelUtils.writeToParcel(dest, anchorId);

    }

    /**
     * Static creator that Android's Parcelable machinery uses to rebuild instances through the
     * Parcel constructor and to allocate typed arrays.
     */
    public static final Creator<MikChatVideoCallMessage> CREATOR = new Creator<MikChatVideoCallMessage>() {

        @Override
        public MikChatVideoCallMessage createFromParcel(Parcel source) {
            return new MikChatVideoCallMessage(source);
        }

        @Override
        public MikChatVideoCallMessage[] newArray(int size) {
            return new MikChatVideoCallMessage[size];
        }
    };

    /**
     * Lists all twelve fields for logging; extra, user and mention info are left out.
     */
    @Override
    public String toString() {
        return "MikChatVideoCallMessage{" +
                "type='" + type + '\'' +
                ", channelId='" + channelId + '\'' +
                ", userId='" + userId + '\'' +
                ", userCategory='" + userCategory + '\'' +
                ", headFileName='" + headFileName + '\'' +
                ", giveNum='" + giveNum + '\'' +
                ", nickName='" + nickName + '\'' +
                ", userRole='" + userRole + '\'' +
                ", followFlag='" + followFlag + '\'' +
                ", duration='" + duration + '\'' +
                ", videoStatus='" + videoStatus + '\'' +
                ", anchorId='" + anchorId + '\'' +
                '}';
    }
}
