/*
 * Reads and writes the logged-in user and the system parameters as JSON in SharePreUtil, parsing
 * the stored text again on every call.
 */
package com.dorratia.common.utils;

import com.dorratia.common.bean.KLoginBean;
import com.dorratia.common.bean.KSystemBean;

public class UserInfoManager {

    public static KLoginBean user(){
        KLoginBean user = GsonUtil.GsonToBean(SharePreUtil.getUserInfo(),KLoginBean.class);
        // Missing user data is treated as logged out: Utils.logOut() runs before null is returned,
        // so any caller that only checks for a user can trigger it.
        if (user==null){
            Utils.logOut();
            return null;
        }
        System.out.println("UserInfoManager user() : " + user.getId());
        return user;
    }

    public static void setUser(KLoginBean loginBean){
        SharePreUtil.setUserInfo(GsonUtil.GsonString(loginBean));
    }

    public static KSystemBean systemParam(){
        // Unlike user(), a null result here causes no logout.
        return GsonUtil.GsonToBean(SharePreUtil.getSystemParam(),KSystemBean.class);
    }

    public static void setSystemParam(KSystemBean systemInfo){
        SharePreUtil.setSystemParam(GsonUtil.GsonString(systemInfo));
    }
}
