package com.renvalio.paypal.payment

import java.math.BigDecimal
import java.math.RoundingMode

object PayPalUtil {

    /**
     * The amount as PayPal reads it: two decimals with a dot, whatever the device locale; 12.5 gives "12.50".
     */
    @JvmStatic
    fun formatPrice(price: Double): String = BigDecimal.valueOf(price).setScale(2, RoundingMode.HALF_UP).toPlainString()
}
