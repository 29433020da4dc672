package com.welsara.jhg.ui

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.welsara.jhg.TestHost
import com.welsara.jhg.TestHost.idleUntil
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

/** Shared steps of the screen tests: the screens' requests and engine callbacks come back on other threads. */
object Screens {
    /** The host activity a host app would call the module from. */
    fun host(): FragmentActivity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    /** The last screen launchStarted launched, to pause and resume it. */
    lateinit var launched: ActivityController<out Activity>

    /** Waits for the next activity the module starts and launches it as the system would. */
    fun <T : Activity> launchStarted(cls: Class<T>): T {
        var intent: Intent? = null
        idleUntil { intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity; intent != null }
        check(intent!!.component!!.className == cls.name) { "started ${intent!!.component}" }
        return Robolectric.buildActivity(cls, intent).setup().also { launched = it }.get()
    }

    /** A tap, spaced past the module's 300/500 ms repeat-click guards (they read the wall clock). */
    fun tap(v: View) {
        Thread.sleep(510)
        check(v.performClick())
        idleUntil { true }
    }

    fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

    /** Runs the main looper for a moment, for engine callbacks and answers that give no other sign. */
    fun pause() {
        val end = System.currentTimeMillis() + 300
        idleUntil { System.currentTimeMillis() > end }
    }

    fun requests(): List<String> = TestHost.start().requests()

    /** Waits until the backend got a request, after the first [since], whose line contains [part]; returns that line. */
    fun request(part: String, since: Int = 0): String {
        var line: String? = null
        idleUntil { line = requests().drop(since).lastOrNull { part in it }; line != null }
        pause()
        return line!!
    }
}
