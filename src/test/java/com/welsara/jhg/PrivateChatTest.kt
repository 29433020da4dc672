/*
 * Tests the private chat screen. IMServerSide delivers one message of each custom type as the
 * anchor, and openChat launches ConversationActivity the way a host does, through
 * GThirdManager.startConversation. The tests then read the RecyclerView rows: how each type
 * renders, which side each message is on, the summary each provider gives and the action each row
 * triggers. Each test resets IMServerSide and logs in afresh. The very tall screen qualifier lets
 * every row be laid out, so findViewHolderForAdapterPosition finds a holder at every position
 * used.
 */
package com.welsara.jhg

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.dorratia.common.bean.KSystemBean
import com.dorratia.common.utils.TAppInfoManager
import com.dorratia.common.utils.TDiamondManager
import com.dorratia.common.utils.UserInfoManager
import com.welsara.jhg.ui.activity.GCallActivity
import com.welsara.jhg.ui.activity.GPreviewActivity
import com.welsara.jhg.ui.utils.GDataUtils
import io.rong.imkit.OIMCenter
import io.rong.imkit.kparsemessage.MgAnchorChatMessage
import io.rong.imkit.kparsemessage.MgMikChatAskGiftMessage
import io.rong.imkit.kparsemessage.MgMikChatGiftMessage
import io.rong.imkit.kparsemessage.MgMikChatNoticeMessage
import io.rong.imkit.kparsemessage.MgMikChatPrivateAlbumMessage
import io.rong.imkit.kparsemessage.MikChatVideoCallMessage
import io.rong.imkit.kparsemessage.MsgChatUnlockPrivacyInviteMessage
import io.rong.imkit.mconversation.ConversationActivity
import io.rong.imlib.IMServerSide
import io.rong.imlib.IRongCallback
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.imlib.model.MessageContent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Job 13 (private chat) and job 14 from the chat (preview of the unlock-privacy image). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h3000dp")
class PrivateChatTest {
    /**
     * The anchor is both the conversation target and the sender of every delivered message.
     */
    private val anchor = "10001"
    /**
     * The unlock-privacy messages carry this URL, and the last test expects to find it again in
     * the preview data.
     */
    private val privacyUrl = "https://img.app.example/anchor/10001/p.png"

    @Before
    fun setUp() {
        // The reset comes before login so that no messages from an earlier test remain on the
        // server side.
        IMServerSide.reset()
        assertNull(TestHost.login("chat-user"))
    }

    /**
     * Builds each content type through its ByteArray constructor from the given JSON, so that one
     * helper covers every type; getConstructor throws if a type has no such constructor.
     */
    private fun <T : MessageContent> content(type: Class<T>, json: String): T =
        type.getConstructor(ByteArray::class.java).newInstance(json.toByteArray())

    /** The anchor's messages, one of each type (three unlock statuses, three notice types). */
    private fun deliverAll() {
        // The delivery order fixes the row positions the tests use. With no own record first, the
        // card is row 0, ask-gift row 1, gift row 2, unlock rows 3 to 5, notices 6 to 8 and the
        // album row 9.
        IMServerSide.deliver(anchor, content(MgAnchorChatMessage::class.java, """{"anchorId":"$anchor","nickName":"Lina"}"""))
        IMServerSide.deliver(anchor, content(MgMikChatAskGiftMessage::class.java, """{"giftName":"Rose","giveNum":3}"""))
        IMServerSide.deliver(anchor, content(MgMikChatGiftMessage::class.java, """{"giftName":"Kiss","giveNum":2}"""))
        // The extra values "", "1" and "2" are the three unlock statuses, which render as Unlock,
        // Unlocked and Expired.
        for (status in listOf("", "1", "2")) IMServerSide.deliver(anchor,
            content(MsgChatUnlockPrivacyInviteMessage::class.java, """{"type":"1","privacyUrl":"$privacyUrl","extra":"$status"}"""))
        // Notice types 0, 1 and 2 each select one of three layouts in the notice row.
        for (type in 0..2) IMServerSide.deliver(anchor, content(MgMikChatNoticeMessage::class.java, """{"type":"$type","content":"notice $type"}"""))
        IMServerSide.deliver(anchor, content(MgMikChatPrivateAlbumMessage::class.java, """{"anchorId":"$anchor"}"""))
    }

