/*
 * Turns UI events from the feedback view into state changes and analytics logs. Callers pass
 * events to sendUiEvent, which puts them on a conflated channel. One coroutine started in init
 * reads that channel and sends each event to handleUiEvent. handleUiEvent replaces the LiveData
 * value with an updated copy and may trigger logging, which reads the latest value. Closing the
 * channel in onCleared ends the consumer.
 */
package com.renvalio.home.recentorderfeedback.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renvalio.home.recentorderfeedback.model.RecentOrderFeedbackData
import com.renvalio.home.recentorderfeedback.model.RecentOrderFeedbackEventLogger
import com.renvalio.home.recentorderfeedback.view.FlipContent
import com.renvalio.home.recentorderfeedback.view.LogDialogDismiss
import com.renvalio.home.recentorderfeedback.view.LogDialogShow
import com.renvalio.home.recentorderfeedback.view.RecentOrderFeedbackContent
import com.renvalio.home.recentorderfeedback.view.RecentOrderFeedbackUiEvent
import com.renvalio.home.recentorderfeedback.view.SetOrderInfo
import com.renvalio.home.recentorderfeedback.view.UiEventSource
import javax.inject.Inject
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.launch

class RecentOrderFeedbackViewModel @Inject constructor(
    private val eventLogger: RecentOrderFeedbackEventLogger
) : ViewModel() {

    private val feedbackData = MutableLiveData<RecentOrderFeedbackData?>(RecentOrderFeedbackData())
    val recentOrderFeedbackData: MutableLiveData<RecentOrderFeedbackData?> get() = feedbackData
    /**
     * Conflated, so an event not yet taken is replaced by a newer one and only the latest pending
     * event is handled.
     */
    private val uiEventChannel = Channel<RecentOrderFeedbackUiEvent>(Channel.CONFLATED)

    init {
        // Runs once per view model and handles events one at a time, so LiveData updates happen in
        // the order events are taken.
        viewModelScope.launch {
            uiEventChannel.consumeEach { message ->
                handleUiEvent(message)
            }
        }
    }

    private fun handleUiEvent(uiEvent: RecentOrderFeedbackUiEvent) {
        when (uiEvent) {
            is SetOrderInfo -> {
                // The arguments are positional and must follow the order of copy's parameters. A
                // new order always restarts at QUESTION_ONE. A null current value gives null.
                val recentOrderFeedbackData: RecentOrderFeedbackData? = feedbackData.value?.copy(
                    RecentOrderFeedbackContent.QUESTION_ONE,
                    uiEvent.orderId,
                    uiEvent.restaurantId,
                    uiEvent.restaurantName,
                    uiEvent.restaurantLogoUrl,
                    uiEvent.customerName,
                    uiEvent.daysSinceOrderPlaced
                )
                updateFeedbackData(recentOrderFeedbackData)
            }
            is FlipContent -> {
                val recentOrderFeedbackData = feedbackData.value?.copy(
                    recentOrderFeedbackContent = uiEvent.recentOrderFeedbackContent,
                )
                updateFeedbackData(recentOrderFeedbackData)
                // Called after the update, so the logging coroutine sees the new content.
                logEvent(uiEvent.eventSource.label)
            }
            is LogDialogShow -> {
                logEvent(UiEventSource.VIEW_DIALOG.label)
            }
            is LogDialogDismiss -> {
                logEvent(UiEventSource.CLICK_CLOSE.label)
            }
        }
    }

    private fun logEvent(eventSource: String) {
        // Logging is not cancelled when the view model is cleared.
        viewModelScope.launch(NonCancellable) {
            // Reads the value when the coroutine runs, not when logEvent was called.
            feedbackData.value?.let { data ->
                eventLogger.logRecentOrderFeedbackEvent(
                    eventSource,
                    data.orderId,
                    data.restaurantId
                )
                // Flipping to THANK_YOU from some source logs that source and then SUCCESS.
                // Closing while on THANK_YOU logs only CLICK_CLOSE.
                if (data.recentOrderFeedbackContent == RecentOrderFeedbackContent.THANK_YOU && eventSource != UiEventSource.CLICK_CLOSE.label) {
                    eventLogger.logRecentOrderFeedbackEvent(
                        UiEventSource.SUCCESS.label,
                        data.orderId,
                        data.restaurantId
                    )
                }
            }
        }
    }

    private fun updateFeedbackData(recentOrderFeedbackData: RecentOrderFeedbackData?) {
        feedbackData.value = recentOrderFeedbackData
    }

    override fun onCleared() {
        // Closing ends consumeEach in the init coroutine.
        uiEventChannel.close()
    }

    fun sendUiEvent(uiEvent: RecentOrderFeedbackUiEvent) {
        // With a conflated channel, send does not wait for the consumer.
        viewModelScope.launch {
            uiEventChannel.send(uiEvent)
        }
    }
}
