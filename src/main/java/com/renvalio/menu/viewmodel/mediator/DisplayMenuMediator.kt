/*
 * Combines the menu, basket, override and offer-notification streams into one DisplayMenu stream
 * and rebuilds it whenever any of them emits. The newest value from each stream is kept in locals
 * captured by the source callbacks. A non-null error event only triggers a rebuild from those
 * cached values. Building needs a menu: basket quantities per category are computed first, then
 * the menu mapper combines them with the override and notifications. Every publish whose override
 * reports busy delivery also logs a busy-banner analytics event.
 */
package com.renvalio.menu.viewmodel.mediator

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.renvalio.analytics.EventLogger
import com.renvalio.basketapi.network.model.response.Basket
import com.renvalio.logging.CrashLogger
import com.renvalio.menu.analytics.getRestaurantBusyBannerViewEvent
import com.renvalio.menu.domain.model.DomainMenu
import com.renvalio.menu.model.DisplayMenu
import com.renvalio.menu.model.ErrorLiveEvent
import com.renvalio.menu.model.mapper.DisplayCategoryQuantitiesMapper
import com.renvalio.menu.model.mapper.DisplayMenuMapper
import com.renvalio.menu.network.model.MenuOverride
import com.renvalio.menu.network.model.OfferNotifications
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi

internal class DisplayMenuMediator @Inject constructor(
    private val displayCategoryQuantitiesMapper: DisplayCategoryQuantitiesMapper,
    private val displayMenuMapper: DisplayMenuMapper,
    private val eventLogger: EventLogger,
    private val crashLogger: CrashLogger
) {

    @ExperimentalCoroutinesApi
    operator fun invoke(
        domainMenu: LiveData<DomainMenu>,
        basket: LiveData<Basket>,
        menuOverride: LiveData<MenuOverride>,
        offerNotifications: LiveData<OfferNotifications>,
        error: LiveData<ErrorLiveEvent>
    ): LiveData<DisplayMenu> = MediatorLiveData<DisplayMenu>().apply {
        // There is no cache for errors, because an error event carries nothing into the build.
        var lastDomainMenu: DomainMenu? = null
        var lastBasket: Basket? = null
        var lastOverride: MenuOverride? = null
        var lastOfferNotifications: OfferNotifications? = null

        addSource(domainMenu) {
            lastDomainMenu = it
            // The breadcrumb is logged before publishMenu runs, so the crash log already names the
            // restaurant and menu if mapping then fails.
            logDomainMenuBreadcrumb(it)
            publishMenu(lastDomainMenu, lastBasket, lastOverride, lastOfferNotifications, this)
        }
        addSource(basket) {
            lastBasket = it
            publishMenu(lastDomainMenu, lastBasket, lastOverride, lastOfferNotifications, this)
        }
        addSource(menuOverride) {
            lastOverride = it
            publishMenu(lastDomainMenu, lastBasket, lastOverride, lastOfferNotifications, this)
        }
        addSource(offerNotifications) {
            lastOfferNotifications = it
            publishMenu(lastDomainMenu, lastBasket, lastOverride, lastOfferNotifications, this)
        }
        addSource(error) {
            // The event's contents are ignored. It only re-emits a newly built DisplayMenu from
            // the cached inputs, and does nothing if no menu has arrived yet.
            it?.let {
                publishMenu(lastDomainMenu, lastBasket, lastOverride, lastOfferNotifications, this)
            }
        }
    }

    private fun publishMenu(
        domainMenu: DomainMenu?,
        basket: Basket?,
        menuOverride: MenuOverride?,
        offerNotifications: OfferNotifications?,
        mediatorLiveData: MediatorLiveData<DisplayMenu>
    ) {
        domainMenu?.let {
            val displayMenu = buildDisplayMenu(it, basket, menuOverride, offerNotifications)
            // This check runs on every publish. While the restaurant stays busy, each basket,
            // override, notification or error emission logs the busy-banner event again.
            if (displayMenu.override?.deliveryAdjustment?.isBusy == true) {
                eventLogger.logEvent(getRestaurantBusyBannerViewEvent())
            }
            mediatorLiveData.value = displayMenu
        }
    }

    private fun buildDisplayMenu(
        domainMenu: DomainMenu,
        basket: Basket?,
        menuOverride: MenuOverride?,
        offerNotifications: OfferNotifications?
    ): DisplayMenu {
        // The quantities come from the basket measured against this menu's categories, and the
        // basket may still be null here. They must be computed before the menu mapper, which takes
        // them as input.
        val displayQuantities = displayCategoryQuantitiesMapper.map(
            basket = basket,
            categories = domainMenu.categories
        )
        return displayMenuMapper.map(
            domainMenu = domainMenu,
            menuOverride = menuOverride,
            categoryQuantities = displayQuantities,
            offerNotifications = offerNotifications
        )
    }

    /**
     * Because of the null-safe accesses, any missing field appears as the text "null" in the
     * breadcrumb rather than throwing.
     */
    private fun logDomainMenuBreadcrumb(domainMenu: DomainMenu?) {
        crashLogger.logBreadcrumb(
            "Crumbs",
            "Restaurant: ${domainMenu?.restaurantSeoName}, id: ${domainMenu?.restaurantId}, Menu id: ${domainMenu?.menuGroupId}"
        )
    }
}
