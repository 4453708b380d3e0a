/*
 * Turns the online flag and the build-date checker's answers into one UpgradeAction by testing
 * conditions in a fixed priority order, and passes the recommended-prompt time update through to
 * the checker.
 */
package com.renvalio.appsupport.version

import com.renvalio.appsupport.KirkLogger
import com.renvalio.logging.Logger

open class BuildDateVersionCheckDelegate(
    private val buildDateVersionChecker: BuildDateVersionChecker,
    private val kirkLogger: KirkLogger
) {

    fun getStatus(online: Boolean): UpgradeAction {
        // Offline or a disabled feature gives NotEnabled, and a check already done today gives
        // NoAction. Force wins over Recommend. Today's check time is stored only when neither
        // applies, so Force or Recommend comes back on every later call that day.
        return when {
            !online -> {
                Logger.d(TAG, "offline")
                UpgradeAction.NotEnabled
            }
            !buildDateVersionChecker.isFeatureEnabled() -> {
                Logger.d(TAG, "feature_build_date_version_check is not yet active")
                UpgradeAction.NotEnabled
            }
            !buildDateVersionChecker.shouldDoBuildDateVersionCheck() -> {
                UpgradeAction.NoAction
            }
            buildDateVersionChecker.shouldShowForceUpdate() -> {
                kirkLogger.log("Build date - force update")
                UpgradeAction.Force
            }
            buildDateVersionChecker.shouldShowRecommendUpdate() -> {
                kirkLogger.log("Build date - recommend update")
                UpgradeAction.Recommend
            }
            else -> {
                buildDateVersionChecker.updateBuildVersionCheckTime()
                UpgradeAction.NoAction
            }
        }
    }

    fun updateRecommendedVersionCheckTime() {
        buildDateVersionChecker.updateRecommendedVersionCheckTime()
    }

    companion object {
        private const val TAG = "BuildDateVersionCheckDelegate"

    }
}
