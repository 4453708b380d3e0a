package com.renvalio.dispatcher

import android.content.Context
import android.content.Intent
import android.content.Intent.ACTION_VIEW
import android.content.Intent.FLAG_ACTIVITY_SINGLE_TOP
import android.net.Uri
import javax.inject.Inject

class NotificationPreferencesDispatcher @Inject constructor() : Dispatcher.NotificationPreferences {

    companion object {
        const val URI_BASE_GLOBAL = "global-notification-preferences"
    }

    override fun createNotificationPreferencesScreenIntent(context: Context): Intent =
        Intent(
            ACTION_VIEW,
            Uri.Builder().scheme("dispatcher").authority(URI_BASE_GLOBAL).build()
        )
            .apply {
                // SINGLE_TOP reuses the screen only when it is already on top. Without CLEAR_TOP,
                // an instance deeper in the stack is left in place and a new one may be stacked.
                addFlags(FLAG_ACTIVITY_SINGLE_TOP)
                setPackage(context.packageName)
            }

    override fun goToNotificationPreferencesScreen(context: Context) =
        context.startActivity(createNotificationPreferencesScreenIntent(context))
}
