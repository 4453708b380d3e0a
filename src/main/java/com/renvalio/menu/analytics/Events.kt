/*
 * Builds the analytics TrackingEvent objects that the menu, item modal, search and basket screens
 * send. Each event is a builder with a type string and key-value data, and most of the functions
 * here return a fixed event. The cart-interaction events all pass through mapDefaultData, which
 * reads the current Basket for totals, for minimum-order state and, on success events, for the
 * item's price. A BasketActionOriginTracking value, from getSearchTracking or the caller, picks
 * the action label, the showcase category, the cross-sell conversation id and, for search, extra
 * keyword fields. The dish-showcase helpers derive carousel ids and tracking data from lists of
 * DisplayDishItem and pass item clicks to an EventTracker.
 */
package com.renvalio.menu.analytics

import com.renvalio.analytics.EventValue
import com.renvalio.analytics.carousel.CarouselTrackingParams
import com.renvalio.analytics.carousel.EventTracker
import com.renvalio.analytics.events.TrackingEvent
import com.renvalio.basketapi.network.model.response.Basket
import com.renvalio.menu.domain.model.DishType
import com.renvalio.menu.domain.model.DomainCrossSellItem
import com.renvalio.menu.model.DishTracking
import com.renvalio.menu.model.DisplayAnalyticsViewMenuEventData
import com.renvalio.menu.model.DisplayCategoryProductCategoryItem
import com.renvalio.menu.model.DisplayDishItem
import com.renvalio.menu.model.DisplayItemSelectorVariation
import com.renvalio.menu.model.DisplaySearchItems
import com.renvalio.menu.network.model.CrossSellVariationType
import java.util.Locale

/**
 * Shared base for every screen-view event: only the "screen" path differs between the callers
 * below.
 */
private fun getScreenEventBuilder(screen: String): TrackingEvent.Builder = TrackingEvent.builder()
    .setType("Screen")
    .addData("screen", screen)

fun getLandingPageScreenEvent(): TrackingEvent = getScreenEventBuilder("/menu").build()
fun getCategoryScreenEvent(): TrackingEvent = getScreenEventBuilder("/menu/category").build()
fun getItemSelectorScreenEvent(): TrackingEvent = getScreenEventBuilder("/menu/item_modal").build()
fun getSearchScreenEvent(): TrackingEvent = getScreenEventBuilder("/menu/search").build()

fun getAlcoholLicenseScreenEvent(): TrackingEvent = getScreenEventBuilder("/menu/alcoholLicense").build()


fun getBasketScreenEvent(): TrackingEvent = getScreenEventBuilder("/basket").build()

/**
 * Sends counts and restaurant state when a menu is viewed; serviceTypes are joined with a bare
 * comma, so ["delivery", "collection"] becomes "delivery,collection".
 */
fun getViewMenuEvent(data: DisplayAnalyticsViewMenuEventData): TrackingEvent = TrackingEvent.builder()
    .setType("ViewMenu")
    .addData("menu_version", data.menuVersion)
    .addData("restaurant_id", data.restaurantId)
    .addData("restaurant_name", data.restaurantSeoName)
    .addData("restaurant_deliveryOptions", data.serviceTypes.joinToString(","))
    .addData("menu_type", data.serviceType)
    .addData("restaurant_status", data.openStatus)
    .addData("restaurant_promotion", data.restaurantOffer)
    .addData("menu_id", data.menuId)
    .addData("menu_counts_category", data.numberOfCategories)
    .addData("menu_counts_simple", data.numberOfSimpleItems)
    .addData("menu_counts_total", data.numberOfItemsTotal)
    .addData("conversationId", data.conversationId)
    .build()

/**
 * Maps each origin variant to its basketAction label; the when is an expression with no else, so
 * any new origin subtype needs a branch here before the file compiles.
 */
private fun getBasketActionName(origin: BasketActionOriginTracking): String = when (origin) {
    is BasketActionOriginTracking.Search -> "add_menu_search"
    is BasketActionOriginTracking.DishShowcase -> "add_showcase"
    is BasketActionOriginTracking.CrossSell -> "add_xsell"
    is BasketActionOriginTracking.UndoingSwipe -> "quick_undo"
    is BasketActionOriginTracking.Other -> "add"
}

