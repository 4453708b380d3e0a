/*
 * Turns taps on the offline screen's social buttons into flow emissions carrying the configured
 * handle, and logs a screen-view tracking event when start is called. Each click launches a
 * coroutine in viewModelScope that emits on a private MutableSharedFlow, which the view reads
 * through the matching public Flow.
 */
package com.renvalio.appsupport.version.ui.offline

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renvalio.analytics.EventLogger
import com.renvalio.analytics.events.TrackingEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class AppOfflineViewModel(
    private val facebookHandle: String,
    private val twitterHandle: String,
    private val eventLogger: EventLogger
) : ViewModel() {

    /**
     * No replay or buffer, so a tap emitted while nothing collects is dropped.
     */
    private val facebookClicks = MutableSharedFlow<String>()
    private val twitterClicks = MutableSharedFlow<String>()

    val openFacebook: Flow<String> = facebookClicks
    val openTwitter: Flow<String> = twitterClicks

    fun handleFacebookClick() {
        viewModelScope.launch {
            facebookClicks.emit(facebookHandle)
        }
    }

    fun handleTwitterClick() {
        viewModelScope.launch {
            twitterClicks.emit(twitterHandle)
        }
    }

    /**
     * Only logs the event; calling it more than once logs it again.
     */
    fun start() {
        eventLogger.logEvent(
            TrackingEvent.builder()
                .setType("Screen")
                .addData("screen", "/just_eat_closed")
                .addData("screenName", "/just_eat_closed")
                .build())
    }
}
