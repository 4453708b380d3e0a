/*
 * Runs the start-up work on the IO dispatcher, in a fixed order: it tracks a device fingerprint,
 * asks the repository for the consumer when a user is logged in, and then builds and logs one
 * launch analytics event. A single atomic flag in the companion is shared by every instance, so
 * only the first call of invoke in the process does any work. The event combines several inputs:
 * device and permission state, consent data, the release track, the stored launch counter, auth
 * details and accessibility settings.
 */
package com.renvalio.appsupport.tracker

import android.content.SharedPreferences
import androidx.annotation.VisibleForTesting
import com.renvalio.analytics.EventLogger
import com.renvalio.analytics.tracking.AppLaunchEventFactory
import com.renvalio.app.prefs.RenvaLioPreferences
import com.renvalio.authorization.api.ravelin.RavelinIdProvider
import com.renvalio.authstateprovider.AuthState
import com.renvalio.authstateprovider.AuthStateProvider
import com.renvalio.configuration.CountryCode
import com.renvalio.configuration.GetReleaseTrack
import com.renvalio.configuration.ReleaseTrack
import com.renvalio.configuration.experiment.ExperimentManager
import com.renvalio.consumer.api.repository.ConsumerRepository
import com.renvalio.coroutines.CoroutineContexts
import com.renvalio.dataconsent.CookiesToAnalyticsMapper
import com.renvalio.experiment.fullstack.DataConsentOnHomeFeature
import com.renvalio.logging.Logger
import com.renvalio.utilities.Accessibility
import com.renvalio.utilities.ConnectivityChecker
import com.renvalio.utilities.compatibility.LocationCompatUtil
import com.renvalio.utilities.permissions.PermissionsChecker
import com.renvalio.utilities.result.Result
import com.renvalio.utilities.ui.OrientationProvider
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.withContext

class AppLaunchedUseCase @Inject constructor(
    private val connectivityChecker: ConnectivityChecker,
    private val experimentManager: ExperimentManager,
    private val jePreferences: RenvaLioPreferences,
    private val eventLogger: EventLogger,
    private val authStateProvider: AuthStateProvider,
    @Named("CommonSharedPreferences") private val commonPreferences: SharedPreferences,
    private val cookiesToAnalyticsMapper: CookiesToAnalyticsMapper,
    private val dataConsentOnHomeFeature: DataConsentOnHomeFeature,
    private val consumerRepository: ConsumerRepository,
    private val permissionsChecker: PermissionsChecker,
    private val locationCompatUtil: LocationCompatUtil,
    private val dispatchers: CoroutineContexts,
    private val orientationProvider: OrientationProvider,
    private val ravelinIdProvider: RavelinIdProvider,
    private val getReleaseTrack: GetReleaseTrack,
    private val countryCode: CountryCode,
    private val accessibility: Accessibility
) {

    companion object {
        /**
         * Once this flag is set to true, every later invoke returns at once. It is exposed for
         * tests, which can set it back to false to run invoke again.
         */
        @VisibleForTesting
        val flag = AtomicBoolean(false)
    }

    /**
     * Returns null when the data consent on home feature is off, so the event carries no cookies
     * type. Otherwise it returns whatever the mapper gives.
     */
    private suspend fun loadCookiesType(): String? {
        val isCookiesDialogEnabled = dataConsentOnHomeFeature.isFeatureEnabled()
        if (!isCookiesDialogEnabled) return null

        return cookiesToAnalyticsMapper.getCookiesTypeForAnalytics()
    }

    /**
     * The when has no else branch, so adding a new ReleaseTrack subtype stops this from compiling
     * until the new type is mapped here.
     */
    private fun isBetaTrack(): Boolean {
        val releaseTrack = getReleaseTrack()
        return when (releaseTrack) {
            is ReleaseTrack.Beta -> true
            is ReleaseTrack.Production -> false
        }
    }

    @Suppress("ComplexMethod")
    private suspend fun sendLaunchEvent() {
        // The launch counter is incremented on every sent event and the new value is attached. For
        // example, a stored 4 becomes 5, and 5 is sent.
        val appLaunchEvent = AppLaunchEventFactory.create(
            connectivityChecker,
            orientationProvider.getRaw(),
            locationCompatUtil.isLocationEnabled(),
            permissionsChecker.isLocationPermissionGranted(),
            experimentManager,
            commonPreferences,
            loadCookiesType(),
            isBetaTrack(),
            countryCode
        ).withLaunchCount(jePreferences.incrementAndGetAppLaunchCounter())

        // Logged-in users add their ids, email and consumer status, and any null among these is
        // sent as an empty string. Logged-out users are only marked as not logged in.
        when (val authState = authStateProvider.authState) {
            is AuthState.LoggedIn -> appLaunchEvent.withUserDetails(
                authState.tokenUserDetails?.renvaLioUserId ?: "",
                authState.tokenUserDetails?.renvaLioUserIdGlobal ?: "",
                authState.tokenUserDetails?.userEmail ?: "",
                authState.consumerStatus ?: ""
            )

            AuthState.LoggedOut -> appLaunchEvent.withIsLoggedIn(false)
        }

        // Large text counts only when the font scale is strictly above 1.0, so the standard scale
        // of 1.0 reports false.
        appLaunchEvent.withAccessibility(
            accessibility.isClosedCaptionsEnabled,
            accessibility.isTalkBackEnabled,
            accessibility.isSwitchAccessEnabled,
            accessibility.fontScale > 1.0f
        )

        val event = appLaunchEvent.build()
        Logger.d(TAG, event.toString())
        eventLogger.logEvent(event)
    }

    private fun trackRavelinFingerprint() {
        ravelinIdProvider.trackFingerprint()
    }

    /**
     * Skipped when no user is logged in. Otherwise the result is only logged, and a failure does
     * not stop the launch event that follows.
     */
    private suspend fun updateConsumerStatus() {
        val isUserLoggedIn = authStateProvider.isUserLoggedIn
        if (isUserLoggedIn.not()) {
            Logger.d(
                TAG,
                "Cannot update consumer status without a consumer available."
            )
            return
        }

        Logger.d(TAG, "Trying to update consumer status... ")
        when (consumerRepository.getConsumer()) {
            is Result.Success -> Logger.d(TAG, "Consumer status: ✅")
            is Result.Error -> Logger.e(TAG, "Consumer status: ❌")
        }
    }

    /**
     * compareAndSet lets exactly one caller flip the flag from false to true, so repeated or
     * concurrent calls return without doing anything.
     */
    suspend operator fun invoke() = withContext(dispatchers.io) {
        if (flag.compareAndSet(false, true).not()) return@withContext

        // This use-case is supposed to be executed once.
        trackRavelinFingerprint()
        // Runs before sendLaunchEvent, so the event is built only after the consumer request has
        // completed or failed.
        updateConsumerStatus()
        sendLaunchEvent()
        Logger.d(TAG, "Finished")
    }
}
