/*
 * Message content type for a request to send a gift during a video chat. It carries the requesting
 * user's identity plus the gift's code, quantity, name, price, image URL and animation URL. obtain
 * builds it for sending, the byte[] constructor decodes it from UTF-8 JSON, and encode writes it
 * back. writeToParcel, the Parcel constructor and CREATOR move it between components. The JSON
 * keys in encode and the decoder, and the field order in the two parcel methods, must stay in
 * step.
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
 * 视频请求送礼物
 */
@MessageTag(value = "mikchat:askgift", flag = MessageTag.ISPERSISTED|MessageTag.ISCOUNTED)
public class MgMikChatAskGiftMessage extends MessageContent {

    private static final String TAG = "MikChatAskGiftMessage";

    // 服务器定制字段
   public String  type;
   public String channelId;
   public String userId;
   public  String userCategory; // 用户类型
   public String giftCode;
   public String headFileName ;
   /**
    * giveNum is the only int field; every other value, price included, is kept as text.
    */
   public int giveNum;
   public String nickName;
   public String userRole; //用户角色等级
   public String giftUrl;
   public String giftName;
   /**
    * Stored as a string, so a price sent as a JSON number is turned into text by optString; 50,
    * for example, becomes "50".
    */
   public String giftPrice;
   public String giftSvgaUrl; //礼物svga动画地址


    /**
     * Private so that instances come only from obtain or the decoding constructors.
     */
    private MgMikChatAskGiftMessage() {

    }

     /**
      * Reads extra, then six strings, then giveNum as an int, then six more strings, which is
      * exactly the order writeToParcel writes them; a mismatch shifts every later value.
      */
     public MgMikChatAskGiftMessage(Parcel in) {

         setExtra(ParcelUtils.readFromParcel(in));    //该类为工具类，消息属性

         type = ParcelUtils.readFromParcel(in);
         channelId = ParcelUtils.readFromParcel(in);
         userId = ParcelUtils.readFromParcel(in);
         userCategory = ParcelUtils.readFromParcel(in);
         giftCode = ParcelUtils.readFromParcel(in);
         headFileName = ParcelUtils.readFromParcel(in);
         giveNum = ParcelUtils.readIntFromParcel(in);
         nickName = ParcelUtils.readFromParcel(in);
         userRole = ParcelUtils.readFromParcel(in);
         giftUrl = ParcelUtils.readFromParcel(in);
         giftName = ParcelUtils.readFromParcel(in);
         giftPrice = ParcelUtils.readFromParcel(in);
         giftSvgaUrl = ParcelUtils.readFromParcel(in);
    }

    /**
     * Parameters follow the field declaration order one for one, which is also the parcel order.
     */
    public static MgMikChatAskGiftMessage obtain(String type, String channelId, String userId, String userCategory, String giftCode, String headFileName, int giveNum, String nickName, String userRole, String giftUrl, String giftName, String giftPrice, String giftSvgaUrl) {

        MgMikChatAskGiftMessage model = new MgMikChatAskGiftMessage();
        model.type = type;
        model.channelId = channelId;
        model.userId = userId;
        model.userCategory = userCategory;
        model.giftCode = giftCode;
        model.headFileName = headFileName;
        model.giveNum = giveNum;
        model.nickName = nickName;
        model.userRole = userRole;
        model.giftUrl = giftUrl;
        model.giftName = giftName;
        model.giftPrice = giftPrice;
        model.giftSvgaUrl = giftSvgaUrl;

        return model;
    }


    /**
     * Null data returns with every field at its default. Only JSONException is caught here, so
     * keys already applied stay set and later ones are skipped.
     */
    public MgMikChatAskGiftMessage(byte[] data) {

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

            // A user or mentionedInfo value that is not an object throws JSONException and stops
            // the remaining keys from being read.
            if (jsonObj.has("user")) setUserInfo(parseJsonToUserInfo(jsonObj.getJSONObject("user")));
            if (jsonObj.has("mentionedInfo"))
                setMentionedInfo(parseJsonToMentionInfo(jsonObj.getJSONObject("mentionedInfo")));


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
            if (jsonObj.has("giftCode")) {
                giftCode = jsonObj.optString("giftCode");
            }
            if (jsonObj.has("headFileName")) {
                headFileName = jsonObj.optString("headFileName");
            }
            if (jsonObj.has("giveNum")) {
                // optInt converts numeric strings, so "3" gives 3, while a non-numeric value
                // yields 0 rather than an exception.
                giveNum = jsonObj.optInt("giveNum");
            }
            if (jsonObj.has("nickName")) {
                nickName = jsonObj.optString("nickName");
            }


            if (jsonObj.has("userRole")) {
                userRole = jsonObj.optString("userRole");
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
            if (jsonObj.has("giftSvgaUrl")) {
                giftSvgaUrl = jsonObj.optString("giftSvgaUrl");
            }
            if (jsonObj.has("extra")) setExtra(jsonObj.optString("extra"));

        } catch (JSONException e) {
            Log.e(TAG, "JSONException " + e.getMessage());
        }
    }

