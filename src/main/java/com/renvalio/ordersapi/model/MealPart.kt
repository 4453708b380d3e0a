/*
 * Gson-mapped part of a meal, holding identifiers, a name, a synonym and separate lists of
 * required and optional accessories.
 */
package com.renvalio.ordersapi.model

import com.google.gson.annotations.SerializedName

data class MealPart(
    @SerializedName("mealPartId") val mealPartId: String,
    @SerializedName("groupId") val groupId: String,
    @SerializedName("name") val name: String,
    @SerializedName("synonym") val synonym: String,
    @SerializedName("requiredAccessories") val requiredAccessories: List<MealAccessory>,
    @SerializedName("optionalAccessories") val optionalAccessories: List<MealAccessory>
)