/**
 * The price is read back from the basket through mapPrice, so it is 0.0 once the product line no
 * longer appears there; quantity is always 0, and basketTotal uses the subtotal rather than the
 * total.
 */
fun getCartInteractionRemoveSuccessEvent(
    menuVersion: String,
    basket: Basket?,
    productId: String,
    productName: String,
    swiped: Boolean,
    isComplex: Boolean,
    isDeal: Boolean,
): TrackingEvent = mapDefaultData(
    menuVersion = menuVersion,
    basket = basket,
    productId = productId,
    productName = productName,
    price = mapPrice(productId, isDeal, basket),
    quantity = 0,
    action = if (swiped) "quick_remove" else "remove",
    response = "success",
    isComplex = isComplex,
    isDeal = isDeal,
    basketSubTotalRequired = true,
).build()

/**
 * Prefers the first selected variation's id and base price over the item's own; with no variation
 * selected, or an empty list, the given productId and price are returned unchanged.
 */
fun getCartInteractionAttemptProductIdAndPrice(
    productId: String,
    price: Double,
    variations: List<DisplayItemSelectorVariation>
): Pair<String, Double> {
    // The infix to binds tighter than ?:, so the fallback is the pair (productId, price); for
    // example, a selected variation "v2" at 4.5 gives ("v2", 4.5).
    return variations.filter { it.isSelected }.map { it.id to it.basePrice }.firstOrNull() ?: productId to price
}

/**
 * For the attempt the caller supplies the price, since the basket may not hold the item yet; this
 * is the only cart event that sets hasDishImage.
 */
fun getCartInteractionAddAttemptEvent(
    menuVersion: String,
    basket: Basket?,
    productId: String,
    productName: String,
    price: Double,
    quantity: Int,
    isComplex: Boolean,
    isDeal: Boolean,
    hasDishImage: Boolean,
    origin: BasketActionOriginTracking
): TrackingEvent {
    val eventBuilder = mapDefaultData(
        menuVersion = menuVersion,
        basket = basket,
        productId = productId,
        productName = productName,
        price = price,
        quantity = quantity,
        action = getBasketActionName(origin),
        response = "attempt",
        isComplex = isComplex,
        isDeal = isDeal,
        category = getShowcaseOriginName(origin),
        hasDishImage = hasDishImage,
        conversationId = getCrossSellConversationId(origin)
    )
    // Only search origins add the keyword and result-count fields; every other origin sends just
    // the default data.
    return if (origin is BasketActionOriginTracking.Search) {
        eventBuilder.mapSearchData(origin).build()
    } else {
        eventBuilder.build()
    }
}

/**
 * The same success event serves both a normal add and a quick undo, because getBasketActionName
 * gives "quick_undo" for an UndoingSwipe origin. The price comes from the updated basket rather
 * than from the caller.
 */
fun getCartInteractionAddOrQuickUndoSuccessEvent(
    menuVersion: String,
    basket: Basket?,
    productId: String,
    productName: String,
    quantity: Int,
    isComplex: Boolean,
    isDeal: Boolean,
    origin: BasketActionOriginTracking
): TrackingEvent {
    val eventBuilder = mapDefaultData(
        menuVersion = menuVersion,
        basket = basket,
        productId = productId,
        productName = productName,
        price = mapPrice(productId = productId, isDeal = isDeal, basket = basket),
        quantity = quantity,
        action = getBasketActionName(origin),
        response = "success",
        isComplex = isComplex,
        isDeal = isDeal,
        category = getShowcaseOriginName(origin),
        conversationId = getCrossSellConversationId(origin)
    )
    return if (origin is BasketActionOriginTracking.Search) {
        eventBuilder.mapSearchData(origin).build()
    } else {
        eventBuilder.build()
    }
}

/**
 * The arguments are positional, so they depend on mapDefaultData's parameter order; swapping two
 * String parameters there would silently send the wrong values.
 */
fun getCartInteractionUpdateSuccessEvent(
    menuVersion: String,
    basket: Basket?,
    productId: String,
    productName: String,
    quantity: Int,
    isComplex: Boolean,
    isDeal: Boolean
): TrackingEvent = mapDefaultData(menuVersion, basket, productId, productName, mapPrice(productId, isDeal, basket), quantity, "update", "success", isComplex, isDeal).build()

/**
 * This is the same as the update success event except for the "attempt" response; here too the
 * price is looked up in the basket, not passed in.
 */
