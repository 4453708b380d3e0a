/*
 * Adapts the shared ConsumerClient contract to IntlConsumerService. Each override converts
 * repository-model input into the Intl service model with the top-level extension functions below,
 * awaits the suspend service call, and maps the Intl response back into repository models. Nothing
 * is cached or shared between calls, so they can be made in any order. Where the Intl model has
 * nullable scalars, the mappers substitute defaults such as -1 or an empty string. Nullable error
 * lists stay null rather than becoming empty, and address updates fail fast with
 * IllegalStateException when addressId is null.
 */
package com.renvalio.consumer.api.client

import com.renvalio.consumer.api.client.mapper.PreferenceMapper
import com.renvalio.consumer.api.repository.model.Consumer
import com.renvalio.consumer.api.repository.model.ConsumerAddNewAddress
import com.renvalio.consumer.api.repository.model.ConsumerAddNewAddressRequest
import com.renvalio.consumer.api.repository.model.ConsumerAddress
import com.renvalio.consumer.api.repository.model.mapAddressLine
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
import androidx.annotation.VisibleForTesting
import com.renvalio.consumer.api.repository.model.ConsumerUpdateError
import com.renvalio.consumer.api.repository.model.ControlLocation
import com.renvalio.consumer.api.repository.model.CreditHistoryItem
import com.renvalio.consumer.api.repository.model.PaycodeError
import com.renvalio.consumer.api.service.model.IntlAccountCreditHistory
import com.renvalio.consumer.api.service.model.IntlAccountCreditHistoryResponse
import com.renvalio.consumer.api.service.model.IntlAddNewAddressRequest
import com.renvalio.consumer.api.service.model.IntlAddNewAddressResponse
import com.renvalio.consumer.api.service.model.IntlAddress
import com.renvalio.consumer.api.service.model.IntlAddressesResponse
import com.renvalio.consumer.api.service.model.IntlApplyPaycodeResponse
import com.renvalio.consumer.api.service.model.IntlConsumer
import com.renvalio.consumer.api.service.model.IntlConsumerUpdateRequest
import com.renvalio.consumer.api.service.model.IntlConsumerUpdateResponse
import com.renvalio.consumer.api.service.model.IntlConsumerUpdateResponseError
import com.renvalio.consumer.api.service.model.IntlControlLocation
import com.renvalio.consumer.api.service.model.IntlOptinFlowResponse
import com.renvalio.consumer.api.service.model.IntlPaycodeError
import com.renvalio.consumer.api.service.model.IntlTermsResponse

/**
 * Holds only the Intl service itself; globalConsumerService goes straight to the ConsumerClient
 * constructor, so behaviour built on it lives in the superclass.
 */
