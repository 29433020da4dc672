/*
 * Shows the anchor's chat messages in a scrolling list during a call. When the view is attached,
 * it registers its interceptor with OIMCenter, so incoming text and gift-request messages become
 * GChatMessageBean rows built from GCallManager.anchorInfo and appended through updateMessage. The
 * RecyclerView's layout manager and adapter are set up inside posted runnables, whether on attach,
 * on the first message or through initChatView, and each setup starts from an empty list.
 * Detaching removes the interceptor and the adapter, so the next attach starts the list empty
 * again.
 */
package com.welsara.jhg.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welsara.jhg.GCallManager
import com.welsara.jhg.data.GChatMessageBean
import com.welsara.jhg.data.Gifts
import com.welsara.jhg.databinding.GMsgChatViewBinding
import com.welsara.jhg.ui.adapter.GCChatAdapter
import com.space.lib_base.base.BaseLinearLayoutManager
import io.rong.imkit.OIMCenter
import io.rong.imkit.OVideoMessageInterceptor
import io.rong.imkit.kparsemessage.MgMikChatAskGiftMessage


class GMsgChatView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) : FrameLayout(context, attributeSet) {
    private val TAG = "VCEMsgChatView"
    private val mBind: GMsgChatViewBinding
    /**
     * One adapter instance serves the view's whole life and is reattached after each detach; the
     * empty list submitted at each setup replaces whatever it held before.
     */
    private val chatAdapter: GCChatAdapter by lazy {
        GCChatAdapter()
    }

    init {
        mBind = GMsgChatViewBinding.inflate(LayoutInflater.from(context), this, true)

    }

    /**
     * Posting makes the add run after runnables already queued, such as the attach setup. If no
     * adapter is set yet, it does the setup here so the message is not dropped. It then scrolls to
     * the last index: after the third message, itemCount is 3 and it scrolls to position 2.
     */
    fun updateMessage(msg: GChatMessageBean) {
        mBind.chatRecyclerView.post {
            mBind.chatRecyclerView.run {
                if (adapter == null) {
                    // If building BaseLinearLayoutManager throws anything, a plain
                    // LinearLayoutManager is used instead.
                    layoutManager = try {
                        BaseLinearLayoutManager(context)
                    } catch (e: Throwable) {
                        LinearLayoutManager(context)
                    }
                    adapter = chatAdapter
                    chatAdapter.submitList(ArrayList<GChatMessageBean>())
                }
                chatAdapter.add(msg)
                scrollToPosition(chatAdapter.itemCount - 1)

            }
        }
    }

    /**
     * This object is passed to OIMCenter on attach and replaced with null on detach; both
     * callbacks show the sender as the current anchor with level "0".
     */
    val listener = object : OVideoMessageInterceptor {
        override fun onReqMessage(message: String?) {
            // A null text is ignored; nothing is added.
            message?.let {
                val anchorInfo = GCallManager.getAnchorInfo()
                val msg = GChatMessageBean().apply {
                    content = it
                    nickName = anchorInfo?.nickName
                    id = anchorInfo?.anchorId
                    headFileName = anchorInfo?.headFileName
                    level = "0"
                }
                updateMessage(msg)
            }
        }

        // Gift requests become a row with empty content and a Gifts object copied from the
        // message, with giftGrade fixed at 2.
        override fun onReqMessageV2(gif: MgMikChatAskGiftMessage) {
            val gift = Gifts()
            gift.giftCode = gif.giftCode
            gift.num = gif.giveNum
            gift.giftGrade = 2
            gift.giftName = gif.giftName
            gift.giftIcon = gif.giftUrl
            val anchorInfo = GCallManager.getAnchorInfo()
            val msg =
                GChatMessageBean().apply {
                    content = ""
                    nickName = anchorInfo?.nickName
                    id = anchorInfo?.anchorId
                    headFileName = anchorInfo?.headFileName
                    level = "0"
                }
            msg.gift = gift
            updateMessage(msg)
        }


    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        OIMCenter.getInstance().setVideoMessageInterceptor(listener)
        mBind.chatRecyclerView.post {
            mBind.chatRecyclerView.run {
                // The layout manager and the adapter are checked separately because detaching
                // clears only the adapter. On reattach the old layout manager is kept and only the
                // adapter and the empty list are set again.
                if (layoutManager == null) {
                    layoutManager = try {
                        BaseLinearLayoutManager(context)
                    } catch (e: Throwable) {
                        LinearLayoutManager(context)
                    }
                }
                if (adapter == null) {
                    adapter = chatAdapter
                    chatAdapter.submitList(ArrayList<GChatMessageBean>())
                }
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        OIMCenter.getInstance().setVideoMessageInterceptor(null)
        // With the adapter cleared, the next attach or message runs setup again and the list
        // starts empty.
        mBind.chatRecyclerView.adapter = null
    }

    /**
     * After 200 ms it always replaces the layout manager, with no fallback, and resets the list to
     * empty, which drops any messages added before it runs.
     */
    fun initChatView() {
        mBind.chatRecyclerView.postDelayed({
            mBind.chatRecyclerView.run {
                layoutManager = BaseLinearLayoutManager(context)
                adapter = chatAdapter
                chatAdapter.submitList(ArrayList<GChatMessageBean>())
            }
        }, 200)

    }

    private fun isBottom(recyclerView: RecyclerView): Boolean {
        // True once the visible extent plus the scroll offset reaches the total range: for
        // example, 500 + 1500 >= 2000.
        return (recyclerView.computeVerticalScrollExtent() + recyclerView.computeVerticalScrollOffset()) >= recyclerView.computeVerticalScrollRange();
    }
}
