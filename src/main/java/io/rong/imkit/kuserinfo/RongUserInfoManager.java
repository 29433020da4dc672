/*
 * The kit's user-info holder: the profiles last fetched per user id, in memory, and the gift list
 * JSON, kept in the app's preferences so that the gift dialog can show it before the server
 * answers. An empty string means no cached gift list.
 */
package io.rong.imkit.kuserinfo;

import com.dorratia.common.utils.SharePreUtil;

import io.rong.imlib.model.UserInfo;

import java.util.HashMap;
import java.util.Map;

public class RongUserInfoManager {
    private static final RongUserInfoManager INSTANCE = new RongUserInfoManager();
    private static final String GIFT_INFO_KEY = "rong_gift_info";

    private final Map<String, UserInfo> userInfoCache = new HashMap<>();

    public interface GifInfoCallback {
        void onResult(String json);
    }

    public static RongUserInfoManager getInstance() {
        return INSTANCE;
    }

    public void refreshUserInfoCache(UserInfo userInfo) {
        userInfoCache.put(userInfo.getUserId(), userInfo);
    }

    public UserInfo getUserInfo(String userId) {
        return userInfoCache.get(userId);
    }

    public void getGifInfo(GifInfoCallback callback) {
        String json = SharePreUtil.getString(GIFT_INFO_KEY);
        callback.onResult(json == null ? "" : json);
    }

    public void saveGifInfo(String json) {
        SharePreUtil.putString(GIFT_INFO_KEY, json);
    }
}
