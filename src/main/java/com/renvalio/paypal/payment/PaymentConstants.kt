/*
 * Holds the fallback message used when an error arrives without an exception.
 */
package com.renvalio.paypal.payment

internal object PaymentConstants {
    const val UNKNOWN_ERROR = "Unknown error"
}
