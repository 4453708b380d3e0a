/*
 * Failure cases for building display text from a consumer address; each case keeps the address it
 * was raised for.
 */
package com.renvalio.checkout.ui.nativecheckout

import com.renvalio.consumer.api.repository.model.ConsumerAddress

sealed class AddressDisplayError(open val address: ConsumerAddress) {

    data class MissingOrInvalidZipcode(override val address: ConsumerAddress) : AddressDisplayError(address)
    data class MissingCity(override val address: ConsumerAddress) : AddressDisplayError(address)
    data class MissingLine1(override val address: ConsumerAddress) : AddressDisplayError(address)
    /**
     * Used when both line1 and city are blank, and chosen ahead of the single-field cases.
     */
    data class MissingBoth(override val address: ConsumerAddress) : AddressDisplayError(address)
}
