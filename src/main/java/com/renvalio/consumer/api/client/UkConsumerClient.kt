/*
 * Serves consumer operations for the UK by sending address listing, consumer details and
 * notification preferences to the UK consumer service, and mapping its responses to the shared
 * repository models. Adding and updating an address make no network call and just report success,
 * while the other operations throw UnsupportedOperationException. The top-level extension
 * functions at the end turn UK address and consumer records into the shared models.
 */
package com.renvalio.consumer.api.client

import com.renvalio.consumer.api.client.mapper.PreferenceMapper
import com.renvalio.consumer.api.repository.model.ConsumerAddNewAddress
import com.renvalio.consumer.api.repository.model.ConsumerAddNewAddressRequest
import com.renvalio.consumer.api.repository.model.ConsumerAddress
import com.renvalio.consumer.api.repository.model.mapAddressLine
import com.renvalio.consumer.api.repository.model.ConsumerAddressesInfo
import com.renvalio.consumer.api.repository.model.ConsumerUpdate
import com.renvalio.consumer.api.repository.model.ConsumerUpdateRequest
import com.renvalio.consumer.api.repository.model.CreditHistory
import com.renvalio.consumer.api.repository.model.OptinFlow
import com.renvalio.consumer.api.repository.model.Preference
import com.renvalio.consumer.api.repository.model.Terms
import com.renvalio.consumer.api.service.GlobalConsumerService
import com.renvalio.consumer.api.service.UkConsumerService
import com.renvalio.consumer.api.service.model.uk.NotificationPreferencesRequest
import com.renvalio.logging.logDebug
import androidx.annotation.VisibleForTesting
import com.renvalio.consumer.api.repository.model.Consumer
import com.renvalio.consumer.api.service.model.UkAddress
import com.renvalio.consumer.api.service.model.UkAddressesResponse
import com.renvalio.consumer.api.service.model.UkConsumer

/**
 * The global service is handed to the base class. The class also implements a function type
 * through a lambda, so invoking an instance returns the fixed string "UkConsumerClient".
 */
class UkConsumerClient(
    private val consumerService: UkConsumerService,
    globalConsumerService: GlobalConsumerService
) : ConsumerClient(globalConsumerService), () -> String by { "UkConsumerClient" } {

    // The Nothing return type shows callers this call never returns normally.
    override suspend fun acceptTerms(tenant: String): Nothing {
        throw UnsupportedOperationException("Accept Term Endpoint not supported for UK")
    }

    // No request is sent, so the request argument is ignored and the result wraps null.
    override suspend fun addNewAddress(consumerAddNewAddressRequest: ConsumerAddNewAddressRequest): ConsumerAddNewAddress {
        logDebug { "No API available for UK. Accept the address and let the user try it on checkout." }
        return ConsumerAddNewAddress(null)
    }

    override suspend fun applyPaycode(paycode: String): Nothing {
        throw UnsupportedOperationException("applyPaycode Endpoint not supported for UK")
    }

    override suspend fun changePassword(tenant: String, oldPassword: String, newPassword: String) {
        throw UnsupportedOperationException("Change password Endpoint not supported for UK")
    }

    override suspend fun deleteAddress(addressId: Int) {
        throw UnsupportedOperationException("Delete Address Endpoint not supported for UK.")
    }

    // zipCode is ignored because the UK service call takes no filter, so every stored address is
    // returned.
    override suspend fun getAddresses(zipCode: String?): ConsumerAddressesInfo {
        return consumerService.getAddresses().toConsumerAddressesInfo()
    }

    // The display name and phone number are normalised by toConsumer below.
    override suspend fun getConsumer() =
        consumerService.getUserDetails().toConsumer()

    override suspend fun getCreditHistory(): CreditHistory {
        throw UnsupportedOperationException("Get Credit History Endpoint not supported for UK")
    }

    // Each service preference becomes a shared Preference through PreferenceMapper, keeping the
    // service's order.
    override suspend fun getNotificationPreferences() =
        with(PreferenceMapper) {
            consumerService.getNotificationPreferences().preferences.map { toPreference(it) }
        }

    // The expression body throws, so this never produces an OptinFlow.
    override suspend fun getOptInFlow(): OptinFlow =
        // The UK Api doesn't have this endpoint.
        throw UnsupportedOperationException("Optin flow Endpoint not supported for UK")

    override suspend fun getTerms(tenant: String): Terms {
        throw UnsupportedOperationException("Get Terms Endpoint not supported for UK")
    }

    // The input comes back unchanged, so the caller treats the edit as saved even though nothing
    // was sent.
    override suspend fun updateAddress(consumerAddress: ConsumerAddress): ConsumerAddress {
        logDebug { "No API available for UK. Accept the address and let the user try it on checkout." }
        return consumerAddress
    }

    override suspend fun updateConsumer(consumerUpdateRequest: ConsumerUpdateRequest): ConsumerUpdate {
        throw UnsupportedOperationException("Update Consumer Endpoint not supported for UK")
    }

    override suspend fun updateMarketingOptIn(registrationOptIn: Boolean): Any {
        throw UnsupportedOperationException("Update Marketing OptIn Endpoint not supported for UK")
    }

    override suspend fun updateMarketingPreOptOut(preRegistrationOptOut: Boolean): Any {
        throw UnsupportedOperationException("Update Marketing PreOptOut Endpoint not supported for UK")
    }

    // All items are converted and sent together in one request rather than one call per
    // preference.
    override suspend fun updateNotificationPreferences(items: List<Preference>) {
        consumerService.setUserPreferences(
            NotificationPreferencesRequest(with(PreferenceMapper) { items.map { toUkPreferenceNet(it) } })
        )
    }
}

/**
 * The id and the sixth field are set to null because UK addresses carry no value for them. Each
 * line goes through mapAddressLine, and the input order is kept.
 */
private fun List<UkAddress>.mapAddresses(): List<ConsumerAddress> {
    return map { ConsumerAddress(
            null,
            it.addressName,
            it.line1.mapAddressLine(),
            it.line2.mapAddressLine(),
            it.line3.mapAddressLine(),
            null,
            it.city,
            it.zipCode,
            it.isDefault) }
}

/**
 * Only the address list is filled in, and any other ConsumerAddressesInfo fields take their
 * defaults.
 */
internal fun UkAddressesResponse.toConsumerAddressesInfo() =
        ConsumerAddressesInfo(addresses = addresses.mapAddresses())

/**
 * Public for tests. For example, firstName "Ann" with an empty lastName gives "Ann " and trims to
 * "Ann", while two empty names give "". A null phoneNumber becomes "".
 */
@VisibleForTesting
fun UkConsumer.toConsumer() = Consumer(
        id = id,
        createdDate = createdDate,
        emailAddress = emailAddress,
        name = "$firstName $lastName".trim(),
        phoneNumber = phoneNumber.orEmpty(),
        dateOfBirth = dateOfBirth,
        termsAndConditionsId = termsAndConditionsId,
        consumerStatus = consumerStatus)
