/*
 * Lists the SmartLock outcomes that SmartLockTracker reports. Objects stand for fixed outcomes,
 * while the data classes carry the flag or credential that decides the eventExtra value.
 */
package com.renvalio.smartlock.tracking

import com.google.android.gms.auth.api.credentials.Credential

sealed class SmartLockTrackingEvent {
    object HintFailed : SmartLockTrackingEvent()
    object NoSavedAccounts : SmartLockTrackingEvent()
    object AutoSignInDisabled : SmartLockTrackingEvent()
    object SavePasswordSuccess : SmartLockTrackingEvent()
    object SavePasswordUpdateFailure : SmartLockTrackingEvent()
    object SavePasswordDeclined : SmartLockTrackingEvent()
    object GetSavedAccountFailure : SmartLockTrackingEvent()
    object HintDeclined : SmartLockTrackingEvent()
    object GetSavedAccountDeclined : SmartLockTrackingEvent()
    data class DeleteCredentials(val isSuccessful: Boolean) : SmartLockTrackingEvent()
    data class ConnectionEvent(val isSuccessful: Boolean): SmartLockTrackingEvent()
    data class GetSavedAccount(val userRequested: Boolean) : SmartLockTrackingEvent()
    /**
     * The tracker reads only the credential's name, to check whether it is blank; no other
     * credential data is logged.
     */
    data class HintAutoFill(val credentials: Credential) : SmartLockTrackingEvent()
    data class SavedPassword(val isSuccessful: Boolean) : SmartLockTrackingEvent()
}
