package com.renvalio.menu.di

import com.renvalio.menu.ui.FavouritesFragment
import com.renvalio.menu.ui.FreeItemFragment
import com.renvalio.menu.ui.ItemSelector
import com.renvalio.menu.ui.MenuAgeVerificationFragment
import com.renvalio.menu.ui.MenuAlcoholLicenseFragment
import com.renvalio.menu.ui.widget.DeliveryFeeInfoDialog

/**
 * The injections of the item selector and the menu's side screens. MenuComponent extends it, so
 * these screens reach their graph without naming the menu screen.
 */
internal interface MenuItemComponent {
    fun inject(itemSelector: ItemSelector)
    fun inject(ageVerificationFragment: MenuAgeVerificationFragment)
    fun inject(alcoholLicenseFragment: MenuAlcoholLicenseFragment)
    fun inject(deliveryFeeInfoDialog: DeliveryFeeInfoDialog)
    fun inject(favouritesFragment: FavouritesFragment)
    fun inject(freeItemFragment: FreeItemFragment)
}

/**
 * The activity hosting these screens (MenuActivity) hands out its component here.
 */
internal interface MenuItemComponentOwner {
    val menuComponent: MenuItemComponent
}
