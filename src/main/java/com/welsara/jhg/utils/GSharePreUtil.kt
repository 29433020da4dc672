/*
 * The module's stored login: the login JSON and the access token, kept in the common
 * SharePreUtil under its user-info and access-token keys.
 */
package com.welsara.jhg.utils

import com.dorratia.common.utils.SharePreUtil

object GSharePreUtil {

    fun setLoginInfo(json: String) = SharePreUtil.setUserInfo(json)

    fun getLoginInfo(): String? = SharePreUtil.getUserInfo()

    fun setAccessToken(token: String) = SharePreUtil.setAccessToken(token)

    fun getAccessToken(): String? = SharePreUtil.getAccessToken()
}
