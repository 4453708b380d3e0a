/*
 * Implements the updater without Google's real manager. Update info comes from a
 * FakeAppUpdateManager, so it reflects whatever state that fake is given. No update flow is ever
 * started.
 */
package com.renvalio.appsupport.version.update

import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.renvalio.appsupport.version.ui.UpgradeActivity
import com.renvalio.coroutines.CoroutineContexts
import com.renvalio.utilities.result.Result
import kotlinx.coroutines.withContext
import javax.inject.Inject

class NoOpInAppUpdater @Inject constructor(
    private val fakeAppUpdateManager: FakeAppUpdateManager,
    private val coroutineContexts: CoroutineContexts
) : InAppUpdater {

    override suspend fun getInAppUpdateInfo(): Result<Throwable, AppUpdateInfo> =
        withContext(coroutineContexts.io) {
            fakeAppUpdateManager.appUpdateInfo.execute()
        }

    /**
     * Always false, on the ui context like the real updater, so callers take the same path as when
     * a real flow fails to start.
     */
    override suspend fun startUpdateFlowForResult(appUpdateInfo: AppUpdateInfo, activity: UpgradeActivity) =
        withContext(coroutineContexts.ui) {
            false
        }

}
