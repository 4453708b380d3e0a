/*
 * Wraps a consumer's list of addresses in a single model object.
 */
package com.renvalio.consumer.api.repository.model

data class ConsumerAddressesInfo(
    val addresses: List<ConsumerAddress>,
)
