/*
 * Immutable display snapshot of a basket combining its items, service type, summary and flags;
 * crossSell and brandedCrossSell are nullable, so either may be absent.
 */
package com.renvalio.menu.model

import com.renvalio.menu.domain.model.ServiceType

data class DisplayBasket(
    val basketId: String,
    val serviceType: ServiceType,
    val isServiceTypeSwitchable: Boolean,
    val basketItems: List<DisplayBasketItem>,
    val crossSell: DisplayCrossSell?,
    val brandedCrossSell: DisplayBrandedCrossSell?,
    val invalidItems: List<String>,
    val summary: DisplayBasketSummary,
    val hasAlcohol: Boolean
)
