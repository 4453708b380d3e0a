package com.renvalio.authorization.api.accounts

/**
 * Sealed, so a when over it must handle both HttpError and UnknownError.
 */
public sealed class AccountStatusError {

    /**
     * Every failure carries the conversation id, so callers can read it without matching on the
     * subtype.
     */
    public abstract val conversationId: String?

    /**
     * Used when api call fails with error code
     *
     * @property statusCode failing response status code
     * @property conversationId the ongoing APIs conversation id
     */
    public data class HttpError(
        val statusCode: Int,
        override val conversationId: String? = null
    ) : AccountStatusError()

    /**
     * Used when api call fails with an exception
     *
     * @property exception thrown exception
     * @property conversationId the ongoing APIs conversation id
     */
    public data class UnknownError(
        val exception: Throwable,
        override val conversationId: String? = null
    ) : AccountStatusError()
}
