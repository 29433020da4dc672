/*
 * Runs flow-based requests for view models and exposes each result either as observable state or
 * through callbacks. Both helpers launch in viewModelScope and run the upstream on Dispatchers.IO.
 * When asked to show loading, they switch _isLoading and LoadingManager on, then switch them off
 * in finally. A separate shared flow carries one-off states of type S posted through
 * postCommonEmit.
 */
package com.welsara.jhg.ui.base

import android.util.Log
import androidx.lifecycle.viewModelScope
import com.welsara.jhg.ui.exception.getCode
import com.welsara.jhg.ui.exception.getData
import com.welsara.jhg.ui.exception.getMsg
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.*

open class BaseVModel<S> : BaseViewModel() {

    // Has no replay or buffer, so a state emitted while nothing collects is dropped.
    private val _baseState = MutableSharedFlow<S>()
    val baseState: SharedFlow<S> get() = _baseState

    // Holds only the most recently launched emit, because each postCommonEmit call replaces it.
    private var mBaseJob: Job? = null

    open fun postCommonEmit(state: S) {
        mBaseJob = viewModelScope.launch(Dispatchers.Main) {
            _baseState.emit(state)
        }
    }

    // Every request that shows loading writes this flag, and whichever of them finishes first
    // resets it to false.
    internal val _isLoading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = _isLoading.asStateFlow()
    internal val _errorMessage = MutableStateFlow<String?>(null)
    val errorMessage: StateFlow<String?> = _errorMessage.asStateFlow()

    /**
     * Execute Flow request
     */
    protected fun <T> executeFlowRequest(
        showLoading: Boolean = true,
        loadingMessage: String = "",
        flowRequest: () -> Flow<T>
    ): StateFlow<NetworkState<T>> {
        // Starts at Loading and is returned before the launched work runs, so callers see the
        // request from its first state.
        val stateFlow = MutableStateFlow<NetworkState<T>>(NetworkState.Loading)

        viewModelScope.launch {
            try {
                if (showLoading) {
                    _isLoading.value = true
                    LoadingManager.showLoading()
                }

                stateFlow.value = NetworkState.Loading
                // Calling flowRequest inside try means an exception thrown while building the flow
                // lands in the outer catch.
                flowRequest()
                    .flowOn(Dispatchers.IO)
                    .catch { throwable ->
                        if (viewModelScope.isActive) {
                            // The catch operator sees only upstream failures, and after handling
                            // one the flow completes without any Success.
                            val errorMsg = throwable.getMsg()
                            stateFlow.value = NetworkState.Error(throwable, errorMsg)
                            _errorMessage.value = errorMsg
                            logError(throwable)
                        }
                    }
                    .collect { result ->
                        if (viewModelScope.isActive) {
                            // Each emission overwrites the state, so a flow emitting A then B goes
                            // Loading, Success(A), Success(B), and a slow collector may see only
                            // Success(B).
                            stateFlow.value = NetworkState.Success(result)
                            _errorMessage.value = null
                        }
                    }
            } catch (e: Exception) {
                // Reached for exceptions from flowRequest itself or from the collect block, which
                // the catch operator does not cover.
                if (viewModelScope.isActive) {
                    val errorMsg = e.getMsg()
                    stateFlow.value = NetworkState.Error(e, errorMsg)
                    _errorMessage.value = errorMsg
                    logError(e)
                }
            } finally {
                // Runs after success, failure and cancellation, so the indicator is hidden whichever
                // path ends the request.
                if (showLoading) {
                    _isLoading.value = false
                    LoadingManager.hideLoading()
                }
            }
        }

        return stateFlow.asStateFlow()
    }

    /**
     * Execute Flow request with callback
     */
    protected fun <T> executeFlowRequestWithCallback(
        isParams: Boolean = false,
        isShowLoading: Boolean = false,
        isShowToast: Boolean = true,
        block: () -> Flow<T>,
        onSuccess: (T) -> Unit,
        onError: ((Int, String) -> Unit)? = null,
        onErrorData: ((Int, String, Any?) -> Unit)? = null
    ) {
        // Loading defaults to off here, and results go only to the callbacks.
        viewModelScope.launch {
            try {
                if (isShowLoading) {
                    _isLoading.value = true
                    LoadingManager.showLoading()
                }

                block()
                    .flowOn(Dispatchers.IO)
                    .catch { throwable ->
                        if (isActive()) {
                            val errorMsg = throwable.getMsg()
                            _errorMessage.value = errorMsg
                            // When both callbacks are given, onError and then onErrorData run for
                            // the same failure, and a throwing callback is only logged.
                            try {
                                onError?.invoke(throwable.getCode(), throwable.getMsg())
                                onErrorData?.invoke(throwable.getCode(), throwable.getMsg(), throwable.getData())
                            } catch (callbackError: Exception) {
                                Log.e("BaseViewModel", "Error in error callback:::${ callbackError.getMsg()}")
                            }
                            // Global error-code handling runs after the callbacks, and only when
                            // isShowToast is set.
                            if (isShowToast) {
                                handleGlobalErrorCodes(throwable.getCode(), throwable.getMsg())
                            }
                            logError(throwable)
                        }
                    }
                    .collect { result ->
                        if (isActive()) {
                            try {
                                // If onSuccess throws, the exception is only logged and
                                // _errorMessage keeps its previous value.
                                onSuccess(result)
                                _errorMessage.value = null
                            } catch (callbackError: Exception) {
                                Log.e("BaseViewModel", "Error in error callback:collect::${callbackError.getMsg()}")
                            }
                        }
                    }
            } catch (e: Exception) {
                if (isActive()) {
                    val errorMsg = e.getMsg()
                    _errorMessage.value = errorMsg
                    try {
                        // This path calls only onError, never onErrorData, and skips the global
                        // error-code handling.
                        onError?.invoke(e.getCode(), e.getMsg())
                    } catch (callbackError: Exception) {
                        Log.e("BaseViewModel", "Error in error callback:callbackError::${callbackError.getMsg()}")
                    }
                    logError(e)
                }
            } finally {
                // Also runs when the view model is cleared mid-request.
                if (isShowLoading) {
                    _isLoading.value = false
                    LoadingManager.hideLoading()
                }
            }
        }
    }

    internal fun logError(throwable: Throwable) {
        Log.e("BaseViewModel", "logError::${throwable.getMsg()}")
    }

    protected fun isActive(): Boolean {
        return viewModelScope.isActive
    }

    override fun onCleared() {
        super.onCleared()
        // Only the latest posted emit is cancelled here, since earlier jobs are not held.
        mBaseJob?.cancel()
    }
}