fun getCartInteractionUpdateAttemptEvent(
    menuVersion: String,
    basket: Basket?,
    productId: String,
    productName: String,
    quantity: Int,
    isComplex: Boolean,
    isDeal: Boolean
): TrackingEvent = mapDefaultData(menuVersion, basket, productId, productName, mapPrice(productId, isDeal, basket), quantity, "update", "attempt", isComplex, isDeal).build()

/**
 * Turns the current search display state into a basket origin: no search state gives Other, and
 * any search state gives Search with the query, or "" when the query is null.
 */
fun getSearchTracking(displaySearchItems: DisplaySearchItems?, searchQuery: String?): BasketActionOriginTracking {
    return if (displaySearchItems == null) {
        BasketActionOriginTracking.Other
    } else {
        // Only real results are counted; no query yet, or a search in progress, counts as 0.
        val itemsCount = when (displaySearchItems) {
            is DisplaySearchItems.NoSearchQuery, is DisplaySearchItems.SearchProgress -> 0
            is DisplaySearchItems.SearchResults -> {
                // Excludes DisplayCategoryProductCategoryItem entries from the count, so two such
                // entries plus five other items give 5.
                displaySearchItems.displayItems.items.filterNot { it is DisplayCategoryProductCategoryItem }.size
            }
        }
        BasketActionOriginTracking.Search(searchQuery.orEmpty(), itemsCount)
    }
}

fun getAddMoreItemsEvent(): TrackingEvent = TrackingEvent.builder()
    .setType("Simple")
    .addData("eventCategory", "engagement")
    .addData("eventAction", "click_add_more")
    .build()

fun goToCheckoutEvent(): TrackingEvent = TrackingEvent.builder()
    .setType("Simple")
    .addData("eventCategory", "engagement")
    .addData("eventAction", "click_go_to_checkout")
    .build()


/**
 * True only when a basket exists, it holds at least one product or deal, and the spend-more amount
 * is 0.0 or absent; an empty basket is never counted as reaching the minimum.
 */
private fun isMovReached(basket: Basket?) = basket != null &&
    (basket.basketSummary.products.isNotEmpty() || basket.basketSummary.deals.isNotEmpty()) &&
    (basket.basketSummary.prompts?.spendMore?.toSpend ?: 0.0) == 0.0

/**
 * Returns the totalPrice of the first basket line whose productId matches, searching deals or
 * products according to isDeal; gives 0.0 when the basket or summary is null or when nothing
 * matches.
 */
fun mapPrice(productId: String, isDeal: Boolean, basket: Basket?): Double {
    basket?.basketSummary?.let {
        return if (isDeal) {
            // A deal id is searched only among deals, so a deal passed with isDeal false is not
            // found and gives 0.0.
            it.deals.filter { deal -> deal.productId == productId }.map { it.totalPrice }
        } else {
            it.products.filter { product -> product.productId == productId }.map { it.totalPrice }

        }.firstOrNull() ?: 0.0
    }

    return 0.0
}

/**
 * Base builder for all CartInteraction events; callers may add more data, as mapSearchData does,
 * before calling build.
 */
fun mapDefaultData(
    menuVersion: String,
    basket: Basket?,
    productId: String,
    productName: String,
    price: Double,
    quantity: Int,
    action: String,
    response: String,
    isComplex: Boolean,
    isDeal: Boolean,
    category: String = "",
    basketSubTotalRequired: Boolean = false,
    hasDishImage: Boolean = false,
    conversationId: String = ""
): TrackingEvent.Builder {
    // Deal takes precedence over complex, so isDeal and isComplex both true gives "deal", and both
    // false gives "simple".
    val itemType = if (isDeal) "deal" else if (isComplex) "complex" else "simple"
    // Remove events ask for the subtotal and all others for the total; a missing basket gives 0.0.
    val basketTotal = getBasketTotal(basket, basketSubTotalRequired)

    return TrackingEvent.builder()
        .setType("CartInteraction")
        .addData("menu_version", menuVersion)
        .addData("basketAction", action)
        .addData("basketResponse", response)
        .addData("basketTotal", basketTotal)
        .addData("basketMovReached", isMovReached(basket))
        .addData("menuItem_quantity", quantity)
        .addData("menuItem_id", productId)
        .addData("menuItem_name", productName)
        .addData("menuItem_type", itemType)
        .addData("menuItem_category", category)
        .addData("menuItem_price", price)
        .addData("menuItem_hasDishImage", hasDishImage)
        .addData("conversationId", conversationId)
}

