/*
 * An immutable description of the system bars, which BaseActivity changes by copying and then
 * applies to the window. padBySystemBars keeps chosen views clear of bars that content is drawn
 * beneath.
 */
package com.lansadex.lib_base.app

import android.graphics.Color
import android.view.View
import android.view.Window
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.updatePadding

/**
 * The look of the status and navigation bars: light bars get dark icons.
 */
data class BarState(
    val isLightStatusBar: Boolean = false,
    val isLightNavigationBar: Boolean = false,
    val statusBarColor: Int = Color.TRANSPARENT,
    val navigationBarColor: Int = Color.TRANSPARENT,
) {
    /**
     * Returns a copy and leaves this state unchanged.
     */
    fun statusBarDarkFont(dark: Boolean) = copy(isLightStatusBar = dark)

    fun applyTo(window: Window) {
        window.statusBarColor = statusBarColor
        window.navigationBarColor = navigationBarColor
        WindowInsetsControllerCompat(window, window.decorView).apply {
            isAppearanceLightStatusBars = isLightStatusBar
            isAppearanceLightNavigationBars = isLightNavigationBar
        }
    }
}

/** Pads the view by the system bar insets, on top of its own padding. */
internal fun View.padBySystemBars(top: Boolean, bottom: Boolean) {
    // The padding from before any insets is captured once, so each inset pass adds to it rather
    // than to the last result; e.g. 8 px plus a 24 px bar gives 32 px every time.
    val startTop = paddingTop
    val startBottom = paddingBottom
    ViewCompat.setOnApplyWindowInsetsListener(this) { v, insets ->
        val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        v.updatePadding(
            top = startTop + if (top) bars.top else 0,
            bottom = startBottom + if (bottom) bars.bottom else 0
        )
        insets
    }
    // Asks for a fresh insets pass so the listener runs without waiting for the next one.
    ViewCompat.requestApplyInsets(this)
}
