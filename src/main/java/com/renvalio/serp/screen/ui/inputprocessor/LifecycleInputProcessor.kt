/*
 * Turns lifecycle events of the search activity into view-model UI events through a single
 * observer that processLifecycleEvents builds and attaches. Creation starts two rendering timers,
 * and every resume requests basket-finder button setup. Destruction flags the UI state and, only
 * when the activity is finishing, asks to go back to the home screen.
 */
package com.renvalio.serp.screen.ui.inputprocessor

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.renvalio.serp.screen.ui.event.GoBackToHomeScreen
import com.renvalio.serp.screen.ui.event.RenderingPerformanceTimer
import com.renvalio.serp.screen.ui.event.RequestSetupForBasketFinderButtonEvent
import com.renvalio.serp.screen.ui.event.StartRenderingPerformanceTimers
import com.renvalio.utilities.fp.Reader
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

@ExperimentalCoroutinesApi
@FlowPreview
internal fun createLifecycleObserver(): Reader<SearchActivityInputContext, LifecycleObserver> = Reader { inputContext ->
    object : LifecycleObserver {
        // ON_ANY with a (LifecycleOwner, Event) signature receives every event, so the when below
        // picks out the ones handled.
        @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
        fun onLifecycleEvent(source: LifecycleOwner, event: Lifecycle.Event) {
            when (event) {
                Lifecycle.Event.ON_CREATE -> {
                    inputContext.viewModel.dispatchUiEvent(
                        StartRenderingPerformanceTimers(
                            listOf(
                                RenderingPerformanceTimer.FIRST_RESTAURANT_CARD_TIMER,
                                RenderingPerformanceTimer.FIRST_CAROUSEL_CUISINE_FILTER_TIMER
                            )
                        )
                    )
                }
                Lifecycle.Event.ON_RESUME -> {
                    inputContext.viewModel.dispatchUiEvent(RequestSetupForBasketFinderButtonEvent)
                }
                Lifecycle.Event.ON_DESTROY -> {
                    // Set on every destroy, including one caused by a configuration change.
                    inputContext.uiState.ignoreSearchOverlayFocusChange = true
                    // isFinishing is false when the activity is destroyed only to be recreated, so
                    // GoBackToHomeScreen is sent only on a real finish.
                    if (inputContext.activity.isFinishing) {
                        inputContext.viewModel.dispatchUiEvent(GoBackToHomeScreen)
                    }
                }
                else -> Unit
            }
        }
    }
}

@ExperimentalCoroutinesApi
@FlowPreview
internal fun processLifecycleEvents(): Reader<SearchActivityInputContext, Unit> =
    Reader { inputContext ->
        with(inputContext.activity.lifecycle) {
            // Adding the observer after creation still delivers ON_CREATE, because the lifecycle
            // replays events up to its current state to a newly added observer.
            addObserver(createLifecycleObserver().run(inputContext))
        }
    }
