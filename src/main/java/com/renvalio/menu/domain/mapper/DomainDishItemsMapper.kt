/*
 * Builds DomainDishItem lists either from a single navigation variation id or from the themes of
 * network Dishes.
 */
package com.renvalio.menu.domain.mapper

import com.renvalio.menu.domain.model.DishType
import com.renvalio.menu.domain.model.DomainDishItem
import com.renvalio.menu.network.model.Dishes

internal fun mapNavigationDishToDomainDishItem(variationId: String): List<DomainDishItem> =
    when {
        // An empty id yields no items; otherwise the result is one Navigation dish with
        // displayWhenOffline true and an empty conversation id.
        variationId.isEmpty() -> emptyList()
        else -> listOf(
            DomainDishItem(
                variationId = variationId,
                type = DishType.Navigation(),
                displayWhenOffline = true,
                conversationId = ""
            )
        )
    }

/**
 * Flattens all themes' recommendations in order, giving each one the shared conversation id and
 * displayWhenOffline false.
 */
internal fun Dishes.toDomainDishItems(conversationId: String): List<DomainDishItem> =
    themes
        .flatMap { theme -> theme.recommendations }
        .map { recommendation ->
            DomainDishItem(
                variationId = recommendation.productId,
                type = when (recommendation.type) {
                    "popular" -> DishType.Popular()
                    // A null type gives Unknown with no argument, and any other unmatched string
                    // is kept inside Unknown(type).
                    null -> DishType.Unknown()
                    else -> DishType.Unknown(recommendation.type)
                },
                displayWhenOffline = false,
                conversationId = conversationId
            )
        }
