/*
 * Declares the sealed base type for UI events on the feedback screens.
 */
package com.renvalio.home.recentorderfeedback.view

sealed class RecentOrderFeedbackUiEvent
