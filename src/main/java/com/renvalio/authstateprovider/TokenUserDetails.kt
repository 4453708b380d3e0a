package com.renvalio.authstateprovider

/**
 * Only the two user ids and the email are required. Names and phone default to null, and both
 * flags default to false, so an omitted flag reads as a non-temporary, existing account.
 */
data class TokenUserDetails(
    /**
     * The user's domain unique identifier. This will self identify each user for the domain
     */
    val renvaLioUserId: String,

    /**
     * The user's global V4 identifier.
     */
    val renvaLioUserIdGlobal: String,

    /**
     * The user's email address.
     */
    val userEmail: String,

    /**
     * The user's given name.
     */
    val userGivenName: String? = null,

    /**
     * The user's first name.
     */
    val userFirstName: String? = null,


    /**
     * The user's surname.
     */
    val userSurname: String? = null,

    /**
     * The user's phone number.
     */
    val userPhoneNumber: String? = null,

    /**
     * Temporary User
     */
    val isTemporaryUser: Boolean = false,

    /**
     * Is New Account
     */
    val isNewRegistration: Boolean = false,
)
