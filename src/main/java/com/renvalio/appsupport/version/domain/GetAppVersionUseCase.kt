package com.renvalio.appsupport.version.domain

import com.renvalio.appsupport.KirkLogger
import com.renvalio.appsupport.version.BuildDateVersionCheckDelegate
import com.renvalio.appsupport.version.UpgradeAction
import com.renvalio.appsupport.version.api.repository.ApplicationVersionRepository
import com.renvalio.appsupport.version.domain.model.AppUpdateStatus
import com.renvalio.appsupport.version.domain.model.ApplicationVersionDomain
import com.renvalio.appsupport.version.domain.model.OfflineStatusDomain
import com.renvalio.logging.Logger
import com.renvalio.utilities.kotlin.isBetween
import com.renvalio.utilities.result.Result
import com.renvalio.utilities.result.error
import com.renvalio.utilities.result.map
import java.time.ZonedDateTime
import javax.inject.Inject
import kotlin.contracts.ExperimentalContracts

const val TAG = "AppSupportUseCase"

/**
 * Whether the running app's version code is below the remote minimum supported version.
 */
internal fun isForceUpdateRequired(
    currentAppVersion: Long,
    versionInfo: ApplicationVersionDomain
): Boolean = currentAppVersion < versionInfo.minimumSupportedVersion

/**
 * Whether the running app's version code is below the remote minimum recommended version.
 */
internal fun isRecommendedUpdateRequired(
    currentAppVersion: Long,
    versionInfo: ApplicationVersionDomain
): Boolean = currentAppVersion < versionInfo.minimumRecommendedVersion

/**
 * Maps the date based [UpgradeAction] onto the matching [AppUpdateStatus].
 */
internal fun UpgradeAction.toAppUpdateStatus(): AppUpdateStatus {
    // Any action other than Force or Recommend maps to WeAreGood.
    return if (this == UpgradeAction.Force){
        AppUpdateStatus.ForceUpdate
    } else if (this == UpgradeAction.Recommend) {
        AppUpdateStatus.Recommended
    } else AppUpdateStatus.WeAreGood
}

/**
 * Reports whether an offline-status entry was found; a plain null check.
 */
@ExperimentalContracts
internal fun isOfflineStatusActive(status: OfflineStatusDomain?): Boolean {
    return status != null
}

/**
 * [GetAppVersionUseCase] evaluates the state of the app and compares it against
 * the given threshold in the flight ruleset to indicate to the host app whether:
 *  1. The app is currently in a state of offline
 *  2. The app needs to be force updated and will be stuck if not
 *  3. The app will work, but will be better using the latest version of the app.
 *  4. Everything is fine, keep rolling.
 *
 * The [buildDateVersionCheckDelegate] is only consulted as a fallback when the API call
 * succeeds but no force/recommendation/offline rule fired.
 */
