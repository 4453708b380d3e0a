/*
 * Screen events for the view model; the one kind retries loading info by SEO name.
 */
package com.renvalio.restaurantinfo.ui.event

sealed class UiEvent {
    data class RetryShowInfoEvent(val restaurantSeoName: String) : UiEvent()
}
