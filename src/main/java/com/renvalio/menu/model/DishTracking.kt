package com.renvalio.menu.model

/**
 * What the dish showcase analytics report: the recommendation's conversation and its sub-categories.
 */
data class DishTracking(val conversationId: String, val subCategories: String)
