/*
 * An IOException that also carries an optional string code and a payload, both read back by the
 * Throwable extensions.
 */
package com.welsara.jhg.ui.exception

import java.io.IOException

class LoginException constructor(val code: String? = "", val errorMessage: String?, val data: Any?,cause: Throwable? =null) :
    IOException(errorMessage,cause){
    constructor(errorMessage: String?,data: Any?):this("", errorMessage, data, null)
}