class GetAppVersionUseCase @Inject constructor(
    private val buildDateVersionCheckDelegate: BuildDateVersionCheckDelegate,
    private val applicationVersionRepository: ApplicationVersionRepository,
    private val kirkLogger: KirkLogger,
    private val getSDKVersion: () -> Int
) {

    @OptIn(ExperimentalContracts::class)
    suspend operator fun invoke(): Result<Throwable, AppUpdateStatus> {
        // Pairing the two values lets the later map destructure both at once.
        val pairVersionWithInfo = { currentAppVersion: Long, versionInfo: ApplicationVersionDomain ->
            Pair(currentAppVersion, versionInfo)
        }
        // Pair the current app version with the remote version info; an error passes through.
        val applicationVersion = when (val result = applicationVersionRepository.getCurrentApplicationVersion()) {
            is Result.Success -> applicationVersionRepository.getApplicationVersionInfo().map {
                pairVersionWithInfo(result.value, it)
            }
            is Result.Error -> error(result.value)
        }
        // An error skips both maps and is returned unchanged, so the build-date delegate is never
        // consulted on failure.
        return applicationVersion
            .map { (currentAppVersion, versionInfo) ->
                val now = ZonedDateTime.now()
                // When several windows contain now, the first entry in list order wins.
                versionInfo.offlineStatus
                    // Find if any entries are valid.
                    .firstOrNull { now.isBetween(it.startDate, it.endDate) }
                    .let { offlineStatus ->
                        when {
                            // Offline is active, skip update type checks
                            offlineStatus != null && isOfflineStatusActive(offlineStatus) -> {
                                logOfflineStatus(offlineStatus)
                                AppUpdateStatus.Offline(
                                    title = offlineStatus.title,
                                    message = offlineStatus.message,
                                    imageUrl = offlineStatus.imageUrl
                                )
                            }
                            // Check update type
                            isForceUpdateRequired(currentAppVersion = currentAppVersion, versionInfo = versionInfo) -> {
                                // A force update is shown only when the device can install it.
                                // With SDK 23 and minimumSDKVersion 26, the result is
                                // AndroidVersionNotSupported.
                                if (getSDKVersion() < versionInfo.minimumSDKVersion) {
                                    logUnsupportedAndroidVersion(versionInfo)
                                    AppUpdateStatus.AndroidVersionNotSupported
                                } else {
                                    logForceUpdate(currentAppVersion, versionInfo)
                                    AppUpdateStatus.ForceUpdate
                                }
                            }
                            // Checked after force, so a version below both minimums gets
                            // ForceUpdate. For example, version 107 with minimumSupported 105 and
                            // minimumRecommended 110 gets Recommended.
                            isRecommendedUpdateRequired(currentAppVersion = currentAppVersion, versionInfo = versionInfo) -> {
                                logRecommendedUpdate(currentAppVersion, versionInfo)
                                AppUpdateStatus.Recommended
                            }
                            else -> {
                                AppUpdateStatus.WeAreGood
                            }
                        }
                    }
            }.map { apiStatus ->
                // We know the server was called successfully before getting to this point and no
                // API updates have been received. We can now check the old date based method.
                if (apiStatus is AppUpdateStatus.WeAreGood) {
                    // Only WeAreGood falls through to the build-date check, so offline and version
                    // rules always take precedence over it.
                    buildDateVersionCheckDelegate.getStatus(true).toAppUpdateStatus()
                } else {
                    apiStatus
                }
            }
    }

    private fun logUnsupportedAndroidVersion(versionInfo: ApplicationVersionDomain) {
        // getSDKVersion is called again here, so the logged value is read at log time.
        val logMessage = "[Android version not supported] currentSDKVersion: ${getSDKVersion()} -> minimumSDKVersion: ${versionInfo.minimumSDKVersion}"

        kirkLogger.logAndroidVersionNotSupported(logMessage)
        Logger.d(TAG, logMessage)
    }

    private fun logForceUpdate(currentAppVersion: Long, versionInfo: ApplicationVersionDomain) {
        val logMessage =
            "[Force update] currentAppVersion: $currentAppVersion -> minimumSupportedVersion: ${versionInfo.minimumSupportedVersion}"
        kirkLogger.logForceUpdate(logMessage)
        Logger.d(TAG, logMessage)
    }

    private fun logOfflineStatus(offlineStatus: OfflineStatusDomain) {
        val logMessage = "[Offline] $offlineStatus"
        kirkLogger.logOffline(logMessage)
        Logger.d(TAG, logMessage)
    }

    private fun logRecommendedUpdate(currentAppVersion: Long, versionInfo: ApplicationVersionDomain) {
        val logMessage =
            "[Recommend update] currentAppVersion: $currentAppVersion -> minimumRecommendedVersion: ${versionInfo.minimumRecommendedVersion}"
        kirkLogger.logRecommendUpdate(logMessage)
        Logger.d(TAG, logMessage)
    }
}
