package com.renvalio.menu.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One variation of a listed product, with the deal variations it offers.
 */
@Parcelize
data class DisplayItemVariation(
    val id: String,
    val name: String,
    val price: Double,
    val dealVariations: List<DisplayItemDealVariation>
) : Parcelable

/**
 * A variation that a deal of a listed product may hold.
 */
@Parcelize
data class DisplayItemDealVariation(
    val id: String,
    val name: String
) : Parcelable