internal class IntlConsumerClient(
    private val consumerService: IntlConsumerService,
    globalConsumerService: GlobalConsumerService
) : ConsumerClient(globalConsumerService) {

    /**
     * The request carries no addressId. Only the id in the response is read back; every other
     * response field is dropped.
     */
    override suspend fun addNewAddress(consumerAddNewAddressRequest: ConsumerAddNewAddressRequest): ConsumerAddNewAddress {
        return consumerService.addNewAddress(consumerAddNewAddressRequest.toIntlAddNewAddressRequest()).toConsumerAddNewAddress()
    }

    /**
     * Phone number nullability is handled in toConsumer, where a missing number becomes an empty
     * string.
     */
    override suspend fun getConsumer(): Consumer {
        return consumerService.getUserDetails().toConsumer()
    }

    override suspend fun getCreditHistory(): CreditHistory {
        return consumerService.readCreditHistory().toCreditHistory()
    }

    /**
     * Only hasAcceptedLatest survives the mapping; any other response field is discarded.
     */
    override suspend fun getTerms(tenant: String): Terms {
        return consumerService.getTerms(tenant).toTerms()
    }

    override suspend fun acceptTerms(tenant: String) {
        // The second argument is always sent empty
        return consumerService.acceptTerms(tenant, "")
    }

    override suspend fun getOptInFlow(): OptinFlow {
        return consumerService.getOptinFlowResponse().toOptinFlow()
    }

    /**
     * Preferences whose key is empty after mapping are dropped. For example, mapped keys "email",
     * "" and "sms" yield a list of two.
     */
    override suspend fun getNotificationPreferences(): List<Preference> {
        return PreferenceMapper.toPreference(consumerService.getNotificationPreferences()).filter { it.key.isNotEmpty() }
    }

    override suspend fun updateNotificationPreferences(items: List<Preference>) {
        return consumerService.setUserPreferences(PreferenceMapper.toIntlPreferenceNet(items))
    }

    /**
     * A null zipCode is forwarded unchanged to the service. The default flag on each address is
     * derived from the response's defaultAddress.
     */
    override suspend fun getAddresses(zipCode: String?): ConsumerAddressesInfo {
        return consumerService.getAddresses(zipCode).toConsumerAddressesInfo()
    }

    override suspend fun updateAddress(consumerAddress: ConsumerAddress): ConsumerAddress {
        // error() throws IllegalStateException before any network call when addressId is null. The
        // id is sent both as its own argument and inside the body from toIntlAddress, which
        // repeats the same null check.
        return (consumerAddress.addressId ?: error("AddressID should never be null for INTL (UK doesn't have it though)")).let {
            consumerService.updateAddress(
                addressId = it,
                consumerAddress = consumerAddress.toIntlAddress()
            ).toConsumerAddress()
        }
    }

    /**
     * No response is mapped or returned, so success is signalled only by the call not throwing.
     */
    override suspend fun deleteAddress(addressId: Int) {
        consumerService.deleteAddress(addressId)
    }

    override suspend fun updateConsumer(consumerUpdateRequest: ConsumerUpdateRequest): ConsumerUpdate {
        return consumerService.updateUserDetails(consumerUpdateRequest.toIntlConsumerUpdateRequest()).toConsumerUpdate()
    }

    /**
     * The service result is returned untyped as Any. Callers get whatever the service produces,
     * with no mapping.
     */
    override suspend fun updateMarketingOptIn(registrationOptIn: Boolean): Any {
        return consumerService.updateMarketingUserOptInPreference(registrationOptIn)
    }

    override suspend fun updateMarketingPreOptOut(preRegistrationOptOut: Boolean): Any {
        return consumerService.updateMarketingUserPreOptOutPreference(preRegistrationOptOut)
    }

    /**
     * The three strings are wrapped unchanged into one IntlChangePassword body. Nothing is checked
     * or trimmed here, so empty passwords reach the service as given.
     */
    override suspend fun changePassword(tenant: String, oldPassword: String, newPassword: String) {
        return consumerService.changePassword(IntlChangePassword(
            tenant = tenant,
            oldPassword = oldPassword,
            newPassword = newPassword
        ))
    }

    /**
     * The same paycode string goes out twice: once as a separate argument and once inside the
     * IntlApplyPaycodeRequest body.
     */
    override suspend fun applyPaycode(paycode: String): PaycodeResponse {
        return consumerService.applyPaycode(
            paycode = paycode,
            applyPaycodeRequest = IntlApplyPaycodeRequest(paycode)
        ).toPaycodeResponse()
    }
}

/**
 * amount and message are copied as-is; only the error list is converted.
 */
fun IntlApplyPaycodeResponse.toPaycodeResponse() = PaycodeResponse(
    amount = this.amount,
    message = this.message,
    errors = this.errors.mapPaycodeErrors()
)

/**
 * Uses a safe call, so a null list maps to null, not to an empty list. A non-null list keeps its
 * order and size, one PaycodeError per entry.
 */
private fun List<IntlPaycodeError>?.mapPaycodeErrors() =
    this?.map { PaycodeError(code = it.code, message = it.message) }

fun IntlAddNewAddressResponse.toConsumerAddNewAddress() = ConsumerAddNewAddress(
    addressId = this.addressId
)

fun IntlTermsResponse.toTerms() = Terms(
    hasAcceptedLatest = this.hasAcceptedLatest
)

/**
 * balance is copied directly; each history entry is converted through mapCreditHistoryItems.
 */
fun IntlAccountCreditHistoryResponse.toCreditHistory(): CreditHistory {
    return CreditHistory(
        balance = balance,
        history = history.mapCreditHistoryItems()
    )
}

/**
 * Absent values get placeholder defaults. An item with orderId null and paycode null becomes
 * orderId -1 and paycode "", so callers must treat -1 as no order.
 */
private fun List<IntlAccountCreditHistory>.mapCreditHistoryItems() = map { item ->
    CreditHistoryItem(
        amount = item.amount,
        dateString = item.dateString,
        description = item.description,
        orderId = item.orderId ?: -1,
        paycode = item.paycode ?: "",
        type = item.type
    )
}

/**
 * Flattens the nested optInFlow object into one OptinFlow. The only converted field is
 * controlLocation.
 */
fun IntlOptinFlowResponse.toOptinFlow(): OptinFlow {
    return OptinFlow(
        androidEnabled = optInFlow.androidEnabled,
        androidSocialLoginEnabled = optInFlow.androidSocialLoginEnabled,
        controlDefaultValue = optInFlow.controlDefaultValue,
        controlLocation = optInFlow.controlLocation.mapControlLocation(),
        enabled = optInFlow.enabled,
        optInStage = optInFlow.optInStage,
        socialLoginEnabled = optInFlow.socialLoginEnabled
    )
}

