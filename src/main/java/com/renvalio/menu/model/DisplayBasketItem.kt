/*
 * Immutable display model for one basket line holding price, quantity, details, modifier and deal
 * groups; it implements BasketAdapterDataType so it can be used wherever that type is expected.
 */
package com.renvalio.menu.model

import com.renvalio.menu.domain.model.BasketDealGroup
import com.renvalio.menu.domain.model.BasketModifierGroup
import com.renvalio.menu.ui.adapter.BasketAdapterDataType

/**
 * productId is a single value while basketProductIds is a list, so one displayed line can refer to
 * several basket product ids.
 */
data class DisplayBasketItem(
    val productId: String,
    val basketProductIds: List<String>,
    val categoryId: String,
    val name: String,
    val details: List<DisplayBasketItemDetail>,
    val detailsExpanded: Boolean,
    val totalPrice: Double,
    val quantity: Int,
    val isComplex: Boolean,
    val isDeal: Boolean,
    val modifierGroups: List<BasketModifierGroup>,
    val dealGroups: List<BasketDealGroup>
) : BasketAdapterDataType
