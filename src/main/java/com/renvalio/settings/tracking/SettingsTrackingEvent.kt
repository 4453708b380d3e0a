/*
 * The closed set of settings analytics events, one singleton each, and SettingsTracker.track must
 * handle every case.
 */
package com.renvalio.settings.tracking

sealed class SettingsTrackingEvent {
    object ScreenView : SettingsTrackingEvent()
    object AccountInfo : SettingsTrackingEvent()
    object ChangePassword : SettingsTrackingEvent()
    object AccountCredit : SettingsTrackingEvent()
    object Legal : SettingsTrackingEvent()
}
