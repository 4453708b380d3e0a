/*
 * Models the outcome of a connect attempt as a closed set of cases, so a Kotlin `when` over a
 * ConnectResult can be exhaustive without an else branch. Every case carries the credentials used
 * and an optional conversation id. Success adds the issued tokens, Challenge adds a challenge
 * string, and the rest name failure kinds.
 */
package com.renvalio.authorization.api

/**
 * Both properties are open so each subclass can redeclare them as its own constructor parameters
 * and pass them up; conversationId defaults to null throughout.
 */
sealed class ConnectResult(
    open val credentials: Credentials,
    open val conversationId: String? = null,
) {
    data class Success(
        override val credentials: Credentials,
        val token: String,
        val refreshToken: String,
        val expiresIn: Long,
        val wasAutoLogin: Boolean = false,
        override val conversationId: String? = null,
    ) : ConnectResult(credentials, conversationId)

    /**
     * challenge is a var, unlike every other field here, so reassigning it changes this instance's
     * equals and hashCode.
     */
    data class Challenge(
        override val credentials: Credentials,
        var challenge: String,
        override val conversationId: String? = null,
    ) : ConnectResult(credentials, conversationId)

    /**
     * Error is the only case carrying a cause, and that Throwable may be null.
     */
    data class Error(override val credentials: Credentials, val exception: Throwable?, override val conversationId: String? = null) :
        ConnectResult(credentials, conversationId)
    data class UnknownError(override val credentials: Credentials, override val conversationId: String? = null) :
        ConnectResult(credentials, conversationId)
    data class InvalidCredentials(override val credentials: Credentials, override val conversationId: String? = null) :
        ConnectResult(credentials, conversationId)
    data class FailedToRetrieveTerms(override val credentials: Credentials, override val conversationId: String? = null) :
        ConnectResult(credentials, conversationId)

    /**
     * These cases hold only credentials and conversationId, so two instances of the same case are
     * equal exactly when both values match.
     */
    data class RefreshTokenExpired(override val credentials: Credentials, override val conversationId: String? = null) :
        ConnectResult(credentials, conversationId)
    data class UserExistsOrInvalidDetails(override val credentials: Credentials, override val conversationId: String? = null) :
        ConnectResult(credentials, conversationId)
    data class TooManyConnections(override val credentials: Credentials, override val conversationId: String? = null) :
        ConnectResult(credentials, conversationId)
    data class IncapsulaBlockError(override val credentials: Credentials, override val conversationId: String? = null) : ConnectResult(credentials, conversationId)
}
