package com.renvalio.consumer.api.client

import com.renvalio.consumer.api.client.mapper.PreferenceMapper
import com.renvalio.consumer.api.repository.model.Consumer
import com.renvalio.consumer.api.repository.model.ConsumerAddNewAddress
import com.renvalio.consumer.api.repository.model.ConsumerAddNewAddressRequest
import com.renvalio.consumer.api.repository.model.ConsumerAddress
import com.renvalio.consumer.api.repository.model.ConsumerAddressesInfo
import com.renvalio.consumer.api.repository.model.ConsumerUpdate
import com.renvalio.consumer.api.repository.model.ConsumerUpdateRequest
import com.renvalio.consumer.api.repository.model.CreditHistory
import com.renvalio.consumer.api.repository.model.OptinFlow
import com.renvalio.consumer.api.repository.model.PaycodeResponse
import com.renvalio.consumer.api.repository.model.Preference
import com.renvalio.consumer.api.repository.model.Terms
import com.renvalio.consumer.api.service.GlobalConsumerService
import com.renvalio.consumer.api.service.IntlConsumerService
import com.renvalio.consumer.api.service.model.IntlApplyPaycodeRequest
import com.renvalio.consumer.api.service.model.IntlChangePassword

/**
 * Adapter from the shared client API to IntlConsumerService: requests and replies are converted
 * between repository models and service models. Only globalConsumerService goes to the base class.
 */
internal class IntlConsumerClient(
    private val consumerService: IntlConsumerService,
    globalConsumerService: GlobalConsumerService
) : ConsumerClient(globalConsumerService) {

    override suspend fun addNewAddress(consumerAddNewAddressRequest: ConsumerAddNewAddressRequest): ConsumerAddNewAddress {
        return consumerService.addNewAddress(consumerAddNewAddressRequest.toIntlAddNewAddressRequest()).toConsumerAddNewAddress()
    }

    override suspend fun getConsumer(): Consumer? {
        return consumerService.getUserDetails().toConsumer()
    }

    override suspend fun getCreditHistory(): CreditHistory? {
        return consumerService.readCreditHistory().toCreditHistory()
    }

    override suspend fun getTerms(tenant: String): Terms? {
        return consumerService.getTerms(tenant).toTerms()
    }

    override suspend fun acceptTerms(tenant: String) {
        // The second argument is always sent empty
        return consumerService.acceptTerms(tenant, "")
    }

    override suspend fun getOptInFlow(): OptinFlow {
        return consumerService.getOptinFlowResponse().toOptinFlow()
    }

    override suspend fun getNotificationPreferences(): List<Preference> {
        // Mapped preferences with an empty key are dropped, so callers never get an entry they
        // cannot address. An empty service reply gives an empty list.
        return PreferenceMapper.toPreference(consumerService.getNotificationPreferences()).filter { it.key.isNotEmpty() }
    }

    override suspend fun updateNotificationPreferences(items: List<Preference>) {
        return consumerService.setUserPreferences(PreferenceMapper.toIntlPreferenceNet(items))
    }

    override suspend fun getAddresses(zipCode: String?): ConsumerAddressesInfo {
        return consumerService.getAddresses(zipCode).toConsumerAddressesInfo()
    }

    override suspend fun updateAddress(consumerAddress: ConsumerAddress): ConsumerAddress {
        // An address with no addressId throws IllegalStateException here, before any request is
        // sent, because the update call needs the id.
        return (consumerAddress.addressId ?: error("AddressID should never be null for INTL (UK doesn't have it though)")).let {
            consumerService.updateAddress(
                addressId = it,
                consumerAddress = consumerAddress.toIntlAddress()
            ).toConsumerAddress()
        }
    }

    override suspend fun deleteAddress(addressId: Int) {
        consumerService.deleteAddress(addressId)
    }

    override suspend fun updateConsumer(consumerUpdateRequest: ConsumerUpdateRequest): ConsumerUpdate? {
        return consumerService.updateUserDetails(consumerUpdateRequest.toIntlConsumerUpdateRequest()).toConsumerUpdate()
    }

    /**
     * The service reply is handed back untyped, with no mapping.
     */
    override suspend fun updateMarketingOptIn(registrationOptIn: Boolean): Any {
        return consumerService.updateMarketingUserOptInPreference(registrationOptIn)
    }

    override suspend fun updateMarketingPreOptOut(preRegistrationOptOut: Boolean): Any {
        return consumerService.updateMarketingUserPreOptOutPreference(preRegistrationOptOut)
    }

    override suspend fun changePassword(tenant: String, oldPassword: String, newPassword: String) {
        // The tenant travels inside the request body as tenantId, next to both passwords.
        return consumerService.changePassword(IntlChangePassword(
            tenantId = tenant,
            oldPassword = oldPassword,
            newPassword = newPassword
        ))
    }

    override suspend fun applyPaycode(paycode: String): PaycodeResponse? {
        // The same paycode is passed twice, as its own argument and inside the request body. Both
        // must carry the same value.
        return consumerService.applyPaycode(
            paycode = paycode,
            applyPaycodeRequest = IntlApplyPaycodeRequest(paycode)
        ).toPaycodeResponse()
    }
}
