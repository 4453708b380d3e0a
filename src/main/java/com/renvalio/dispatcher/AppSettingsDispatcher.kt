/*
 * Opens the system app-details settings page for this package. The intent builder is public so
 * callers can launch the intent themselves.
 */
package com.renvalio.dispatcher

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.renvalio.logging.Logger
import javax.inject.Inject

class AppSettingsDispatcher @Inject constructor() : Dispatcher.AppSettings {

    override fun goToAppSettingsScreen(context: Context) {
        // If no activity handles the settings action, startActivity throws. The error is logged
        // and swallowed, so nothing opens.
        try {
            context.startActivity(createAppSettingsScreenIntent(context))
        } catch (e: ActivityNotFoundException) {
            Logger.e(e)
        }
    }

    override fun createAppSettingsScreenIntent(context: Context): Intent {
        return Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            // The package: URI selects which app's details page the settings action shows.
            data = Uri.parse("package:${context.packageName}")
        }
    }
}
