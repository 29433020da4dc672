/*
 * The example host's run, under Robolectric: logs in with the user id of system property `user`,
 * opens the screen named by system property `screen` (matching, call <anchorId>, chat <anchorId>,
 * preview, gift) through the module's own calls, prints what the screen shows and saves a PNG of it
 * under target/. Run: mvn -B test -Dtest=ExampleHost -Dscreen="call 10001" -Duser=demo
 */
package com.welsara.example

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.welsara.jhg.GCallManager
import com.welsara.jhg.GIMManager
import com.welsara.jhg.GThirdManager
import com.welsara.jhg.dialog.GGifDialogFragment
import com.welsara.jhg.listener.OnLoginListener
import com.welsara.jhg.ui.activity.GMatchingActivity
import com.welsara.jhg.ui.activity.GPreviewActivity
import com.welsara.jhg.ui.utils.GDataUtils
import io.rong.imkit.kparsemessage.MsgChatUnlockPrivacyInviteMessage
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(application = ExampleApp::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ExampleHost {

    /** Runs the main looper while the module's requests and engine callbacks come back. */
    private fun settle(millis: Long = 1500, done: () -> Boolean = { false }) {
        val end = System.currentTimeMillis() + millis
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun run() {
        val screen = System.getProperty("screen", "matching").trim().split(Regex("\\s+"))
        val user = System.getProperty("user", "demo")
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

        var login: String? = null
        GIMManager.login(user, object : OnLoginListener {
            override fun onLoginSuccess() { login = "ok" }
            override fun onLoginError(code: Int) { login = "error $code" }
        })
        settle(10_000) { login != null }
        println("[host] login $user: $login (user id ${GIMManager.getMyUserId()}, code ${GIMManager.getMyUserCode()})")

        // The device user has granted the microphone and camera, as a host's user would.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.RECORD_AUDIO, android.Manifest.permission.CAMERA)
        var dialog: DialogFragment? = null
        when (screen[0]) {
            "matching" -> GMatchingActivity.startUp(host)
            "call" -> GCallManager.startVideo(screen[1], host)
            "chat" -> GThirdManager.startConversation(screen[1], screen.getOrElse(2) { screen[1] })
            "preview" -> {
                // What a tap on an unlock-privacy message hands on; here its image is a local file.
                val image = File("src/main/res/mipmap/all_default_bg_all.png").absoluteFile.toURI()
                GDataUtils.setImagePreviewData(MsgChatUnlockPrivacyInviteMessage("""{"privacyUrl":"$image"}""".toByteArray()))
                GPreviewActivity.startUp()
            }
            "gift" -> dialog = GGifDialogFragment { gift -> println("[host] gift chosen: ${gift.giftName} x ${gift.num}") }
                .also { it.show(host.supportFragmentManager, "gift") }
            else -> error("screen must be matching, call <anchorId>, chat <anchorId>, preview or gift")
        }
        settle()
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val shown: Activity = if (started == null) host else {
            @Suppress("UNCHECKED_CAST")
            val cls = Class.forName(started.component!!.className) as Class<Activity>
            Robolectric.buildActivity(cls, started).setup().get()
        }
        settle(3000)
        val root = dialog?.dialog?.window?.decorView ?: shown.window.decorView
        println("[host] screen: ${screen.joinToString(" ")} -> ${if (dialog != null) dialog.javaClass.simpleName else shown.javaClass.simpleName}")
        ShadowToast.shownToastCount().takeIf { it > 0 }?.let { println("[host] toast: ${ShadowToast.getTextOfLatestToast()}") }
        print(root, "")
        val png = File("target/example-${screen[0]}.png")
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("[host] saved ${png.absolutePath}")
    }

    /** The visible texts and images of the tree, indented by depth. */
    private fun print(view: View, indent: String) {
        if (view.visibility != View.VISIBLE) return
        val id = if (view.id != View.NO_ID) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
        when {
            view is TextView && view.text.isNotEmpty() -> println("$indent${id ?: "text"}: ${view.text}")
            view is ImageView && id != null -> println("$indent[$id]")
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) print(view.getChildAt(i), "$indent ")
    }
}
