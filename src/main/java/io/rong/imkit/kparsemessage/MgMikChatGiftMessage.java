/*
 * Message content type for a gift sent in a private chat: the gift's name, quantity and image URL.
 * encode and the byte[] constructor carry it as UTF-8 JSON, and writeToParcel
 * and the Parcel constructor carry it through a Parcel in one shared field order.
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
 * 送礼物
 */
@MessageTag(value = "mikchat:gift", flag = MessageTag.ISPERSISTED|MessageTag.ISCOUNTED)
public class MgMikChatGiftMessage extends MessageContent {

    /**
     * Log tag for the failures that the byte[] constructor and encode catch and log instead of
     * throwing.
     */
    private static final String TAG = "MikChatGiftMessage";

    public String type;
    public String giftName;
    /**
     * Defaults to 0 when the JSON has no giveNum key or its value can't be read as a number, since
     * optInt falls back to 0; a string value such as "3" is coerced to 3.
     */
    public int giveNum;
    public String giftUrl;

    /**
     * Reads in the order writeToParcel writes: extra, type, giftName, giveNum, giftUrl. Adding or
     * moving a field means changing both methods, or every later field is read from the wrong
     * slot.
     */
    public MgMikChatGiftMessage(Parcel in) {
        setExtra(ParcelUtils.readFromParcel(in));
        type = ParcelUtils.readFromParcel(in);
        giftName = ParcelUtils.readFromParcel(in);
        giveNum = ParcelUtils.readIntFromParcel(in);
        giftUrl = ParcelUtils.readFromParcel(in);
    }

    /**
     * Decodes the UTF-8 JSON that encode builds. Null data returns at once with every field at its
     * default. Each key is applied only when present, so {"giftName":"Rose","giveNum":3} leaves
     * type and giftUrl null.
     */
    public MgMikChatGiftMessage(byte[] data) {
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
            // getJSONObject throws when user is not a JSON object; the catch then skips every key
            // after it, so type, giftName, giveNum, giftUrl and extra stay unset.
            if (jsonObj.has("user")) setUserInfo(parseJsonToUserInfo(jsonObj.getJSONObject("user")));
            if (jsonObj.has("mentionedInfo"))
                setMentionedInfo(parseJsonToMentionInfo(jsonObj.getJSONObject("mentionedInfo")));
            if (jsonObj.has("type")) {
                type = jsonObj.optString("type");
            }
            if (jsonObj.has("giftName")) {
                giftName = jsonObj.optString("giftName");
            }
            if (jsonObj.has("giveNum")) {
                giveNum = jsonObj.optInt("giveNum");
            }
            if (jsonObj.has("giftUrl")) {
                giftUrl = jsonObj.optString("giftUrl");
            }
            if (jsonObj.has("extra")) setExtra(jsonObj.optString("extra"));
        } catch (JSONException e) {
            Log.e(TAG, "JSONException " + e.getMessage());
        }
    }

    /**
     * Builds the JSON that the byte[] constructor reads, under the same keys. A null or empty
     * extra is not written, so after a round trip the decoder never calls setExtra. Null is
     * returned only if getBytes reports UTF-8 as unsupported.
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
            jsonObj.put("giftName", giftName);
            jsonObj.put("giveNum", giveNum);
            jsonObj.put("giftUrl", giftUrl);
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

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, getExtra());
        ParcelUtils.writeToParcel(dest, type);
        ParcelUtils.writeToParcel(dest, giftName);
        // giveNum goes through the int overload, which pairs with readIntFromParcel in the Parcel
        // constructor.
        ParcelUtils.writeToParcel(dest, giveNum);
        ParcelUtils.writeToParcel(dest, giftUrl);
    }

    /**
     * Lets Parcel rebuild the message through the Parcel constructor.
     */
    public static final Parcelable.Creator<MgMikChatGiftMessage> CREATOR = new Parcelable.Creator<MgMikChatGiftMessage>() {

        @Override
        public MgMikChatGiftMessage createFromParcel(Parcel source) {
            return new MgMikChatGiftMessage(source);
        }

        @Override
        public MgMikChatGiftMessage[] newArray(int size) {
            return new MgMikChatGiftMessage[size];
        }
    };
}
