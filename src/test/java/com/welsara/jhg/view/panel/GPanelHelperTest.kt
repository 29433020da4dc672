/*
 * The test puts GCallUIFragment into a Robolectric activity and drives its input bar by clicks.
 * After each step it checks a pair: whether the panel container is visible, and whether the shadow
 * input-method manager reports the soft keyboard as shown. Opening the input gives the keyboard
 * alone. The emoji button swaps to the panel and, pressed again, back to the keyboard. Tapping the
 * input while the panel is open also returns to the keyboard. The first back press closes both and
 * restores the action layout, and only the second one finishes the activity.
 */
package com.welsara.jhg.view.panel

import android.content.Context
import android.os.Looper
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.FragmentActivity
import com.welsara.jhg.TestHost
import com.welsara.jhg.ext.lastClickTime
import com.welsara.jhg.ui.fragment.GCallUIFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The panel switcher under the call overlay: keyboard, emoji panel and none, and what back does in each. */
@RunWith(RobolectricTestRunner::class)
class GPanelHelperTest {

    @Test
    fun emojiButtonTogglesPanelAndKeyboardAndBackClosesBothOnce() {
        TestHost.start()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = GCallUIFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        // commitNow plus the idle above have created the fragment's view by here, so the binding
        // is expected to be set.
        val b = fragment.binding!!
        val ime = shadowOf(activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        val state = { listOf(b.panelContainer.visibility == View.VISIBLE, ime.isSoftInputVisible) }

        // lastClickTime is a top-level value, so this keeps a value left by an earlier test in the
        // process from carrying over.
        lastClickTime = 0
        b.inputAction.performClick()
        assertTrue(b.input.hasFocus())
        assertEquals(listOf(false, true), state())
        b.emotionBtn.performClick()
        assertEquals(listOf(true, false), state())
        b.emotionBtn.performClick()
        assertEquals(listOf(false, true), state())
        // This third emoji click reopens the panel by the toggle checked above. The input click
        // then has to switch it back to the keyboard.
        b.emotionBtn.performClick()
        b.input.performClick()
        assertEquals(listOf(false, true), state())

        // The first back press, from the keyboard state, only closes the input: nothing is shown,
        // focus leaves the input and the activity keeps running.
        activity.onBackPressedDispatcher.onBackPressed()
        assertEquals(listOf(false, false), state())
        assertEquals(View.VISIBLE, b.actionShowLayout.visibility)
        assertFalse(b.input.hasFocus() || activity.isFinishing)
        // With no panel or keyboard open, back falls through to the activity, which starts
        // finishing.
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(activity.isFinishing)
    }
}
