/*
 * A fee amount in cents, decoded with kotlinx.serialization, not Gson.
 */
package com.renvalio.checkout.api.service.model.response.uk

import kotlinx.serialization.Serializable

@Serializable data class FeeConfig(val amountCents: Int)
