/*
 * Sends the user from the upgrade screen to the store listing or to the configured website. Both
 * destinations are launched from the injected activity. Building the navigator logs the website
 * URL.
 */
package com.renvalio.appsupport.version.ui

import android.app.Activity
import android.content.Intent
import android.content.Intent.ACTION_VIEW
import android.net.Uri
import com.renvalio.configuration.AppConfiguration
import com.renvalio.dispatcher.PlayStoreDispatcher
import com.renvalio.logging.Logger
import javax.inject.Inject

class UpgradeActionNavigator @Inject constructor(
    private val activity: Activity,
    private val appConfiguration: AppConfiguration,
    private val playStoreDispatcher: PlayStoreDispatcher,
) {
    init {
        // The tag is the package-level internal value, this navigator's simple class name.
        Logger.d(tag, "home ${appConfiguration.websiteUrl}")
    }

    fun goToGooglePlay() = playStoreDispatcher.goToPlayStore(activity)

    fun goToWebsite() {
        // Keeps the configured website URL and appends three fixed utm parameters, giving for
        // example ?utm_medium=internal&utm_source=android_app&utm_campaign=forced_upgrade.
        val uri = Uri.parse(appConfiguration.websiteUrl)
            .buildUpon()
            .appendQueryParameter("utm_medium", "internal")
            .appendQueryParameter("utm_source", "android_app")
            .appendQueryParameter("utm_campaign", "forced_upgrade")
            .build()

        val intent = Intent(ACTION_VIEW, uri)

        activity.startActivity(intent)
    }
}
