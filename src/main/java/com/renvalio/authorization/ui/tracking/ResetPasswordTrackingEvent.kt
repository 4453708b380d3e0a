/*
 * Defines a closed set of reset-password tracking events. Events without data are singleton
 * objects, and events with data are data classes whose conversationId defaults to null.
 */
package com.renvalio.authorization.ui.tracking

/**
 * Being sealed, a `when` over these events can be exhaustive without an else branch.
 */
sealed class ResetPasswordTrackingEvent {
    object ScreenView : ResetPasswordTrackingEvent()
    object StartChangePassword : ResetPasswordTrackingEvent()
    object SubmitChangePassword : ResetPasswordTrackingEvent()

    data class PasswordChanged(val conversationId: String? = null) :
        ResetPasswordTrackingEvent()

    /**
     * Defaults to an empty set when no field names are given.
     */
    data class InlineError(val inlineErrorFields: Set<String> = emptySet()) :
        ResetPasswordTrackingEvent()

    data class GenericError(val conversationId: String? = null) :
        ResetPasswordTrackingEvent()

    data class InvalidTokenError(val conversationId: String? = null) :
        ResetPasswordTrackingEvent()

    data class BreachedCredentialsError(val conversationId: String? = null) :
        ResetPasswordTrackingEvent()

    object PasswordMismatchError : ResetPasswordTrackingEvent()
    data class InvalidResetLinkError(val conversationId: String? = null) :
        ResetPasswordTrackingEvent()
    data class ChangePasswordScreenOpened(val conversationId: String? = null):
        ResetPasswordTrackingEvent()
    object RestartResetPasswordFlowClicked : ResetPasswordTrackingEvent()
}