    /**
     * Sends a call record as the user through OIMCenter and ignores every callback; the test that
     * calls it does so before deliverAll, which makes this record row 0.
     */
    private fun sendOwnCallRecord() {
        OIMCenter.getInstance().sendMessage(
            Message.obtain(anchor, Conversation.ConversationType.PRIVATE, MikChatVideoCallMessage.obtain("me", "1")), "", "",
            object : IRongCallback.ISendMediaMessageCallback {
                override fun onProgress(message: Message, progress: Int) {}
                override fun onCanceled(message: Message) {}
                override fun onAttached(message: Message) {}
                override fun onSuccess(message: Message) {}
                override fun onError(message: Message, errorCode: RongIMClient.ErrorCode) {}
            })
    }

    /** Opens the chat as a host does, from its top activity. */
    private fun openChat(): ConversationActivity {
        // startConversation starts its activity from the current top activity, so a host activity
        // has to exist, and its shadow captures the intent.
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        GThirdManager.startConversation(anchor, "Lina")
        val intent = shadowOf(host).nextStartedActivity
        // The chat is built from the captured intent, so it gets the same extras a real launch
        // would, including the name checked below.
        val chat = Robolectric.buildActivity(ConversationActivity::class.java, intent).setup().get()
        // Idling lets the conversation's stored messages load into the list before rows are read.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // The header shows the name the caller passed.
        assertEquals("Lina", chat.requireViewById<TextView>(R.id.ivName).text.toString())
        return chat
    }

    private fun ConversationActivity.list() = requireViewById<RecyclerView>(R.id.rc_message_list)
    /**
     * The !! throws if the row at that position has not been laid out.
     */
    private fun ConversationActivity.row(position: Int) = list().findViewHolderForAdapterPosition(position)!!.itemView
    private fun View.text(id: Int) = requireViewById<TextView>(id).text.toString()
    /**
     * Checks only this view's own visibility, not whether its parents are visible.
     */
    private fun View.shown(id: Int) = requireViewById<View>(id).visibility == View.VISIBLE

    @Test
    fun chatListsEachMessageTypeWithItsProvider() {
        // Sending the own record first puts it at row 0, which shifts every anchor row one place
        // down compared with the other tests.
        sendOwnCallRecord()
        deliverAll()
        val chat = openChat()
        // Rows in conversation order: own call record, anchor card, ask-gift, gift, 3 unlock, 3 notices, album.
        assertEquals(11, chat.list().adapter!!.itemCount)
        // The anchor card row shows the fixed string rc_09 in its giftName view, not a gift name.
        assertEquals(chat.getString(R.string.rc_09), chat.row(1).text(R.id.giftName))
        // Name and number are joined with a space, so giveNum 3 must appear in giftNumber as "x3".
        assertEquals("Rose x3", chat.row(2).text(R.id.giftName) + " " + chat.row(2).text(R.id.giftNumber))
        assertEquals("Kiss x2", chat.row(3).text(R.id.giftName) + " " + chat.row(3).text(R.id.giftNumber))
        // Rows 4 to 6 are the unlock messages with extra "", "1" and "2".
        assertEquals(listOf("Unlock", "Unlocked", "Expired"), (4..6).map { chat.row(it).text(R.id.tvZt) })
        val noticeLayouts = listOf(R.id.type01, R.id.type02, R.id.type03)
        for (type in 0..2) {
            val row = chat.row(7 + type)
            // For each notice type exactly one layout is visible, and its index equals the type:
            // row 7 shows type01, row 8 type02, row 9 type03.
            assertEquals(listOf(type), noticeLayouts.indices.filter { row.shown(noticeLayouts[it]) })
            assertEquals("notice $type", row.text(listOf(R.id.content01, R.id.content02, R.id.content03)[type]))
        }
        // requireViewById throws if the album row has no LLAlbum view, which makes this line the
        // assertion.
        chat.row(10).requireViewById<View>(R.id.LLAlbum)

        // A call record delivered while the chat is open is appended; another user's is not.
        IMServerSide.deliver("10002", content(MikChatVideoCallMessage::class.java, """{"videoStatus":"5"}"""))
        // Only this record, from the anchor, is appended, so the count goes from 11 to 12; the
        // earlier one from 10002 belongs to another conversation.
        IMServerSide.deliver(anchor, content(MikChatVideoCallMessage::class.java, """{"videoStatus":"2","duration":"00:30"}"""))
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(12, chat.list().adapter!!.itemCount)
        // Row 0 is the call record the user sent and row 11 the one just received from the anchor.
        val own = chat.row(0)
        val received = chat.row(11)
        assertEquals("Missed Calls", own.text(R.id.nr))
        assertEquals("Duration：00:30", received.text(R.id.nr))
        // The user's own message sits on the end side with the right portrait.
        assertTrue(own.shown(R.id.rc_right_portrait) && !own.shown(R.id.rc_left_portrait))
        assertTrue(received.shown(R.id.rc_left_portrait) && !received.shown(R.id.rc_right_portrait))
        // Reads the on-screen left edge of a row's content view; the user's own bubble must start
        // further to the right than the received one.
        val x = { v: View -> IntArray(2).also { v.requireViewById<View>(R.id.rc_content).getLocationOnScreen(it) }[0] }
        assertTrue(x(own) > x(received))

        // Each provider's conversation-list summary.
        val summaries = RongIMClient.getInstance().getMessages(Conversation.ConversationType.PRIVATE, anchor).map { m ->
            OIMCenter.getInstance().messageProviders.first { it.isSummaryType(m.content) }
                .getSummarySpannable(chat, Conversation(Conversation.ConversationType.PRIVATE, anchor, m.content)).toString()
        }
        val sight = chat.getString(R.string.rc_conversation_summary_content_sight)
        val gift = chat.getString(R.string.rc_conversation_summary_content_gift)
        // Expected summaries in stored order: own call, card, ask-gift, gift, three unlocks, three
        // notices, album and the received call.
        assertEquals(listOf("[Video call]", sight, gift, gift) + List(3) { "[Intimate Photo]" } + List(3) { "[System Notice]" }
                + listOf("[PrivateAlbum]", "[Video call]"), summaries)

        // A notice row's holder rebound with another notice type shows only the new layout.
        val holder = chat.list().findViewHolderForAdapterPosition(7)!!
        // The cast is needed to call bindViewHolder with a plain ViewHolder on an adapter of
        // unknown type.
        @Suppress("UNCHECKED_CAST")
        (chat.list().adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>).bindViewHolder(holder, 8)
        assertEquals(listOf(1), noticeLayouts.indices.filter { holder.itemView.shown(noticeLayouts[it]) })
    }

