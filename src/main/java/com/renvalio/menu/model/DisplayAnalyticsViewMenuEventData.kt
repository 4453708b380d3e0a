/*
 * Groups the restaurant, menu, service-type and count values of a view-menu analytics event into
 * one immutable data class; only conversationId is nullable.
 */
package com.renvalio.menu.model

data class DisplayAnalyticsViewMenuEventData(
    val menuVersion: String,
    val restaurantId: String,
    val restaurantSeoName: String,
    val restaurantOffer: String,
    val serviceTypes: List<String>,
    val openStatus: String,
    val menuId: String,
    val serviceType: String,
    val numberOfCategories: Int,
    val numberOfSimpleItems: Int,
    val numberOfItemsTotal: Int,
    val conversationId: String?
)
