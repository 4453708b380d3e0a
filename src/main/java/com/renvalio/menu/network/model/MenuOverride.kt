/*
 * Carries the adjustments layered onto a menu as Gson reads them: popular category, offline
 * variation and modifier ids, delivery fees and adjustment, temporary-offline flag, rating, tag
 * details and reorder variations.
 */
package com.renvalio.menu.network.model

import com.google.gson.annotations.SerializedName

/**
 * conversationId is marked transient, a modifier Gson excludes by default, so it is neither read
 * from nor written to JSON.
 */
data class MenuOverride(
        @SerializedName("PopularCategory")
        val popularCategory: PopularCategory,
        @SerializedName("OfflineVariationIds")
        val offlineVariationIds: List<String>,
        @SerializedName("OfflineModifierIds")
        val offlineModifierIds: List<String>,
        @SerializedName("DeliveryFees")
        val deliveryFees: DeliveryFees?,
        @SerializedName("DeliveryAdjustment")
        val deliveryAdjustment: DeliveryAdjustment,
        @SerializedName("IsTemporaryOffline")
        val isTemporaryOffline: Boolean,
        @SerializedName("RestaurantRating")
        val restaurantRating: RestaurantRating,
        @SerializedName("TagDetails")
        val tagDetails: List<TagDetail>,
        @SerializedName("ReorderVariations")
        val reorderVariations: ReorderVariations,
        @Transient
        val conversationId: String = ""
)
