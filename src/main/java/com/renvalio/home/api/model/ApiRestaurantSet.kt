/*
 * Names a restaurant group by string id and lists its members only as id references.
 */
package com.renvalio.home.api.model

import com.google.gson.annotations.SerializedName

data class ApiRestaurantSet(
    @SerializedName("Id")          val id: String,
    @SerializedName("Restaurants") val restaurantIds: List<ApiRestaurantReference>,
)
