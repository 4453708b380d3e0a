/*
 * Holds one experiment record read by Gson into nullable underscore fields; the plain-named
 * getters return an empty string wherever a key was missing or null.
 */
package com.renvalio.helpcentre.model.consumerhelp

import com.google.gson.annotations.SerializedName

data class ExperimentV2(
    @SerializedName("id")
    val _experimentId: String?,
    @SerializedName("name")
    val _experimentName: String?,
    @SerializedName("parentId")
    val _experimentParentId: String?,
    @SerializedName("platform")
    val _experimentPlatform: String?,
    @SerializedName("version")
    val _experimentVersion: String?,
    @SerializedName("variantName")
    val _experimentVariantName: String?
) {

    /**
     * These getters are computed on each read and are not constructor properties, so equals,
     * hashCode, copy and toString use only the underscore fields.
     */
    val experimentId: String
        get() = _experimentId ?: ""

    val experimentName: String
        get() = _experimentName ?: ""

    val experimentParentId: String
        get() = _experimentParentId ?: ""

    val experimentPlatform: String
        get() = _experimentPlatform ?: ""

    val experimentVariantName: String
        get() = _experimentVariantName ?: ""

    val experimentVersion: String
        get() = _experimentVersion ?: ""
}
