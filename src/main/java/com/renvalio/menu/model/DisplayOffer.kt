/*
 * Sealed offer for display: a backend-built description, or free delivery from a qualifying value.
 */
package com.renvalio.menu.model

sealed class DisplayOffer {
    abstract val offerType: String

    data class BuiltOnBackend(val description: String, override val offerType: String) : DisplayOffer()
    data class FreeDelivery(val qualifyingValue: Double, override val offerType: String) : DisplayOffer()
}
