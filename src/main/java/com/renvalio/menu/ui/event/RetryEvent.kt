/*
 * UiEvent that carries a refreshMenu flag, so two retries with the same flag compare equal.
 */
package com.renvalio.menu.ui.event

data class RetryEvent(val refreshMenu: Boolean) : UiEvent()
