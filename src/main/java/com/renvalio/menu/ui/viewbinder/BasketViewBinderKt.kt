/*
 * Null-tolerant helpers used when the basket binder merges cross-sells. A null receiver always
 * yields false.
 */
package com.renvalio.menu.ui.viewbinder

import com.renvalio.menu.domain.BrandedCrossSellUseCase
import com.renvalio.menu.model.DisplayBrandedCrossSell
import com.renvalio.menu.model.DisplayCrossSell

internal fun DisplayCrossSell?.hasCrossSellItems(): Boolean {
    this?.let {
        return it.crossSellItems.isNotEmpty()
    }

    return false
}

/**
 * A null receiver gives null gravity, which never equals TOP or BOTTOM.
 */
internal fun DisplayBrandedCrossSell?.isGravityTop(): Boolean {
    return this?.gravity == BrandedCrossSellUseCase.Gravity.TOP
}

internal fun DisplayBrandedCrossSell?.isGravityBottom(): Boolean {
    return this?.gravity == BrandedCrossSellUseCase.Gravity.BOTTOM
}
