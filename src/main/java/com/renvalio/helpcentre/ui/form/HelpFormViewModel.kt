/*
 * Sends each SupportRequest posted to sendRequestLiveData through HelpFormRepository and reports
 * the progress as UiState values, and also exposes the order history from OrdersRepository.
 * Sending is driven by switchMap, so it happens only while requestUiStateLiveData has an active
 * observer.
 */
package com.renvalio.helpcentre.ui.form

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import com.renvalio.helpcentre.model.form.SupportRequest
import com.renvalio.helpcentre.network.form.HelpFormRepository
import com.renvalio.ordersapi.repository.OrdersRepository
import com.renvalio.utilities.result.Result

class HelpFormViewModel internal constructor(
    private val repository: HelpFormRepository,
    ordersRepository: OrdersRepository,
) : ViewModel() {

    val sendRequestLiveData = MutableLiveData<SupportRequest>()

    val orderHistoryList = ordersRepository.getOrderHistoryList()

    // Every posted request is sent; the state goes Loading, then Success or Error.
    var requestUiStateLiveData: LiveData<UiState<Nothing>> = sendRequestLiveData.switchMap {
        liveData {
            emit(UiState.Loading)
            // The repository's Result is mapped to a UiState, and an Error keeps its value
            // unchanged for the observer.
            repository.sendSupportRequest(it).let {
                when (it) {
                    is Result.Success -> UiState.Success
                    is Result.Error -> UiState.Error(it.value)
                }.let { state -> emit(state) }
            }
        }
    }
}
