/*
 * What the param-assembly hook sees of a request: its full URL and a way to add headers.
 */
package com.welsara.jhg.gxhttp.wrapper.param

import okhttp3.HttpUrl

interface Param<P : Param<P>> {

    /** The URL as it will be sent: base, path and query. */
    val httpUrl: HttpUrl

    /** A null value adds nothing. */
    fun addHeader(key: String, value: String?): P
}
