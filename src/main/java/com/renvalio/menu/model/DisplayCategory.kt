package com.renvalio.menu.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A category of the menu's landing page.
 */
@Parcelize
data class DisplayCategory(
    val id: String,
    val name: String,
    val previewItemNames: String,
    val hasBuy1Get1Free: Boolean,
    val hasBuy1Get1HalfPrice: Boolean,
    val totalQuantityInBasket: Int,
    val itemIds: List<String>,
    val description: String
) : Parcelable
