/*
 * How RxHttpPlugins uses its disk cache.
 */
package com.welsara.jhg.gxhttp.wrapper.cache

enum class CacheMode {
    /** Ask the network first; a successful response is stored, and a failed request is answered from the store. */
    REQUEST_NETWORK_FAILED_READ_CACHE
}
