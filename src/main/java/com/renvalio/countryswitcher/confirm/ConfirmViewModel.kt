/*
 * Holds the confirm screen's state. switchCountry shows Loading, runs the country switch, and then
 * emits a restart event chosen by how the screen was opened. Events are wrapped in SingleLiveEvent
 * and published through a StateFlow that starts with Started.
 */
package com.renvalio.countryswitcher.confirm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renvalio.countryswitcher.SwitchCountryUseCase
import com.renvalio.countryswitcher.confirm.model.Configuration
import com.renvalio.countryswitcher.confirm.model.Event
import com.renvalio.countryswitcher.confirm.model.UiState
import com.renvalio.utilities.livedata.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class ConfirmViewModel @Inject constructor(
    private val switchCountryUseCase: SwitchCountryUseCase,
    private val configuration: Configuration,
): ViewModel()
{
    /**
     * Starts at Content so both buttons begin enabled. Nothing here sets it back to Content, so
     * the buttons stay disabled after a switch starts.
     */
    private val _uiState: MutableStateFlow<UiState> = MutableStateFlow(UiState.Content)
    val uiState: MutableStateFlow<UiState> get() = _uiState

    private val _eventFlow: MutableStateFlow<SingleLiveEvent<Event>> =
        MutableStateFlow(SingleLiveEvent(Event.Started))
    val eventFlow: MutableStateFlow<SingleLiveEvent<Event>> get() = _eventFlow

    fun sendEvent(event: Event) {
        _eventFlow.value = SingleLiveEvent(event)
    }

    fun switchCountry() {
        viewModelScope.launch {

            _uiState.value = UiState.Loading

            switchCountryUseCase.invoke(configuration.countryCodeToSwitchTo)

            // A DeepLink configuration restarts with its original intent, and Generic restarts
            // without one.
            val result = when (configuration) {
                is Configuration.DeepLink -> {
                    Event.RestartFromDeepLink(configuration.deepLinkIntent)
                }

                is Configuration.Generic -> {
                    Event.Restart
                }
            }

            sendEvent(result)
        }
    }
}
