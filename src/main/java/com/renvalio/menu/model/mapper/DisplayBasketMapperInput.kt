/*
 * Bundles the menu, an optional basket and the cross-sells into the single input that
 * DisplayBasketMapper.map takes.
 */
package com.renvalio.menu.model.mapper

import com.renvalio.basketapi.network.model.response.Basket
import com.renvalio.menu.domain.model.DomainCrossSells
import com.renvalio.menu.domain.model.DomainMenu

internal data class DisplayBasketMapperInput(
    val domainMenu: DomainMenu,
    val basket: Basket?,
    val crossSells: DomainCrossSells
)
