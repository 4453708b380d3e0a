package com.renvalio.consumer.api.client

import androidx.annotation.VisibleForTesting

import com.renvalio.consumer.api.repository.model.Consumer
import com.renvalio.consumer.api.repository.model.ConsumerAddNewAddress
import com.renvalio.consumer.api.repository.model.ConsumerAddNewAddressRequest
import com.renvalio.consumer.api.repository.model.ConsumerAddress
import com.renvalio.consumer.api.repository.model.ConsumerAddressesInfo
import com.renvalio.consumer.api.repository.model.ConsumerUpdate
import com.renvalio.consumer.api.repository.model.ConsumerUpdateError
import com.renvalio.consumer.api.repository.model.ConsumerUpdateRequest
import com.renvalio.consumer.api.repository.model.ControlLocation
import com.renvalio.consumer.api.repository.model.CreditHistory
import com.renvalio.consumer.api.repository.model.CreditHistoryItem
import com.renvalio.consumer.api.repository.model.OptinFlow
import com.renvalio.consumer.api.repository.model.PaycodeError
import com.renvalio.consumer.api.repository.model.PaycodeResponse
import com.renvalio.consumer.api.repository.model.Terms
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

fun IntlApplyPaycodeResponse.toPaycodeResponse() = PaycodeResponse(
    amount = this.amount,
    message = this.message,
    errors = this.errors.mapPaycodeErrors()
)

/**
 * A null error list stays null rather than becoming empty, so callers can tell a missing list from
 * an empty one.
 */
private fun List<IntlPaycodeError>?.mapPaycodeErrors() =
    this?.map { PaycodeError(code = it.code, message = it.message) }

fun IntlAddNewAddressResponse.toConsumerAddNewAddress() = ConsumerAddNewAddress(
    addressId = this.addressId
)

fun IntlTermsResponse.toTerms() = Terms(
    hasAcceptedLatest = this.hasAcceptedLatest
)

fun IntlAccountCreditHistoryResponse.toCreditHistory(): CreditHistory {
    return CreditHistory(
        balance = balance,
        history = history.mapCreditHistoryItems()
    )
}

/**
 * A missing orderId becomes -1 and a missing paycode becomes an empty string, so CreditHistoryItem
 * never receives null for either field.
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
 * The when has no else branch, so a new IntlControlLocation value stops this from compiling until
 * it is mapped.
 */
private fun IntlControlLocation.mapControlLocation() =
    when (this) {
        IntlControlLocation.NONE -> ControlLocation.NONE
        IntlControlLocation.OPT_OUT_REG_FORM -> ControlLocation.OPT_OUT_REG_FORM
        IntlControlLocation.OPT_IN_REG_FORM -> ControlLocation.OPT_IN_REG_FORM
        IntlControlLocation.OPT_OUT_PAYMENTS -> ControlLocation.OPT_OUT_PAYMENTS
        IntlControlLocation.OPT_OUT_TERMS_AND_CONDS -> ControlLocation.OPT_OUT_TERMS_AND_CONDS
    }

@VisibleForTesting
fun IntlConsumer.toConsumer() = Consumer(
    consumerStatus = consumerStatus,
    emailAddress = email,
    name = name,
    phoneNumber = phoneNumber ?: "",
    wantsNewsletter = wantsNewsletter,
    canChangePhoneNumber = canChangePhoneNumber
)

fun ConsumerUpdateRequest.toIntlConsumerUpdateRequest() = IntlConsumerUpdateRequest(
    email = email,
    name = name,
    phoneNumber = phoneNumber,
    wantsNewsletter = wantsNewsletter
)

fun IntlConsumerUpdateResponse.toConsumerUpdate() = ConsumerUpdate(
    shouldRefreshToken = shouldRefreshToken,
    code = code,
    codeType = codeType,
    message = message,
    uri = uri,
    errors = errors.mapConsumerUpdateErrors()
)

/**
 * A null error list maps to null, not to an empty list.
 */
private fun List<IntlConsumerUpdateResponseError>?.mapConsumerUpdateErrors() =
    this?.map { ConsumerUpdateError(property = it.property, status = it.status, message = it.message) }

/**
 * A lone address has no default id to compare against, so isCurrent stays null. The lines are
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
    isCurrent = null
)

fun IntlAddressesResponse.toConsumerAddressesInfo() = ConsumerAddressesInfo(
    savedAddresses = addresses.mapConsumerAddresses(defaultAddress)
)

/**
 * isCurrent is true only where addressId equals defaultAddressId. If none match, every address is
 * false. Entries that share that id are all true.
 */
private fun List<IntlAddress>.mapConsumerAddresses(defaultAddressId: Int): List<ConsumerAddress> {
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
            isCurrent = defaultAddressId == address.addressId
        )
    }
}

fun ConsumerAddress.toIntlAddress(): IntlAddress {
    // This throws IllegalStateException with the message below when addressId is null, because
    // IntlAddress needs a non-null id.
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

fun ConsumerAddNewAddressRequest.toIntlAddNewAddressRequest() = IntlAddNewAddressRequest(
    addressName = addressName,
    line1 = line1,
    line2 = line2,
    line3 = line3,
    line4 = line4,
    zipCode = zipCode,
    city = city
)
