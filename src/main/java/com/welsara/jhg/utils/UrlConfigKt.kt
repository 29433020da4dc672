/*
 * Turns a possibly null path into an image URL and yields an empty string when the lookup returns
 * null.
 */
package com.welsara.jhg.utils

fun String?.toGCUrl() = UrlConfig.getImageUrl(this) ?: ""
