/*
 * Turns the header location use case's results into a HeaderLocation state, starting at Loading,
 * which the header delegate collects.
 */
package com.renvalio.offers.ui.header

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renvalio.utilities.result.Result
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class OffersActivityViewModel @Inject constructor(
    private val getHeaderLocationUseCase: GetHeaderLocationUseCase
) : ViewModel() {

    /**
     * A StateFlow keeps only the latest value and drops equal repeats, so a late collector gets
     * the current state at once.
     */
    private val locationState: MutableStateFlow<HeaderLocation> = MutableStateFlow(HeaderLocation.Loading)

    val location: Flow<HeaderLocation> = locationState

    init {
        viewModelScope.launch {
            // This starts once per view model instance. Each Error becomes Failure and each
            // Success wraps its value, and collection stops when viewModelScope is cleared.
            getHeaderLocationUseCase().collect { result ->
                locationState.emit(
                    when (result) {
                        is Result.Error -> {
                            HeaderLocation.Failure
                        }
                        is Result.Success -> {
                            HeaderLocation.Success(result.value)
                        }
                    }
                )
            }
        }
    }
}
