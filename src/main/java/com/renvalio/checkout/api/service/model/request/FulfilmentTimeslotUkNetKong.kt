/*
 * Gson timeslot body for a menu; time is written as DateTime and isAsap as Asap.
 */
package com.renvalio.checkout.api.service.model.request

import com.google.gson.annotations.SerializedName

data class FulfilmentTimeslotUkNetKong(
    @SerializedName("MenuId")
    val menuId: String,
    @SerializedName("DateTime")
    val time: String,
    @SerializedName("Asap")
    val isAsap: Boolean
)
