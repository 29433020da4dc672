/*
 * Tests ThemeManager. A ThemeConfig holds separate colour and image maps for light and dark, and
 * ThemeManager resolves a key against the night state of the context it is given. Values come from
 * the config only in custom mode. The dark, light and system modes set AppCompat's default night
 * mode and the mode in themeFlow while keeping the last config. Views bound to an owner in the
 * RESUMED state pick up later theme changes and configuration changes on the main looper.
 */
package com.welsara.jhg.theme

import android.content.res.Configuration
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.welsara.jhg.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Job 21: theme modes, custom colours and images by night state, and views bound to the theme. */
@RunWith(RobolectricTestRunner::class)
class ThemeManagerTest {
    /**
     * In the light maps the primary colour is blue and the logo is a resource; in the dark maps
     * the primary colour is red and the logo is this exact drawable, so assertSame can check the
     * dark lookup.
     */
    private val app = RuntimeEnvironment.getApplication()
    private val dark = ColorDrawable(0xFF000000.toInt())
    private val config = ThemeConfig(
        colorsLight = mapOf(ThemeKeys.Primary to 0xFF0000FF.toInt()), colorsDark = mapOf(ThemeKeys.Primary to 0xFFFF0000.toInt()),
        imagesLight = mapOf(ThemeKeys.Logo to ThemeImage.Res(R.drawable.all_prive1)),
        imagesDark = mapOf(ThemeKeys.Logo to ThemeImage.DrawableRef(dark)))

    /**
     * Builds a night context by replacing only the night bits of uiMode and keeping the other
     * bits.
     */
    @Test fun modesSetNightModeAndOnlyCustomReadsTheConfig() {
        val night = app.createConfigurationContext(Configuration(app.resources.configuration).apply {
            uiMode = Configuration.UI_MODE_NIGHT_YES or (uiMode and Configuration.UI_MODE_NIGHT_MASK.inv()) })
        ThemeManager.applyCustom(config)
        // The application's own configuration is not night, so the light resource is used for the
        // logo.
        assertNotNull(ThemeManager.getDrawable(app, ThemeKeys.Logo))
        assertSame(dark, ThemeManager.getDrawable(night, ThemeKeys.Logo))
        // A key missing from the config resolves to null.
        assertNull(ThemeManager.getDrawable(app, ThemeKeys.Background))
        assertEquals(0xFFFF0000.toInt(), ThemeManager.getColor(night, ThemeKeys.Primary))
        // Each of these modes keeps the config in themeFlow, yet the logo lookup gives null,
        // because only custom mode reads the config.
        for ((apply, mode, nightMode) in listOf(
            Triple(ThemeManager::applyDark, ThemeMode.DARK, AppCompatDelegate.MODE_NIGHT_YES),
            Triple(ThemeManager::applyLight, ThemeMode.LIGHT, AppCompatDelegate.MODE_NIGHT_NO),
            Triple(ThemeManager::applySystem, ThemeMode.SYSTEM, AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM))) {
            apply()
            assertEquals(nightMode, AppCompatDelegate.getDefaultNightMode())
            assertEquals(mode, ThemeManager.themeFlow.value.mode)
            assertSame(config, ThemeManager.themeFlow.value.config)
            assertNull(ThemeManager.getDrawable(night, ThemeKeys.Logo))
        }
    }

    @Test fun boundViewsFollowTheThemeAndConfigurationChanges() {
        // A hand-made owner set to RESUMED gives the bindings an active lifecycle without an
        // activity.
        val owner = object : LifecycleOwner { override val lifecycle = LifecycleRegistry(this) }
        owner.lifecycle.currentState = Lifecycle.State.RESUMED
        val text = TextView(app)
        val image = ImageView(app)
        ThemeManager.init(app)
        ThemeManager.applySystem()
        // The views are bound while in system mode; the applyCustom call after binding checks that
        // bound views follow later theme changes.
        bindTextColor(owner, text, ThemeKeys.Primary)
        bindImage(owner, image, ThemeKeys.Logo)
        ThemeManager.applyCustom(config)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0xFF0000FF.toInt(), text.currentTextColor)
        assertNotNull(image.drawable)
        // After the switch to night qualifiers and the application's onConfigurationChanged call,
        // the bound views must show the dark values, with the image being the same instance.
        RuntimeEnvironment.setQualifiers("+night")
        app.onConfigurationChanged(app.resources.configuration)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0xFFFF0000.toInt(), text.currentTextColor)
        assertSame(dark, image.drawable)
    }
}
