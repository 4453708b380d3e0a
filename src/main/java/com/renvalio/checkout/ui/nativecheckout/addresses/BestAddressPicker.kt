package com.renvalio.checkout.ui.nativecheckout.addresses

import com.renvalio.consumer.api.repository.model.ConsumerAddress

/**
 * Picks the address the checkout form starts with from the consumer's saved addresses, and is told
 * which one the user picked last.
 */
interface BestAddressPicker {

    fun pickBestAddress(addresses: List<ConsumerAddress>): ConsumerAddress?

    fun updateLastSelectedAddress(address: ConsumerAddress)
}
