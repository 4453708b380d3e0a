/*
 * Closed set of screen and card events: the card variants carry the affected CustomCard, the rest
 * are data-free singletons, so a when over Event can be exhaustive.
 */
package com.renvalio.offers.scaffold

import com.renvalio.offers.data.CustomCard

sealed class Event {
    data class ScreenLaunched(val screenName: String) : Event()
    object OverlayDismissed : Event()
    object NoContent : Event()
    object LoggedOut : Event()
    object LogInClicked : Event()
    data class CardDismissed(val card: CustomCard) : Event()
    data class CardClicked(val card: CustomCard) : Event()
    data class CardViewed(val card: CustomCard) : Event()
    object OverlayPrimaryAction : Event()
    object SerpFreeDeliveryCtaClicked : Event()
}
