/*
 * Turns UI events into use case results and exposes them as LiveData. Each event set on uiEvents
 * makes basketIndicatorResult switch to a new liveData block, which runs the matching use case and
 * emits its result once. showActiveBasketFinder feeds uiEvents from the show use case's flow,
 * wrapping each value in an update event. Results are computed only while basketIndicatorResult
 * has an active observer.
 */
package com.renvalio.activebasketfinder.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.renvalio.activebasketfinder.model.BasketFinderResult
import com.renvalio.activebasketfinder.model.ClearActiveBasketUseCase
import com.renvalio.activebasketfinder.model.DismissActiveBasketUseCase
import com.renvalio.activebasketfinder.model.Host
import com.renvalio.activebasketfinder.model.NavigateToMenuScreenUseCase
import com.renvalio.activebasketfinder.model.OpenActiveBasketUseCase
import com.renvalio.activebasketfinder.model.ReShowActiveBasketUseCase
import com.renvalio.activebasketfinder.model.ShowActiveBasketUseCase
import com.renvalio.activebasketfinder.model.UpdateActiveBasketUseCase
import com.renvalio.activebasketfinder.model.ViewActiveBasketUseCase
import com.renvalio.activebasketfinder.ui.event.ActiveBasketFinderClickedEvent
import com.renvalio.activebasketfinder.ui.event.ActiveBasketFinderDismissedEvent
import com.renvalio.activebasketfinder.ui.event.ClearActiveBasketEvent
import com.renvalio.activebasketfinder.ui.event.GoToActiveBasketMenuScreenEvent
import com.renvalio.activebasketfinder.ui.event.ReShowActiveBasketFinderEvent
import com.renvalio.activebasketfinder.ui.event.UiEvent
import com.renvalio.activebasketfinder.ui.event.UpdateActiveBasketFinderEvent
import com.renvalio.activebasketfinder.ui.event.ViewActiveBasketFinderEvent
import com.renvalio.utilities.result.Result
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

@ExperimentalCoroutinesApi
class ActiveBasketFinderViewModel @Inject internal constructor(
    private val showActiveBasketUseCase: ShowActiveBasketUseCase,
    @Suppress("MemberVisibilityCanBePrivate")
    internal val openActiveBasketUseCase: OpenActiveBasketUseCase,
    @Suppress("MemberVisibilityCanBePrivate")
    internal val navigateToMenuScreenUseCase: NavigateToMenuScreenUseCase,
    @Suppress("MemberVisibilityCanBePrivate")
    internal val clearActiveBasketUseCase: ClearActiveBasketUseCase,
    @Suppress("MemberVisibilityCanBePrivate")
    internal val dismissActiveBasketUseCase: DismissActiveBasketUseCase,
    @Suppress("MemberVisibilityCanBePrivate")
    internal val reShowActiveBasketUseCase: ReShowActiveBasketUseCase,
    @Suppress("MemberVisibilityCanBePrivate")
    internal val updateActiveBasketUseCase: UpdateActiveBasketUseCase,
    @Suppress("MemberVisibilityCanBePrivate")
    internal val viewActiveBasketUseCase: ViewActiveBasketUseCase
) : ViewModel() {

    /**
     * Holds the latest event. It is null until the first dispatch or show emission, and
     * hasPendingEvent relies on that.
     */
    internal val uiEvents = MutableLiveData<UiEvent>()

    /**
     * This flag is never reset, so the show flow is collected at most once per view model.
     */
    private var showStarted = false

    @Suppress("MemberVisibilityCanBePrivate")
    internal val basketIndicatorResult: LiveData<Result<Unit, BasketFinderResult>> =
        uiEvents.switchMap { event ->
            liveData {
                // The when is used as an expression without an else branch, so it must cover every
                // UiEvent subtype; a new event type needs a branch here.
                val result = when (event) {
                    is UpdateActiveBasketFinderEvent -> updateActiveBasketUseCase(event)
                    is ActiveBasketFinderClickedEvent -> openActiveBasketUseCase()
                    is GoToActiveBasketMenuScreenEvent -> navigateToMenuScreenUseCase()
                    is ClearActiveBasketEvent -> clearActiveBasketUseCase()
                    is ActiveBasketFinderDismissedEvent -> dismissActiveBasketUseCase()
                    is ReShowActiveBasketFinderEvent -> reShowActiveBasketUseCase()
                    is ViewActiveBasketFinderEvent -> viewActiveBasketUseCase()
                }
                // Once a newer event arrives, switchMap stops forwarding this block's result.
                emit(result)
            }
        }

    /**
     * The value is never cleared, so any event ever set counts as pending.
     */
    private fun hasPendingEvent() = uiEvents.value != null

    fun dispatchUiEvent(event: UiEvent) {
        uiEvents.value = event
    }

    fun showActiveBasketFinder(host: Host) {
        // For example, after dispatchUiEvent(ClearActiveBasketEvent), a later call returns without
        // starting the show flow.
        if (hasPendingEvent() || showStarted) return
        showStarted = true

        viewModelScope.launch {
            // The collection runs in viewModelScope, so it is cancelled when the view model is
            // cleared.
            showActiveBasketUseCase(host)
                .collect {
                    // The event being replaced is passed along, so the update use case can see the
                    // previous state.
                    uiEvents.value = UpdateActiveBasketFinderEvent(it, uiEvents.value)
                }
        }
    }
}
