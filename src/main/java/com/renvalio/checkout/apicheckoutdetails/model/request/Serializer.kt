package com.renvalio.checkout.apicheckoutdetails.model.request

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject

// Picks the concrete request type from the key present in the JSON object.
object Serializer : JsonContentPolymorphicSerializer<CheckoutUpdateRequestValue>(CheckoutUpdateRequestValue::class) {
    /**
     * "firstName" is tested first, so an object holding both keys decodes as a customer update. An
     * object with neither key throws, and an input that is not a JSON object also fails.
     */
    override fun selectDeserializer(element: JsonElement): KSerializer<out CheckoutUpdateRequestValue> = when {
        "firstName" in element.jsonObject -> CheckoutUpdateRequestCustomer.serializer()
        "time" in element.jsonObject -> CheckoutUpdateRequestFulfilment.serializer()
        else -> throw SerializationException(UNABLE_TO_DETERMINE_DESERIALISER)
    }
}
