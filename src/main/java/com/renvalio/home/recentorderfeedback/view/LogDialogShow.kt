/*
 * Singleton UI event sent when the dialog first opens with arguments.
 */
package com.renvalio.home.recentorderfeedback.view

object LogDialogShow : RecentOrderFeedbackUiEvent()
