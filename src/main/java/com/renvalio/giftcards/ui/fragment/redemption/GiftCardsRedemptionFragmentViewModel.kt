/*
 * Turns screen actions into coroutine work on viewModelScope and publishes the outcomes through
 * two LiveData streams. executeAction passes typed text to the validation use case, and its
 * boolean becomes a ValidationResult state. It passes a code to the apply use case: an error value
 * is posted as UI state, and a success value is wrapped in a SingleLiveEvent for navigation.
 * Observers see only read-only LiveData views of the private mutable holders.
 */
package com.renvalio.giftcards.ui.fragment.redemption

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renvalio.giftcards.ui.common.RedemptionAction
import com.renvalio.giftcards.ui.common.RedemptionUiState
import com.renvalio.giftcards.ui.common.SuccessFragmentArgument
import com.renvalio.utilities.livedata.SingleLiveEvent
import com.renvalio.utilities.result.Result
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Calling an instance as a function returns the fixed name that comes from ViewModelNameProvider.
 */
internal class GiftCardsRedemptionFragmentViewModel @Inject constructor(
    private val validateRedemptionCodeUseCase: ValidateRedemptionCodeUseCase,
    private val applyCodeUseCase: ApplyCodeUseCase
) : ViewModel(), () -> String by ViewModelNameProvider {

    private val mutableUiStateData = MutableLiveData<RedemptionUiState>()
    private val mutableNavigationData = MutableLiveData<SingleLiveEvent<SuccessFragmentArgument>>()

    internal val navigationData: LiveData<SingleLiveEvent<SuccessFragmentArgument>>
        get() = mutableNavigationData
    internal val uiStateData: LiveData<RedemptionUiState>
        get() = mutableUiStateData

    /**
     * Results are set through .value, not postValue. This relies on the coroutine resuming on
     * viewModelScope's main-thread dispatcher.
     */
    private fun applyCode(code: String) {
        viewModelScope.launch {
            val result = applyCodeUseCase(code)
            when (result) {
                is Result.Error -> mutableUiStateData.value =
                    result.value
                is Result.Success -> mutableNavigationData.value =
                    SingleLiveEvent(result.value)
            }
        }
    }

    private fun validateInput(text: String) {
        viewModelScope.launch {
            mutableUiStateData.value =
                RedemptionUiState.ValidationResult(isValid = validateRedemptionCodeUseCase.invoke(text))
        }
    }

    internal fun executeAction(action: RedemptionAction) {
        when (action) {
            is RedemptionAction.ValidateUserInput -> validateInput(action.text)
            is RedemptionAction.ApplyCode -> applyCode(action.code)
        }
    }
}
