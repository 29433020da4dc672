/*
 * Maps error kinds to numeric codes, with TOKEN_ERROR carrying -100.
 */
package com.welsara.jhg.utils

enum class ErrorEnum(val type : Int) {
    TOKEN_ERROR(-100)
}
