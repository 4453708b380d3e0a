/*
 * Opens the debug menu through an ACTION_VIEW intent on the dispatcher scheme with the authority
 * debug, limited to this app's package; goToDebugScreen starts the intent that
 * createDebugScreenIntent builds.
 */
package com.renvalio.dispatcher

import android.content.Context
import android.content.Intent
import android.net.Uri
import javax.inject.Inject

class DebugDispatcher @Inject constructor() : Dispatcher.Debug {

    override fun goToDebugScreen(context: Context) {
        context.startActivity(createDebugScreenIntent(context))
    }

    override fun createDebugScreenIntent(context: Context): Intent {
        val uri = Uri.Builder()
            .scheme(Dispatcher.DISPATCHER_SCHEME)
            .authority(URI_BASE)
            .build()
        return Intent(Intent.ACTION_VIEW, uri).setPackage(context.packageName)
    }

    companion object {
        const val URI_BASE = "debug"
    }
}
