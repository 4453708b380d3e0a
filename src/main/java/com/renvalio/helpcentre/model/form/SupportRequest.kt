/*
 * Gson serialises a support request: an optional order id, then subject and query type that
 * default to null, and a required body.
 */
package com.renvalio.helpcentre.model.form

import com.google.gson.annotations.SerializedName

@Suppress("MemberVisibilityCanBePrivate")
data class SupportRequest(
    @SerializedName("orderId")
    val orderId: String?,
    @SerializedName("subject")
    val subject: String? = null,
    @SerializedName("queryType")
    val queryType: String? = null,
    @SerializedName("body")
    val body: String
)
