/*
 * Attaches a value keyed by its class, then returns a CallFactory to continue with.
 */
package com.welsara.jhg.gxhttp.wrapper

interface ITag {

    fun <T> tag(type: Class<in T>, tag: T?): CallFactory

}
