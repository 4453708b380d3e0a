/*
 * Screen contract for the restaurant landing page, implemented elsewhere and driven by binders
 * such as IntentDataViewBinder. It covers placeholders while loading, header details, service
 * info, fees, offers, tags, notices and entry-specific actions like deep-link progress, basket
 * reorder and the favourites overlay.
 */
package com.renvalio.menu.ui.viewbinder

import androidx.annotation.ColorRes
import com.renvalio.menu.domain.model.ServiceType

interface LandingPageView {

    /**
     * Callers that pass nothing show only the item placeholders. IntentDataViewBinder passes all
     * three flags explicitly.
     */
    fun showPlaceHolders(recyclerItems: Boolean = true, serviceInfo: Boolean = false, cuisineInfo: Boolean = false)
    /**
     * By default this hides both the service and cuisine placeholders, leaving item placeholders
     * to the caller's flags.
     */
    fun hidePlaceHolders(serviceInfo: Boolean = true, cuisineInfo: Boolean = true)
    fun usePlaceHolderHeaderImage()
    fun usePlaceHolderLogo()
    fun hideSearchInToolbar()
    fun hideRepositionedSearch()
    fun setServiceType(serviceType: String)
    fun setRestaurantName(name: String)
    fun setHeaderImage(restaurantId: Long, primaryCuisine: String)
    fun setLogo(url: String)
    fun setCuisines(cuisines: String)
    fun hideNewBadge()
    fun showNewBadge()
    fun hideRatingCount()
    fun showRatingCount(ratingCount: Long)
    fun showRatingAverage(ratingAverage: Float)
    fun showServiceInfo()
    fun hideServiceInfo()
    fun showServiceInfoLoading()
    fun hideServiceInfoLoading()
    fun setServiceSwitchAsText(serviceTypeSwitchText: String)
    fun setServiceSwitch(toServiceType: ServiceType, serviceTypeSwitchText: String)
    fun setMinimumOrder(minimumOrder: String, minimumOrderLabel: String)
    /**
     * One overload sets only a label; the other also passes a fee value to show next to its label.
     */
    fun setDeliveryFee(deliveryFeeLabel: String)
    fun setDeliveryFee(deliveryFee: String, deliveryFeeLabel: String)
    fun hideDeliveryFeeInfoIcon()
    fun showDeliveryFeeInfoIcon()
    fun hideTopLevelOffers()
    fun showFirstTopLevelOffer(offer: String)
    fun showSecondTopLevelOffer(offer: String)
    fun showThirdTopLevelOffer(offer: String)
    fun showRestaurantTag(text: String, backgroundColor: Int, textColor: Int)
    fun hideRestaurantTag()
    fun showSearchInToolbar()
    fun showRepositionedSearch()
    fun showStampCardsTag()
    fun hideDescription()
    fun showAllergensButton(phoneNumber: String, allergenUrl: String)
    fun hideStampCardsTag()
    /**
     * cardColour is a colour resource id, not a resolved colour value.
     */
    fun showNoticeCard(title: String, description: String, @ColorRes cardColour: Int)
    fun showDescription(description: String)
    fun showOrderNowForLaterMessage(orderNowMessage: String)
    fun hideOrderNowForLaterMessage()
    fun hideDeepLinkProgress()
    fun showDeepLinkProgress()
    /**
     * Called by IntentDataViewBinder when the screen is opened with the "from_favourites" flag.
     */
    fun requestShowingFavouritesOverlay()
    fun showBasketReorder()
    fun setServiceInfoLayoutRules()
}