    /**
     * The channel ID doubles as the content text.
     */
    public String getContent() {
        return  this.channelId;
    }

    /**
     * Builds the JSON in a fixed order: sender info, mention info, extra, then the gift fields; a
     * JSONException keeps whatever was put before it.
     */
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();

        try {
            if (getJSONUserInfo() != null)
                jsonObj.putOpt("user", getJSONUserInfo());

            if (getJsonMentionInfo() != null)
                jsonObj.putOpt("mentionedInfo", getJsonMentionInfo());

            // extra is written only when it is non-empty, so an empty extra never appears in the
            // payload.
            if (!TextUtils.isEmpty(getExtra())) {
                jsonObj.put("extra", getExtra());
            }

            //解析属性
            if (jsonObj.has("extra")) setExtra(jsonObj.optString("extra"));

            // put drops keys whose value is null, so the receiver leaves those fields null, while
            // giveNum is always present, as 0 if unset.
            jsonObj.put("type",type); // 消息类型
            jsonObj.put("channelId",channelId); // 频道ID
            jsonObj.put("userId",userId); // 用户ID
            jsonObj.put("userCategory",userCategory);  // 用户类型
            jsonObj.put("giftCode",giftCode);  // 礼物ID
            jsonObj.put("headFileName",headFileName);  // 头像文件名
            jsonObj.put("giveNum",giveNum);
            jsonObj.put("nickName",nickName);
            jsonObj.put("userRole",userRole);
            jsonObj.put("giftUrl",giftUrl); // 礼物url
            jsonObj.put("giftName",giftName);
            jsonObj.put("giftPrice",giftPrice); // 礼物价格
            jsonObj.put("giftSvgaUrl",giftSvgaUrl);


        } catch (JSONException e) {
            Log.e(TAG, "JSONException " + e.getMessage());
        }

        try {
            // null is returned only when UTF-8 is reported unsupported.
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            Log.e(TAG, "UnsupportedEncodingException ", e);
        }

        return null;
    }

    public  int describeContents() {
        return 0;
    }

    /**
     * Must mirror the Parcel constructor's read order; the flags argument is ignored.
     */
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, getExtra());  //该类为工具类，消息属性

        ParcelUtils.writeToParcel(dest, type);
        ParcelUtils.writeToParcel(dest, channelId);
        ParcelUtils.writeToParcel(dest, userId);
        ParcelUtils.writeToParcel(dest, userCategory);
        ParcelUtils.writeToParcel(dest, giftCode);
        ParcelUtils.writeToParcel(dest, headFileName);
        // Written through the int overload to match readIntFromParcel on the reading side.
        ParcelUtils.writeToParcel(dest, giveNum);

        ParcelUtils.writeToParcel(dest, nickName);
        ParcelUtils.writeToParcel(dest, userRole);
        ParcelUtils.writeToParcel(dest, giftUrl);

        ParcelUtils.writeToParcel(dest, giftName);
        ParcelUtils.writeToParcel(dest, giftPrice);
        ParcelUtils.writeToParcel(dest, giftSvgaUrl);


    }

    /**
     * Lets Android rebuild instances from a Parcel by delegating to the Parcel constructor.
     */
    public  static final Parcelable.Creator<MgMikChatAskGiftMessage> CREATOR = new Parcelable.Creator<MgMikChatAskGiftMessage>() {

        @Override
        public MgMikChatAskGiftMessage createFromParcel(Parcel source) {
            return new MgMikChatAskGiftMessage(source);
        }

        @Override
        public MgMikChatAskGiftMessage[] newArray(int size) {
            return new MgMikChatAskGiftMessage[size];
        }
    };

}
