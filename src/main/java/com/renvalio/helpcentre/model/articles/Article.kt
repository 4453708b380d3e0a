/*
 * Gson model of a help article; each property reads its capitalised JSON key through
 * SerializedName.
 */
package com.renvalio.helpcentre.model.articles

import com.google.gson.annotations.SerializedName

data class Article(
    @SerializedName("Id") val id: Long,
    @SerializedName("Title") val title: String,
    @SerializedName("Body") val body: String,
    @SerializedName("SectionId") val sectionId: Long,
    @SerializedName("SectionName") val sectionName: String,
    @SerializedName("LabelNames") val labels: List<String>
) {

    companion object {
        /**
         * Zero marks an article id that is not valid.
         */
        const val INVALID_ID: Long = 0L
    }
}
