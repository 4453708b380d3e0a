package com.renvalio.helpcentre.network.listener

import com.renvalio.helpcentre.model.consumerhelp.DisplayData
import com.renvalio.helpcentre.model.consumerhelp.ResponseType
import com.renvalio.helpcentre.model.consumerhelp.StepResponse

/**
 * Flow callback.
 */
interface CustomisationFlowListener {

    /**
     * Call when help centre successfully returned the response.
     *
     * @param displayData Help centre response body containing customisation details.
     * @param responseType [ResponseType] of the response.
     */
    fun onFlowResponse(displayData: DisplayData, responseType: ResponseType) =
        onFlowResponse(displayData, responseType, emptyMap())

    /**
     * Call when help centre successfully returned the response.
     *
     * @param displayData Help centre response body containing customisation details.
     * @param responseType [ResponseType] of the response.
     * @param modals Mapped modals to [StepResponse].
     */
    fun onFlowResponse(
        displayData: DisplayData,
        responseType: ResponseType,
        modals: Map<String, StepResponse> = emptyMap()
    )

    /**
     * Triggered when network call returns an error code or no response body.
     *
     * @param code Response error code.
     * @param reason Error message.
     */
    fun onFailure(code: Int, reason: String)
}
