/*
 * Restarts the whole app process and relaunches either the caller's intent or a splash screen
 * intent.
 */
package com.renvalio.countryswitcher.restart

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.jakewharton.processphoenix.ProcessPhoenix
import com.renvalio.dispatcher.Dispatcher
import javax.inject.Inject

class AppRestarter @Inject constructor(private val splashDispatcher: Dispatcher.Splash) {

    fun restart(activity: AppCompatActivity, initialIntentAfterRestart: Intent? = null) {
        // A caller-supplied intent is used unchanged; only the default splash intent gets the
        // single-top and clear-top flags.
        val intentAfterRestart = initialIntentAfterRestart
             ?: splashDispatcher.createSplashScreenIntent(activity).apply {
                addFlags(android.content.Intent.FLAG_ACTIVITY_SINGLE_TOP)
                addFlags(android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP)
            }
        ProcessPhoenix.triggerRebirth(activity, intentAfterRestart)
    }

}
