/*
 * Gives the parser every API call uses: the app's envelope parser for the expected type.
 */
package com.welsara.jhg.gxhttp.wrapper.rxparam

import com.welsara.jhg.gxhttp.wrapper.parse.Parser
import com.welsara.jhg.gxhttp.wrapper.parse.ResponseParser
import java.lang.reflect.Type

object BaseRxHttp {
    @JvmStatic
    fun <T> wrapResponseParser(type: Type): Parser<T> = ResponseParser(type)
}
