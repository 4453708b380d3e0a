/*
 * Builds a UkWebCheckoutViewModel around the consumer use case the factory holds; create ignores
 * modelClass and casts without a check, so callers must ask for that view model class.
 */
package com.renvalio.webcheckout.uk.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.renvalio.consumer.usecase.GetConsumerConsideringHttpErrorsUseCase

class UkWebCheckoutViewModelViewModelFactory internal constructor(
    private val getConsumerUseCase: GetConsumerConsideringHttpErrorsUseCase
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = UkWebCheckoutViewModel(getConsumerUseCase) as T
}
