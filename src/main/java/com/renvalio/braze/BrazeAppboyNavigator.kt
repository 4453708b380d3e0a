package com.renvalio.braze

import android.content.ActivityNotFoundException
import android.content.Context
import com.appboy.IAppboyNavigator
import com.appboy.ui.actions.NewsfeedAction
import com.appboy.ui.actions.UriAction
import com.renvalio.logging.CrashLogger

/**
 * Opens the deep links of push messages and in-app messages. A link that no screen handles is
 * reported as a handled exception instead of crashing the app.
 */
class BrazeAppboyNavigator(private val crashLogger: CrashLogger) : IAppboyNavigator {

    override fun gotoNewsFeed(context: Context, newsfeedAction: NewsfeedAction) {
        execute(context, newsfeedAction::execute)
    }

    override fun gotoUri(context: Context, uriAction: UriAction) {
        execute(context, uriAction::execute)
    }

    private fun execute(context: Context, action: (Context) -> Unit) {
        try {
            action(context)
        } catch (e: ActivityNotFoundException) {
            crashLogger.logHandledException(e)
        }
    }
}
