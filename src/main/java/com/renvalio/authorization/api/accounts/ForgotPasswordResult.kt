package com.renvalio.authorization.api.accounts

/**
 * Sealed, so a when over the result must handle all four outcomes. Every outcome carries the
 * requested email and the conversation id, which callers can read without matching on the subtype.
 * Error carries the thrown exception, while UnknownError has none to report.
 */
public sealed class ForgotPasswordResult(
    open val email: String,
    open val conversationId: String?,
) {

    /**
     * Used when Reset Password link was sent successfully
     *
     * @property email Current user's email address
     * @property conversationId the ongoing APIs conversation id
     */
    public data class Success(
        override val email: String,
        override val conversationId: String? = null,
    ) : ForgotPasswordResult(email, conversationId)

    /**
     * Used when the given email address was not found
     *
     * @property email Current user's email address
     * @property conversationId the ongoing APIs conversation id
     */
    public data class EmailNotFound(
        override val email: String,
        override val conversationId: String? = null,
    ) : ForgotPasswordResult(email, conversationId)

    /**
     * Used when the API failed with an exception
     *
     * @property email Current user's email address
     * @property exception thrown exception
     * @property conversationId the ongoing APIs conversation id
     */
    public data class Error(
        override val email: String,
        val exception: Throwable,
        override val conversationId: String? = null,
    ) : ForgotPasswordResult(email, conversationId)

    /**
     * Used when the API failed for an unknown reason
     *
     * @property email Current user's email address
     * @property conversationId the ongoing APIs conversation id
     */
    public data class UnknownError(
        override val email: String,
        override val conversationId: String? = null,
    ) : ForgotPasswordResult(email, conversationId)
}
