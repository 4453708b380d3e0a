package com.renvalio.restaurantinfo.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One opening slot, as the local times the manifest gives.
 */
@Parcelize
data class DisplayOpeningTime(
    val open: String,
    val close: String
) : Parcelable
