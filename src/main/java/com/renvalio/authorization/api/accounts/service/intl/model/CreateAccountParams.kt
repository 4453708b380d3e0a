/*
 * Builds the form parameters for creating an account from credentials and a country code. The init
 * block writes four entries (Tenant, acr_values, EmailAddress, Password) into one map, and toMap
 * hands back that same map.
 */
package com.renvalio.authorization.api.accounts.service.intl.model

import com.renvalio.authorization.api.Credentials
import com.renvalio.configuration.CountryCode

/**
 * tenantParams defaults to a new HashMap; a map passed in keeps any other entries it holds, and
 * the four keys are overwritten.
 */
internal class CreateAccountParams(
    accountDetails: Credentials.AccountDetails,
    countryCode: CountryCode,
    private val tenantParams: MutableMap<String, String> = HashMap(4)
) {

    companion object {
        private const val TENANT = "Tenant"
        private const val ACR_VALUES = "acr_values"
        private const val EMAIL_ADDRESS = "EmailAddress"
        private const val PASSWORD = "Password"
    }

    /**
     * For a country code named GB this stores Tenant=GB and acr_values=tenant:GB, then the email
     * address and the password.
     */
    init {
        putTenant(countryCode.name)
        putAcrValues("tenant:" + countryCode.name)
        putEmailAddress(accountDetails.emailAddress)
        putPassword(accountDetails.password)
    }

    /**
     * Each of these getters returns tenantParams and has no backing field, so every put writes to
     * the one map, and init can use them before they are declared.
     */
    private val params
        get() = tenantParams
    private val emailParams
        get() = tenantParams
    private val passwordParams
        get() = tenantParams
    private val acrParams
        get() = tenantParams

    private fun putTenant(tenant: String) {
        tenantParams[TENANT] = tenant
    }

    private fun putAcrValues(acrValues: String) {
        acrParams[ACR_VALUES] = acrValues
    }

    private fun putEmailAddress(emailAddress: String) {
        emailParams[EMAIL_ADDRESS] = emailAddress
    }

    private fun putPassword(emailPassword: String) {
        passwordParams[PASSWORD] = emailPassword
    }

    fun toMap(): Map<String, String> = params

}
