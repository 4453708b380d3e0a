/*
 * Pairs an optional algorithm cross-sell with an optional branded cross-sell and a gravity value
 * from BrandedCrossSellUseCase.
 */
package com.renvalio.menu.domain.model

import com.renvalio.menu.domain.BrandedCrossSellUseCase

data class DomainCrossSells(
    val algorithmCrossSell: DomainCrossSell?,
    val brandedCrossSell: DomainCrossSell?,
    val gravity: BrandedCrossSellUseCase.Gravity
) {
    companion object {
        /**
         * Shared value that has neither cross-sell set and uses gravity GONE.
         */
        val EMPTY = DomainCrossSells(
            algorithmCrossSell = null,
            brandedCrossSell = null,
            gravity = BrandedCrossSellUseCase.Gravity.GONE
        )
    }
}
