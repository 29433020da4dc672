/*
 * Carries an unlock-privacy invitation as a custom chat message. Its fields are all strings: gift
 * code, name, price, id, image and animation URLs, the invite and expiry times, the unlock id, the
 * privacy and first-frame image URLs, and a duration. encode and the byte[] constructor convert
 * these to and from a UTF-8 JSON object that also holds the base class's user, mention and extra
 * data. writeToParcel and the Parcel constructor move extra and the same fields as an ordered list
 * of strings. Because the no-argument constructor is private and there is no factory, instances
 * come from a byte payload or a Parcel; after that the public fields can be set directly.
 */
package io.rong.imkit.kparsemessage;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.text.TextUtils;
import android.util.Log;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Counted and persisted. The tag value names the type on the wire, so senders and receivers must
 * use the same string.
 */
@MessageTag(value = "mikchat:unlockPrivacyInvite", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class MsgChatUnlockPrivacyInviteMessage extends MessageContent {
    private static final String TAG = "MikChatUnlockPrivacyInviteMessage";

    public String type;
    public String inviteTime; //邀请时间
    public String expirationTime; //过期时间
    public String unlockId; //解锁隐私ID
    public String giftCode; //礼物编码
    public String giftUrl; //礼物对应图片地址
    public String giftName; //礼物名字
    public String giftPrice; //礼物价格
    public String giftId;    //礼物id
    public String giftSvgaUrl;//礼物SVGA动画地址
    public String privacyUrl; //隐私图地址
    public String firstFrameImageUrl; //首帧图地址

    /**
     * Stored as text. A numeric JSON value such as 15 is decoded by optString into "15".
     */
    public String duration;//使用时长

    /**
     * Rebuilds a message written by writeToParcel. The reads take strings strictly in sequence,
     * ending with firstFrameImageUrl and then duration, so this order must match writeToParcel
     * exactly. User and mention info are not carried and stay unset.
     */
    public MsgChatUnlockPrivacyInviteMessage(Parcel in) {

        setExtra(io.rong.common.ParcelUtils.readFromParcel(in));
        this.type = io.rong.common.ParcelUtils.readFromParcel(in);
        this.inviteTime = io.rong.common.ParcelUtils.readFromParcel(in);
        this.expirationTime = io.rong.common.ParcelUtils.readFromParcel(in);
        this.unlockId = io.rong.common.ParcelUtils.readFromParcel(in);
        this.giftCode = io.rong.common.ParcelUtils.readFromParcel(in);
        this.giftUrl = io.rong.common.ParcelUtils.readFromParcel(in);
        this.giftName = io.rong.common.ParcelUtils.readFromParcel(in);
        this.giftPrice = io.rong.common.ParcelUtils.readFromParcel(in);
        this.giftId = io.rong.common.ParcelUtils.readFromParcel(in);
        this.giftSvgaUrl = io.rong.common.ParcelUtils.readFromParcel(in);
        this.privacyUrl = io.rong.common.ParcelUtils.readFromParcel(in);
        this.firstFrameImageUrl = io.rong.common.ParcelUtils.readFromParcel(in);
        this.duration = io.rong.common.ParcelUtils.readFromParcel(in);
    }

    private MsgChatUnlockPrivacyInviteMessage() {}


    /**
     * Decodes a payload produced by encode; null data leaves every field null. Only keys that are
     * present are read, so a missing key keeps its field null, and the JSON key order does not
     * matter.
     */
    @SuppressLint("LongLogTag")
    public MsgChatUnlockPrivacyInviteMessage(byte[] data) {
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

            // getJSONObject throws when "user" exists but is not an object. The catch at the end
            // then skips every later key, so only fields read before the failure are filled.
            if (jsonObj.has("user")) {
                setUserInfo(parseJsonToUserInfo(jsonObj.getJSONObject("user")));
            }

            if (jsonObj.has("mentionedInfo")) {
                setMentionedInfo(parseJsonToMentionInfo(jsonObj.getJSONObject("mentionedInfo")));
            }

            if (jsonObj.has("type")) {
                type = jsonObj.optString("type");
            }

            if (jsonObj.has("inviteTime")) {
                inviteTime = jsonObj.optString("inviteTime");
            }

            if (jsonObj.has("expirationTime")) {
                expirationTime = jsonObj.optString("expirationTime");
            }

            if (jsonObj.has("unlockId")) {
                unlockId = jsonObj.optString("unlockId");
            }

            if (jsonObj.has("giftCode")) {
                giftCode = jsonObj.optString("giftCode");
            }

            if (jsonObj.has("giftUrl")) {
                giftUrl = jsonObj.optString("giftUrl");
            }

            if (jsonObj.has("giftName")) {
                giftName = jsonObj.optString("giftName");
            }

            if (jsonObj.has("giftPrice")) {
                giftPrice = jsonObj.optString("giftPrice");
            }

            if (jsonObj.has("giftId")) {
                giftId = jsonObj.optString("giftId");
            }
            if (jsonObj.has("giftId")) {
                giftId = jsonObj.optString("giftId");
            }

            if (jsonObj.has("giftSvgaUrl")) {
                giftSvgaUrl = jsonObj.optString("giftSvgaUrl");
            }

            if (jsonObj.has("privacyUrl")) {
                privacyUrl = jsonObj.optString("privacyUrl");
            }

            if (jsonObj.has("firstFrameImageUrl")) {
                firstFrameImageUrl = jsonObj.optString("firstFrameImageUrl");
            }

            if (jsonObj.has("duration")) {
                duration = jsonObj.optString("duration");
            }


            // Extra is read last, but a malformed earlier entry that throws means extra is never
            // reached.
            if (jsonObj.has("extra")) {
                setExtra(jsonObj.optString("extra"));
            }
        } catch (JSONException e) {
            Log.e(TAG, "JSONException " + e.getMessage());
        }
    }

    /**
     * Serializes to UTF-8 JSON. User, mention and extra are added only when present, and a null
     * field produces no key, so it decodes back to null. Keys are written in a different order
     * from the parcel, which is harmless because the decoder looks them up by name.
     */
    @SuppressLint("LongLogTag")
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
            jsonObj.put("inviteTime", inviteTime);
            jsonObj.put("expirationTime", expirationTime);
            jsonObj.put("unlockId", unlockId);
            jsonObj.put("giftCode", giftCode);
            jsonObj.put("giftUrl", giftUrl);
            jsonObj.put("giftName", giftName);
            jsonObj.put("giftPrice", giftPrice);

            jsonObj.put("giftId", giftId);
            jsonObj.put("giftSvgaUrl", giftSvgaUrl);

            jsonObj.put("privacyUrl", privacyUrl);
            jsonObj.put("duration", duration);
            jsonObj.put("firstFrameImageUrl", firstFrameImageUrl);

        } catch (JSONException e) {
            // A failing put is only logged; keys added before it still end up in the output.
            Log.e(TAG, "JSONException " + e.getMessage());
        }

        try {
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            Log.e(TAG, "UnsupportedEncodingException ", e);
        }

        // Reached only if the UTF-8 conversion throws, in which case the caller receives null.
        return null;
    }


    /**
     * No file descriptors are placed in the parcel, so this returns 0.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * The positional order here, with extra first and duration last, is the contract the Parcel
     * constructor depends on; a new field must be added at the same place in both methods. The
     * flags argument is not used.
     */
    public void writeToParcel(Parcel dest, int flags) {
        io.rong.common.ParcelUtils.writeToParcel(dest, getExtra());
        io.rong.common.ParcelUtils.writeToParcel(dest, type);
        io.rong.common.ParcelUtils.writeToParcel(dest, inviteTime);
        io.rong.common.ParcelUtils.writeToParcel(dest, expirationTime);
        io.rong.common.ParcelUtils.writeToParcel(dest, unlockId);
        io.rong.common.ParcelUtils.writeToParcel(dest, giftCode);
        io.rong.common.ParcelUtils.writeToParcel(dest, giftUrl);
        io.rong.common.ParcelUtils.writeToParcel(dest, giftName);
        io.rong.common.ParcelUtils.writeToParcel(dest, giftPrice);
        io.rong.common.ParcelUtils.writeToParcel(dest, giftId);
        io.rong.common.ParcelUtils.writeToParcel(dest, giftSvgaUrl);
        io.rong.common.ParcelUtils.writeToParcel(dest, privacyUrl);
        io.rong.common.ParcelUtils.writeToParcel(dest, firstFrameImageUrl);
        io.rong.common.ParcelUtils.writeToParcel(dest, duration);
    }

    /**
     * Static creator Android uses to rebuild instances from a Parcel through the Parcel
     * constructor and to allocate typed arrays.
     */
    public static final Creator<MsgChatUnlockPrivacyInviteMessage> CREATOR = new Creator<MsgChatUnlockPrivacyInviteMessage>() {

        @Override
        public MsgChatUnlockPrivacyInviteMessage createFromParcel(Parcel source) {
            return new MsgChatUnlockPrivacyInviteMessage(source);
        }

        @Override
        public MsgChatUnlockPrivacyInviteMessage[] newArray(int size) {
            return new MsgChatUnlockPrivacyInviteMessage[size];
        }
    };

    /**
     * Lists all thirteen fields for logging under the same label as TAG; extra, user and mention
     * info are left out.
     */
    @Override
    public String toString() {
        return "MikChatUnlockPrivacyInviteMessage{" +
                "type='" + type + '\'' +
                ", inviteTime='" + inviteTime + '\'' +
                ", expirationTime='" + expirationTime + '\'' +
                ", unlockId='" + unlockId + '\'' +
                ", giftCode='" + giftCode + '\'' +
                ", giftUrl='" + giftUrl + '\'' +
                ", giftName='" + giftName + '\'' +
                ", giftPrice='" + giftPrice + '\'' +
                ", giftId='" + giftId + '\'' +
                ", giftSvgaUrl='" + giftSvgaUrl + '\'' +
                ", privacyUrl='" + privacyUrl + '\'' +
                ", firstFrameImageUrl='" + firstFrameImageUrl + '\'' +
                ", duration='" + duration + '\'' +
                '}';
    }
}
