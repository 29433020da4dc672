/*
 * The function forms that callers import, reading the code, msg and data extension properties of
 * GExceptionHandler.kt (a separate file, since beside those properties they would clash on the JVM).
 */
package com.welsara.jhg.ui.exception

fun Throwable.getCode(): Int = code

fun Throwable.getMsg(): String = msg

fun Throwable.getData(): Any? = data
