/*
 * Builds Google Pay request JSON from typed model classes and the constants object, hands it to
 * the PaymentsClient, and parses the results back. Models are serialized with Gson and then read
 * by the wallet library's fromJson, so the model field names must match the Google Pay JSON
 * schema. The same payment method list feeds both the readiness check and the payment sheet
 * request. doubleToString yields the price string that createPaymentRequestTask takes, and the two
 * getters parse the PaymentData that task completes with.
 */
package com.renvalio.checkout.gpay

import com.google.android.gms.tasks.Task
import com.google.android.gms.wallet.IsReadyToPayRequest
import com.google.android.gms.wallet.PaymentData
import com.google.android.gms.wallet.PaymentDataRequest
import com.google.android.gms.wallet.PaymentsClient
import com.google.gson.Gson
import com.renvalio.checkout.googleapi.googlepay.model.CardParameters
import com.renvalio.checkout.googleapi.googlepay.model.GoogleIsReadyToPayRequest
import com.renvalio.checkout.googleapi.googlepay.model.GooglePaymentDataRequest
import com.renvalio.checkout.googleapi.googlepay.model.GooglePaymentDataResponse
import com.renvalio.checkout.googleapi.googlepay.model.MerchantInfo
import com.renvalio.checkout.googleapi.googlepay.model.PaymentMethod
import com.renvalio.checkout.googleapi.googlepay.model.TokenizationSpecification
import com.renvalio.checkout.googleapi.googlepay.model.TokenizationSpecificationParameters
import com.renvalio.checkout.googleapi.googlepay.model.TransactionInfo
import com.renvalio.checkout.gpay.GooglePayConstants.ALLOWED_AUTH_METHODS
import com.renvalio.checkout.gpay.GooglePayConstants.ALLOWED_CARD_NETWORKS
import com.renvalio.checkout.gpay.GooglePayConstants.ALLOWED_PAYMENT_TYPE
import com.renvalio.checkout.gpay.GooglePayConstants.COUNTRY_CODE
import com.renvalio.checkout.gpay.GooglePayConstants.CURRENCY_CODE
import com.renvalio.checkout.gpay.GooglePayConstants.MAJOR_API_VERSION
import com.renvalio.checkout.gpay.GooglePayConstants.MERCHANT_ID
import com.renvalio.checkout.gpay.GooglePayConstants.MINOR_API_VERSION
import com.renvalio.checkout.gpay.GooglePayConstants.PROVIDER_ADYEN
import com.renvalio.checkout.gpay.GooglePayConstants.TOKENISATION_SPEC_TYPE
import com.renvalio.checkout.gpay.GooglePayConstants.TOTAL_PRICE_STATUS_FINAL
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Keeps no state beyond the injected client and Gson, so every call builds its request from
 * scratch.
 */
class GooglePayPaymentsUtil(
    private val paymentsClient: PaymentsClient,
    private val gson: Gson
) {

    /**
     * Returns exactly one CARD method that allows both auth methods and all three listed networks,
     * tokenized through the adyen gateway with MERCHANT_ID.
     */
    private fun createPaymentMethods(): List<PaymentMethod> = listOf(
        PaymentMethod(
            ALLOWED_PAYMENT_TYPE,
            CardParameters(
                ALLOWED_AUTH_METHODS,
                ALLOWED_CARD_NETWORKS,
                true
            ),
            TokenizationSpecification(
                TOKENISATION_SPEC_TYPE,
                TokenizationSpecificationParameters(PROVIDER_ADYEN, MERCHANT_ID)
            )
        )
    )

    /**
     * Only point where we declare price for google pay
     */

    private fun createPaymentDataRequest(total: String): PaymentDataRequest {
        // The total is placed in the transaction info unchanged, so it must already be a decimal
        // string such as 12.50, as produced by doubleToString.
        val paymentMethod = createPaymentMethods()
        return PaymentDataRequest.fromJson(
            gson.toJson(
                GooglePaymentDataRequest(
                    MAJOR_API_VERSION,
                    MINOR_API_VERSION,
                    MerchantInfo("Example Merchant"),
                    paymentMethod,
                    TransactionInfo(
                        TOTAL_PRICE_STATUS_FINAL,
                        total,
                        COUNTRY_CODE,
                        CURRENCY_CODE
                    )
                )
            )
        )
    }

    /**
     * The returned task completes with the PaymentData once the user finishes the sheet.
     */
    fun createPaymentRequestTask(totalPrice: String): Task<PaymentData> =
        paymentsClient.loadPaymentData(createPaymentDataRequest(totalPrice))

    // Formats the amount with two decimals, rounding half-even
    fun doubleToString(total: Double): String {
        // BigDecimal(Double) keeps the exact binary value, so 1.005 (stored as 1.00499…) becomes
        // 1.00, while an exact tie like 2.125 rounds to the even 2.12 and 2.375 to 2.38; NaN or
        // infinity throws NumberFormatException.
        val total = BigDecimal(total)
            .setScale(2, RoundingMode.HALF_EVEN)
        // A scale-2 value prints in plain form, e.g. 1.0 gives 1.00.
        return total.toString()
    }

    /*
     * Extracts card name from PaymentData passed back by Google Pay.
     */

    fun getCardDescriptionFromPaymentData(paymentData: PaymentData): String {

        // Each call parses the whole PaymentData JSON again into the response model and reads only
        // the card description from it.
        return gson.fromJson(
            paymentData.toJson(),
            GooglePaymentDataResponse::class.java
        ).paymentMethodData.description
    }

    /*
     * Extracts the payment token from PaymentData passed back by Google Pay.
     */
    fun getPaymentTokenFromPaymentData(paymentData: PaymentData): String? = gson.fromJson(
        paymentData.toJson(),
        GooglePaymentDataResponse::class.java
    ).paymentMethodData.tokenizationData.token

    /*
     * Checks whether the user is ready to pay with Google Pay.
     */

    fun isGooglePayReady(): Task<Boolean> {
        // Readiness is asked for the same payment methods used in the payment request, so the
        // answer matches what the sheet would offer.
        val request =
            IsReadyToPayRequest.fromJson(
                gson.toJson(
                    GoogleIsReadyToPayRequest(
                        MAJOR_API_VERSION,
                        MINOR_API_VERSION,
                        createPaymentMethods()
                    )
                )
            )
        return paymentsClient.isReadyToPay(request)

    }

    companion object {
        const val LOAD_PAYMENT_DATA_REQUEST_CODE = 2213
    }
}
