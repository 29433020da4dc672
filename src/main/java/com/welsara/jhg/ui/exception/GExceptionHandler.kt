/*
 * Extension properties turn any Throwable into an integer code, a display message and an attached
 * payload, so callers can report failures the same way. code reads server JSON, parse or login
 * codes and falls back to -200. msg groups network, TLS, HTTP and parse failures onto getErrorMsg
 * or the exception's own message. data carries a payload only from LoginException.
 */
package com.welsara.jhg.ui.exception

import com.google.gson.JsonSyntaxException
import com.welsara.jhg.ui.base.BaseResponse
import com.welsara.jhg.gxhttp.wrapper.exception.HttpStatusCodeException
import com.welsara.jhg.gxhttp.wrapper.exception.ParseException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeoutException
import javax.net.ssl.SSLHandshakeException
import kotlinx.coroutines.TimeoutCancellationException
import org.json.JSONObject

val Throwable.code: Int
    get() {
        // An HTTP error whose body starts with '{' yields the JSON "code" string. Any JSON
        // failure, such as a missing key, falls back to the HTTP status.
        val code: Any = if (this is HttpStatusCodeException) {
            try {
                (if (this.result.startsWith('{')) {
                    JSONObject(this.result).getString("code")
                } else {
                    this.statusCode
                })
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                this.statusCode
            }
        } else if (this is ParseException) {
//这里是自定义错误异常，需要根据自己项目实际相应修改
            this.errorCode.toInt()
        } else if (this is LoginException) {
            this.code?.toIntOrNull() ?: BaseResponse.CODE_FAIL
        } else {
            BaseResponse.CODE_FAIL
        }

        // The collected value may be a String or an Int, so it is normalised through toString. A
        // non-numeric JSON code such as "E1" ends as -200.
        return try {
            code.toString().toInt()
        }catch (e:Exception){
            BaseResponse.CODE_FAIL
        }

    }

val Throwable.msg: String
    get() {
        return when {
            this is UnknownHostException  -> {
                getErrorMsg()
            }
            this is SocketTimeoutException ||
                    this is TimeoutException ||
                    this is TimeoutCancellationException
            -> {
                getErrorMsg()
            }
            this is SSLHandshakeException -> {
                getErrorMsg()
            }
            this is ConnectException -> {
                getErrorMsg()
            }
            this is HttpStatusCodeException -> {
                //这里不光是http错误，可能是与服务器约定的错误异常，需要根据实际修改
                getErrorMsg()
            }
            this is JsonSyntaxException -> {
                ""
            }
            // A parse error keeps its own message when it has one.
            this is ParseException -> {
                this.message?:getErrorMsg()
            }
            else -> {
                "Unknown error"
            }
        }
    }

val Throwable.data: Any?
    get() {
        return when {
            this is LoginException -> {
                this.data
            }
            else -> {
                null
            }
        }
    }

fun getErrorMsg() = "" //todo: 错误提示
