package com.renvalio.authorization.api.accounts.service.global.model

import com.renvalio.authorization.api.Credentials

/**
 * Maps the details entered on the create-account screen to the gateway's request body.
 */
class CreateAccountRequestMapper {
    fun mapToAccountDetails(accountDetails: Credentials.AccountDetails.Global) = CreateAccountRequest(
        email = accountDetails.emailAddress,
        firstName = accountDetails.firstName,
        lastName = accountDetails.lastName,
        password = accountDetails.password
    )
}
