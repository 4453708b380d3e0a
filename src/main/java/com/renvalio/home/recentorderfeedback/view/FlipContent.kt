/*
 * UI event that switches the dialog to given content and records which click caused it.
 */
package com.renvalio.home.recentorderfeedback.view

data class FlipContent(
    val recentOrderFeedbackContent: RecentOrderFeedbackContent,
    val eventSource: UiEventSource
) : RecentOrderFeedbackUiEvent()
