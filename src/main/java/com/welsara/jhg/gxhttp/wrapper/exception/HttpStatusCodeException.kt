/*
 * Thrown when the server answers with a non-2xx HTTP status; result is the raw body.
 */
package com.welsara.jhg.gxhttp.wrapper.exception

import java.io.IOException

class HttpStatusCodeException(val statusCode: Int, val result: String) : IOException("HTTP $statusCode")
