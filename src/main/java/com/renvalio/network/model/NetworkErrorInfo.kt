/*
 * One entry of an error body's Errors list; either field may be null.
 */
package com.renvalio.network.model

import com.google.gson.annotations.SerializedName

data class NetworkErrorInfo(
    @SerializedName("Description") val description: String?,
    @SerializedName("ErrorCode") val errorCode: String?
)