/**
 * The elvis applies to the result of the whole if-expression, so either missing total falls back
 * to 0.0.
 */
private fun getBasketTotal(basket: Basket?, basketSubTotalRequired: Boolean) = if (basketSubTotalRequired) {
    basket?.basketSummary?.basketTotals?.subTotal
} else {
    basket?.basketSummary?.basketTotals?.total
} ?: 0.0

/**
 * An empty list is sent as the label "error_no_results"; otherwise ids are joined with the default
 * ", " separator, so ["a", "b"] gives "a, b".
 */
fun trackCrossSellImpression(productIds: List<String>, conversationId: String?): TrackingEvent {
    val contentIds = if(productIds.isEmpty()) {
        "error_no_results"
    } else {
        productIds.joinToString { it }
    }
    return getCrossSellBasketImpressionEvent(contentIds, conversationId)
}

/**
 * API failures reuse the impression event with a fixed error label and no conversation id.
 */
fun trackCrossSellApiFailure(): TrackingEvent = getCrossSellBasketImpressionEvent("error_api_failure", null)

private fun getCrossSellBasketImpressionEvent(label: String, conversationId: String?): TrackingEvent = TrackingEvent.builder()
    .setType("Complex")
    .addData("screen", "/basket")
    .addData("eventCategory", "engagement")
    .addData("eventAction", "basket_impression_xsell")
    .addData("eventLabel", label)
    .addData("conversationId", conversationId)
    .build()

/**
 * Variation items are identified by their own productId; every other variation type uses the
 * parent item's id.
 */
fun getCrossSellContentId(item: DomainCrossSellItem): String = when (item.variationType) {
    CrossSellVariationType.VARIATION -> item.productId
    else -> item.parentItemId
}

/**
 * Load event for the cross-sell carousel; only conversationId carries a value, and all component
 * and content fields are sent as empty strings.
 */
fun trackBrandedCrossSellLoad(conversationId: String?): TrackingEvent = TrackingEvent.builder()
    .setType("Carousel")
    .addData("listType", "menuitems")
    .addData("actionType", "load")
    .addData("componentId", "")
    .addData("componentTrackingId", "")
    .addData("conversationId", conversationId)
    .addData("content_position", "")
    .addData("content_id", "")
    .build()

/**
 * Only cross-sell origins carry a conversation id; every other origin yields "".
 */
private fun getCrossSellConversationId(origin: BasketActionOriginTracking) = (origin as? BasketActionOriginTracking.CrossSell)?.conversationId.orEmpty()

/**
 * Gives a category only for showcase origins; for example, an Unknown type whose name is "recent"
 * becomes "showcaseRecent", and any other origin gives "".
 */
private fun getShowcaseOriginName(origin: BasketActionOriginTracking) =
    if (origin is BasketActionOriginTracking.DishShowcase) {
        when (origin.type) {
            is DishType.Navigation -> "showcaseNavigation"
            is DishType.Popular -> "showcasePopular"
            is DishType.Unknown -> "showcase${origin.type.name.capitalize(Locale.ROOT)}"
        }
    } else {
        ""
    }

/**
 * Adds the search keyword and the result count from getSearchTracking to a cart builder.
 */
private fun TrackingEvent.Builder.mapSearchData(origin: BasketActionOriginTracking.Search): TrackingEvent.Builder =
    addData("menuSearch_keyword", origin.searchText)
        .addData("menuSearch_results", origin.searchResultsCount)

fun getSearchMenuFromCategoryPageEvent(): TrackingEvent {
    return buildSearchEvent("/menu/category", "start")
}

fun getSearchMenuFromLandingPageEvent(): TrackingEvent {
    return buildSearchEvent("/menu", "start")
}

fun getSearchMenuNoResultsEvent(): TrackingEvent {
    return buildSearchEvent("/menu/search", "error_no_results")
}

fun getSearchMenuCancelledEvent(): TrackingEvent {
    return buildSearchEvent("/menu/search", "cancel")
}

/**
 * Shared builder for menu search events; the status becomes the eventLabel and the screen records
 * where the search happened.
 */
