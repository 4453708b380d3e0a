/*
 * Fills a restaurant card view holder from a DisplayRestaurant. bind sets the plain fields
 * directly and then hands each card section to a private helper. Every helper either shows or
 * hides its section, or hides it first and then shows it, so a reused holder never keeps an
 * earlier restaurant's state. ETA display depends on etaOnCardsFeature, the stamp card badge on
 * stampCardsFeature, tag colours on colorParser, and the choice between dish carousel and stack on
 * the handler passed to bind.
 */
package com.renvalio.serp.restaurantslist.ui.adapter.binder

import arrow.core.Option
import arrow.core.none
import arrow.core.some

import com.renvalio.di.stampcards.StampCardsFeature
import com.renvalio.experiment.fullstack.SerpEtaOnCardsFeature
import com.renvalio.serp.dishsearch.DishSearchFeatureHandler
import com.renvalio.serp.restaurantslist.ui.MaxPriorityTagExtractor
import com.renvalio.serp.restaurantslist.ui.adapter.viewholder.RestaurantCardViewHolder
import com.renvalio.serp.screen.model.Model
import com.renvalio.serp.screen.model.models.data.Product
import com.renvalio.serp.screen.model.models.displaydata.DisplayRestaurant

import android.annotation.SuppressLint

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

/**
 * The only state is the three injected collaborators, none of them reassigned, so one instance can
 * bind any number of holders.
 */
