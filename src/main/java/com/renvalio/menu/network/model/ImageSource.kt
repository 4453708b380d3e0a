package com.renvalio.menu.network.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * One image of a menu item: where it is hosted ("Cloudinary", "Cloudinaryv2") and its path there.
 */
@Parcelize
data class ImageSource(
    @SerializedName("Source") val source: String,
    @SerializedName("Path") val path: String
) : Parcelable
