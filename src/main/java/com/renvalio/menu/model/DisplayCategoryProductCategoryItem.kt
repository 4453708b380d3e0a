/*
 * Holds one product-category entry for display, with its price, basket quantity and basket product
 * ids, and defaults on every field.
 */
package com.renvalio.menu.model

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
data class DisplayCategoryProductCategoryItem(
    override val id: String = "",
    override val name: String = "",
    override val price: Double = 0.0,
    override val basketQuantity: Int = 0,
    override val basketProductIds: List<String> = listOf(),
    override val sortOrder: Int = 0
) : DisplayItem()
