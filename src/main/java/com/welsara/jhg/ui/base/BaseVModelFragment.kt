/*
 * Base fragment with the same subscription helper: dispatchPageState launches one lifecycleScope
 * coroutine per SharedFlow, stores its Job in mJobLinkedList, and hands each emitted value to the
 * callback while the fragment is at least CREATED.
 */
package com.welsara.jhg.ui.base

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

abstract class BaseVModelFragment constructor() : TBaseFragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    abstract fun getViewModels(): Array<BaseVModel<*>>

    /**
     * 在生命周期至少为 CREATED 时收集 flow，并把每个值交给 callback
     */
    fun <T> dispatchPageState(
        t: SharedFlow<T>,
        callback: ((T) -> Unit)
    ) {
        mJobLinkedList.add(lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                t.collect {
                    callback.invoke(it)
                }
            }
        })
    }

    /**
     * Open hook with an empty default, where subclasses call dispatchPageState.
     */
    open fun registerPageState() {

    }

}
