package com.renvalio.consumer.api.client

import androidx.annotation.VisibleForTesting
import com.renvalio.consumer.api.repository.model.Consumer
import com.renvalio.consumer.api.repository.model.ConsumerAddress
import com.renvalio.consumer.api.repository.model.ConsumerAddressesInfo
import com.renvalio.consumer.api.service.model.UkAddress
import com.renvalio.consumer.api.service.model.UkAddressesResponse
import com.renvalio.consumer.api.service.model.UkConsumer

/**
 * Nulls fill the slots with no source in UkAddress. Every address line goes through
 * mapAddressLine, so all three follow the same rule.
 */
private fun List<UkAddress>.mapAddresses(): List<ConsumerAddress> {
    return map { ConsumerAddress(
            null,
            it.addressName,
            mapAddressLine(it.line1),
            mapAddressLine(it.line2),
            mapAddressLine(it.line3),
            null,
            it.city,
            it.zipCode,
            it.isDefault) }
}

/**
 * The order of addresses in the response is kept.
 */
internal fun UkAddressesResponse.toConsumerAddressesInfo() =
        ConsumerAddressesInfo(addresses = addresses.mapAddresses())

@VisibleForTesting
fun UkConsumer.toConsumer() = Consumer(
        id = id,
        createdAt = createdDate,
        email = emailAddress,
        name = "$firstName $lastName".trim(),
        phone = phoneNumber.orEmpty(),
        dateOfBirth = dateOfBirth,
        termsAndConditionsId = termsAndConditionsId,
        status = consumerStatus)
