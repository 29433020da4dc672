/*
 * Renders a list of GChatMessageBean entries as two kinds of RecyclerView rows: chat lines and
 * gift requests. The init block registers one create/bind listener per view type with
 * BaseMultiItemAdapter. The onItemViewType lambda then picks each position's type from the message
 * content, so that chooser and the two registrations must use the same type constants. Each binder
 * reads only the item it receives and writes into its holder's view binding, and no state is
 * shared between rows beyond the companion constants.
 */
package com.welsara.jhg.ui.adapter

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.welsara.jhg.R
import com.chad.library.adapter4.BaseMultiItemAdapter
import com.welsara.jhg.data.GChatMessageBean
import com.welsara.jhg.databinding.DiscoverVideoChatItem02Binding
import com.welsara.jhg.databinding.DiscoverVideoChatItemBinding
import com.welsara.jhg.utils.ImageUtil

class GCChatAdapter : BaseMultiItemAdapter<GChatMessageBean>() {

    /**
     * The type chooser registered at the end of this block returns ITEM_TYPE_A for an empty list.
     * Otherwise an item with null or empty content becomes an ITEM_TYPE_B gift row, and any other
     * item becomes an ITEM_TYPE_A chat row. For example, content "hi" gives a chat row, while
     * content null gives a gift row.
     */
    init {
        // 添加Item类型1
        addItemType(ITEM_TYPE_A, object : OnMultiItemAdapterListener<GChatMessageBean, ItemVA> {
            // Inflation passes false for attachToParent, because RecyclerView attaches the row
            // view itself.
            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): ItemVA {
                // 创建ItemView和ViewHolder
                return ItemVA(
                    DiscoverVideoChatItemBinding.inflate(LayoutInflater.from(context), parent, false)
                )
            }

            // A null item skips all binding, so a recycled holder keeps whatever the previous bind
            // wrote.
            override fun onBind(holder: ItemVA, position: Int, item: GChatMessageBean?) {
                // 绑定数据
                item?.let { data ->
                    with(holder) {
                        val nickName = data.nickName
                        val content = data.content ?: ""
                        // A null content becomes an empty string, so the line still ends in ": "
                        // after the name.
                        val colorMessageText01 = "$nickName: $content"
                        val spannableString = SpannableString(colorMessageText01)
                        // Colors the name from index 0 to the name's length. This requires
                        // nickName to be non-null, since the !! throws otherwise.
                        spannableString.setSpan(
                            ForegroundColorSpan(
                                Color.parseColor(
                                    "#41CC4A"
                                )
                            ), 0, nickName!!.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        // The second span starts after the two characters ": ". For example,
                        // nickName "Ann" and content "hi" give "Ann: hi" (7 chars), with the name
                        // span covering 0–3 and the white span covering 5–7.
                        spannableString.setSpan(
                            ForegroundColorSpan(
                                context.resources.getColor(R.color.white)
                            ),
                            nickName.length + 2,
                            colorMessageText01.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        viewBinding.price01.text = spannableString
                        viewBinding.tr.text = data.contentTranslation
                        // One flag, isShowTranslation, drives tar01, tr and tr02 together, so the
                        // translation text and its decorations are always shown or hidden as a
                        // group.
                        viewBinding.tar01.visibility =
                            if (data.isShowTranslation) View.VISIBLE else View.GONE
                        viewBinding.tr.visibility =
                            if (data.isShowTranslation) View.VISIBLE else View.GONE
                        viewBinding.tr02.visibility =
                            if (data.isShowTranslation) View.VISIBLE else View.GONE
                        // A null or empty headFileName falls back to a bundled default avatar. The
                        // isNullOrEmpty check means the value passed with !! below is non-null.
                        if (!data.headFileName.isNullOrEmpty()) {
                            ImageUtil.displayImage(
                                context,
                                viewBinding.head,
                                data.headFileName!!
                            )
                        } else {
                            viewBinding.head.setImageDrawable(
                                context.resources.getDrawable(
                                    R.mipmap.all_default_v
                                )
                            )
                        }
                        // Both branches replace tr02's drawable, so a recycled holder never keeps
                        // the image chosen for a previous item's flag.
                        if (data.isShowTranslation) {
                            viewBinding.tr02.setImageDrawable(
                                context.resources.getDrawable(
                                    R.mipmap.user_discover_video_chat_item_bg_02
                                )
                            )
                        } else {
                            viewBinding.tr02.setImageDrawable(
                                context.resources.getDrawable(
                                    R.mipmap.user_discover_video_chat_item_02_bg_01
                                )
                            )
                        }
                    }
                }
            }
        }).addItemType(ITEM_TYPE_B, object : OnMultiItemAdapterListener<GChatMessageBean, ItemVB> {
            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): ItemVB {
                // 创建ItemView和ViewHolder
                return ItemVB(
                    DiscoverVideoChatItem02Binding.inflate(LayoutInflater.from(context), parent, false)
                )
            }

            override fun onBind(holder: ItemVB, position: Int, item: GChatMessageBean?) {
                // 绑定数据
                item?.let { data ->
                    with(holder) {
                        // Gift rows show only the sender's name, with an empty string when
                        // nickName is null.
                        viewBinding.anchorName.text = data.nickName ?: ""
                        if (!data.headFileName.isNullOrEmpty()) {
                            ImageUtil.displayImage(
                                context,
                                viewBinding.head,
                                data.headFileName
                            )
                        } else {
                            // Gift rows fall back to a different default image than chat rows do.
                            viewBinding.head.setImageDrawable(
                                context.resources.getDrawable(
                                    R.mipmap.all_default_bg_all
                                )
                            )
                        }
                        // A missing gift or icon passes an empty string to Glide instead of null.
                        Glide.with(context).load(data.gift?.giftIcon ?: "").into(viewBinding.icon)
                        viewBinding.giftName.text = "Ask for ${data.gift?.giftName ?: " * 1"}"
                    }
                }
            }
        }).onItemViewType { position, list ->
            // 根据数据获取类型
            return@onItemViewType if (list.isEmpty()) ITEM_TYPE_A else if (TextUtils.isEmpty(list[position].content)) ITEM_TYPE_B else ITEM_TYPE_A
        }
    }

    // 创建ViewHolder
    class ItemVA(val viewBinding: DiscoverVideoChatItemBinding) :
        RecyclerView.ViewHolder(viewBinding.root)

    // 创建ViewHolder
    class ItemVB(val viewBinding: DiscoverVideoChatItem02Binding) :
        RecyclerView.ViewHolder(viewBinding.root)

    companion object {
        /**
         * Exposes the private likeTag string read-only under the name GCChatAdapter.
         */
        val GCChatAdapter: String get() = likeTag
        private val likeTag: String = "GCChatAdapter_Like"
        /**
         * These ids are passed to addItemType and returned by the chooser in init. Each one must
         * map to exactly one registered listener.
         */
        private const val ITEM_TYPE_A = 1
        private const val ITEM_TYPE_B = 2
    }
}
