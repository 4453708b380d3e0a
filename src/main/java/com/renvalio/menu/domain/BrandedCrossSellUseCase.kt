/*
 * Reports where the branded cross-sell section sits; getGravity always returns BOTTOM.
 */
package com.renvalio.menu.domain

import javax.inject.Inject

class BrandedCrossSellUseCase @Inject constructor() {

    enum class Gravity {
        TOP,
        BOTTOM,
        GONE
    }

    fun getGravity(): Gravity {
        return Gravity.BOTTOM
    }
}
