/*
 * Holds the fixed values that the Google Pay request builders read: API version, country and
 * currency, the single card payment method with its gateway tokenization settings, the final price
 * status and the wallet environment, plus a log tag and an error code.
 */
package com.renvalio.checkout.gpay

import com.google.android.gms.wallet.WalletConstants

internal object GooglePayConstants {
    const val ERROR_PAY_CHECKOUT = 1511
    /**
     * Logging
     */
    const val TAG = "Google PAY"
    /**
     * Google PAY api specification
     */
    const val COUNTRY_CODE = "GB"
    const val CURRENCY_CODE = "GBP"
    const val MAJOR_API_VERSION = 2
    const val MINOR_API_VERSION = 0
    const val ALLOWED_PAYMENT_TYPE = "CARD"
    const val PROVIDER_ADYEN = "adyen"
    const val TOKENISATION_SPEC_TYPE = "PAYMENT_GATEWAY"
    internal val MERCHANT_ID: String = "YOUR_GATEWAY_MERCHANT_ID"
    internal val ALLOWED_AUTH_METHODS = listOf("PAN_ONLY", "CRYPTOGRAM_3DS")
    internal val ALLOWED_CARD_NETWORKS = listOf("MASTERCARD", "VISA", "AMEX")
    /**
     * FINAL tells Google Pay that the total sent in the transaction info will not change after the
     * sheet opens.
     */
    const val TOTAL_PRICE_STATUS_FINAL = "FINAL"

    /*
     * Environment
     * Use WalletConstants.ENVIRONMENT_PRODUCTION for production.
     * Use WalletConstants.ENVIRONMENT_TEST for development.
    */
    @JvmField
    val WALLET_ENVIRONMENT = WalletConstants.ENVIRONMENT_PRODUCTION
}
