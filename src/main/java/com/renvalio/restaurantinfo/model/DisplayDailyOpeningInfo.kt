package com.renvalio.restaurantinfo.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One day's row: its English day name, its time slots, and whether it is today or closed.
 */
@Parcelize
data class DisplayDailyOpeningInfo(
    val dayOfWeek: String,
    val times: List<DisplayOpeningTime>,
    val isCurrentDay: Boolean,
    val isClosed: Boolean
) : Parcelable
