/*
 * Singleton UI event the dialog sends from onCancel when it closes.
 */
package com.renvalio.home.recentorderfeedback.view

object LogDialogDismiss : RecentOrderFeedbackUiEvent()
