/*
 * Sealed network request state: loading, success with data, or error with cause and message.
 */
package com.welsara.jhg.ui.base

sealed class NetworkState<out T> {
    object Loading : NetworkState<Nothing>()
    data class Success<out T>(val data: T) : NetworkState<T>()
    data class Error(val exception: Throwable, val message: String) : NetworkState<Nothing>()
}

/*
 * Chainable handlers on NetworkState: each runs its action only when the state matches its case
 * and returns the same state, so onLoading, onSuccess and onError can be chained.
 */
inline fun <T> NetworkState<T>.onSuccess(action: (data: T) -> Unit): NetworkState<T> {
    if (this is NetworkState.Success<T>) {
        action(data)
    }
    return this
}

inline fun <T> NetworkState<T>.onError(action: (exception: Throwable, message: String) -> Unit): NetworkState<T> {
    if (this is NetworkState.Error) {
        action(exception, message)
    }
    return this
}

inline fun <T> NetworkState<T>.onLoading(action: () -> Unit): NetworkState<T> {
    if (this is NetworkState.Loading) {
        action()
    }
    return this
}
