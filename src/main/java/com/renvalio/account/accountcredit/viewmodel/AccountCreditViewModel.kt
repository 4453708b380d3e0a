/*
 * Turns two repository calls into LiveData of UiState for the UI: credit history loads when first
 * observed, and a paycode is applied whenever one is set on updatePayCodeRequest. Each emits
 * Loading, then Success or Error from the Result.
 */
package com.renvalio.account.accountcredit.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.renvalio.account.UiState
import com.renvalio.consumer.api.repository.ConsumerRepository
import com.renvalio.consumer.api.repository.model.CreditHistory
import com.renvalio.consumer.api.repository.model.PaycodeResponse
import com.renvalio.utilities.result.Result
import javax.inject.Inject

class AccountCreditViewModel @Inject constructor(
    private val repository: ConsumerRepository
) : ViewModel() {

    /**
     * Each call to getCreditHistoryForEndpoint returns a new LiveData, so assigning a new one here
     * is what fetches the history again.
     */
    var getCreditHistory: LiveData<UiState<CreditHistory>> = getCreditHistoryForEndpoint()

    val updatePayCodeRequest = MutableLiveData<String>()

    /**
     * switchMap drops the earlier code's LiveData when a new code arrives, so observers see only
     * the latest request's states.
     */
    var updatePaycode: LiveData<UiState<PaycodeResponse>> = Transformations.switchMap(updatePayCodeRequest) { payCode ->
        liveData {
            emit(UiState.Loading)
            emit(
                when (val result = repository.applyPaycode(payCode)) {
                    is Result.Error -> UiState.Error(result.value)
                    is Result.Success -> UiState.Success(result.value)
                }
            )
        }
    }

    /**
     * The block runs only once the returned LiveData has an active observer.
     */
    fun getCreditHistoryForEndpoint(): LiveData<UiState<CreditHistory>> = liveData {
        emit(UiState.Loading)
        emit(
            when (val result = repository.getCreditHistory()) {
                is Result.Error -> UiState.Error(result.value)
                is Result.Success -> UiState.Success(result.value)
            }
        )
    }
}
