/*
 * Loads the signed-in consumer and sends profile updates, exposing each as LiveData of UiState for
 * the screen to observe. getUser is built once, when the view model is created. updateUser runs
 * again for each value posted to updateUserRequest. Both emit Loading first, then map the Result
 * into Success or Error.
 */
package com.renvalio.account.accountinfo.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import com.renvalio.account.UiState
import com.renvalio.account.accountinfo.UpdateUserSyncUseCase
import com.renvalio.consumer.api.repository.ConsumerRepository
import com.renvalio.consumer.api.repository.model.Consumer
import com.renvalio.consumer.api.repository.model.ConsumerUpdate
import com.renvalio.consumer.api.repository.model.ConsumerUpdateRequest
import com.renvalio.utilities.result.Result
import javax.inject.Inject

class AccountInfoViewModel @Inject constructor(
    private val consumerRepository: ConsumerRepository,
    private val updateUserSyncUseCase: UpdateUserSyncUseCase
) : ViewModel() {

    var getUser: LiveData<UiState<Consumer>> = this.getUserFromEndpoint()
    val updateUserRequest = MutableLiveData<ConsumerUpdateRequest>()

    /**
     * switchMap starts a fresh liveData block per request, so after a newer request the earlier
     * block's results are no longer delivered; nothing runs until a request is posted and
     * updateUser is observed.
     */
    var updateUser: LiveData<UiState<ConsumerUpdate>> =
        updateUserRequest.switchMap { updateUserRequestBody ->
            liveData {
                emit(UiState.Loading)
                val state = when (val result = updateUserSyncUseCase(updateUserRequestBody)) {
                    is Result.Error -> UiState.Error(result.value)
                    is Result.Success -> UiState.Success(result.value)
                }
                emit(state)
            }
        }

    /**
     * The liveData builder runs its block only once it has an active observer, not when the
     * property is assigned.
     */
    fun getUserFromEndpoint(): LiveData<UiState<Consumer>> = liveData {
        emit(UiState.Loading)
        val state = when (val result = consumerRepository.getConsumer()) {
            is Result.Error -> UiState.Error(result.value)
            is Result.Success -> UiState.Success(result.value)
        }
        emit(state)
    }
}
