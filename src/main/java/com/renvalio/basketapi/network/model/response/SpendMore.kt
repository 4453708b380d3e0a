/*
 * Holds the ToSpend amount of a response's SpendMore prompt, read by Gson.
 */
package com.renvalio.basketapi.network.model.response

import com.google.gson.annotations.SerializedName

data class SpendMore(

@field:SerializedName("ToSpend") val toSpend: Double

)
