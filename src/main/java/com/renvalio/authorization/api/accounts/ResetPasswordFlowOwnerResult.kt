/*
 * Represents four possible results of a reset-password flow owner lookup as a sealed hierarchy.
 * Each case repeats the reset token and optional conversation id, so callers can read them without
 * matching, while a `when` over the cases must handle all four.
 */
package com.renvalio.authorization.api.accounts

/**
 * The base properties are open so each data subclass can redeclare them in its own constructor,
 * which puts them into that subclass's equals, hashCode and copy.
 */
sealed class ResetPasswordFlowOwnerResult(
    open val resetToken: String,
    open val conversationId: String? = null
) {

    /**
     * The email defaults to null, so a Success need not carry an address.
     */
    data class Success(
        override val resetToken: String,
        val email: String? = null,
        override val conversationId: String? = null
    ) : ResetPasswordFlowOwnerResult(resetToken, conversationId)

    data class NotFound(
        override val resetToken: String,
        override val conversationId: String? = null
    ) : ResetPasswordFlowOwnerResult(resetToken, conversationId)

    data class Error(
        override val resetToken: String,
        val exception: Throwable,
        override val conversationId: String? = null
    ) : ResetPasswordFlowOwnerResult(resetToken, conversationId)

    data class UnknownError(
        override val resetToken: String,
        override val conversationId: String? = null
    ) : ResetPasswordFlowOwnerResult(resetToken, conversationId)
}
