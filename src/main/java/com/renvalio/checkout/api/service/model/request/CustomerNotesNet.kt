/*
 * Nested notes object whose keys stay PascalCase even inside the camelCase Kong body.
 */
package com.renvalio.checkout.api.service.model.request

import com.google.gson.annotations.SerializedName

data class CustomerNotesNet(
    @SerializedName("NoteForRestaurant")
    val noteForRestaurant: String = "",
    @SerializedName("NoteForDriver")
    val noteForDriver: String = ""
)
