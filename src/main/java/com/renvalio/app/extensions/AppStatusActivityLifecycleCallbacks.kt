/*
 * Checks the app's version status each time an activity resumes and sends the user to the matching
 * screen: offline, forced or recommended upgrade, unsupported Android version, or an online
 * callback. A main-thread coroutine scope is created on resume and cancelled on pause, so a check
 * still running when the activity leaves the foreground never acts on it. Activities marked
 * ExcludeFromStatusCheck are skipped, and every started activity is recorded as the last screen.
 */
package com.renvalio.app.extensions

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.renvalio.appsupport.AppSupportDispatcher
import com.renvalio.appsupport.KirkLogger
import com.renvalio.appsupport.version.SessionState
import com.renvalio.appsupport.version.domain.GetAppVersionUseCase
import com.renvalio.appsupport.version.domain.model.AppUpdateStatus
import com.renvalio.appsupport.version.ui.UnsupportedAndroidVersionActivity
import com.renvalio.appsupport.version.ui.UpgradeActivity
import com.renvalio.logging.LastScreen
import com.renvalio.logging.logDebug
import com.renvalio.logging.logError
import com.renvalio.utilities.marker.ExcludeFromStatusCheck
import com.renvalio.utilities.result.Result
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

// The delegated function supplies the logging tag.
class AppStatusActivityLifecycleCallbacks @Inject constructor(
    private val getAppVersionUseCase: GetAppVersionUseCase,
    private val kirkLogger: KirkLogger
): Application.ActivityLifecycleCallbacks, () -> String by ({ "AppStatusExtension" }) {

    // Null until the first resume, then replaced on each resume, so it covers only the latest
    // resumed activity.
    private var scope: CoroutineScope? = null

    override fun onActivityResumed(activity: Activity) {
        // Created before the exclusion check, so even a skipped activity gets a scope that the
        // next pause cancels.
        scope = CoroutineScope(Dispatchers.Main)
        if (activity is ExcludeFromStatusCheck) {
            "Skipping app status check for ${activity::class.java.simpleName}".also { message ->
                logDebug { message }
                kirkLogger.log(message)
            }
            return
        }

        scope?.launch {
            // A failed lookup goes to the error branch, which only logs and leaves the user on the
            // current screen.
            when (val result = getAppVersionUseCase()) {
                is Result.Success -> {
                    result.value.let { status ->
                        logDebug { "Apps status: $status" }
                        // Offline and forced upgrade finish the current activity; recommended
                        // upgrade and unsupported version open a new screen but keep this one in
                        // the back stack.
                        when (status) {
                            is AppUpdateStatus.Offline -> showOfflineScreen(activity, status)
                            is AppUpdateStatus.ForceUpdate -> showUpgradePrompt(activity, true)
                            is AppUpdateStatus.Recommended -> showUpgradePrompt(activity, false)
                            is AppUpdateStatus.WeAreGood -> notifyOnlineDetected(activity)
                            is AppUpdateStatus.AndroidVersionNotSupported -> activity.startActivity(UnsupportedAndroidVersionActivity.invoke(activity))
                        }
                    }
                }
                is Result.Error -> {
                    result.value.let {
                        kirkLogger.log("Error getting service-information: ${it.message}")
                        logError(it) { "Getting the app status" }
                    }
                }
            }
        }
    }

    private fun notifyOnlineDetected(activity: Activity) {
        // Activities that do not implement the listener get no signal when the status is fine.
        if (activity is OfflineCheckListener) {
            activity.onOnlineDetected()
        }
    }

    private fun showOfflineScreen(activity: Activity, status: AppUpdateStatus.Offline) {
        AppSupportDispatcher(activity).goToOfflineScreen(status.title, status.message)
        // Finishing removes this activity, so Back does not return to it from the offline screen.
        activity.finish()
    }

    private fun showUpgradePrompt(activity: Activity, forceUpdate: Boolean) {
        // The session flag suppresses recommended prompts only.
        if (!forceUpdate && SessionState.userDismissedRecommendedUpdateDialog) {
            return
        }
        activity.startActivity(UpgradeActivity.getUpgradeIntent(activity, forceUpdate))
        // Only a forced update removes the calling activity, so a recommended prompt can be left
        // with Back.
        if (forceUpdate) {
            activity.finish()
        }
    }

    override fun onActivityPaused(activity: Activity) {
        scope?.cancel()
    }

    override fun onActivityStarted(activity: Activity) {
        // Recorded on start rather than resume, and for excluded activities too; the hash code
        // tells apart two instances of the same class.
        LastScreen.setCurrentScreen(activity::class.java.simpleName, activity.hashCode())
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

    /**
     * A listener to receive the 'online' event, useful for when the app is in the 'offline' mode.
     */
    interface OfflineCheckListener {
        fun onOnlineDetected()
    }

}
