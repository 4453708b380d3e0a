package com.renvalio.menu.model

import com.renvalio.menu.network.model.ImageSource
import com.renvalio.menu.ui.widget.Labels
import kotlinx.parcelize.Parcelize

/**
 * A product of the menu as a category or search list shows it.
 */
@Parcelize
data class DisplayCategoryProductItem(
    override val id: String,
    override val name: String,
    override val price: Double,
    override val basketQuantity: Int,
    override val basketProductIds: List<String>,
    override val sortOrder: Int,
    val hasVariablePrice: Boolean,
    val category: String,
    val description: String?,
    val type: String,
    val isOffline: Boolean,
    val labels: List<Labels.Type>,
    val isComplex: Boolean,
    val variations: List<DisplayItemVariation>,
    val images: List<ImageSource>
) : DisplayItem()
