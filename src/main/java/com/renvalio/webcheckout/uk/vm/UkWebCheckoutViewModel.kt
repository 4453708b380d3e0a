/*
 * Loads consumer details for the UK checkout screen and publishes each stage as a ConsumerResult
 * in LiveData. getCustomerDetails posts Loading at once. It then runs the use case in a coroutine
 * from BaseViewModel and replaces Loading with Success or Error.
 */
package com.renvalio.webcheckout.uk.vm

import androidx.lifecycle.MutableLiveData
import com.renvalio.consumer.usecase.GetConsumerConsideringHttpErrorsUseCase
import com.renvalio.utilities.BaseViewModel
import com.renvalio.utilities.result.Result
import kotlinx.coroutines.launch

class UkWebCheckoutViewModel internal constructor(private val getConsumerUseCase: GetConsumerConsideringHttpErrorsUseCase) :
    BaseViewModel() {

    val consumer: MutableLiveData<ConsumerResult> = MutableLiveData()

    fun getCustomerDetails() {
        // Setting value directly requires the main thread, and observers see Loading before any
        // result.
        consumer.value = ConsumerResult.Loading
        launch {
            // Each call launches a separate coroutine, so overlapping calls each publish their own
            // result.
            when (val response = getConsumerUseCase.invoke()) {
                is Result.Error -> {
                    consumer.value = ConsumerResult.Error(response.value)
                }
                is Result.Success -> {
                    consumer.value = ConsumerResult.Success(response.value)
                }
            }
        }
    }
}
