/*
 * Reads the server's {code, msg, data} envelope (BaseResponse). Code 200 gives data as the
 * requested type; a String type takes any data as text and falls back to msg when data is null.
 * The 100xx codes that still carry data give a LoginException with that data; any other code
 * gives a ParseException with the code and msg. A non-2xx status gives HttpStatusCodeException.
 */
package com.welsara.jhg.gxhttp.wrapper.parse

import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import com.welsara.jhg.gxhttp.wrapper.RxHttpPlugins
import com.welsara.jhg.gxhttp.wrapper.exception.HttpStatusCodeException
import com.welsara.jhg.gxhttp.wrapper.exception.ParseException
import com.welsara.jhg.gxhttp.wrapper.utils.GGsonUtils
import com.welsara.jhg.ui.base.BaseResponse
import com.welsara.jhg.ui.exception.LoginException
import java.lang.reflect.Type
import okhttp3.Response

class ResponseParser<T>(private val type: Type) : Parser<T> {

    override fun onParse(response: Response): T {
        val body = response.body?.string() ?: ""
        if (!response.isSuccessful) throw HttpStatusCodeException(response.code, body)
        val envelope = TypeToken.getParameterized(BaseResponse::class.java, JsonElement::class.java).type
        val result: BaseResponse<JsonElement> = GGsonUtils.gson.fromJson(RxHttpPlugins.decode(body), envelope)
            ?: throw ParseException(BaseResponse.NET_PARSING_FAILED.toString(), "Empty response")
        val data = result.data?.takeUnless { it.isJsonNull }
        val code = result.code.toString()
        if (result.isParserData) {
            throw LoginException(code, result.msg, data?.let { runCatching { convert(it) }.getOrNull() })
        }
        if (!result.isSuccess) throw ParseException(code, result.msg)
        @Suppress("UNCHECKED_CAST")
        return when {
            type == String::class.java -> (data?.let { if (it.isJsonPrimitive) it.asString else it.toString() }
                ?: result.msg ?: "") as T
            data == null -> throw ParseException(code, result.msg ?: "data is null")
            else -> convert(data)
        }
    }

    private fun convert(data: JsonElement): T = GGsonUtils.gson.fromJson(data, type)
}
