/*
 * Holds a restaurant logo whose url Gson reads from the StandardResolutionURL key.
 */
package com.renvalio.home.api.model

import com.google.gson.annotations.SerializedName

@Suppress("ConstructorParameterNaming")
data class RestaurantLogo(
    @SerializedName("StandardResolutionURL")
    val url: String
)
