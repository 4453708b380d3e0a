/*
 * Wraps Play Core's AppUpdateManager so callers get update info as a Result and can start an
 * immediate update flow. The info is fetched on the io context by suspending on the Play task
 * through execute. The flow is started on the ui context through flowForResult, which a caller can
 * replace. Any exception from the flow goes to crashLogger and becomes false.
 */
package com.renvalio.appsupport.version.update

import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.install.model.AppUpdateType
import com.renvalio.appsupport.version.ui.UpgradeActivity
import com.renvalio.coroutines.CoroutineContexts
import com.renvalio.logging.CrashLogger
import com.renvalio.utilities.result.Result
import com.renvalio.utilities.result.error
import com.renvalio.utilities.result.getOrElse
import com.renvalio.utilities.result.logError
import com.renvalio.utilities.result.success
import kotlinx.coroutines.withContext

class GoogleInAppUpdater(
    private val appUpdateManager: AppUpdateManager,
    internal val crashLogger: CrashLogger,
    private val coroutineContexts: CoroutineContexts,
    private val flowForResult: (AppUpdateInfo, UpgradeActivity) -> Boolean = { info, activity ->
        // The request code is delivered back to the activity's result callback
        appUpdateManager.startUpdateFlowForResult(info, AppUpdateType.IMMEDIATE, activity, UpdateManager.IN_APP_UPDATE_REQUEST_CODE)
    }
) : InAppUpdater {

    // Failures of the Play task come back as an error Result, not as a thrown exception.
    override suspend fun getInAppUpdateInfo(): Result<Throwable, AppUpdateInfo> =
        withContext(coroutineContexts.io) {
            appUpdateManager.appUpdateInfo.execute()
        }

    override suspend fun startUpdateFlowForResult(appUpdateInfo: AppUpdateInfo, activity: UpgradeActivity) =
        withContext(coroutineContexts.ui) {
            // Catching Throwable turns any failure to start the flow into an error Result instead
            // of letting it leave the coroutine.
            val result = try {
                flowForResult(appUpdateInfo, activity).success()
            } catch (e: Throwable) {
                e.error()
            }
            // Logging comes before getOrElse, so a failure is still recorded even though the
            // caller only sees false.
            result
                .logError(UpdateErrorLogger(this@GoogleInAppUpdater))
                .getOrElse(false)
        }

}
