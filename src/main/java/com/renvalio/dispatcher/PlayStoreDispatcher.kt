package com.renvalio.dispatcher

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.renvalio.logging.Logger
import javax.inject.Inject

class PlayStoreDispatcher @Inject constructor() : Dispatcher.PlayStore {

    /**
     * Opens the store app on this app's page; where no store app is installed, the same page on
     * the store's web site.
     */
    override fun goToPlayStore(context: Context) {
        try {
            context.startActivity(createPlayStoreIntent(context))
        } catch (e: ActivityNotFoundException) {
            // The error is logged rather than rethrown; the fallback start sits outside the try,
            // so a failure there reaches the caller.
            Logger.e(e)
            context.startActivity(createPlayStoreWebSiteIntent(context))
        }
    }

    override fun createPlayStoreIntent(context: Context): Intent =
        Intent(Intent.ACTION_VIEW, Uri.parse(MARKET_URI + context.packageName))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

    override fun createPlayStoreWebSiteIntent(context: Context): Intent =
        Intent(Intent.ACTION_VIEW, Uri.parse(WEB_SITE_URI + context.packageName))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

    companion object {
        const val MARKET_URI = "market://details?id="
        const val WEB_SITE_URI = "https://play.google.com/store/apps/details?id="
    }
}
