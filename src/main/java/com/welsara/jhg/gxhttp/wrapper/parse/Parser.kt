/*
 * Turns an OkHttp response into a value of T, or throws.
 */
package com.welsara.jhg.gxhttp.wrapper.parse

import java.io.IOException
import okhttp3.Response

fun interface Parser<T> {
    @Throws(IOException::class)
    fun onParse(response: Response): T
}
