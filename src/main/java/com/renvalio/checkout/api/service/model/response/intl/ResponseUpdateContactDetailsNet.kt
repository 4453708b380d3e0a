/*
 * Gson reads Orderable into a nullable flag, left null when absent.
 */
package com.renvalio.checkout.api.service.model.response.intl

import com.google.gson.annotations.SerializedName

data class ResponseUpdateContactDetailsNet(
    @SerializedName("Orderable") val isOrderable: Boolean?
)
