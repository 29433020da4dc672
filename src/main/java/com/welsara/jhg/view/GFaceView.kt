/*
 * The emoji board of the call screen's emotion panel. subscribeUi fills its pager with pages of
 * emoji, each page ending in a delete key, and routes taps to the listener: an emoji to onAdd
 * with its text, the delete key to onDel. A later subscribeUi replaces the listener, and the
 * owner's destruction drops it.
 */
package com.welsara.jhg.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.GridLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewpager.widget.PagerAdapter
import com.welsara.jhg.databinding.GFaceViewBinding

class GFaceView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) :
    FrameLayout(context, attributeSet) {

    private val mBind: GFaceViewBinding = GFaceViewBinding.inflate(LayoutInflater.from(context), this, true)
    private var listener: OnGFaceViewListener? = null

    init {
        // The board has one tab and no add or setting actions.
        mBind.rcEmoticonTabAdd.visibility = View.GONE
        mBind.rcEmoticonTabSetting.visibility = View.GONE
    }

    fun subscribeUi(owner: LifecycleOwner, listener: OnGFaceViewListener) {
        this.listener = listener
        owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                if (this@GFaceView.listener === listener) this@GFaceView.listener = null
            }
        })
        if (mBind.rcViewPager.adapter == null) mBind.rcViewPager.adapter = EmojiPagerAdapter()
    }

    private inner class EmojiPagerAdapter : PagerAdapter() {
        override fun getCount() = (EMOJI.size + PAGE_SIZE - 1) / PAGE_SIZE

        override fun isViewFromObject(view: View, `object`: Any) = view === `object`

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val page = GridLayout(context).apply { columnCount = COLUMNS }
            EMOJI.subList(position * PAGE_SIZE, minOf(EMOJI.size, (position + 1) * PAGE_SIZE)).forEach { emoji ->
                page.addView(TextView(context).apply {
                    text = emoji
                    gravity = Gravity.CENTER
                    setTextSize(TypedValue.COMPLEX_UNIT_SP, 24f)
                    setOnClickListener { listener?.onAdd(emoji) }
                }, cell())
            }
            page.addView(ImageView(context).apply {
                setImageResource(android.R.drawable.ic_input_delete)
                scaleType = ImageView.ScaleType.CENTER
                setOnClickListener { listener?.onDel() }
            }, cell())
            container.addView(page)
            return page
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(`object` as View)
        }

        private fun cell() = GridLayout.LayoutParams(
            GridLayout.spec(GridLayout.UNDEFINED),
            GridLayout.spec(GridLayout.UNDEFINED, 1f)
        ).apply {
            width = 0
            height = (44 * resources.displayMetrics.density).toInt()
        }
    }

    private companion object {
        const val COLUMNS = 7
        /** Three rows of seven, the last cell being the delete key. */
        const val PAGE_SIZE = 3 * COLUMNS - 1

        /** The emoticons block of Unicode, U+1F600 to U+1F64F. */
        val EMOJI: List<String> = (0x1F600..0x1F64F).map { String(Character.toChars(it)) }
    }
}
