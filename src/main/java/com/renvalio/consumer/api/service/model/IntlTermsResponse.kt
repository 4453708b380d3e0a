/*
 * Tells whether the latest terms were accepted, read from the "HasAcceptedLatest" key.
 */
package com.renvalio.consumer.api.service.model

import com.google.gson.annotations.SerializedName

data class IntlTermsResponse(
    @SerializedName("HasAcceptedLatest") val hasAcceptedLatest: Boolean
)