@ExperimentalCoroutinesApi
@FlowPreview
open class RestaurantCardBinder(
    private val etaOnCardsFeature: SerpEtaOnCardsFeature,
    private val colorParser: Model.ColorParser,
    private val stampCardsFeature: StampCardsFeature
) {
    fun bind(
        restaurant: DisplayRestaurant,
        holder: RestaurantCardViewHolder,
        dishSearchFeatureHandler: DishSearchFeatureHandler
    ) {
        holder.setImage(restaurant.logo)
        holder.setCuisineImage(restaurant.id, firstCuisineSeo(restaurant))
        holder.setName(restaurant.name)
        holder.setCuisines(formatCuisines(restaurant))
        holder.allowToOpenMenu(restaurant.allowToOpenMenu)
        holder.setRestaurantClickListener(restaurant)

        bindDistanceAndEta(restaurant, holder)
        bindTags(restaurant, holder)
        bindIsNewLabel(restaurant, holder)
        bindRating(restaurant, holder)
        bindRatingsNumber(restaurant, holder)
        bindOffers(restaurant, holder)
        bindServiceType(restaurant, holder)
        bindSponsoredLabel(restaurant, holder)
        bindLocalLegendBadge(restaurant, holder)
        bindOpeningStatus(restaurant, holder)
        bindDishes(restaurant, holder, dishSearchFeatureHandler)
        bindStampCardOffer(restaurant, holder)
    }

    private fun bindDistanceAndEta(restaurant: DisplayRestaurant, holder: RestaurantCardViewHolder) {
        // The distance is shown when present and hidden otherwise; the ETA is handled separately
        // below.
        restaurant.driveDistance
            ?.let { holder.showDistance(it) }
            ?: holder.hideDistanceAndEta(hideDistance = true)

        val etaLowerRange = restaurant.deliveryEtaMinutesLowerRange
        val etaUpperRange = restaurant.deliveryEtaMinutesUpperRange
        val etaApproximate = restaurant.deliveryEtaMinutesApproximate

        // A range wins over an approximate value, and both need the feature flag. For example,
        // lower 20, upper 30 and approximate 25 call showEtaRange(20, 30) and ignore the 25. With
        // the flag off, the ETA is hidden whatever the data says.
        if (isEtaRangeEnabled(etaLowerRange, etaUpperRange)) {
            holder.showEtaRange(etaLowerRange, etaUpperRange)
        } else {
            if (isApproximateEtaEnabled(etaApproximate)) {
                holder.showEtaApproximate(etaApproximate)
            } else {
                holder.hideDistanceAndEta(hideEta = true)
            }
        }
    }

    private fun bindIsNewLabel(restaurant: DisplayRestaurant, holder: RestaurantCardViewHolder) =
        if (restaurant.isNew) {
            holder.showIsNewLabel()
        } else {
            holder.hideIsNewLabel()
        }

    private fun bindOpeningStatus(restaurant: DisplayRestaurant, holder: RestaurantCardViewHolder) =
        if (!restaurant.isOpenNowForDelivery && !restaurant.isOpenNowForCollection) {
            holder.showAsPreorder()
        } else {
            holder.showAsOpen()
        }

    private fun bindLocalLegendBadge(restaurant: DisplayRestaurant, holder: RestaurantCardViewHolder) =
        if (restaurant.isPremier) {
            holder.showLocalLegendBadge()
        } else {
            holder.hideLocalLegendBadge()
        }

    private fun bindOffers(restaurant: DisplayRestaurant, holder: RestaurantCardViewHolder) {
        // A restaurant whose only deals are stamp cards still goes into bindStampCardDescription.
        // That method finds no other deal there and hides the offers.
        if (restaurant.deals.isNotEmpty()) {
            bindStampCardDescription(holder, restaurant)
        } else {
            holder.hideOffers()
        }
    }

    private fun bindRating(restaurant: DisplayRestaurant, holder: RestaurantCardViewHolder) {
        // setRating is always called, with 0f when ratingStars is null, so a reused holder's old
        // rating is overwritten.
        restaurant.ratingStars
            ?.toFloat()
            ?.let { holder.setRating(it) }
            ?: holder.setRating(0f)
    }

    private fun bindRatingsNumber(restaurant: DisplayRestaurant, holder: RestaurantCardViewHolder) {
        // A user rating replaces the count. A null numberOfRatings is shown as 0.
        if (restaurant.isUserRating) {
            holder.markRestaurantAsRatedByUser()
        } else {
            holder.displayRatingsNumber(restaurant.numberOfRatings ?: 0)
        }
    }

    private fun bindServiceType(restaurant: DisplayRestaurant, holder: RestaurantCardViewHolder) {
        // Hiding first lets each branch only show its own details. Delivery takes priority over
        // collection, and collection over preorder. A restaurant that is closed and has neither
        // deliveriesFrom nor collectionFrom keeps the details hidden.
        holder.hideServiceTypeDetails()

        if (restaurant.isOpenNowForDelivery) {
            bindDeliveryDetails(restaurant, holder)
        } else if (restaurant.isOpenNowForCollection) {
            holder.showCollectionDetails(restaurant.deliveriesFrom)
        } else if (restaurant.deliveriesFrom != null || restaurant.collectionFrom != null) {
            holder.showPreorderDetails(restaurant.deliveriesFrom, restaurant.collectionFrom)
        }
    }

    private fun bindDeliveryDetails(restaurant: DisplayRestaurant, holder: RestaurantCardViewHolder) {
        val costMinBand = restaurant.deliveryCostMinBand
        val costMaxBand = restaurant.deliveryCostMaxBand
        val minimumOrderValueBand = restaurant.deliveryMinimumOrderValueBand
        // All three price bands are required. If any one is null, the delivery details stay hidden
        // from bindServiceType.
        if (costMinBand == null || costMaxBand == null || minimumOrderValueBand == null) return

        holder.showDeliveryDetailsFromPriceBands(costMinBand, costMaxBand, minimumOrderValueBand)
    }

    private fun bindSponsoredLabel(restaurant: DisplayRestaurant, holder: RestaurantCardViewHolder) {
        if (restaurant.isSponsored) {
            holder.showSponsoredLabel()
        } else {
            holder.hideSponsoredLabel()
        }
    }

    private fun bindStampCardOffer(restaurant: DisplayRestaurant, holder: RestaurantCardViewHolder) {
        // The badge needs both the feature flag and at least one deal whose offerType is exactly
        // "StampCard".
        if (stampCardsFeature.isSerpShowStampCardsOfferEnabled() && hasStampCardDeal(restaurant)) {
            holder.showStampCardOffer()
        } else {
            holder.hideStampCardOffer()
        }
    }

    @SuppressLint("CheckResult")
    private fun bindTags(restaurant: DisplayRestaurant, holder: RestaurantCardViewHolder) {
        // Tags stay hidden unless the extractor emits a tag. The returned subscription is not
        // kept, which is what the CheckResult suppression covers. Both tag colours must be
        // Strings, or the casts throw.
        holder.hideTags()
        MaxPriorityTagExtractor.getMaxPriorityTag(restaurant.tags, colorParser)
                .subscribe { tag ->
                    holder.showTags(
                            tag.displayName,
                            colorParser.parseColor(tag.backgroundColour as String),
                            colorParser.parseColor(tag.colour as String)
                    )
                }
    }

    private fun bindDishes(
        restaurant: DisplayRestaurant,
        holder: RestaurantCardViewHolder,
        dishSearchFeatureHandler: DishSearchFeatureHandler
    ) = if (restaurant.dishes?.bestProducts?.isNotEmpty() == true) {
        holder.showDishSearchInfoBottomMargin()
        if (dishSearchFeatureHandler.shouldDishCarouselBePresented()) {
            // The carousel gets at most three of each list. For example, 5 best and 1 similar
            // product pass 3 and 1.
            holder.showDishesCarousel(
                restaurant,
                restaurant.dishes.bestProducts.take(3),
                restaurant.dishes.similarProducts.take(3)
            )
            holder.hideDishesStack()
        } else {
            holder.apply {
                // The stack gets only the first product of each list, wrapped in Option. An empty
                // similarProducts list gives none().
                showDishesStack(
                    firstProduct(restaurant.dishes.bestProducts),
                    firstProduct(restaurant.dishes.similarProducts),
                )
                hideDishesCarousel()
            }
        }
    } else {
        holder.apply {
            hideDishesCarousel()
            hideDishesStack()
            hideDishSearchInfoBottomMargin()
        }
    }

    private fun firstCuisineSeo(restaurant: DisplayRestaurant) =
        restaurant.cuisineSeo?.split(",")?.get(0)?.trim() ?: ""

    private fun formatCuisines(restaurant: DisplayRestaurant): String =
        restaurant.cuisineTypes.split(", ").take(3).joinToString(" • ")

    private fun firstProduct(products: List<Product>): Option<Product> =
        if (products.isEmpty()) none()
        else products[0].some()

    private fun hasStampCardDeal(restaurant: DisplayRestaurant): Boolean {
        // The offer type is compared as an exact, case-sensitive string.
        return restaurant.deals.any { it.offerType == "StampCard" }
    }

    private fun isApproximateEtaEnabled(etaApproximate: Int?) =
        etaOnCardsFeature.isFeatureEnabled() && etaApproximate != null

    private fun isEtaRangeEnabled(etaLowerRange: Int?, etaUpperRange: Int?) =
        etaOnCardsFeature.isFeatureEnabled() && etaLowerRange != null && etaUpperRange != null

    // Shows the description of the first deal that is not a stamp card.
    private fun bindStampCardDescription(holder: RestaurantCardViewHolder, restaurant: DisplayRestaurant) {
        // When the first non-stamp-card deal has a null or blank description, the offers are
        // hidden; later deals are not tried.
        val offerDeal = restaurant.deals.firstOrNull { it.offerType != "StampCard" }
        val offerDescription = offerDeal?.description
        if (offerDescription.isNullOrBlank()) {
            holder.hideOffers()
        } else {
            holder.showOffers(offerDescription)
        }
    }
}
