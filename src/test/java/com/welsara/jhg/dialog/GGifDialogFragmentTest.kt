/*
 * Tests GGifDialogFragment. The test logs in and sets a user response listener that reports 250
 * coins, then shows the dialog, whose gift list loads from the backend. It waits until the list
 * has items, then checks the coin label and the default selection. It works the quantity stepper,
 * selects the second gift and sends. The send callback must receive the selected gift with the
 * quantity shown at the time of sending.
 */
package com.welsara.jhg.dialog

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.welsara.jhg.GIMManager
import com.welsara.jhg.R
import com.welsara.jhg.TestHost
import com.welsara.jhg.data.Gifts
import com.welsara.jhg.ext.lastClickTime
import com.welsara.jhg.listener.OnUserResponseListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 16: the gift dialog, its list from the backend, selection, quantity and send. */
@RunWith(RobolectricTestRunner::class)
class GGifDialogFragmentTest {

    @Test
    fun sendGivesTheSelectedGiftWithItsQuantity() {
        assertNull(TestHost.login("u1"))
        GIMManager.setUserResponseListener(object : OnUserResponseListener {
            override fun isVip() = false
            override fun userCoins() = 250
            override fun onClickRecharge() {}
            override fun onInsufficientBalance() {}
        })
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val sent = mutableListOf<Gifts>()
        val dialog = GGifDialogFragment { sent += it }
        dialog.show(activity)
        shadowOf(Looper.getMainLooper()).idle()
        val view = { dialog.requireView() }
        val list = { view().findViewById<RecyclerView>(R.id.recyclerView)!! }
        // The gift list arrives over the network on other threads, so the test polls until the
        // adapter has items.
        TestHost.idleUntil { (list().adapter?.itemCount ?: 0) > 0 }
        assertEquals("250", view().findViewById<TextView>(R.id.tv_coins)!!.text.toString())
        val background = { i: Int -> shadowOf(list().findViewHolderForAdapterPosition(i)!!.itemView.background).createdFromResId }
        // The first gift is selected by default, so only position 0 has the selected background.
        assertEquals(listOf(R.drawable.ll_sel_all_gift_bg, R.drawable.ll_sel_all_gift_bg_n), listOf(background(0), background(1)))

        // Each tap returns the quantity shown after it, read from tv_count in the button's own
        // parent, because list items reuse the tv_count id.
        val tap = { id: Int ->
            lastClickTime = 0 // the taps are further apart than the fast-click interval
            val button = view().findViewById<View>(id)!!
            button.performClick()
            (button.parent as View).findViewById<TextView>(R.id.tv_count)!!.text.toString() // not the items' tv_count
        }
        // Minus at 1 leaves the quantity at 1, two pluses make it 3, and one minus brings it back
        // to 2.
        assertEquals(listOf("1", "2", "3", "2"), listOf(R.id.iv_j, R.id.iv_add, R.id.iv_add, R.id.iv_j).map(tap))
        list().findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // Polls because the selection change shows up only after further main-looper work.
        TestHost.idleUntil { background(1) == R.drawable.ll_sel_all_gift_bg }
        assertEquals(R.drawable.ll_sel_all_gift_bg_n, background(0))
        tap(R.id.tv_send)
        // The gift at position 1 is kiss, and it is sent with the quantity 2 still shown.
        assertEquals(listOf("kiss" to 2), sent.map { it.giftCode to it.num })
    }
}
