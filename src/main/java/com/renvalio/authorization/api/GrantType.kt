package com.renvalio.authorization.api

/**
 * OAuth grant types beyond password and refresh_token; [value] is sent as the grant_type field and
 * names guest accounts in the account store.
 */
enum class GrantType(val value: String) {
    Google("google"),
    Facebook("facebook"),
    Guest("otac")
}
