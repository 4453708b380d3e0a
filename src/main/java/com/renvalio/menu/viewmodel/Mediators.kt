package com.renvalio.menu.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.renvalio.basketapi.network.model.response.Basket
import com.renvalio.menu.domain.ShowDishesUseCase
import com.renvalio.menu.domain.model.DomainItem
import com.renvalio.menu.domain.model.DomainMenu
import com.renvalio.menu.model.DisplayAnalyticsViewMenuEventData
import com.renvalio.menu.model.DisplayFavouriteItem
import com.renvalio.menu.model.DisplayMenu
import com.renvalio.menu.model.mapper.DisplayAnalyticsMapper
import com.renvalio.menu.model.mapper.DisplayFavouriteItemsMapper
import com.renvalio.menu.network.model.MenuOverride

/**
 * Triggers a new DisplayAnalyticsViewMenuEventData whenever a new DomainMenu or DisplayMenu is provided
 *
 * @param domainMenu a livedata for the DomainMenu
 * @param displayMenu a livedata for the DisplayMenu
 * @return a mediator livedata that provides an updated DisplayAnalyticsViewMenuEventData
 */
fun displayAnalyticsViewMenuMediator(
    domainMenu: LiveData<DomainMenu>,
    displayMenu: LiveData<DisplayMenu>
): LiveData<DisplayAnalyticsViewMenuEventData> = MediatorLiveData<DisplayAnalyticsViewMenuEventData>().also { data ->
    val mapper = DisplayAnalyticsMapper()
    // Each source callback carries only its own value, so the latest of each is kept here. Sources
    // are observed only while the mediator has active observers.
    var lastDomainMenu: DomainMenu? = null
    var lastDisplayMenu: DisplayMenu? = null
    data.addSource(domainMenu) { menu ->
        lastDomainMenu = menu
        updateViewMenuAnalytics(lastDomainMenu, lastDisplayMenu, data, mapper)
    }

    data.addSource(displayMenu) { menu ->
        lastDisplayMenu = menu
        updateViewMenuAnalytics(lastDomainMenu, lastDisplayMenu, data, mapper)
    }
}

/*
 * Checks that the passed values are not null and then maps them
 * then posts the result to the livedata
 */
private fun updateViewMenuAnalytics(
    domainMenu: DomainMenu?,
    displayMenu: DisplayMenu?,
    data: MediatorLiveData<DisplayAnalyticsViewMenuEventData>,
    mapper: DisplayAnalyticsMapper
) {
    val override = displayMenu?.override
    val offers = displayMenu?.offers

    // Nothing is emitted until a domain menu and a display menu with both override and offers have
    // arrived.
    if (domainMenu != null && override != null && offers != null) {
        val existingValue = data.value
        val newValue = mapper.mapViewMenu(domainMenu, override, offers)

        // Skips re-posting an equal event, as judged by equals, so an unchanged remap does not
        // reach observers again.
        if (existingValue != newValue) {
            data.value = newValue
        }
    }
}

/**
 * Maps and merges a DomainMenu, a Basket and the domain items to a single value of
 * Triple<DomainMenu, Basket?, List<DomainItem>>
 *
 * Will only emit values if the basket has changed since the last emission
 *
 * @param domainMenu a livedata of a DomainMenu
 * @param basket a livedata of a Basket
 * @param domainItems a livedata of domain items
 * @return a mediator livedata that provides a triple of the latest DomainMenu, Basket and domain items
 * after any livedata has emitted new values
 */
fun displayBasketMediator(
    domainMenu: LiveData<DomainMenu>,
    basket: LiveData<Basket>,
    domainItems: LiveData<List<DomainItem>>
): LiveData<Triple<DomainMenu, Basket?, List<DomainItem>>> =
    MediatorLiveData<Triple<DomainMenu, Basket?, List<DomainItem>>>().also { data ->
        var basketHasUpdate = false
        // Menu or item changes alone never emit; they only complete a basket update still pending
        // under basketHasUpdate.
        var lastDomainMenu: DomainMenu? = null
        var lastDomainItems: List<DomainItem>? = null
        var lastBasket: Basket? = null

        data.addSource(domainMenu) { menu ->
            lastDomainMenu = menu
            // The flag is passed by value, so clearing it has to go through this lambda, which
            // writes the captured variable.
            emitBasketTriple(
                basketHasUpdate,
                lastDomainMenu,
                lastDomainItems,
                data,
                lastBasket
            ) { basketHasUpdate = false }
        }

        data.addSource(domainItems) { items ->
            lastDomainItems = items
            emitBasketTriple(
                basketHasUpdate,
                lastDomainMenu,
                lastDomainItems,
                data,
                lastBasket
            ) { basketHasUpdate = false }
        }

        data.addSource(basket) { updatedBasket ->
            lastBasket = updatedBasket
            // Set before emitting so that a basket arriving ahead of the menu or items stays
            // pending and is emitted once both exist.
            basketHasUpdate = true
            emitBasketTriple(
                basketHasUpdate,
                lastDomainMenu,
                lastDomainItems,
                data,
                lastBasket
            ) { basketHasUpdate = false }
        }
    }

