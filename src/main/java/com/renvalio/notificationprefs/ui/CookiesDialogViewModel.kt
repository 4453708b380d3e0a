/*
 * Runs a cookie-consent dialog. Two cold flows decide whether to show it and whether a stored
 * choice must be cleared. The two click handlers save the user's choice, switch optional tracking
 * and then emit the chosen mode so the UI can dismiss the dialog. Each flow built with flow {}
 * runs its use case again on every collection.
 */
package com.renvalio.notificationprefs.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renvalio.analytics.OptionalTrackingManager
import com.renvalio.dataconsent.model.CookiesMode
import com.renvalio.dataconsent.model.CookiesModeValidity
import com.renvalio.dataconsent.usecase.AcceptAllCookiesUseCase
import com.renvalio.dataconsent.usecase.AcceptRequiredCookiesUseCase
import com.renvalio.dataconsent.usecase.ClearCookiesPreferenceUseCase
import com.renvalio.dataconsent.usecase.GetCookiesPreferenceUseCase
import com.renvalio.experiment.fullstack.DataConsentOnHomeFeature
import com.renvalio.logging.CrashLogger
import com.renvalio.notificationprefs.tracking.CookiesDialogTracker
import com.renvalio.notificationprefs.usecase.ShouldShowCookiesDialogUseCase
import com.renvalio.utilities.result.getOrElse
import com.renvalio.utilities.result.logError
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

class CookiesDialogViewModel @Inject constructor(
    private val acceptAllCookiesUseCase: AcceptAllCookiesUseCase,
    private val acceptRequiredCookiesUseCase: AcceptRequiredCookiesUseCase,
    private val getCookiesPreferenceUseCase: GetCookiesPreferenceUseCase,
    private val clearCookiesPreferenceUseCase: ClearCookiesPreferenceUseCase,
    private val crashLogger: CrashLogger,
    private val cookiesDialogTracker: CookiesDialogTracker,
    private val shouldShowCookiesDialogUseCase: ShouldShowCookiesDialogUseCase,
    private val optionalTrackingManager: OptionalTrackingManager,
    private val dataConsentOnHomeFeature: DataConsentOnHomeFeature,
) : ViewModel() {

    /**
     * Clears the stored choice. The not-shown event is tracked only while dataConsentOnHomeFeature
     * reports itself disabled.
     */
    fun clearConsentPreference() {
        clearCookiesPreferenceUseCase.invoke()
        if (!dataConsentOnHomeFeature.isFeatureEnabled()) {
            cookiesDialogTracker.trackDialogNotShown()
        }
    }

    /**
     * Created with no replay, so a mode emitted while no collector is subscribed is dropped; the
     * UI must be collecting before a click is handled.
     */
    private val mutableDismissDialogFlow = MutableSharedFlow<CookiesMode>()
    private val dismissDialogWithCookiesModeFlow: Flow<CookiesMode> =
        mutableDismissDialogFlow

    /**
     * The displayed event is tracked only when shouldShow is true, and again on every new
     * collection.
     */
    private val showDataConsentDialogFlow: Flow<Boolean> = flow {
        val shouldShow = shouldShowCookiesDialogUseCase.invoke()
        if (shouldShow) {
            cookiesDialogTracker.trackDialogDisplayed()
        }
        emit(shouldShow)
    }

    /**
     * A failed lookup is logged and replaced by NotYetChosen, which yields false, so an error
     * never causes the preference to be cleared.
     */
    private val shouldClearConsentPreferenceFlow: Flow<Boolean> = flow {
        getCookiesPreferenceUseCase.invoke().logError {
            crashLogger.logHandledException(it)
        }.getOrElse(CookiesModeValidity.NotYetChosen).let {
            emit(isInvalidOrLegacy(it))
        }
    }

    /**
     * Any Invalid instance, whatever it holds, gives true; Legacy gives true; NotYetChosen gives
     * false.
     */
    private fun isInvalidOrLegacy(cookiesModeValidity: CookiesModeValidity) =
        cookiesModeValidity is CookiesModeValidity.Invalid
                || cookiesModeValidity == CookiesModeValidity.Legacy

    val dismissDialogWithCookiesMode: Flow<CookiesMode> get() = dismissDialogWithCookiesModeFlow

    val shouldClearConsentPreference: Flow<Boolean> get() = shouldClearConsentPreferenceFlow

    val showDataConsentDialog: Flow<Boolean> get() = showDataConsentDialogFlow

    /**
     * The save result is only logged, so tracking, enabling optional tracking and dismissal go
     * ahead even when saving fails. ALL is emitted last.
     */
    fun handleAcceptAllClick() {
        viewModelScope.launch {
            acceptAllCookiesUseCase().logError {
                crashLogger.logHandledException(it)
            }
            cookiesDialogTracker.trackAcceptAllClicked()
            optionalTrackingManager.turnOnOptionalTracking()
            mutableDismissDialogFlow.emit(CookiesMode.ALL)
        }
    }

    /**
     * Same order as handleAcceptAllClick, but optional tracking is turned off and REQUIRED is
     * emitted.
     */
    fun handleAcceptRequiredClick() {
        viewModelScope.launch {
            acceptRequiredCookiesUseCase().logError {
                crashLogger.logHandledException(it)
            }
            cookiesDialogTracker.trackAcceptRequiredClicked()
            optionalTrackingManager.turnOffOptionalTracking()
            mutableDismissDialogFlow.emit(CookiesMode.REQUIRED)
        }
    }
}
