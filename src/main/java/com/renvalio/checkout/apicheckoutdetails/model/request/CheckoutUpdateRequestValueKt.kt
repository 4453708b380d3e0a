@file:JvmName("CheckoutUpdateRequestValueKt")

package com.renvalio.checkout.apicheckoutdetails.model.request

/**
 * Message of the SerializationException thrown when the object has neither a "firstName" nor a
 * "time" key.
 */
const val UNABLE_TO_DETERMINE_DESERIALISER = "CheckoutUpdateRequestValue - Unable to determine deserializer"
