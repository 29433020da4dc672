/*
 * Base activity that connects view-model flows to the UI. onCreate calls the registerPageState
 * hook, in which subclasses pass each SharedFlow and handler to dispatchPageState; its collecting
 * coroutine's Job is kept in mJobLinkedList.
 */
package com.welsara.jhg.ui.base

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

abstract class BaseVModelActivity : BaseActivity {

    constructor() : super()
    constructor(contentLayoutId: Int) : super(contentLayoutId)

    abstract fun getViewModels(): Array<BaseVModel<*>>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called after super.onCreate, so the subclass registers its subscriptions once per
        // onCreate.
        registerPageState()
    }

    open fun registerPageState() {

    }

    /**
     * 设置一些公共的页面状态，有则设置，无则空实现
     */
    private fun dispatchCommonState(state: BaseState) {

    }

    /**
     * 在生命周期至少为 CREATED 时收集 flow，并把每个值交给 callback
     */
    fun <T> dispatchPageState(
        t: SharedFlow<T>,
        callback: ((T) -> Unit)
    ) {
        mJobLinkedList.add(lifecycleScope.launch {
            // Because the threshold is CREATED, callbacks keep running while the activity is
            // stopped in the background.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                t.collect {
                    callback.invoke(it)
                }
            }
        })
    }

}
