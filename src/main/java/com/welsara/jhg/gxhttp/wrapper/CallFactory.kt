/*
 * Anything able to produce a new OkHttp Call on demand.
 */
package com.welsara.jhg.gxhttp.wrapper

import okhttp3.Call

interface CallFactory {

    fun newCall(): Call

}
