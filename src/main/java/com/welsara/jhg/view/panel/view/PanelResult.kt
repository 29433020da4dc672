/*
 * Wraps a panel operation's outcome as a Success with data or an Error with a message, available
 * panel ids and an optional cause; the extensions act only on the matching branch and return the
 * result for chaining.
 */
package com.welsara.jhg.view.panel.view

import com.welsara.jhg.view.panel.log.GLogTracker

/**
 * 面板操作的结果封装（有副作用：Error时输出日志）
 */
sealed class PanelResult<out T> {
    data class Success<T>(val data: T) : PanelResult<T>()
    /**
     * Typed as PanelResult<Nothing>, so through the out variance of T one Error fits a result of
     * any type.
     */
    data class Error(
        val message: String,
        val availablePanels: List<Int> = emptyList(),
        val exception: Throwable? = null
    ) : PanelResult<Nothing>()

    companion object {
        /**
         * 创建错误结果但不抛出异常
         */
        fun <T> createError(
            message: String,
            availablePanels: List<Int> = emptyList(),
            shouldThrowInDebug: Boolean = true
        ): PanelResult<T> {
            // The returned error always has a null exception; the message and panel list are
            // logged before returning.
            val error = Error(message, availablePanels = availablePanels)
            GLogTracker.log("PanelResult", "Error: $message, Available panels: $availablePanels")
            return error
        }
    }
}

/**
 * 成功时转换数据
 */
inline fun <T, R> PanelResult<T>.map(transform: (T) -> R): PanelResult<R> {
    return when (this) {
        is PanelResult.Success -> PanelResult.Success(transform(data))
        is PanelResult.Error -> this
    }
}

/**
 * 成功时执行操作
 */
inline fun <T> PanelResult<T>.onSuccess(action: (T) -> Unit): PanelResult<T> {
    if (this is PanelResult.Success) {
        action(data)
    }
    return this
}

/**
 * 失败时执行操作
 */
inline fun <T> PanelResult<T>.onError(action: (String, List<Int>, Throwable?) -> Unit): PanelResult<T> {
    if (this is PanelResult.Error) {
        action(message, availablePanels, exception)
    }
    return this
}