private fun buildSearchEvent(screen: String, status: String): TrackingEvent = TrackingEvent.builder()
    .setType("SimpleV2")
    .addData("screen", screen)
    .addData("eventCategory", "engagement")
    .addData("eventAction", "form_menu_search")
    .addData("eventLabel", status)
    .build()

/**
 * The item-modal events below share the category and action and differ only in their eventLabel.
 */
fun openItemSelector(): TrackingEvent {
    return TrackingEvent.builder()
        .setType("Simple")
        .addData("eventCategory", "engagement")
        .addData("eventAction", "form_menu_item_modal")
        .addData("eventLabel", "open")
        .build()
}

fun complexItemUpdated(): TrackingEvent = TrackingEvent.builder()
    .setType("Simple")
    .addData("eventCategory", "engagement")
    .addData("eventAction", "form_menu_item_modal")
    .addData("eventLabel", "click_update_item")
    .build()

fun complexItemAddedToBasket(): TrackingEvent = TrackingEvent.builder()
    .setType("Simple")
    .addData("eventCategory", "engagement")
    .addData("eventAction", "form_menu_item_modal")
    .addData("eventLabel", "click_add_to_basket")
    .build()

fun complexItemOkNoChange(): TrackingEvent = TrackingEvent.builder()
    .setType("Simple")
    .addData("eventCategory", "engagement")
    .addData("eventAction", "form_menu_item_modal")
    .addData("eventLabel", "click_ok_nochange")
    .build()

fun complexItemErrorNotAllOptionsAdded(): TrackingEvent = TrackingEvent.builder()
    .setType("Simple")
    .addData("eventCategory", "engagement")
    .addData("eventAction", "form_menu_item_modal")
    .addData("eventLabel", "error_must_add_option")
    .build()

fun complexItemErrorMaxQuantityReached(): TrackingEvent = TrackingEvent.builder()
    .setType("Simple")
    .addData("eventCategory", "engagement")
    .addData("eventAction", "form_menu_item_modal")
    .addData("eventLabel", "error_must_remove_option_first")
    .build()

fun cancelItemSelector(): TrackingEvent = TrackingEvent.builder()
    .setType("Simple")
    .addData("eventCategory", "engagement")
    .addData("eventAction", "form_menu_item_modal")
    .addData("eventLabel", "click_cancel")
    .build()

/**
 * Complex events like this one carry the item id together with the chosen option id, under a key
 * that names the option kind.
 */
fun preferenceSelected(itemId: String, modifierId: String): TrackingEvent {
    return TrackingEvent.builder()
        .setType("Complex")
        .addData("eventCategory", "engagement")
        .addData("eventAction", "form_menu_item_modal")
        .addData("eventLabel", "click_preference")
        .addData("menuItem_id", itemId)
        .addData("menuItem_preferenceId", modifierId)
        .build()
}

fun variationSelected(itemId: String, variationId: String): TrackingEvent {
    return TrackingEvent.builder()
        .setType("Complex")
        .addData("eventCategory", "engagement")
        .addData("eventAction", "form_menu_item_modal")
        .addData("eventLabel", "click_variation")
        .addData("menuItem_id", itemId)
        .addData("menuItem_variationId", variationId)
        .build()
}

fun itemExtraAdded(itemId: String, modifierId: String): TrackingEvent {
    return TrackingEvent.builder()
        .setType("Complex")
        .addData("eventCategory", "engagement")
        .addData("eventAction", "form_menu_item_modal")
        .addData("eventLabel", "click_add_extra")
        .addData("menuItem_id", itemId)
        .addData("menuItem_extraId", modifierId)
        .build()
}

fun itemExtraRemoved(itemId: String, modifierId: String): TrackingEvent {
    return TrackingEvent.builder()
        .setType("Complex")
        .addData("eventCategory", "engagement")
        .addData("eventAction", "form_menu_item_modal")
        .addData("eventLabel", "click_remove_extra")
        .addData("menuItem_id", itemId)
        .addData("menuItem_extraId", modifierId)
        .build()
}

/**
 * The deal group is written into the label, so group "2" gives "click_2_preference".
 */
fun preferenceInDealSelected(itemId: String, modifierId: String, dealGroupNumber: String): TrackingEvent {
    return TrackingEvent.builder()
        .setType("Complex")
        .addData("eventCategory", "engagement")
        .addData("eventAction", "form_menu_item_modal")
        .addData("eventLabel", "click_%s_preference".format(dealGroupNumber))
        .addData("menuItem_id", itemId)
        .addData("menuItem_preferenceId", modifierId)
        .build()
}

