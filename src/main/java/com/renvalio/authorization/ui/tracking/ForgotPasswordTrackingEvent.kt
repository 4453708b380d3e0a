/*
 * Defines a closed set of event values for a forgot-password flow: objects for events that carry
 * no data, and data classes holding sets of field names and, in some, an optional conversation id,
 * all defaulting to empty or null.
 */
package com.renvalio.authorization.ui.tracking

/**
 * Sealed, so a when over these events can be exhaustive without an else branch.
 */
sealed class ForgotPasswordTrackingEvent {

    object ScreenView : ForgotPasswordTrackingEvent()

    data class Start(val autoFilledFields: Set<String> = emptySet()) : ForgotPasswordTrackingEvent()

    data class Submit(val autoFilledFields: Set<String> = emptySet()) : ForgotPasswordTrackingEvent()

    data class ResetEmailDispatched(
        val autoFilledFields: Set<String> = emptySet(),
        val conversationId: String? = null,
    ) : ForgotPasswordTrackingEvent()

    /**
     * Nothing stops one field name from appearing in both sets.
     */
    data class InlineError(
        val autoFilledFields: Set<String> = emptySet(),
        val inlineErrorFields: Set<String> = emptySet(),
    ) : ForgotPasswordTrackingEvent()

    data class GenericError(
        val autoFilledFields: Set<String> = emptySet(),
        val conversationId: String? = null,
    ) : ForgotPasswordTrackingEvent()

    data class NoAccountError(
        val autoFilledFields: Set<String> = emptySet(),
        val conversationId: String? = null,
    ) : ForgotPasswordTrackingEvent()

    object OpenEmailClicked : ForgotPasswordTrackingEvent()

    object WrongAccountClicked : ForgotPasswordTrackingEvent()
}
