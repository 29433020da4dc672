/*
 * Thrown when the response envelope reports a failure; errorCode is the envelope's code.
 */
package com.welsara.jhg.gxhttp.wrapper.exception

import java.io.IOException

class ParseException(val errorCode: String, message: String?) : IOException(message)
