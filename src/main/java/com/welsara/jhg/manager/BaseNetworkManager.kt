/*
 * Runs Flow-based requests on a main-thread scope backed by one SupervisorJob and exposes loading
 * and last-error state as read-only StateFlows. Subclasses call executeFlowRequestWithCallback,
 * which sets loading, moves the upstream flow to IO and sends each value to onSuccess. Failures go
 * through onFailure, an optional toast, the handleGlobalErrorCodes hook and logging. The loading
 * state is cleared in the finally block, also when a request is cancelled. cancelAllRequests
 * cancels the running requests and keeps the scope for later ones; onDestroy cancels the scope,
 * so later launches start already cancelled.
 */
package com.welsara.jhg.manager

import com.welsara.jhg.ext.showToast
import com.welsara.jhg.ui.base.LoadingManager
import com.welsara.jhg.ui.exception.getCode
import com.welsara.jhg.ui.exception.getMsg
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.Flow

open class BaseNetworkManager {

    /**
     * A SupervisorJob keeps one failed request from cancelling the other requests in the scope.
     */
    private val supervisorJob      = SupervisorJob()
    protected val coroutineScope   = CoroutineScope(Dispatchers.Main + supervisorJob)

    private val _isLoading = MutableStateFlow(false)
    private val _errorMessage = MutableStateFlow<String?>(null)

    val isLoading: StateFlow<Boolean> = _isLoading.asStateFlow()
    val errorMessage: StateFlow<String?> = _errorMessage.asStateFlow()

    protected fun <T> executeFlowRequestWithCallback(
        showLoading: Boolean = false,
        isToast: Boolean = true,
        flowBlock: () -> Flow<T>,
        onSuccess: (T) -> Unit,
        onFailure: ((Int,String) -> Unit)? = null
    ) {
        // The coroutine runs on Main, so callbacks and state writes happen on the main thread, and
        // only the upstream flow moves to IO.
        coroutineScope.launch {
            try {
                if (showLoading) {
                    _isLoading.value = true
                    LoadingManager.showLoading()
                }

                // Calling flowBlock inside the try lets an exception thrown while building the
                // flow reach the outer catch.
                flowBlock()
                    .flowOn(Dispatchers.IO)
                    .catch { e ->
                        if (isActive) {
                            // isActive checks this request's coroutine, so errors arriving after
                            // it was cancelled are dropped silently.
                            val errorMsg = e.getMsg()
                            _errorMessage.value = errorMsg
                            
                            try {
                                // A toast is shown only when onFailure is given and isToast is true.
                                if(onFailure != null){
                                    if(isToast) {
                                        showToast(e.getMsg())
                                    }
                                    onFailure(e.getCode(),e.getMsg())
                                }
                            } catch (callbackError: Exception) {
                                android.util.Log.e("BaseNetworkManager", "Error in error callback", callbackError)
                            }

                            // The global error hook runs only on this upstream-error path, and
                            // only for requests made with showLoading.
                            if(showLoading) {
                                handleGlobalErrorCodes(e.getCode(), e.getMsg())
                            }

                            logError(e)
                        }
                    }
                    .collect { result ->
                        if (isActive) {
                            try {
                                onSuccess(result)
                                // The last error is cleared only when onSuccess returns normally,
                                // once per emitted value.
                                _errorMessage.value = null
                            } catch (callbackError: Exception) {
                                android.util.Log.e("BaseNetworkManager", "Error in success callback", callbackError)
                            }
                        }
                    }
            } catch (e: Exception) {
                // Cancellation also lands here as an Exception, but the cancelled coroutine causes
                // it to be ignored.
                if (isActive) {
                    val errorMsg = e.getMsg()
                    _errorMessage.value = errorMsg
                    
                    try {
                        if(onFailure != null){
                            if(isToast) {
                                showToast(e.getMsg())
                            }
                            onFailure(e.getCode(),e.getMsg())
                        }
                    } catch (callbackError: Exception) {
                        android.util.Log.e("BaseNetworkManager", "Error in error callback", callbackError)
                    }

                    logError(e)
                }
            } finally {
                // Also runs after cancellation, so a cancelled request never leaves loading shown.
                if (showLoading) {
                    _isLoading.value = false
                    LoadingManager.hideLoading()
                }
            }
        }
    }

    /**
     * 子类可 override 处理全局错误码
     * 默认空实现。
     */
    protected open fun handleGlobalErrorCodes(code: Int, message: String) {
        // no-op
    }

    /** 统一错误日志 */
    private fun logError(throwable: Throwable) {
        android.util.Log.e("BaseNetworkManager", throwable.getMsg(), throwable)
    }

    protected fun isActive(): Boolean = coroutineScope.isActive

    /** 取消自身全部请求 */
    fun cancelAllRequests() {
        // Only the running requests are cancelled; the scope stays open for later ones.
        supervisorJob.cancelChildren()
    }

    open fun onDestroy() {
        coroutineScope.cancel()
    }
}
