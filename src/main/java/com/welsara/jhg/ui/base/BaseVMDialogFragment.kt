/*
 * Base dialog fragment that subscribes subclasses to view-model flows once the view exists.
 * onViewCreated calls the registerPageState hook, where subclasses call dispatchPageState for each
 * SharedFlow they observe; each subscription is a lifecycleScope coroutine whose Job goes into
 * mJobLinkedList.
 */
package com.welsara.jhg.ui.base

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewbinding.ViewBinding
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

abstract class BaseVMDialogFragment<VB : ViewBinding>(
    var style: DialogStyle = DialogStyle.CENTER
) : GBaseDialogFragment<VB>(style) {

    abstract fun getViewModels(): Array<BaseVModel<*>>

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after super.onViewCreated, so subscriptions start only once the view has been
        // created.
        registerPageState()
    }

    open fun registerPageState() {

    }

    /**
     * 在生命周期至少为 CREATED 时收集 flow，并把每个值交给 callback
     */
    fun <T> dispatchPageState(
        t: SharedFlow<T>,
        callback: ((T) -> Unit)
    ) {
        mJobLinkedList.add(lifecycleScope.launch {
            // A SharedFlow never completes, so this collection lasts until the lifecycle drops
            // below CREATED.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                t.collect {
                    callback.invoke(it)
                }
            }
        })
    }

}
