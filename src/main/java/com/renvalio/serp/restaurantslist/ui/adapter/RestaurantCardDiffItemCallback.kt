package com.renvalio.serp.restaurantslist.ui.adapter

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import com.renvalio.serp.screen.model.models.displaydata.DisplayRestaurant
import com.renvalio.serp.screen.model.models.displaydata.RestaurantListViewType

/**
 * Restaurant cards are the same item by restaurant id; headers and banners by their content.
 */
class RestaurantCardDiffItemCallback : DiffUtil.ItemCallback<RestaurantListViewType>() {

    override fun areItemsTheSame(oldItem: RestaurantListViewType, newItem: RestaurantListViewType): Boolean =
        if (oldItem is DisplayRestaurant && newItem is DisplayRestaurant) {
            oldItem.id == newItem.id
        } else {
            oldItem.viewTypeId == newItem.viewTypeId && oldItem == newItem
        }

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: RestaurantListViewType, newItem: RestaurantListViewType): Boolean =
        oldItem == newItem &&
            (oldItem !is DisplayRestaurant || newItem !is DisplayRestaurant || oldItem.shownState() == newItem.shownState())

    /** The flags and bands that the mapper sets after building a card, which data-class equality leaves out. */
    private fun DisplayRestaurant.shownState() = listOf(
        closedFlag, notTakingOrdersFlag, preorderNowFlag, collectNowFlag, deliveriesFrom, allowToOpenMenu,
        collectionFrom, collectionOnlyFlag, deliveryOnlyFlag, isUserRating, isOpenNowForDelivery, isOpenNowForCollection,
        deliveryEtaMinutesLowerRange, deliveryEtaMinutesUpperRange, deliveryEtaMinutesApproximate,
        deliveryMinimumOrderValueBand, deliveryCostMinBand, deliveryCostMaxBand
    )
}
