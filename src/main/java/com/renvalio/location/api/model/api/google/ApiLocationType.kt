/*
 * Location types that Gson matches by their SerializedName strings. Each constant also keeps the
 * same string in locationType for use in code.
 */
package com.renvalio.location.api.model.api.google

import com.google.gson.annotations.SerializedName

enum class ApiLocationType(val locationType: String) {
    @SerializedName("ROOFTOP")
    ROOFTOP("ROOFTOP"),

    @SerializedName("RANGE_INTERPOLATED")
    RANGE_INTERPOLATED("RANGE_INTERPOLATED"),

    @SerializedName("GEOMETRIC_CENTER")
    GEOMETRIC_CENTER("GEOMETRIC_CENTER"),

    @SerializedName("APPROXIMATE")
    APPROXIMATE("APPROXIMATE")
}
