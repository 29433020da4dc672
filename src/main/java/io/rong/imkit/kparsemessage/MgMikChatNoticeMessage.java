/*
 * Message content type for a system notice in a private chat: a type string that picks one of the
 * notice layouts ("0" to "3") and the notice text. encode and the byte[] constructor carry it as
 * UTF-8 JSON, and writeToParcel and the Parcel constructor carry it through a Parcel in one shared
 * field order.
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
 * 系统通知
 */
@MessageTag(value = "mikchat:notice", flag = MessageTag.ISPERSISTED|MessageTag.ISCOUNTED)
public class MgMikChatNoticeMessage extends MessageContent {

    /**
     * Log tag for the failures that decoding and encoding catch and log.
     */
    private static final String TAG = "MikChatNoticeMessage";

    public String type;
    /**
     * Set from the content key only when it is present; otherwise it stays null, as type does.
     */
    public String content;

    /**
     * Parcel order is extra, type, content, the same as writeToParcel; both sides must change
     * together or the later fields are read from the wrong slot.
     */
    public MgMikChatNoticeMessage(Parcel in) {
        setExtra(ParcelUtils.readFromParcel(in));
        type = ParcelUtils.readFromParcel(in);
        content = ParcelUtils.readFromParcel(in);
    }

    /**
     * Decodes the UTF-8 JSON from encode. Null data leaves type and content null; for {"type":"2"}
     * only type is set and content stays null.
     */
    public MgMikChatNoticeMessage(byte[] data) {
        if (data == null) return;
        String jsonStr = null;
        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e1) {
            Log.e(TAG, "UnsupportedEncodingException ", e1);
        }
        if (jsonStr == null) {
            Log.e(TAG, "jsonStr is null ");
            return;
        }
        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
            // A user value that is not a JSON object throws here, and the catch below then leaves
            // type, content and extra unset.
            if (jsonObj.has("user")) setUserInfo(parseJsonToUserInfo(jsonObj.getJSONObject("user")));
            if (jsonObj.has("mentionedInfo"))
                setMentionedInfo(parseJsonToMentionInfo(jsonObj.getJSONObject("mentionedInfo")));
            if (jsonObj.has("type")) {
                type = jsonObj.optString("type");
            }
            if (jsonObj.has("content")) {
                content = jsonObj.optString("content");
            }
            // extra is read last, so any earlier JSONException leaves it unset.
            if (jsonObj.has("extra")) setExtra(jsonObj.optString("extra"));
        } catch (JSONException e) {
            Log.e(TAG, "JSONException " + e.getMessage());
        }
    }

    /**
     * Writes the same keys the byte[] constructor reads, and extra only when it is non-empty. A
     * JSONException while filling the object still yields bytes for the keys already put; null
     * comes back only when UTF-8 is reported unsupported.
     */
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();
        try {
            if (getJSONUserInfo() != null)
                jsonObj.putOpt("user", getJSONUserInfo());
            if (getJsonMentionInfo() != null)
                jsonObj.putOpt("mentionedInfo", getJsonMentionInfo());
            if (!TextUtils.isEmpty(getExtra())) {
                jsonObj.put("extra", getExtra());
            }
            jsonObj.put("type", type);
            jsonObj.put("content", content);
        } catch (JSONException e) {
            Log.e(TAG, "JSONException " + e.getMessage());
        }
        try {
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            Log.e(TAG, "UnsupportedEncodingException ", e);
        }
        return null;
    }

    /**
     * No file descriptors are written into the Parcel, so the flags are 0.
     */
    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, getExtra());
        ParcelUtils.writeToParcel(dest, type);
        ParcelUtils.writeToParcel(dest, content);
    }

    /**
     * Required for Parcelable; createFromParcel hands the Parcel to the Parcel constructor, which
     * reads the fields back in writeToParcel's order.
     */
    public static final Parcelable.Creator<MgMikChatNoticeMessage> CREATOR = new Parcelable.Creator<MgMikChatNoticeMessage>() {

        @Override
        public MgMikChatNoticeMessage createFromParcel(Parcel source) {
            return new MgMikChatNoticeMessage(source);
        }

        @Override
        public MgMikChatNoticeMessage[] newArray(int size) {
            return new MgMikChatNoticeMessage[size];
        }
    };
}
