/*
 * Builds the Dishes shown for one restaurant. It prefers dish-search data when that exists and
 * otherwise falls back to the per-restaurant dish list, returning null only when neither source
 * covers the restaurant.
 */
package com.renvalio.serp.screen.model.mapper.api

import com.renvalio.serp.screen.model.models.apidata.ApiDish
import com.renvalio.serp.screen.model.models.apidata.ApiDishSearchRestaurant
import com.renvalio.serp.screen.model.models.apidata.ApiRestaurant
import com.renvalio.serp.screen.model.models.data.Dishes
import com.renvalio.serp.screen.model.models.data.Product

internal fun mapDishes(
    apiRestaurant: ApiRestaurant,
    dishes: List<ApiDish>,
    dishInfoForRestaurant: ApiDishSearchRestaurant?
): Dishes? {
    // With dish-search info, dishes is ignored and similarProducts is empty; an empty products
    // list still gives a non-null Dishes.
    return if (dishInfoForRestaurant != null) {
        Dishes(
            bestProducts = dishInfoForRestaurant.products.map { product ->
                Product(
                    productId = product.productId,
                    price = product.price,
                    fullName = product.fullName
                )
            },
            similarProducts = emptyList()
        )
    } else {
        // Only the first entry whose restaurantId matches is used: with dishes for ids 7, 42, 42
        // and restaurant 42, the second entry wins, and no match returns null.
        dishes.firstOrNull { dish ->
            dish.restaurantId == apiRestaurant.id
        }?.let { dish ->
            Dishes(
                bestProducts = dish.bestProducts.map { product ->
                    Product(
                        productId = product.productId,
                        price = product.price,
                        fullName = product.fullName
                    )
                },
                similarProducts = dish.similarProducts.map { product ->
                    Product(
                        productId = product.productId,
                        price = product.price,
                        fullName = product.fullName
                    )
                }
            )
        }
    }
}
