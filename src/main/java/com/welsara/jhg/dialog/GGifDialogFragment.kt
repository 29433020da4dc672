/*
 * Shows a bottom-sheet dialog where the user picks one gift from a four-column grid, sets a
 * quantity and sends it. onViewCreated attaches the adapter, asks the view model for the gift list
 * and shows the coin balance. registerPageState takes the loaded list, picks a default selection
 * and hands the list to the adapter. The fragment and its inner adapter share currentGiftId: the
 * adapter changes it on click and uses it to draw backgrounds, and send uses it to find the gift,
 * set its num to count and pass it to the callback.
 */
package com.welsara.jhg.dialog

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.welsara.jhg.GIMManager
import com.welsara.jhg.R
import com.chad.library.adapter4.BaseQuickAdapter
import com.welsara.jhg.data.Gifts
import com.welsara.jhg.databinding.GGiftDialogFragBinding
import com.welsara.jhg.databinding.ItemGiftBinding
import com.welsara.jhg.ext.isNotFastClick
import com.welsara.jhg.ext.loadImage
import com.welsara.jhg.ui.base.BaseVModel
import com.welsara.jhg.ui.base.DialogStyle
import com.welsara.jhg.ui.base.GBaseVMDialogFragment
import com.welsara.jhg.viewmodel.GInfoState
import com.welsara.jhg.viewmodel.GInfoViewModel
import com.space.lib_base.base.BaseGridLayoutManager

/**
 *礼物列表
 */

class GGifDialogFragment(private val call: ((Gifts) -> Unit)) :
    GBaseVMDialogFragment<GGiftDialogFragBinding>(DialogStyle.BOTTOM) {
    /**
     * The adapter passes this payload with notifyItemRangeChanged, so the partial bind redraws
     * only the selection background.
     */
    companion object {
        /**
         * item点击刷新
         */
        val GGifAdapter_item = "GGifAdapter_item"
    }

    private val gifAdapter by lazy { GGifAdapter() }
    /**
     * Starts empty so the first loaded list selects its first gift. It becomes null if that list
     * is empty.
     */
    private var currentGiftId: String? = ""
    private val vceViewModel by viewModels<GInfoViewModel>()
    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): GGiftDialogFragBinding {
        return GGiftDialogFragBinding.inflate(inflater, container, false)
    }

    override fun getClickViewIds(): IntArray {
        return intArrayOf(R.id.iv_j, R.id.iv_add, R.id.tv_send)
    }

    /**
     * The quantity shown in tvCount. The decrement branch never lets it drop below 1, and a reload
     * does not reset it.
     */
    private var count = 1
    override fun onViewClick(id: Int) {
        isNotFastClick {
            when (id) {
                R.id.iv_j -> {
                    // With count at 1, pressing minus leaves it at 1 and does not rewrite the
                    // text.
                    if (count <= 1) return@isNotFastClick
                    count -= 1
                    binding.tvCount.text = count.toString()
                }

                R.id.iv_add -> {
                    count += 1
                    binding.tvCount.text = count.toString()
                }

                R.id.tv_send -> {
                    // The gift is matched by code, and num is set on the adapter's own item
                    // object. If nothing matches, for example because the list is empty, the
                    // callback is skipped but the dialog is still dismissed.
                    val selectedGift =
                        gifAdapter.items.firstOrNull { it.giftCode == currentGiftId }?.apply {
                            this.num = count
                        }
                    selectedGift?.let { call.invoke(it) }
                    dialog?.dismiss()
                }
            }
        }
    }

    override fun registerPageState() {
        dispatchPageState(vceViewModel.baseState) {
            when (it) {
                is GInfoState.OnGiftSuccess -> {
                    val entity = it.entity

                    val item =
                        entity.firstOrNull { it.giftTypeId == "1" }
                    var giftList: List<Gifts> = item?.giftsList ?: ArrayList()

                    // A selection that already exists survives a reload; only an empty one is
                    // replaced with the first gift.
                    if (TextUtils.isEmpty(currentGiftId)) {
                        currentGiftId = giftList.firstOrNull()?.giftCode
                    }
                    gifAdapter.submitList(giftList)
                }

                else -> {}
            }
        }
    }

    override fun getViewModels(): Array<BaseVModel<*>> {
        return arrayOf(vceViewModel)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.Picture_Theme_Dialog)
        setDimAmount(0.7f)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.let {
            // Four cells per row. The layout manager is built only while the fragment has an
            // activity.
            it.layoutManager = activity?.let { BaseGridLayoutManager(it, 4) }
            it.adapter = gifAdapter
        }
        vceViewModel.getGifList()
        binding.tvCoins.text = GIMManager.getCoins().toString()
    }

    inner class GGifAdapter : BaseQuickAdapter<Gifts, GGifAdapter.VH>() {

        init {
            // After the selection changes, every item is refreshed with the payload, so the old
            // choice loses its highlight and the new one gains it.
            setOnItemClickListener { adapter, view, position ->
                currentGiftId = adapter.getItem(position)?.giftCode
                adapter.notifyItemRangeChanged(0, adapter.items.size, GGifAdapter_item)
            }
        }

        override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
            return VH(parent)
        }

        override fun onBindViewHolder(holder: VH, position: Int, item: Gifts?) {
            item?.let {
                holder.binding.ivIcon.loadImage(it.giftIcon)
                holder.binding.tvCount.text = it.giftPrice?.toString()
                // The background shows selection: the item whose code equals currentGiftId gets
                // the highlighted drawable, and all others get the plain one.
                if (currentGiftId == it.giftCode) {
                    holder.binding.ll01.setBackgroundResource(R.drawable.ll_sel_all_gift_bg)
                } else {
                    holder.binding.ll01.setBackgroundResource(R.drawable.ll_sel_all_gift_bg_n)
                }
            }
        }

        override fun onBindViewHolder(
            holder: VH,
            position: Int,
            item: Gifts?,
            payloads: List<Any>
        ) {
            // Only the first payload is checked. The base handling still runs afterwards with the
            // same arguments.
            payloads.firstOrNull()?.let {
                if (it == GGifAdapter_item) {
                    if (currentGiftId == item?.giftCode) {
                        holder.binding.ll01.setBackgroundResource(R.drawable.ll_sel_all_gift_bg)
                    } else {
                        holder.binding.ll01.setBackgroundResource(R.drawable.ll_sel_all_gift_bg_n)
                    }
                }
            }
            super.onBindViewHolder(holder, position, item, payloads)
        }

        inner class VH(
            parent: ViewGroup, val binding: ItemGiftBinding = ItemGiftBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        ) : RecyclerView.ViewHolder(binding.root)
    }
}
