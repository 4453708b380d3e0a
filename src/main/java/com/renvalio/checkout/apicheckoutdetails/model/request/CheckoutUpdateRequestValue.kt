/*
 * Sealed base of update payloads; Serializer picks the subtype from the JSON keys present.
 */
package com.renvalio.checkout.apicheckoutdetails.model.request

import kotlinx.serialization.Serializable

@Serializable(with = Serializer::class)
sealed class CheckoutUpdateRequestValue