fun variationInDealSelected(itemId: String, variationId: String, dealGroupNumber: String): TrackingEvent {
    return TrackingEvent.builder()
        .setType("Complex")
        .addData("eventCategory", "engagement")
        .addData("eventAction", "form_menu_item_modal")
        .addData("eventLabel", "click_%s_variation".format(dealGroupNumber))
        .addData("menuItem_id", itemId)
        .addData("menuItem_variationId", variationId)
        .build()
}

fun itemExtraInDealAdded(itemId: String, modifierId: String, dealGroupNumber: String): TrackingEvent {
    return TrackingEvent.builder()
        .setType("Complex")
        .addData("eventCategory", "engagement")
        .addData("eventAction", "form_menu_item_modal")
        .addData("eventLabel", "click_%s_add_extra".format(dealGroupNumber))
        .addData("menuItem_id", itemId)
        .addData("menuItem_extraId", modifierId)
        .build()
}

fun itemExtraInDealRemoved(itemId: String, modifierId: String, dealGroupNumber: String): TrackingEvent {
    return TrackingEvent.builder()
        .setType("Complex")
        .addData("eventCategory", "engagement")
        .addData("eventAction", "form_menu_item_modal")
        .addData("eventLabel", "click_%s_remove_extra".format(dealGroupNumber))
        .addData("menuItem_id", itemId)
        .addData("menuItem_extraId", modifierId)
        .build()
}

/**
 * These basket advisory events set no eventCategory, unlike most of the Simple events above.
 */
fun getMealItemRequiredEvent(): TrackingEvent = TrackingEvent.builder()
        .setType("Simple")
        .addData("eventAction", "form_basket_advisory")
        .addData("eventLabel", "view_requires_meal_item")
        .build()

fun getMinimumOrderValueNotReachedEvent(): TrackingEvent = TrackingEvent.builder()
        .setType("Simple")
        .addData("eventAction", "form_basket_advisory")
        .addData("eventLabel", "view_mov_not_reached")
        .build()

fun getServiceSwitchItemsRemovedEvent(): TrackingEvent = TrackingEvent.builder()
        .setType("Simple")
        .addData("eventAction", "form_basket_advisory_modal")
        .addData("eventLabel", "items_service_type_not_available")
        .build()

fun getOfferValueReachedEvent(): TrackingEvent = TrackingEvent.builder()
        .setType("Simple")
        .addData("eventAction", "form_basket_advisory")
        .addData("eventLabel", "view_offer_value_reached")
        .build()

fun getOfferValueNotReachedEvent(): TrackingEvent = TrackingEvent.builder()
        .setType("Simple")
        .addData("eventAction", "form_basket_advisory")
        .addData("eventLabel", "view_offer_value_not_reached")
        .build()

/**
 * The label records which service type the user is switching to from the landing-screen banner;
 * false means delivery.
 */
fun getServiceTypeLandingScreenSwitchEvent(isChangingToCollection: Boolean): TrackingEvent {
    val label = if (isChangingToCollection) "click_collection_status_banner" else "click_delivery_status_banner"
    return TrackingEvent.builder()
        .setType("SimpleV2")
        .addData("screen", "/menu")
        .addData("eventCategory", "engagement")
        .addData("eventAction", "form_delivery_type")
        .addData("eventLabel", label)
        .build()
}

/**
 * Same switch event as the landing version, but sent for the basket screen with basket labels.
 */
fun getServiceTypeBasketScreenSwitchEvent(isChangingToCollection: Boolean): TrackingEvent {
    val label = if (isChangingToCollection) "click_collection_basket" else "click_delivery_basket"
    return TrackingEvent.builder()
        .setType("SimpleV2")
        .addData("screen", "/basket")
        .addData("eventCategory", "engagement")
        .addData("eventAction", "form_delivery_type")
        .addData("eventLabel", label)
        .build()
}

/**
 * Every menu advisory dialog event goes through getDeliveryInfoEvent and differs only by its view
 * or click label.
 */
