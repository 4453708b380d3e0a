/*
 * Represents five possible results of a password reset as a sealed hierarchy. Each case repeats
 * the reset token and optional conversation id from the base class, so callers can read them on
 * any result. A `when` over the subclasses must cover all five cases.
 */
package com.renvalio.authorization.api.accounts

sealed class ResetPasswordResult(
    open val resetToken: String,
    open val conversationId: String? = null
) {

    data class Success(
        override val resetToken: String,
        override val conversationId: String? = null
    ) : ResetPasswordResult(resetToken, conversationId)

    /**
     * Only Error carries the underlying Throwable. UnknownError, InvalidToken and
     * BreachedCredentials carry just the token and conversation id.
     */
    data class Error(
        override val resetToken: String,
        val exception: Throwable,
        override val conversationId: String? = null
    ) : ResetPasswordResult(resetToken, conversationId)

    data class InvalidToken(
        override val resetToken: String,
        override val conversationId: String? = null
    ) : ResetPasswordResult(resetToken, conversationId)

    data class BreachedCredentials(
        override val resetToken: String,
        override val conversationId: String? = null
    ) : ResetPasswordResult(resetToken, conversationId)

    data class UnknownError(
        override val resetToken: String,
        override val conversationId: String? = null
    ) : ResetPasswordResult(resetToken, conversationId)
}
