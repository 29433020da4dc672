/*
 * Message content type that carries an anchor's profile details for a private chat. Instances come
 * from obtain when sending, from the byte[] constructor when a JSON payload arrives, and from the
 * Parcel constructor via CREATOR when passed between Android components. encode and the byte[]
 * constructor form the JSON round trip, so they must agree on keys. writeToParcel and the Parcel
 * constructor form the parcel round trip, so they must agree on field order.
 */
package io.rong.imkit.kparsemessage;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import com.welsara.jhg.utils.GLogUtil;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 跟主播进行密聊
 */
@MessageTag(value = "mikchat:privateAib", flag = MessageTag.ISPERSISTED|MessageTag.ISCOUNTED)
public class MgAnchorChatMessage extends MessageContent {

    private static final String TAG = "AnchorChatMessage";

    // 服务器定制字段
    public String type;
    public String headFileName ;
    public String role ;
    public  String gender;
    public String anchorId;
    public String videoUrl;
    public String nickName;
    public String country ;  //国家码
    /**
     * Kept as an int, but the JSON decoder also accepts a string value as long as it parses as a
     * whole number.
     */
    public int onlineStatus;    //在线状态
    /**
     * Decoded with optInt, so a present but non-numeric JSON value becomes 0.
     */
    public int followFlag; // 是否关注了anchorId

    /**
     * Private so that outside code builds instances only through obtain or the two decoding
     * constructors.
     */
    private MgAnchorChatMessage() {
    }

     /**
      * Reads in exactly the order writeToParcel writes: extra first, then the eight strings, then
      * the two ints; changing the order on one side only shifts every later value into the wrong
      * field.
      */
     public MgAnchorChatMessage(Parcel in) {
         setExtra(ParcelUtils.readFromParcel(in));    //该类为工具类，消息属性

         type = ParcelUtils.readFromParcel(in);
         headFileName = ParcelUtils.readFromParcel(in);
         role = ParcelUtils.readFromParcel(in);
         gender = ParcelUtils.readFromParcel(in);
         anchorId = ParcelUtils.readFromParcel(in);
         videoUrl = ParcelUtils.readFromParcel(in);
         nickName = ParcelUtils.readFromParcel(in);
         country = ParcelUtils.readFromParcel(in);
         onlineStatus = ParcelUtils.readIntFromParcel(in);
         followFlag = ParcelUtils.readIntFromParcel(in);
    }

    /**
     * The parameter order is not the field order: role and gender come before anchorId, and
     * headFileName follows videoUrl, so callers must match arguments by position here.
     */
    public static  MgAnchorChatMessage obtain(String type,String role ,String gender,String anchorId,String videoUrl,String headFileName,String nick,String country,int onlineStatus,int followFlag) {
        MgAnchorChatMessage model = new MgAnchorChatMessage();
        model.type = type;
        model.headFileName = headFileName;
        model.role = role;
        model.gender = gender;
        model.anchorId = anchorId;
        model.videoUrl = videoUrl;
        model.nickName = nick;
        model.country = country;
        model.onlineStatus = onlineStatus;
        model.followFlag = followFlag;
        return model;
    }

