package com.renvalio.authorization.api.accounts

/**
 * Holds the user's [isRegistered] status
 *
 * @property isRegistered indicates status of the user.
 * @property conversationId the ongoing APIs conversation id
 */
public data class AccountStatus(
    val isRegistered: Boolean,
    val conversationId: String? = null,
)
