/*
 * Groups a nullable title, cross-sell items and a gravity into one BasketAdapterDataType value.
 */
package com.renvalio.menu.model

import com.renvalio.menu.domain.BrandedCrossSellUseCase
import com.renvalio.menu.domain.model.DomainCrossSellItem
import com.renvalio.menu.ui.adapter.BasketAdapterDataType

/**
 * removeBottomPaddingAndDivider defaults to false, so callers that omit it get false.
 */
data class DisplayBrandedCrossSell(
    val title: String?,
    val crossSellItems: List<DomainCrossSellItem>,
    val gravity: BrandedCrossSellUseCase.Gravity,
    val removeBottomPaddingAndDivider: Boolean = false
) : BasketAdapterDataType
