/*
 * Serializable response model that holds one piece of label text.
 */
package com.renvalio.checkout.apicheckoutdetails.model.response

import kotlinx.serialization.Serializable

@Serializable
data class Label(
    val text: String
)
