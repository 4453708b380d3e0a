/*
 * Entry point that splits landing-page data among specialised binders. bind(DisplayMenu) orders
 * the menu, override, offers and service-info binders. The other bind overloads each pass their
 * input straight to one binder.
 */
package com.renvalio.menu.ui.viewbinder

import android.content.Intent
import com.renvalio.menu.model.DisplayBasketTray
import com.renvalio.menu.model.DisplayDishItem
import com.renvalio.menu.model.DisplayMenu
import com.renvalio.menu.ui.adapter.viewbinder.DishShowcaseBinder

open class LandingPageViewBinder(private val serviceInfoViewBinder: ServiceInfoViewBinder,
                                 private val overrideDataViewBinder: OverrideDataViewBinder,
                                 private val nonOverrideDataViewBinder: NonOverrideDataViewBinder,
                                 private val intentDataViewBinder: IntentDataViewBinder,
                                 private val basketTrayViewBinder: BasketTrayViewBinder,
                                 private val dishShowcaseBinder: DishShowcaseBinder,
                                 private val offersViewBinder: OffersViewBinder) {

    fun bind(displayMenu: DisplayMenu) {

        nonOverrideDataViewBinder.bind(displayMenu)
        // The override binder runs after the non-override one, so any view both of them set ends
        // up with the override value.
        displayMenu.override?.let { overrideDataViewBinder.bind(it) }

        offersViewBinder.bind(displayMenu.offers)

        // The menu being offline, or the override marking it temporarily offline, replaces all
        // service info with the offline state. The busy banner and delivery info are then skipped.
        if (displayMenu.isOffline || displayMenu.override?.isTemporaryOffline == true) {

            serviceInfoViewBinder.bindOffline()

        } else {

            serviceInfoViewBinder.bind(displayMenu.serviceInfo)

            // Override delivery info is bound after the general service info, so it is applied
            // last. The busy banner is shown only when deliveryAdjustment reports busy.
            displayMenu.override?.let { override ->
                if (override.deliveryAdjustment.isBusy) serviceInfoViewBinder.bindBusyBanner()
                serviceInfoViewBinder.bind(override.deliveryInfo)
            }
        }
    }

    /**
     * A null intent is passed on, and IntentDataViewBinder then does nothing.
     */
    fun bind(intent: Intent?) {
        intentDataViewBinder.bind(intent)
    }

    fun bind(displayBasketTray: DisplayBasketTray) {
        basketTrayViewBinder.bind(displayBasketTray)
    }

    fun bind(dishItems: List<DisplayDishItem>) {
        dishShowcaseBinder.bind(dishItems)
    }

}
