/*
 * Reply to a consumer update. It holds a flag saying whether to refresh the token, plus optional
 * per-property errors, a numeric code with its type, a message and a URI.
 */
package com.renvalio.consumer.api.service.model

import com.google.gson.annotations.SerializedName

/**
 * Only shouldRefreshToken is non-null, so every other field may be absent. Each entry in errors is
 * an IntlConsumerUpdateResponseError.
 */
data class IntlConsumerUpdateResponse(@SerializedName("ShouldRefreshToken")
                                      val shouldRefreshToken: Boolean,
                                      @SerializedName("Errors")
                                      val errors: List<IntlConsumerUpdateResponseError>?,
                                      @SerializedName("Code")
                                      val code: Int?,
                                      @SerializedName("CodeType")
                                      val codeType: String?,
                                      @SerializedName("Message")
                                      val message: String?,
                                      @SerializedName("Uri")
                                      val uri: String?)
