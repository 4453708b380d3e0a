/*
 * Bundles the offers to show with a stamp card offer, which is null by default.
 */
package com.renvalio.menu.model

data class DisplayOffers(
    val offers: List<DisplayOffer>,
    val displayStampCardOffer: DisplayStampCardOffer? = null
)
