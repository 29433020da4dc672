/*
 * Holds the current theme choice as a StateFlow for observers to collect, pairing a mode with an
 * optional custom ThemeConfig. The system, light and dark calls also set AppCompat's default night
 * mode and keep any existing config, while applyCustom replaces the whole state. An atomic flag
 * makes init register its configuration callback only once, so repeated calls add no more
 * listeners. getDrawable resolves custom images against the night state of the context it is
 * given.
 */
package com.welsara.jhg.theme

import android.app.Application
import android.content.ComponentCallbacks
import android.content.Context
import android.content.res.Configuration
import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import java.util.concurrent.atomic.AtomicBoolean

object ThemeManager {
    private val initialized = AtomicBoolean(false)
    /**
     * The state starts in SYSTEM mode with no config until one of the apply calls changes it.
     */
    private val _state = MutableStateFlow(ThemeState(ThemeMode.SYSTEM, null))
    val themeFlow: StateFlow<ThemeState> = _state.asStateFlow()

    fun init(application: Application) {
        if (initialized.compareAndSet(false, true)) {
            application.registerComponentCallbacks(object : ComponentCallbacks {
                override fun onConfigurationChanged(newConfig: Configuration) {
                    // Any configuration change, not only a night-mode change, triggers this call.
                    notifyThemeChanged()
                }
                override fun onLowMemory() {}
            })
        }
    }

    fun applySystem() {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        // copy keeps a config set earlier by applyCustom, although getDrawable ignores that config
        // outside CUSTOM mode.
        _state.value = _state.value.copy(mode = ThemeMode.SYSTEM)
    }

    fun applyLight() {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        _state.value = _state.value.copy(mode = ThemeMode.LIGHT)
    }

    fun applyDark() {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
        _state.value = _state.value.copy(mode = ThemeMode.DARK)
    }

    fun applyCustom(config: ThemeConfig) {
        // AppCompat's night mode is left unchanged here, so the context's current uiMode decides
        // whether light or dark images are picked.
        _state.value = ThemeState(mode = ThemeMode.CUSTOM, config = config)
    }

    fun notifyThemeChanged() {
        _state.value = _state.value.copy(revision = _state.value.revision + 1)
    }

    @ColorInt
    fun getColor(context: Context, key: String): Int {
        val config = _state.value.config
        if (_state.value.mode != ThemeMode.CUSTOM || config == null) return 0
        return (if (isNight(context)) config.colorsDark else config.colorsLight)[key] ?: 0
    }

    fun getDrawable(context: Context, key: String): Drawable? {
        val state = _state.value
        val config = state.config
        // For example, in CUSTOM mode under a night configuration, key "logo" is read from
        // imagesDark. A missing key, a non-custom mode or a null config returns null.
        if (state.mode == ThemeMode.CUSTOM && config != null) {
            val dark = isNight(context)
            val images = if (dark) config.imagesDark else config.imagesLight
            val img = images[key]
            if (img is ThemeImage.Res) {
                return ContextCompat.getDrawable(context, img.resId)
            } else if (img is ThemeImage.DrawableRef) {
                return img.drawable
            }
        }
        return null
    }

    private fun isNight(context: Context): Boolean {
        // Only the night bits of uiMode are kept, so UI_MODE_NIGHT_NO and UI_MODE_NIGHT_UNDEFINED
        // both count as not night.
        val mode = context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
        return mode == Configuration.UI_MODE_NIGHT_YES
    }
}
