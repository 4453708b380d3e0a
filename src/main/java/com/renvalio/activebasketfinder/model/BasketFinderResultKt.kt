/*
 * Maps a network restaurant to the domain model, taking the id and three fields from its
 * restaurantInfo.
 */
@file:JvmName("BasketFinderResultKt")

package com.renvalio.activebasketfinder.model

import com.renvalio.activebasketfinder.network.model.Restaurant

fun Restaurant.toDomainRestaurant(): DomainRestaurant {
    return DomainRestaurant(restaurantId, restaurantInfo.seoName, restaurantInfo.name, restaurantInfo.logoUrl)
}
