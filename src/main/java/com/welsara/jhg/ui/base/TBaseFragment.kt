/*
 * Provides a base fragment that sets click listeners for view ids chosen by subclasses, tracks a
 * loading dialog through a weak reference, and records coroutine jobs so they can be cancelled
 * together. Subclasses override getClickViewIds and onViewClick, and every click on a bound view
 * is routed to onViewClick. Jobs started through launchJob are kept in a list, and both
 * onDestroyView and onDestroy cancel and empty that list.
 */
package com.welsara.jhg.ui.base

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.RequiresApi
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference
import java.util.LinkedList

open class TBaseFragment : Fragment(), IBaseView {

    /**
     * Held weakly so the fragment never keeps a dialog alive; it is dismissed, cleared and nulled
     * together when hidden here.
     */
    private var mDialogReference: WeakReference<Dialog>? = null
    /**
     * Created on first access, and entries leave only through cancelJob or cancelAllJobs, so a job
     * that finishes normally stays listed until then.
     */
    protected val mJobLinkedList by lazy { LinkedList<Job>() }

  override  fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViewClickIds()
    }

    open fun initImmersionBar() {
    }


    private fun initViewClickIds() {
        lifecycleScope.launch {
            // The block restarts on every resume, so listeners are set again each time; ids whose
            // view is not found are skipped.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                flow {
                    getClickViewIds().forEach { emit(it) }
                }
                    .collect { id ->
                        val v: View = this@TBaseFragment.requireView().findViewById(id)
                            ?: return@collect
                        v.setOnClickListener {
                            onViewClick(id)
                        }
                    }
            }
        }
    }

    @RequiresApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    override fun showLoadingDialog(msg: String, isCancel: Boolean) {
        val activity = activity ?: return
        // isDestroyed needs API 17, which is why this method carries the RequiresApi annotation.
        if (activity.isFinishing || activity.isDestroyed) return

        if (mDialogReference?.get()?.isShowing == true) return

        lifecycleScope.launch(Dispatchers.Main) {

        }
    }

    override fun hideLoadingDialog() {
        // A null reference means there is nothing to hide, so repeated calls do nothing.
        val dialogRef = mDialogReference ?: return
        dialogRef.get()?.dismiss()
        dialogRef.clear()
        mDialogReference = null
    }

    override fun getClickViewIds(): IntArray = intArrayOf()


    override fun onViewClick(id: Int) {
    }

    open fun onRetryBtnClick() {

    }

    override fun showContent() {

    }

    override fun showLoading() {

    }

    override fun showEmpty() {

    }

    override fun showFailure(message: String?) {

    }


    /**
     * 把任务添加到链表中
     */
    protected fun addJob(job: Job) {
        mJobLinkedList.add(job)
    }

    /**
     * 启动一个任务,在页面销毁的时候会自动取消
     */
    protected fun launchJob(block: suspend () -> Unit): Job {
        // The job also lives in lifecycleScope; tracking it lets onDestroyView cancel it earlier
        // than that scope would.
        val job = lifecycleScope.launch { block() }
        addJob(job)
        return job
    }


    /**
     * 取消任务
     */
    protected fun cancelJob(job: Job) {
        job.cancel()
        mJobLinkedList.remove(job)
    }

    /**
     * 取消全部任务
     */
    protected fun cancelAllJobs() {
        mJobLinkedList.forEach {
            it.cancel()
        }
        mJobLinkedList.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        cancelAllJobs()
        mDialogReference?.let {
            it.get()?.dismiss()
            it.clear()
        }
        mDialogReference = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels any jobs added after onDestroyView; if there are none, the list is already empty
        // and nothing happens.
        cancelAllJobs()
    }
}
