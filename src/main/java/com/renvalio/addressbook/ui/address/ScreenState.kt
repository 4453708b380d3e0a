/*
 * Three sealed states, so a when over ScreenState can be exhaustive without an else branch.
 */
package com.renvalio.addressbook.ui.address

import com.renvalio.consumer.api.repository.model.ConsumerAddress

sealed class ScreenState {

    object Add : ScreenState()

    data class Edit(
        val consumerAddress: ConsumerAddress,
    ) : ScreenState()

    /**
     * Only postCode must be given; the other fields default to null.
     */
    data class AddAndPrepopulate(
        val addressLine1: String? = null,
        val addressLine2: String? = null,
        val addressLine3: String? = null,
        val city: String? = null,
        val postCode: String,
    ) : ScreenState()
}
