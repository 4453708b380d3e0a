/*
 * Builds the figures that checkout opens with. Restaurant details are copied from the menu and
 * money figures from the basket summary, and a few values are worked out along the way. The class
 * keeps no state, so one injected instance can serve any number of calls.
 */
package com.renvalio.menu.model.mapper

import com.renvalio.menu.domain.model.DomainMenu
import com.renvalio.menu.domain.model.ServiceType
import com.renvalio.menu.model.CheckoutDispatcherData
import com.renvalio.menu.model.DisplayBasket
import javax.inject.Inject

/**
 * The restaurant and basket figures that checkout is opened with.
 */
class DisplayCheckoutDataMapper @Inject constructor() {

    /**
     * A restaurant id that isn't a whole number becomes 0 ("12a" gives 0L). The item count adds up
     * the line quantities, so lines of 2 and 3 give 5. The tip is always 0.0, and delivery is true
     * only for ServiceType.DELIVERY.
     */
    fun map(domainMenu: DomainMenu, displayBasket: DisplayBasket): CheckoutDispatcherData =
        CheckoutDispatcherData(
            basketId = displayBasket.basketId,
            restaurantAddress = domainMenu.restaurantLocation.address,
            restaurantPostcode = domainMenu.restaurantLocation.postcode,
            restaurantCity = domainMenu.restaurantLocation.city,
            restaurantPhoneNumber = domainMenu.restaurantPhoneNumber,
            restaurantName = domainMenu.restaurantName,
            restaurantSeoName = domainMenu.restaurantSeoName,
            basketRestaurantId = domainMenu.restaurantId.toLongOrNull() ?: 0L,
            basketItemCount = displayBasket.basketItems.sumOf { it.quantity },
            basketTotal = displayBasket.summary.total,
            basketSubTotal = displayBasket.summary.subTotal,
            basketTotalTipAmount = 0.0,
            deliveryCharge = displayBasket.summary.deliveryCharge,
            basketDiscount = displayBasket.summary.discountApplied,
            isBasketForDelivery = displayBasket.serviceType == ServiceType.DELIVERY,
            menuId = domainMenu.menuGroupId
        )
}