fun getDeliveryLaterDialogViewEvent(): TrackingEvent = getDeliveryInfoEvent("view_deliveryLater")
fun getCollectionOnlyDialogViewEvent(): TrackingEvent = getDeliveryInfoEvent("view_collectionOnly")
fun getOfflineDialogViewEvent(): TrackingEvent = getDeliveryInfoEvent("view_closed")
fun getOpenLaterDialogViewEvent(): TrackingEvent = getDeliveryInfoEvent("view_openingLater")
fun getOpenLaterDialogPreOrderClickEvent(): TrackingEvent = getDeliveryInfoEvent("click_openingLater_preOrder")
fun getOpenLaterDialogMoreRestaurantsClickEvent(): TrackingEvent = getDeliveryInfoEvent("click_openingLater_moreRestaurants")
fun getTempOfflineDialogMoreRestaurantsClickEvent(): TrackingEvent = getDeliveryInfoEvent("click_closed_moreRestaurants")
fun getDeliveryLaterDialogPreOrderClickEvent(): TrackingEvent = getDeliveryInfoEvent("click_deliveryLater_preOrder")
fun getDeliveryLaterDialogCollectionNowClickEvent(): TrackingEvent = getDeliveryInfoEvent("click_deliveryLater_collectionNow")
fun getCollectionOnlyDialogPreOrderClickEvent(): TrackingEvent = getDeliveryInfoEvent("click_collectionOnly_preOrder")
fun getCollectionOnlyDialogMoreRestaurantsClickEvent(): TrackingEvent = getDeliveryInfoEvent("click_collectionOnly_moreRestaurants")

fun getRestaurantBusyBannerViewEvent() = TrackingEvent.builder()
    .setType("SimpleV2")
    .addData("screen", "/menu")
    .addData("eventCategory", "engagement")
    .addData("eventAction", "banner_restaurant_busy")
    .addData("eventLabel", "view_banner")
    .build()

/**
 * Fixed category and action for menu advisory modals; the label alone tells the dialogs and
 * buttons apart.
 */
private fun getDeliveryInfoEvent(label: String): TrackingEvent = TrackingEvent.builder()
    .setType("Simple")
    .addData("eventCategory", "engagement")
    .addData("eventAction", "form_menu_advisory_modal")
    .addData("eventLabel", label)
    .build()



/**
 * The eventAction text is built by EventValue.Allergens.formatAction; this variant passes false as
 * the first flag and forwards both contact flags.
 */
fun getAllergensDialogEvent(withPhone: Boolean, withUrl: Boolean, label: String): TrackingEvent {
    val eventAction = EventValue.Allergens.formatAction(false, withPhone, withUrl)
    return TrackingEvent.builder()
        .setType("Simple")
        .addData("eventCategory", "engagement")
        .addData("eventAction", eventAction)
        .addData("eventLabel", label)
        .build()
}

/**
 * The reminder variant passes true as the first flag and never sets the URL flag.
 */
fun getAllergensReminderDialogEvent(withPhone: Boolean, label: String): TrackingEvent {
    val eventAction = EventValue.Allergens.formatAction(true, withPhone, false)
    return TrackingEvent.builder()
        .setType("Simple")
        .addData("eventCategory", "engagement")
        .addData("eventAction", eventAction)
        .addData("eventLabel", label)
        .build()
}

fun getMcDonaldsReminderDisplayedEvent() = getMcdonaldsSchoolsWarningDialogEvent("view_dialog")

fun getMcDonaldsReminderGoBackButtonClickedEvent() = getMcdonaldsSchoolsWarningDialogEvent("click_back_to_menu")

fun getMcDonaldsReminderProceedToCheckoutButtonClickedEvent() = getMcdonaldsSchoolsWarningDialogEvent("click_continue")

/**
 * All three schools-warning dialog events share this basket-screen action and differ only in
 * label.
 */
private fun getMcdonaldsSchoolsWarningDialogEvent(label: String): TrackingEvent {
    return TrackingEvent.builder()
        .setType("SimpleV2")
        .addData("screen", "/basket")
        .addData("eventCategory", "engagement")
        .addData("eventAction", "dialog_mcdonalds_schools_warning")
        .addData("eventLabel", label)
        .build()
}
fun getAgeVerificationPromptDisplayedEvent() = getAgeVerificationEvent("start")

fun getAgeVerificationContinueButtonClickedEvent() = getAgeVerificationEvent("submit_over_18")

fun getAgeVerificationBackToOrderButtonClickedEvent() = getAgeVerificationEvent("cancel")

