/*
 * Gson-mapped response that exposes its lowercase status key as statusInfo.
 */
package com.renvalio.checkout.api.service.model.response.uk

import com.google.gson.annotations.SerializedName

data class ResponseInflightOrderNetKong(
    @SerializedName("status")
    val statusInfo: StatusInfoNet
)
