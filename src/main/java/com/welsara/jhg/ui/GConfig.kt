/*
 * Singleton object exposing one read-only string, streamerUrl, for shared configuration.
 */
package com.welsara.jhg.ui

object GConfig {

    val streamerUrl: String = ""
}
