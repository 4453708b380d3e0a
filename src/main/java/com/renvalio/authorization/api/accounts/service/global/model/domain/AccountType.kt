package com.renvalio.authorization.api.accounts.service.global.model.domain

/**
 * Type of user account.
 */
enum class AccountType(val value: String) {
    /**
     * value holds the wire string; REGISTERED is the only account type.
     */
    REGISTERED("registered");
}
