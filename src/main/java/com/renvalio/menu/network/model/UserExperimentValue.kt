/*
 * Names an experiment and its variant; calling the constructor without arguments fills both with
 * the default strings given below.
 */
package com.renvalio.menu.network.model

import com.google.gson.annotations.SerializedName

@Deprecated(message = "Moving to the header but still needed here..... for now")
data class UserExperimentValue(
    @SerializedName("Name") val name: String = "enable-blended-recommendations-in-basket",
    @SerializedName("Variant") val variant: String = "machinelearning"
)
