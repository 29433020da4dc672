/*
 * Switches the area under a fragment's input between three states: none, keyboard and one panel.
 * Built once the fragment has its view: it finds the GPanelLayout there, with its content
 * container (input and trigger views) and its GPanelContainer. Focusing or tapping the input
 * gives the keyboard state (there is no keyboard measurement: the focused input counts as the
 * keyboard shown); tapping a panel's trigger shows that panel, or the keyboard when the panel is
 * already shown; a touch on the content's reset area or the back key returns to none. Listeners
 * hear each state and, through onPanelSizeChange, each new size a shown panel is laid out at.
 */
package com.welsara.jhg.view.panel.view

import android.content.res.Configuration
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import com.welsara.jhg.utils.KeyboardUtils
import com.welsara.jhg.view.panel.interfaces.listener.OnEditFocusChangeListener
import com.welsara.jhg.view.panel.interfaces.listener.OnKeyboardStateListener
import com.welsara.jhg.view.panel.interfaces.listener.OnPanelChangeListener
import com.welsara.jhg.view.panel.interfaces.listener.OnViewClickListener
import com.welsara.jhg.view.panel.log.GLogTracker
import com.welsara.jhg.view.panel.view.content.IContentContainer
import com.welsara.jhg.view.panel.view.panel.GPanelContainer
import com.welsara.jhg.view.panel.view.panel.GPanelView

class GPanelHelper private constructor(builder: Builder, private val layout: GPanelLayout) {

    private val keyboardListeners = builder.keyboardListeners.toList()
    private val focusListeners = builder.focusListeners.toList()
    private val clickListeners = builder.clickListeners.toList()
    private val panelListeners = builder.panelListeners.toList()

    private val content: IContentContainer = layout.find(IContentContainer::class.java)
        ?: error("GPanelLayout holds no content container")
    private val container: GPanelContainer = layout.find(GPanelContainer::class.java)
        ?: error("GPanelLayout holds no GPanelContainer")
    private val input: EditText? = content.getInputActionImpl().inputView

    /** Both null/false is the none state. */
    private var shownPanel: GPanelView? = null
    private var keyboardShown = false

    private val backCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() = toNone()
    }

    init {
        container.visibility = View.GONE
        // Lets the layout take the focus the input gives up in the none state.
        layout.isFocusableInTouchMode = true
        container.panels.forEach { panel ->
            content.findTriggerView(panel.getBindingTriggerViewId())?.setOnClickListener { v ->
                clickListeners.forEach { it.onClickBefore(v) }
                if (shownPanel === panel) toKeyboard() else toPanel(panel)
            }
            panel.addOnLayoutChangeListener { _, l, t, r, b, ol, ot, or, ob ->
                val w = r - l
                val h = b - t
                val oldW = or - ol
                val oldH = ob - ot
                if (shownPanel === panel && (w != oldW || h != oldH)) {
                    val portrait = layout.resources.configuration.orientation != Configuration.ORIENTATION_LANDSCAPE
                    GLogTracker.log("onPanelSizeChange", "${panel.id}: ${oldW}x$oldH -> ${w}x$h")
                    panelListeners.forEach { it.onPanelSizeChange(panel, portrait, oldW, oldH, w, h) }
                }
            }
        }
        input?.setOnFocusChangeListener { v, hasFocus ->
            focusListeners.forEach { it.onFocusChange(v, hasFocus) }
            if (hasFocus) toKeyboard()
        }
        input?.setOnClickListener { v ->
            clickListeners.forEach { it.onClickBefore(v) }
            toKeyboard()
        }
        content.getResetActionImpl().resetCallback = Runnable { toNone() }
        builder.fragment.requireActivity().onBackPressedDispatcher.addCallback(builder.fragment, backCallback)
    }

    private fun toKeyboard() {
        if (keyboardShown) return
        keyboardShown = true
        shownPanel = null
        GLogTracker.log("toKeyboard", "keyboard shown")
        container.visibility = View.GONE
        input?.let {
            it.requestFocus()
            KeyboardUtils.showSoftInput(it)
        }
        backCallback.isEnabled = true
        panelListeners.forEach { it.onKeyboard() }
        keyboardListeners.forEach { it.onKeyboardChange(true, keyboardHeight()) }
    }

    private fun toPanel(panel: GPanelView) {
        leaveKeyboard()
        shownPanel = panel
        GLogTracker.log("toPanel", "panel ${panel.id} shown")
        container.panels.forEach { it.visibility = if (it === panel) View.VISIBLE else View.GONE }
        container.visibility = View.VISIBLE
        backCallback.isEnabled = true
        panelListeners.forEach { it.onPanel(panel) }
    }

    private fun toNone() {
        if (shownPanel == null && !keyboardShown) return
        leaveKeyboard()
        shownPanel = null
        GLogTracker.log("toNone", "keyboard and panels hidden")
        container.visibility = View.GONE
        if (input?.hasFocus() == true) layout.requestFocus()
        backCallback.isEnabled = false
        panelListeners.forEach { it.onNone() }
    }

    private fun leaveKeyboard() {
        if (!keyboardShown) return
        keyboardShown = false
        input?.let { KeyboardUtils.hideSoftInput(it) }
        keyboardListeners.forEach { it.onKeyboardChange(false, 0) }
    }

    /** With no keyboard to measure, the panel area's last height, or 250dp before any panel. */
    private fun keyboardHeight(): Int =
        container.height.takeIf { it > 0 } ?: (250 * layout.resources.displayMetrics.density).toInt()

    class Builder(internal val fragment: Fragment) {
        internal val keyboardListeners = mutableListOf<OnKeyboardStateListener>()
        internal val focusListeners = mutableListOf<OnEditFocusChangeListener>()
        internal val clickListeners = mutableListOf<OnViewClickListener>()
        internal val panelListeners = mutableListOf<OnPanelChangeListener>()

        fun addKeyboardStateListener(listener: OnKeyboardStateListener) = apply { keyboardListeners += listener }

        fun addEditTextFocusChangeListener(listener: OnEditFocusChangeListener) = apply { focusListeners += listener }

        fun addViewClickListener(listener: OnViewClickListener) = apply { clickListeners += listener }

        fun addPanelChangeListener(listener: OnPanelChangeListener) = apply { panelListeners += listener }

        fun logTrack(enable: Boolean) = apply { GLogTracker.enabled = enable }

        fun build(): GPanelHelper {
            val layout = fragment.requireView().findPanelLayout()
                ?: error("no GPanelLayout in the fragment's view")
            return GPanelHelper(this, layout)
        }

        private fun View.findPanelLayout(): GPanelLayout? {
            if (this is GPanelLayout) return this
            if (this is ViewGroup) {
                for (i in 0 until childCount) getChildAt(i).findPanelLayout()?.let { return it }
            }
            return null
        }
    }
}