    /**
     * Decodes a UTF-8 JSON payload, and null data leaves every field at its default. Keys are
     * applied one after another, so a failure part way through keeps the earlier fields and skips
     * the rest.
     */
    public MgAnchorChatMessage(byte[] data) {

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
            // getJSONObject throws when the value is not an object, which ends parsing of all
            // later keys through the catch below.
            if (jsonObj.has("user")) setUserInfo(parseJsonToUserInfo(jsonObj.getJSONObject("user")));
            if (jsonObj.has("mentionedInfo"))
                setMentionedInfo(parseJsonToMentionInfo(jsonObj.getJSONObject("mentionedInfo")));

            if (jsonObj.has("type")) {
                type = jsonObj.optString("type");
            }
            if (jsonObj.has("headFileName")) {
                headFileName = jsonObj.optString("headFileName");
            }
            if (jsonObj.has("role")) {
                role = jsonObj.optString("role");
            }
            if (jsonObj.has("gender")) {
                gender = jsonObj.optString("gender");
            }
            if (jsonObj.has("anchorId")) {
                anchorId = jsonObj.optString("anchorId");
            }
            if (jsonObj.has("videoUrl")) {
                videoUrl = jsonObj.optString("videoUrl");
            }
            if (jsonObj.has("nickName")) {
                nickName = jsonObj.optString("nickName");
            }

            if(jsonObj.has("country")){
                country = jsonObj.optString("country");
            }

            if(jsonObj.has("onlineStatus")){
                // A number or a string is accepted here: optString turns 3 into "3" and parseInt
                // gives 3. A value like "on" throws NumberFormatException, which leaves followFlag
                // and extra unset.
                onlineStatus =  Integer.parseInt(jsonObj.optString("onlineStatus"));
            }

            if(jsonObj.has("followFlag")){
                followFlag =  jsonObj.optInt("followFlag");
            }

            //解析属性
            if (jsonObj.has("extra")) setExtra(jsonObj.optString("extra"));

        } catch (Throwable e) {
            // Catching Throwable rather than JSONException means the parseInt failure above is
            // logged instead of escaping the constructor.
            GLogUtil.log(TAG,  "JSONException "+e.getMessage());
        }
    }

    /**
     * The anchor ID serves as this message's content text.
     */
    public String getContent() {
        return  this.anchorId;
    }

    /**
     * Serialises to UTF-8 JSON, and includes sender and mention info only when they are set.
     */
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();

        try {
            if (getJSONUserInfo() != null)
                jsonObj.putOpt("user", getJSONUserInfo());
            if (getJsonMentionInfo() != null)
                jsonObj.putOpt("mentionedInfo", getJsonMentionInfo());
            jsonObj.putOpt("extra", getExtra());

            // org.json removes a key when put is given null, so an unset string field is absent
            // from the payload and the decoder then leaves it null.
            jsonObj.put("type",type); // 消息类型
            jsonObj.put("headFileName",headFileName); // 头像文件名
            jsonObj.put("role",role);  // 用户角色
            jsonObj.put("gender",gender);  // 性别
            jsonObj.put("anchorId",anchorId);  // 主播ID
            jsonObj.put("videoUrl",videoUrl);  // 视频地址
            jsonObj.put("nickName",nickName);   // 昵称
            jsonObj.put("country",country);   // 国家
            // Int fields are always written, so an unset onlineStatus goes out as 0.
            jsonObj.put("onlineStatus",onlineStatus);   // 在线状态
            jsonObj.put("followFlag",followFlag);   // 是否关注了anchorId

        } catch (JSONException e) {
            Log.e(TAG, "JSONException " + e.getMessage());
        }

        try {
            // A JSONException above only loses the remaining keys, and the partial object is still
            // encoded; null is returned only when UTF-8 is reported unsupported.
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
     * Must mirror the Parcel constructor's read order; the flags argument is not used.
     */
    public void writeToParcel(Parcel dest, int flags) {

        ParcelUtils.writeToParcel(dest, getExtra());  //该类为工具类，消息属性

        ParcelUtils.writeToParcel(dest, type);
        ParcelUtils.writeToParcel(dest, headFileName);
        ParcelUtils.writeToParcel(dest, role);
        ParcelUtils.writeToParcel(dest, gender);
        ParcelUtils.writeToParcel(dest, anchorId);
        ParcelUtils.writeToParcel(dest, videoUrl);
        ParcelUtils.writeToParcel(dest, nickName);
        ParcelUtils.writeToParcel(dest, country);
        // The two ints go through the int overload, matching readIntFromParcel on the reading
        // side.
        ParcelUtils.writeToParcel(dest, onlineStatus);
        ParcelUtils.writeToParcel(dest, followFlag);

    }

    /**
     * Lets Android rebuild instances from a Parcel by delegating to the Parcel constructor.
     */
    public  static final Parcelable.Creator<MgAnchorChatMessage> CREATOR = new Parcelable.Creator<MgAnchorChatMessage>() {

        public MgAnchorChatMessage createFromParcel(Parcel source) {
            return new MgAnchorChatMessage(source);
        }

        public MgAnchorChatMessage[] newArray(int size) {
            return new MgAnchorChatMessage[size];
        }
    };

}