/**
 * Use-case mediator for showing dishes
 */
internal fun displayDishesMediator(
    domainMenu: LiveData<DomainMenu>,
    domainItems: LiveData<List<DomainItem>>,
    menuOverride: LiveData<MenuOverride>
): LiveData<ShowDishesUseCase.Params> =
    MediatorLiveData<ShowDishesUseCase.Params>().also { data ->
        var lastDomainMenu: DomainMenu? = null
        // Unlike the basket mediator, every source change re-emits once menu and items exist, with
        // no equality check.
        var lastDomainItems: List<DomainItem>? = null
        var lastMenuOverride: MenuOverride? = null

        data.addSource(domainMenu) { menu ->
            lastDomainMenu = menu
            emitDishesParams(
                lastDomainMenu,
                lastDomainItems,
                lastMenuOverride,
                data
            )
        }

        data.addSource(domainItems) { items ->
            lastDomainItems = items
            emitDishesParams(lastDomainMenu, lastDomainItems, lastMenuOverride, data)
        }

        data.addSource(menuOverride) { updatedMenuOverride ->
            lastMenuOverride = updatedMenuOverride
            emitDishesParams(
                lastDomainMenu,
                lastDomainItems,
                lastMenuOverride,
                data
            )
        }
    }

/**
 * Checks that the menu and items are non-null and emits the latest values
 * if an updated basket has been received
 */
private fun emitBasketTriple(
    hasUpdate: Boolean,
    domainMenu: DomainMenu?,
    domainItems: List<DomainItem>?,
    data: MediatorLiveData<Triple<DomainMenu, Basket?, List<DomainItem>>>,
    basket: Basket?,
    reset: () -> Unit
) {
    if (hasUpdate && domainMenu != null && domainItems != null) {
        // the basket is passed on as received, without a null check
        data.value = Triple(domainMenu, basket, domainItems)
        // Cleared only after a successful emit, so later menu or item changes then wait for the
        // next basket.
        reset.invoke()
    }
}

private fun emitDishesParams(
    domainMenu: DomainMenu?,
    domainItems: List<DomainItem>?,
    menuOverride: MenuOverride?,
    data: MediatorLiveData<ShowDishesUseCase.Params>
) {
    // The override is optional here: params go out with a null override first, and again once an
    // override arrives.
    if (domainMenu != null && domainItems != null) {
        data.value = ShowDishesUseCase.Params(
            domainMenu.categories,
            domainItems,
            menuOverride,
            domainMenu.restaurantId
        )
    }
}

/**
 * Typed as MutableLiveData, so callers can also set a value; the next source emission replaces it.
 */
internal fun favouriteItemsMediator(
    domainItems: LiveData<List<DomainItem>>,
    menuOverride: LiveData<MenuOverride>,
    displayFavouriteItemsMapper: DisplayFavouriteItemsMapper
): MutableLiveData<List<DisplayFavouriteItem>> =
    MediatorLiveData<List<DisplayFavouriteItem>>().also { data ->
        var lastDomainItems: List<DomainItem>? = null
        var lastMenuOverride: MenuOverride? = null

        data.addSource(domainItems) { updatedDomainItems ->
            lastDomainItems = updatedDomainItems
            emitFavouriteItems(lastDomainItems, lastMenuOverride, displayFavouriteItemsMapper, data)
        }

        data.addSource(menuOverride) { updatedMenuOverride ->
            lastMenuOverride = updatedMenuOverride
            emitFavouriteItems(lastDomainItems, lastMenuOverride, displayFavouriteItemsMapper, data)
        }
    }

private fun emitFavouriteItems(
    domainItems: List<DomainItem>?,
    menuOverride: MenuOverride?,
    displayFavouriteItemsMapper: DisplayFavouriteItemsMapper,
    data: MediatorLiveData<List<DisplayFavouriteItem>>
) {
    // Both items and an override are required, unlike the dishes params.
    if (domainItems != null && menuOverride != null) {
        data.value = displayFavouriteItemsMapper.map(domainItems, menuOverride)
    }
}
