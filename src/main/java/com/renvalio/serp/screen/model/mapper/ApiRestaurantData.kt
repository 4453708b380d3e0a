/*
 * Groups one API restaurant with the pieces of the search response that relate to it: metadata,
 * dishes, hygiene ids, delivery fees, promoted placement and dish info, held in one immutable
 * value.
 */
package com.renvalio.serp.screen.model.mapper

import com.renvalio.serp.screen.model.models.apidata.ApiDeliveryFeesRestaurants
import com.renvalio.serp.screen.model.models.apidata.ApiDish
import com.renvalio.serp.screen.model.models.apidata.ApiDishSearchRestaurant
import com.renvalio.serp.screen.model.models.apidata.ApiMetadata
import com.renvalio.serp.screen.model.models.apidata.ApiPromotedPlacement
import com.renvalio.serp.screen.model.models.apidata.ApiRestaurant

/**
 * Nullable fields may be absent. The two dish lists are non-null, so "none" is expressed as an
 * empty list.
 */
data class ApiRestaurantData(val apiRestaurant: ApiRestaurant,
                             val metadata: ApiMetadata?,
                             val shortResultText: String?,
                             val dishes: List<ApiDish>,
                             val goodHygieneRestaurantsIds: List<Long>?,
                             val deliveryFees: ApiDeliveryFeesRestaurants?,
                             val promotedPlacement: ApiPromotedPlacement?,
                             val dishInfo: List<ApiDishSearchRestaurant>
)
