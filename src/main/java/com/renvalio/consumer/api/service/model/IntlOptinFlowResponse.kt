/*
 * Wraps the one opt-in flow object found under the "OptInFlow" JSON key.
 */
package com.renvalio.consumer.api.service.model

import com.google.gson.annotations.SerializedName

data class IntlOptinFlowResponse(
    @SerializedName("OptInFlow")
    val optInFlow: IntlOptInFlow
)