/**
 * The when has no else branch and covers every listed constant. A new IntlControlLocation value
 * therefore fails compilation here until it is mapped.
 */
private fun IntlControlLocation.mapControlLocation() =
    when (this) {
        IntlControlLocation.NONE -> ControlLocation.NONE
        IntlControlLocation.OPT_OUT_REG_FORM -> ControlLocation.OPT_OUT_REG_FORM
        IntlControlLocation.OPT_IN_REG_FORM -> ControlLocation.OPT_IN_REG_FORM
        IntlControlLocation.OPT_OUT_PAYMENTS -> ControlLocation.OPT_OUT_PAYMENTS
        IntlControlLocation.OPT_OUT_TERMS_AND_CONDS -> ControlLocation.OPT_OUT_TERMS_AND_CONDS
    }

/**
 * Renames email to emailAddress and turns a null phoneNumber into "". For example, phoneNumber
 * null gives "".
 */
@VisibleForTesting
fun IntlConsumer.toConsumer() = Consumer(
    consumerStatus = consumerStatus,
    emailAddress = email,
    name = name,
    phoneNumber = phoneNumber ?: "",
    wantsNewsletter = wantsNewsletter,
    canChangePhoneNumber = canChangePhoneNumber
)

/**
 * A direct field copy; no defaults are applied on the way out, so null fields stay null.
 */
fun ConsumerUpdateRequest.toIntlConsumerUpdateRequest() = IntlConsumerUpdateRequest(
    email = email,
    name = name,
    phoneNumber = phoneNumber,
    wantsNewsletter = wantsNewsletter
)

/**
 * Only errors needs conversion; a null errors list stays null through mapConsumerUpdateErrors.
 */
fun IntlConsumerUpdateResponse.toConsumerUpdate() = ConsumerUpdate(
    shouldRefreshToken = shouldRefreshToken,
    code = code,
    codeType = codeType,
    message = message,
    uri = uri,
    errors = errors.mapConsumerUpdateErrors()
)

/**
 * Keeps order and count, one ConsumerUpdateError per response error.
 */
private fun List<IntlConsumerUpdateResponseError>?.mapConsumerUpdateErrors() =
    this?.map { ConsumerUpdateError(property = it.property, status = it.status, message = it.message) }

/**
 * A lone address has no default id to compare against, so isDefault stays null. The lines are
 * copied as they are, without mapAddressLine.
 */
fun IntlAddress.toConsumerAddress() = ConsumerAddress(
    addressId = addressId,
    addressName = addressName,
    line1 = this.line1,
    line2 = this.line2,
    line3 = this.line3,
    line4 = this.line4,
    zipCode = zipCode,
    city = city,
    isDefault = null
)

/**
 * The response's defaultAddress id is compared with each address's id to set isDefault.
 */
fun IntlAddressesResponse.toConsumerAddressesInfo() = ConsumerAddressesInfo(
    addresses = addresses.mapConsumerAddresses(defaultAddress)
)

/**
 * isDefault is true only where addressId equals defaultAddressId. If none match, every address is
 * false. Entries that share that id are all true.
 */
private fun List<IntlAddress>.mapConsumerAddresses(defaultAddressId: Int): List<ConsumerAddress> {
    // Unlike toConsumerAddress, each line here goes through mapAddressLine. For example, ids [5,
    // 7] with defaultAddressId 7 give isDefault false, then true.
    return map { address ->
        ConsumerAddress(
            addressId = address.addressId,
            addressName = address.addressName,
            line1 = address.line1.mapAddressLine(),
            line2 = address.line2.mapAddressLine(),
            line3 = address.line3.mapAddressLine(),
            line4 = address.line4.mapAddressLine(),
            zipCode = address.zipCode,
            city = address.city,
            isDefault = defaultAddressId == address.addressId
        )
    }
}

/**
 * checkNotNull throws IllegalStateException with the message below when addressId is null. A
 * non-null id is then known non-null for the rest of the function.
 */
fun ConsumerAddress.toIntlAddress(): IntlAddress {
    val validAddressId = checkNotNull(this.addressId) {
        "AddressID will never be null for INTL (UK doesn't have it though)"
    }
    return IntlAddress(
        addressId = validAddressId,
        addressName = addressName,
        line1 = this.line1,
        line2 = this.line2,
        line3 = this.line3,
        line4 = this.line4,
        zipCode = zipCode,
        city = city
    )
}

/**
 * Copies every field except an id, which the request type does not carry; the new id comes back
 * through toConsumerAddNewAddress.
 */
fun ConsumerAddNewAddressRequest.toIntlAddNewAddressRequest() = IntlAddNewAddressRequest(
    addressName = addressName,
    line1 = line1,
    line2 = line2,
    line3 = line3,
    line4 = line4,
    zipCode = zipCode,
    city = city
)
