/*
 * Generic envelope for a server reply holding code, msg and data. Its checks classify the code:
 * 200 means success, LOGIN_FAIL means no login state, and for the three 100xx codes data should
 * still be parsed. setErrorCode and setErrorMsg let a caller overwrite code and msg, for example
 * with CODE_FAIL or NET_PARSING_FAILED.
 */
package com.welsara.jhg.ui.base

class BaseResponse<T> {
    var code = 0
        private set
    private var expired = 0
    var msg: String? = null
        private set
    var data: T? = null

    val isSuccess: Boolean
        //服务器响应返回成功
        get() = code == 200

    //登录失败
    fun authFailed(): Boolean = code == LOGIN_FAIL

    //是否需要解析data
    val isParserData: Boolean
        get() = code == LOGIN_FAIL_10020 || code == LOGIN_FAIL_10021 || code == LOGIN_FAIL_10022

    fun setErrorCode(errorCode: Int) {
        code = errorCode
    }

    fun setErrorMsg(errorMsg: String?) {
        msg = errorMsg
    }

    companion object {
        const val CODE_FAIL = -200
        // 无登录态
        const val LOGIN_FAIL = 800

        const val LOGIN_FAIL_10020 = 10020

        const val LOGIN_FAIL_10021 = 10021

        const val LOGIN_FAIL_10022 = 10022

        const val Expired = "expired"
        const val Code = "code"
        const val NET_PARSING_FAILED = -20000
    }
}
