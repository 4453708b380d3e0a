/*
 * Turns cross-sells plus a menu, basket and item list into the basket mapper's input. The mapper
 * is shaped to be passed where a two-argument combining function is expected.
 */
package com.renvalio.menu.viewmodel

import com.renvalio.basketapi.network.model.response.Basket
import com.renvalio.menu.domain.model.DomainCrossSells
import com.renvalio.menu.domain.model.DomainItem
import com.renvalio.menu.domain.model.DomainMenu
import com.renvalio.menu.model.mapper.DisplayBasketMapperInput
import kotlin.Triple

internal object DisplayBasketInputMapper : (DomainCrossSells, Triple<DomainMenu, Basket?, List<DomainItem>>) -> DisplayBasketMapperInput {
  override fun invoke(
    crossSells: DomainCrossSells,
    menuAndBasket: Triple<DomainMenu, Basket?, List<DomainItem>>
  ): DisplayBasketMapperInput {
    // Only the triple's first two slots are read, the menu and the basket. The basket may be null
    // and is passed through unchanged.
    return DisplayBasketMapperInput(
      menuAndBasket.first,
      menuAndBasket.second,
      crossSells
    )
  }
}