    @Test
    fun anchorCardButtonChecksCoinsThenStartsTheCall() {
        // No own record is sent here, so the anchor card is row 0.
        deliverAll()
        val chat = openChat()
        // Default system params and zero free calls and cards leave only the coin balance to
        // decide whether the call can start.
        UserInfoManager.setSystemParam(KSystemBean())
        UserInfoManager.setUser(UserInfoManager.user()!!.apply { freeVideoCall = 0; cardQuantity = 0 })
        val send = chat.row(0).requireViewById<View>(R.id.send)

        // Coins, free calls and cards all short: only the trigger is recorded.
        TAppInfoManager.Companion.orderTrigger = 0
        // A balance of 10 counts as short here: no activity starts, and only the trigger value is
        // set.
        TDiamondManager.diamondManager().diamond.value = 10
        send.performClick()
        assertEquals(35, TAppInfoManager.Companion.orderTrigger)
        assertNull(shadowOf(chat).nextStartedActivity)

        // Enough coins: the anchor goes on to GCallManager.startVideo, which opens the call screen.
        TDiamondManager.diamondManager().diamond.value = 100
        // The second click, now with 100 coins, goes on to start the call.
        send.performClick()
        var started: Intent? = null
        // Starting the call may wait on work from other threads, so the test polls;
        // nextStartedActivity consumes the intent it returns, which is why it is kept in started.
        TestHost.idleUntil { started = shadowOf(chat).nextStartedActivity; started != null }
        assertEquals(GCallActivity::class.java.name, started!!.component!!.className)
        // The call screen gets the anchor's id in the "id" extra.
        assertEquals(anchor, started!!.getStringExtra("id"))
    }

    @Test
    fun tappingUnlockPrivacyRowOpensPreviewOfItsImage() {
        deliverAll()
        val chat = openChat()
        // Row 3 is the first unlock message, because no own record was sent in this test; llqj is
        // its clickable area.
        chat.row(3).requireViewById<View>(R.id.llqj).performClick()
        val intent = shadowOf(chat).nextStartedActivity
        assertEquals(GPreviewActivity::class.java.name, intent.component!!.className)
        // The image URL reaches the preview through the data held by GDataUtils, which the click
        // sets, and the preview reads it from there.
        assertEquals(privacyUrl, GDataUtils.getImagePreviewData()!!.privacyUrl)
        val preview = Robolectric.buildActivity(GPreviewActivity::class.java, intent).setup().get()
        // The preview built from the captured intent shows its single-picture view.
        assertTrue(preview.requireViewById<View>(R.id.mOnePic).visibility == View.VISIBLE)
    }
}
