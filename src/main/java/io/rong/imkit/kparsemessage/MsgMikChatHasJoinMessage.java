/*
 * Carries a has-joined notice for a call channel as a custom chat message holding three strings: a
 * type, the channel id and an RTC token. obtain builds one for sending. encode and the byte[]
 * constructor convert it to and from UTF-8 JSON together with the base class's user, mention and
 * extra data. writeToParcel and the Parcel constructor move extra plus the three fields in a fixed
 * order that both methods must share.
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
 * The tag value is the type name on the wire and must match what senders use.
 */
@MessageTag(value = "mikchat:hasJoin", flag = 16)
public class MsgMikChatHasJoinMessage extends MessageContent {
    /**
     * The log tag reuses the message type name.
     */
    private static final String TAG = "mikchat:hasJoin";

    public String type;

    /**
     * 通话id（频道号）
     */
    public String channelId;

    /**
     * RTC token
     */
    public String anchorRtcToken;

    /**
     * Reads extra, type, channelId and anchorRtcToken in that order, which must match
     * writeToParcel. User and mention info are not carried in the parcel.
     */
    public MsgMikChatHasJoinMessage(Parcel in) {

        setExtra(io.rong.common.ParcelUtils.readFromParcel(in));
        this.type = io.rong.common.ParcelUtils.readFromParcel(in);
        this.channelId = io.rong.common.ParcelUtils.readFromParcel(in);
        this.anchorRtcToken = io.rong.common.ParcelUtils.readFromParcel(in);

    }

    /**
     * Private, so outgoing messages are created through obtain.
     */
    private MsgMikChatHasJoinMessage() {}

    /**
     * Copies the three arguments as given with no checks. A null argument leaves its field null,
     * and encode then leaves that key out.
     */
    public static MsgMikChatHasJoinMessage obtain(String type, String channelId, String anchorRtcToken) {
        MsgMikChatHasJoinMessage msg = new MsgMikChatHasJoinMessage();
        msg.type = type;
        msg.channelId = channelId;
        msg.anchorRtcToken = anchorRtcToken;
        return msg;
    }

    /**
     * Decodes a payload produced by encode; null data leaves all fields null. Each key is read
     * only if present, so a missing token or channel id stays null rather than becoming an empty
     * string.
     */
    public MsgMikChatHasJoinMessage(byte[] data) {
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

        if (jsonStr == null) {
            Log.e(TAG, "jsonStr is null ");
            return;
        }

        try {
            JSONObject jsonObj = new JSONObject(jsonStr);

            // A "user" entry that is not an object makes getJSONObject throw. The catch then ends
            // parsing, so type, channelId, anchorRtcToken and extra stay null.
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

            if (jsonObj.has("anchorRtcToken")) {
                anchorRtcToken = jsonObj.optString("anchorRtcToken");
            }

            if (jsonObj.has("extra")) {
                setExtra(jsonObj.optString("extra"));
            }
        } catch (JSONException e) {
            Log.e(TAG, "JSONException " + e.getMessage());
        }
    }

    /**
     * Writes user, mention and extra only when set, then the three fields. A null field produces
     * no key, so a round trip keeps it null.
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
            jsonObj.put("anchorRtcToken", anchorRtcToken);

        } catch (JSONException e) {
            Log.e(TAG, "JSONException " + e.getMessage());
        }

        try {
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            Log.e(TAG, "UnsupportedEncodingException ", e);
        }

        // Returned only when the UTF-8 conversion throws.
        return null;
    }


    public int describeContents() {
        return 0;
    }

    /**
     * Positional write order that the Parcel constructor reads back one by one; the flags argument
     * is unused.
     */
    public void writeToParcel(Parcel dest, int flags) {
        io.rong.common.ParcelUtils.writeToParcel(dest, getExtra());
        io.rong.common.ParcelUtils.writeToParcel(dest, type);
        io.rong.common.ParcelUtils.writeToParcel(dest, channelId);
        io.rong.common.ParcelUtils.writeToParcel(dest, anchorRtcToken);

    }

    /**
     * Static creator Android uses to rebuild instances through the Parcel constructor and to
     * allocate typed arrays.
     */
    public static final Creator<MsgMikChatHasJoinMessage> CREATOR = new Creator<MsgMikChatHasJoinMessage>() {

        @Override
        public MsgMikChatHasJoinMessage createFromParcel(Parcel source) {
            return new MsgMikChatHasJoinMessage(source);
        }

        @Override
        public MsgMikChatHasJoinMessage[] newArray(int size) {
            return new MsgMikChatHasJoinMessage[size];
        }
    };

}
