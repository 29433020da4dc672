/*
 * The test logs in user u1, sets anchor a7 (nickname Ann) on GCallManager and attaches a
 * GMsgChatView to a Robolectric activity. It then delivers one text message and one gift-request
 * message from a7 through IMServerSide. Finally it reads the RecyclerView's rows. The main looper
 * is drained after attaching and again after delivering, so work posted to the main thread runs
 * before the next step reads state.
 */
package com.welsara.jhg.view

import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.dorratia.common.bean.RandomBean
import com.welsara.jhg.GCallManager
import com.welsara.jhg.R
import com.welsara.jhg.TestHost
import io.rong.imkit.kparsemessage.MgMikChatAskGiftMessage
import io.rong.imlib.IMServerSide
import io.rong.message.TextMessage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 12: the in-call chat list shows what the call's anchor sends. */
@RunWith(RobolectricTestRunner::class)
class GMsgChatViewTest {

    /**
     * GCallManager is reached statically, so the anchor set below would otherwise still be set for
     * later tests in the same process.
     */
    @After
    fun tearDown() = GCallManager.setAnchorInfo(null)

    @Test
    fun anchorsTextAndGiftRequestBecomeRows() {
        IMServerSide.reset()
        assertNull(TestHost.login("u1"))
        // a7 must equal the sender id in both deliver calls below. Ann is the nickname the
        // assertions expect to see as the sender in each row.
        GCallManager.setAnchorInfo(RandomBean().apply { anchorId = "a7"; nickName = "Ann" })
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val chat = GMsgChatView(activity).also { activity.setContentView(it) }
        shadowOf(Looper.getMainLooper()).idle()

        IMServerSide.deliver("a7", TextMessage.obtain("hi"))
        // The assertions expect this row's gift text to be "Ask for " followed by the "Rose"
        // argument, not "rose".
        IMServerSide.deliver("a7", MgMikChatAskGiftMessage.obtain("1", "ch9", "u1", "", "rose", "", 1, "Ann", "", "", "Rose", "10", ""))
        shadowOf(Looper.getMainLooper()).idle()

        val list = chat.findViewById<RecyclerView>(R.id.chat_recyclerView)!!
        // Gives the text of the view with the given id in the row at adapter position i. Either !!
        // throws if that row is not laid out or lacks the view.
        val row = { i: Int, id: Int -> list.findViewHolderForAdapterPosition(i)!!.itemView.findViewById<TextView>(id)!!.text.toString() }
        assertEquals(2, list.adapter!!.itemCount)
        // The text row shows "nickname: text" in one view, giving "Ann: hi". The gift row keeps
        // the name and the gift in separate views.
        assertEquals(listOf("Ann: hi", "Ann", "Ask for Rose"),
            listOf(row(0, R.id.price01), row(1, R.id.anchorName), row(1, R.id.giftName)))
    }
}
