/*
 * Runs one help API request and reports its progress as a LOADING, SUCCESS or ERROR step through
 * LiveData, with the view model itself passed to the service as the callback. On success the
 * response parts are stored in displayData, responseType and modals before SUCCESS is posted, so
 * an observer should read those fields when it sees SUCCESS. Every update uses postValue, so
 * callbacks may come from any thread, but if several values are posted before the main thread
 * runs, only the last is delivered.
 */
package com.renvalio.helpcentre.ui.order.chapi.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.renvalio.helpcentre.log.ChapiLog
import com.renvalio.helpcentre.model.consumerhelp.DisplayData
import com.renvalio.helpcentre.model.consumerhelp.ResponseType
import com.renvalio.helpcentre.model.consumerhelp.StepResponse
import com.renvalio.helpcentre.network.ConsumerHelpApiService
import com.renvalio.helpcentre.network.listener.CustomisationFlowListener
import com.renvalio.kirk.Kirk

class ConsumeHelpApiFlowViewModel(
    private val consumerHelpApiService: ConsumerHelpApiService,
    private val kirk: Kirk
) : ViewModel(), CustomisationFlowListener {

    private val flowData = MutableLiveData<ConsumerHelpApiFlowStep>()

    var displayData: DisplayData? = null
    /**
     * Set only in onFlowResponse, so reading it before the first successful response throws.
     */
    lateinit var responseType: ResponseType
    var modals: Map<String, StepResponse> = mapOf()

    var url: String? = null

    var data: Any? = null

    var method: String? = null

    fun chapiGet(url: String?) {
        flowData.postValue(ConsumerHelpApiFlowStep.loading())
        consumerHelpApiService.getRequest(url!!, this)
    }

    fun chapiPost(url: String, data: Any?) {
        flowData.postValue(ConsumerHelpApiFlowStep.loading())
        consumerHelpApiService.postRequest(url, data, this)
    }

    /**
     * Re-posts a SUCCESS step so observers are notified again; a null or ERROR step is replaced by
     * LOADING.
     */
    fun checkData() {
        if (flowData.value != null && flowData.value!!.status == ConsumerHelpApiFlowStep.Status.SUCCESS) {
            flowData.postValue(flowData.value)
        } else {
            flowData.postValue(ConsumerHelpApiFlowStep.loading())
        }
    }

    fun getConsumerApiFlowData(): LiveData<ConsumerHelpApiFlowStep> {
        return flowData
    }

    override fun onFailure(code: Int, reason: String) {
        kirk.log(ChapiLog.chapiError("ChApi", code.toString(), reason))
        flowData.postValue(ConsumerHelpApiFlowStep.error())
    }

    override fun onFlowResponse(
        displayData: DisplayData,
        responseType: ResponseType,
        modals: Map<String, StepResponse>
    ) {
        this.modals = modals
        this.displayData = displayData
        this.responseType = responseType

        flowData.postValue(ConsumerHelpApiFlowStep.success())
    }
}
