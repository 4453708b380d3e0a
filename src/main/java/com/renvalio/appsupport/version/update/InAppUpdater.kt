package com.renvalio.appsupport.version.update

import com.google.android.play.core.appupdate.AppUpdateInfo
import com.renvalio.appsupport.version.ui.UpgradeActivity
import com.renvalio.utilities.result.Result

/**
 * Asks the store for an update and starts its in-app update flow.
 */
interface InAppUpdater {
    suspend fun getInAppUpdateInfo(): Result<Throwable, AppUpdateInfo>

    /**
     * Returns whether the flow was started.
     */
    suspend fun startUpdateFlowForResult(appUpdateInfo: AppUpdateInfo, activity: UpgradeActivity): Boolean
}
