/*
 * UiEvent wrapping a single UiAction; equality follows the wrapped action.
 */
package com.renvalio.serp.screen.ui.event

internal data class LogUiAction(val action: UiAction) : UiEvent()
