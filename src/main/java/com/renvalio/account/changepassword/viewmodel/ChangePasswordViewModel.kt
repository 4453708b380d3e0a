/*
 * Runs a password change each time a request is posted to changePasswordRequest, and exposes its
 * progress and outcome as UI state. switchMap starts a new liveData block for each posted request.
 * That block emits Loading, calls the repository, then maps the Result to Error or Success.
 */
package com.renvalio.account.changepassword.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import com.renvalio.account.UiState
import com.renvalio.consumer.api.repository.ConsumerRepository
import com.renvalio.consumer.api.repository.model.ChangePasswordRequest
import com.renvalio.utilities.result.Result
import javax.inject.Inject

class ChangePasswordViewModel
@Inject constructor(
    private val consumerRepository: ConsumerRepository
) : ViewModel() {

    val changePasswordRequest = MutableLiveData<ChangePasswordRequest>()

    var changePassword: LiveData<UiState<Unit>>
        = changePasswordRequest.switchMap { request ->
            liveData<UiState<Unit>> {
                // Loading is emitted before the suspending repository call, so observers can show
                // progress while the call runs.
                emit(UiState.Loading)
                val result = consumerRepository.changePassword(request.tenant, request.oldPassword, request.newPassword)
                emit(
                    when (result) {
                        is Result.Error -> UiState.Error(result.value)
                        is Result.Success -> UiState.Success(result.value)
                    }
                )
            }
        }
}
