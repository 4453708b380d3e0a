/*
 * Clears the light-status-bar system UI flag on an activity's window, so the status bar draws
 * light icons.
 */
package com.renvalio.orders.ui.orderdetails

import android.view.View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity

object StatusBarUtil {

    @RequiresApi(api = 23)
    fun changeFromLightToDark(activity: AppCompatActivity) {
        activity.window?.run {
            // ANDing with the inverted mask clears only that bit and leaves every other flag as it
            // was.
            decorView.systemUiVisibility = decorView.systemUiVisibility.and(SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv())
        }
    }
}
