/*
 * Pairs a cross-sell item with its position in a carousel.
 */
package com.renvalio.menu.domain.model

data class CrossSellInCarousel(
    val domainCrossSellItem: DomainCrossSellItem,
    val position: Int
)