/**
 * The three age-verification events share this basket-screen action; the label marks the start,
 * the confirmation or the cancellation.
 */
private fun getAgeVerificationEvent(label: String): TrackingEvent {
    return TrackingEvent.builder()
        .setType("SimpleV2")
        .addData("screen", "/basket")
        .addData("eventCategory", "engagement")
        .addData("eventAction", "form_alcohol_age_verification")
        .addData("eventLabel", label)
        .build()
}

/**
 * Load event for the dish showcase carousel; the conversation id comes from the first item that
 * has one, as chosen by dishShowcaseTracking.
 */
fun getDishShowcaseLoadEvent(dishItems: List<DisplayDishItem>): TrackingEvent {
    val tracking = dishItems.dishShowcaseTracking
    return TrackingEvent.builder()
        .setType("Carousel")
        .addData("listType", "dishShowcase")
        .addData("actionType", "load")
        .addData("componentId", "")
        .addData("componentTrackingId", "")
        .addData("conversationId", tracking.conversationId)
        .addData("content_position", "")
        .addData("content_id", "")
        .build()
}

/**
 * The last argument is a lambda that maps an index to that dish's showcase id, so it is only valid
 * for indices below dishItems.size.
 */
fun getDishShowcaseTrackingParams(dishItems: List<DisplayDishItem>): CarouselTrackingParams {
    val tracking = dishItems.dishShowcaseTracking
    return CarouselTrackingParams(
        tracking.conversationId,
        getDishShowcaseSubCategory(tracking),
        "",
        dishItems.size,
        { dishItems[it].dishShowcaseItemId }
    )
}

/**
 * The position is shifted by one before sending, so position 0 is reported as "1".
 */
fun trackDishShowcaseClickedItem(dishItem: DisplayDishItem, position: Int, eventTracker: EventTracker) {
    eventTracker.trackClickedItem(
        "dishShowcase",
        getDishShowcaseSubCategory(dishItem.tracking),
        "",
        (position + 1).toString(),
        dishItem.dishShowcaseItemId,
        dishItem.tracking.conversationId
    )
}

/**
 * Appends the tracking subCategories to a fixed prefix to form the carousel sub-category.
 */
private fun getDishShowcaseSubCategory(tracking: DishTracking) = "dishShowcase${tracking.subCategories}"

/**
 * Combines the variation id with the lower-cased type name; for example, variation "123" with type
 * name "Popular" gives "123_popular".
 */
private val DisplayDishItem.dishShowcaseItemId get() = "${variationId}_${type.name.lowercase()}"

/**
 * sortedBy is stable, so this takes the tracking of the first item in list order that has a
 * conversation id, or of the first item if none has one; an empty list gives DishTracking("", "").
 */
private val List<DisplayDishItem>.dishShowcaseTracking: DishTracking get() = sortedBy { it.dishShowcaseSortKey }.map { it.tracking }.firstOrNull() ?: DishTracking("", "")

// Items that carry a conversation id sort first
private val DisplayDishItem.dishShowcaseSortKey: Int get() = if (tracking.conversationId.isNotEmpty()) 0 else 1

/**
 * Sent when a showcase dish can't be found on the menu; the offline variant below shares the same
 * action.
 */
fun getDishShowcaseItemNotFoundEvent(): TrackingEvent = TrackingEvent.builder()
    .setType("SimpleV2")
    .addData("screen", "/menu")
    .addData("eventCategory", "engagement")
    .addData("eventAction", "dish_to_menu")
    .addData("eventLabel", "error_item_not_found")
    .build()

fun getDishShowcaseItemOfflineEvent(): TrackingEvent = TrackingEvent.builder()
    .setType("SimpleV2")
    .addData("screen", "/menu")
    .addData("eventCategory", "engagement")
    .addData("eventAction", "dish_to_menu")
    .addData("eventLabel", "error_item_offline")
    .build()

/**
 * View event for the delivery fee explainer modal on the menu screen.
 */
fun getDeliveryFeeInfoEvent(): TrackingEvent = TrackingEvent.builder()
    .setType("SimpleV2")
    .addData("screen", "/menu")
    .addData("eventCategory", "engagement")
    .addData("eventAction", "modal_delivery_fee_explainer")
    .addData("eventLabel", "view_modal")
    .build()
