/*
 * Wraps one restriction whose nullable type Gson reads from the Type key.
 */
package com.renvalio.basketapi.network.model.response

import com.google.gson.annotations.SerializedName

data class Restriction(

@field:SerializedName("Type") val type: RestrictionType?

)
