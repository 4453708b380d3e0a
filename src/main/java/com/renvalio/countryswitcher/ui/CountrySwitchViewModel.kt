/*
 * Drives a country picker screen. On creation it loads the country list and moves uiState from
 * Loading to Content. Row taps are forwarded as one-shot events through a buffered channel that
 * the screen collects via event. Switching a country sets Loading, runs the switch use case, then
 * emits Restart. Because the channel is read with receiveAsFlow, each event reaches only one
 * collector.
 */
package com.renvalio.countryswitcher.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renvalio.configuration.CountryCode
import com.renvalio.countryswitcher.SwitchCountryUseCase
import com.renvalio.countryswitcher.ui.model.DisplayCountry
import com.renvalio.countryswitcher.ui.model.Event
import com.renvalio.countryswitcher.ui.model.UiState
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class CountrySwitchViewModel @Inject constructor(
    private val switchCountryUseCase: SwitchCountryUseCase,
    private val assembleCountriesUseCase: AssembleCountriesUseCase
) : ViewModel() {

    /**
     * Events sent while no one is collecting wait in the buffer until the screen collects again.
     */
    private val eventChannel = Channel<Event>(capacity = Channel.BUFFERED)
    private val eventFlow = eventChannel.receiveAsFlow()
    val uiState: MutableStateFlow<UiState> = MutableStateFlow(UiState.Loading)

    val event: Flow<Event>
        get() = eventFlow

    init {
        loadCountries()
    }

    private fun loadCountries() {
        viewModelScope.launch {
            uiState.value = UiState.Content(countryList = assembleCountriesUseCase())
        }
    }

    fun onCountrySelected(displayCountry: DisplayCountry) {
        viewModelScope.launch {
            eventChannel.send(Event.CountrySelected(displayCountry))
        }
    }

    fun switchCountry(countryCode: CountryCode) {
        viewModelScope.launch {
            uiState.value = UiState.Loading
            switchCountryUseCase(countryCode)
            // Restart is sent only after the switch use case call has returned.
            eventChannel.send(Event.Restart)
        }
    }
}
