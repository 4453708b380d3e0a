package com.renvalio.widget.util

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.view.Window
import androidx.annotation.ColorInt
import androidx.core.graphics.ColorUtils
import androidx.core.view.WindowInsetsControllerCompat

/**
 * Colours the status bar of an activity and of the dialog above it, with dark icons on a light
 * colour and light icons otherwise.
 */
object StatusBarLightSwitch {

    fun setTransparent(activityWindow: Window, dialogWindow: Window?) =
        setColor(Color.TRANSPARENT, activityWindow, dialogWindow)

    fun setColor(@ColorInt color: Int, activityWindow: Window, dialogWindow: Window?) {
        listOfNotNull(activityWindow, dialogWindow).forEach { window ->
            window.statusBarColor = color
            WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars =
                ColorUtils.calculateLuminance(color) > 0.5
        }
    }

    /** Dark status bar icons for the window that shows [view] (over a light, collapsed toolbar). */
    fun switchToLightStatusBarWithDarkIcons(view: View) = setLightStatusBar(view, true)

    /** Light status bar icons for the window that shows [view] (over the header image). */
    fun switchToDarkStatusBarWithLightIcons(view: View) = setLightStatusBar(view, false)

    private fun setLightStatusBar(view: View, light: Boolean) {
        val window = (view.context as? Activity)?.window ?: return
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = light
    }
}
