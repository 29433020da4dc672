/*
 * Sealed network request state: loading, success with data, or error with cause and message.
 */
package com.welsara.jhg.ui.base

sealed class NetworkState<out T> {
    object Loading : NetworkState<Nothing>()
    data class Success<out T>(val data: T) : NetworkState<T>()
    data class Error(val exception: Throwable, val message: String) : NetworkState<Nothing>()
}
