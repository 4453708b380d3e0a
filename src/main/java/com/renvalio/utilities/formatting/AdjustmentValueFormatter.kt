/*
 * Formats signed adjustment amounts through a caller-supplied money formatter.
 */
package com.renvalio.utilities.formatting

import javax.inject.Inject
import kotlin.math.abs

class AdjustmentValueFormatter @Inject constructor() {

    /**
     * For -2.5 it returns "-" + formatMoney(2.5), putting the minus before the formatted text.
     */
    operator fun invoke(adjustmentValue: Double, formatMoney: (Double) -> String): String =
        if (adjustmentValue < 0) {
            "-" + formatMoney(abs(adjustmentValue))
        } else {
            formatMoney(adjustmentValue)
        }
}
