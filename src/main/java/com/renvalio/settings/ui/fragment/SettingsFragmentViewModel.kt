/*
 * Holds the settings screen's state for SettingsFragment. On creation it launches two coroutines
 * in viewModelScope that fill the settings list and version code, and it records a screen view.
 * These steps therefore run once per view model, not once per recreated view. Clicks arrive
 * through handleItemClicked and leave as one-shot Direction events.
 */
package com.renvalio.settings.ui.fragment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renvalio.settings.tracking.SettingsTracker
import com.renvalio.settings.tracking.SettingsTrackingEvent
import com.renvalio.settings.ui.fragment.model.Direction
import com.renvalio.settings.ui.fragment.model.DisplaySetting
import com.renvalio.settings.ui.fragment.model.DisplayVersionCode
import com.renvalio.utilities.livedata.SingleLiveEvent
import com.renvalio.utilities.result.Result
import javax.inject.Inject
import kotlinx.coroutines.launch

internal class SettingsFragmentViewModel @Inject constructor(
    private val setupSettingsUseCase: SetupSettingsUseCase,
    private val mapDisplaySettingToDirection: MapDisplaySettingToDirection,
    private val getVersionCodeUseCase: GetVersionCodeUseCase,
    private val settingsTracker: SettingsTracker
) : ViewModel(), () -> String by { "SettingsFragmentViewModel" } {

    // This stays without a value until the setup use case returns, so observers receive nothing
    // before then.
    val displaySettingsData: MutableLiveData<List<DisplaySetting>> = MutableLiveData()
    val displayVersionCodeData: MutableLiveData<DisplayVersionCode> = MutableLiveData()
    val directionEvent: MutableLiveData<SingleLiveEvent<Direction>> = MutableLiveData()

    init {
        loadDisplaySettings()
        loadVersionCode()
        track(SettingsTrackingEvent.ScreenView)
    }

    private fun loadDisplaySettings() {
        viewModelScope.launch {
            displaySettingsData.value = setupSettingsUseCase()
        }
    }

    private fun loadVersionCode() {
        viewModelScope.launch {
            // An error while fetching the version code hides it rather than failing the screen; a
            // Success carrying v becomes Show(v).
            displayVersionCodeData.value = when (val result = getVersionCodeUseCase()) {
                is Result.Error -> DisplayVersionCode.Hide
                is Result.Success -> DisplayVersionCode.Show(result.value)
            }
        }
    }

    fun handleItemClicked(item: DisplaySetting.Item) {
        // Each click gets a new wrapper, so two clicks on the same item give two separate events.
        directionEvent.value = SingleLiveEvent(mapDisplaySettingToDirection(item))
    }

    // This is public so the fragment can log its navigation events through the same tracker.
    fun track(event: SettingsTrackingEvent) {
        settingsTracker.track(event)
    }
}
