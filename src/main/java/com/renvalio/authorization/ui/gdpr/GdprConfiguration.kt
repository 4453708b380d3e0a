package com.renvalio.authorization.ui.gdpr

/**
 * Defines how the AuthActivity has to handle the UI and the GDPR select action
 *
 * @property uiGdprState Indicates whether or not Skip button is available and shown to the user.
 * @property gdprAction The action to be performed with the SELECT call when gdpr screen appears
 */
data class GdprConfiguration(
    val uiGdprState: UiGdprState,
    val gdprAction: GdprAction,
)
