/*
 * Opens the offline screen from the injected activity, passing the status and message as intent
 * extras.
 */
package com.renvalio.appsupport

import android.app.Activity
import android.content.Intent
import com.renvalio.appsupport.version.ui.offline.AppOfflineActivity
import javax.inject.Inject

class AppSupportDispatcher @Inject constructor(private val activity: Activity) {

    fun goToOfflineScreen(status: String, message: String) {
        val intent = Intent(activity, AppOfflineActivity::class.java)
        intent.putExtra("ARG_STATUS", status)
        intent.putExtra("ARG_MESSAGE", message)
        // NEW_TASK with CLEAR_TASK discards the existing back stack, so pressing back cannot
        // return to earlier screens.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        activity.startActivity(intent)
    }
}
