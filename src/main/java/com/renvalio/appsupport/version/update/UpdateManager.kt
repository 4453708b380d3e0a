/*
 * Runs an app upgrade for an upgrade screen. It asks the in-app updater for update info, then
 * either starts an immediate in-app flow or sends the user to the Play Store. Both suspending
 * entry points switch to the UI coroutine context before they read update info or touch the
 * activity. A separate polling entry restarts an update the platform reports as already in
 * progress. Errors go to the crash logger as handled exceptions and are never rethrown.
 */
package com.renvalio.appsupport.version.update

import androidx.core.app.ActivityCompat
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.renvalio.appsupport.version.ui.UpgradeActionNavigator
import com.renvalio.appsupport.version.ui.UpgradeActivity
import com.renvalio.coroutines.CoroutineContexts
import com.renvalio.logging.CrashLogger
import com.renvalio.logging.logDebug
import com.renvalio.utilities.result.Result
import kotlinx.coroutines.withContext

// Acts as its own log tag provider
class UpdateManager(
    private val inAppUpdater: InAppUpdater,
    private val upgradeActionNavigator: UpgradeActionNavigator,
    private val coroutineContexts: CoroutineContexts,
    private val crashLogger: CrashLogger
) : () -> String by { "UpdateManager" } {

    companion object {
        const val IN_APP_UPDATE_REQUEST_CODE = 555
    }

    // The result is whatever the chosen branch yields. The in-app branch hands the same info and
    // activity to the updater to start its flow.
    suspend fun startUpdateProcess(activity: UpgradeActivity) = withContext(coroutineContexts.ui) {
        when (val updateAction = determineUpdateAction()) {
            is UpdateAction.InAppUpdate ->
                inAppUpdater.startUpdateFlowForResult(
                    updateAction.appUpdateInfo,
                    activity
                )
            is UpdateAction.GooglePlayRedirect -> {
                upgradeActionNavigator.goToGooglePlay()
                // Runs after the Play Store has been opened, and closes this activity together
                // with the activities below it in the same task that share its affinity.
                ActivityCompat.finishAffinity(activity)
            }
        }
    }

    // Every path returns an action, because any failure falls back to the redirect. For example,
    // if an update is available but only the flexible type is allowed, the result is still a
    // redirect.
    private suspend fun determineUpdateAction(): UpdateAction {
        return when (val result = inAppUpdater.getInAppUpdateInfo()) {
            is Result.Error -> {
                // The error is recorded without being rethrown, so the caller still gets the
                // redirect.
                crashLogger.logHandledException(result.value)
                logDebug { "Error retrieving info. Redirect to play store as last resort." }
                UpdateAction.GooglePlayRedirect
            }
            is Result.Success -> {
                val appUpdateInfo = result.value
                if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
                    appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)
                ) {
                    logDebug { "Found an in-app update available." }
                    UpdateAction.InAppUpdate(appUpdateInfo)
                } else {
                    logDebug { "No update available. Redirect to play store as last resort." }
                    UpdateAction.GooglePlayRedirect
                }
            }
        }
    }

    // Only an availability of developer-triggered-in-progress restarts the flow. Errors and every
    // other state are just logged, so nothing else happens on repeated calls while no update is
    // pending.
    suspend fun continueUpdateIfStalled(activity: UpgradeActivity) = withContext(coroutineContexts.ui) {
        when (val result = inAppUpdater.getInAppUpdateInfo()) {
            is Result.Error -> {
                logDebug { "Error when polling. Doing nothing."}
                crashLogger.logHandledException(result.value)
            }
            is Result.Success -> {
                val appUpdateInfo = result.value
                if (appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                    // A synthetic exception is logged so that a stalled update appears in crash
                    // reports even though no call failed.
                    crashLogger.logHandledException(Exception("Update was stalled. Re-triggering."))
                    inAppUpdater.startUpdateFlowForResult(appUpdateInfo, activity)
                } else {
                    logDebug { "No update in progress. Doing nothing." }
                }
            }
        }
    }

    // Unlike the update paths, this does not suspend or switch context. It opens the website first
    // and only then finishes the activity's affinity.
    fun goToWebsite(activity: UpgradeActivity) {
        upgradeActionNavigator.goToWebsite()
        ActivityCompat.finishAffinity(activity)
    }
}
