/*
 * Builds and starts the intents of the checkout flow. Each target is a dispatcher-scheme URI whose
 * authority names the screen, and the intent is bound to this app's package. Intents from the
 * basket carry the basket data and a global-basket flag. Native pay intents carry the payment
 * type, order id and time. Web checkout chooses its authority by country. Screens started from a
 * checkout screen copy the basket data from that activity's own intent; when that intent has none,
 * none is passed on.
 */
package com.renvalio.dispatcher

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Parcelable
import androidx.fragment.app.FragmentActivity
import com.google.android.gms.wallet.PaymentData
import com.renvalio.authstateprovider.AuthStateProvider
import com.renvalio.configuration.CountryCode
import com.renvalio.configuration.flags.Flag
import com.renvalio.configuration.flags.feature.FeatureFlagManager
import com.renvalio.experiment.fullstack.CheckoutNewCustomerDetailsFeature
import javax.inject.Inject

/**
 * Routes from the basket to the checkout screens, the native pay screen and the web checkout.
 * Every checkout screen reads the basket's [DispatcherData] under [EXTRA_DISPATCHER_PARAMS]; the
 * routes that start from a checkout screen pass on the one that screen was started with.
 */
class CheckoutDispatcher @Inject constructor(
    private val featureFlagManager: FeatureFlagManager,
    private val countryCode: CountryCode,
    private val accountDispatcher: Dispatcher.Account,
    private val authStateProvider: AuthStateProvider,
    private val newCustomerDetailsFeature: CheckoutNewCustomerDetailsFeature
) : Dispatcher.Checkout {

    /**
     * What the checkout screens need to know of the basket they check out.
     */
    interface DispatcherData : Parcelable {
        val basketId: String
        val restaurantAddress: String
        val restaurantPostcode: String
        val restaurantCity: String
        val restaurantPhoneNumber: String
        val restaurantName: String
        val restaurantSeoName: String
        val basketRestaurantId: Long
        val basketItemCount: Int
        val basketTotal: Double
        val basketSubTotal: Double
        val basketTotalTipAmount: Double
        val deliveryCharge: Double
        val basketDiscount: Double
        val isBasketForDelivery: Boolean
        val menuId: String
    }

    /**
     * A logged-in user goes straight to checkout. Otherwise the login screen comes first: with
     * guest checkout it offers a guest account and then opens checkout itself; without it, checkout
     * opens once the user has logged in.
     */
    override fun goToCheckoutScreenFromGlobalBasket(
        context: Activity,
        params: DispatcherData
    ) {
        // Built before the login check, so the same intent can be started now, after a successful
        // login, or handed to the login screen as its pending target.
        val intent = createCheckoutIntentFromGlobalBasket(context, params)
        when {
            authStateProvider.isUserLoggedIn -> context.startActivity(intent)
            // The legacy callback route needs a FragmentActivity; a plain Activity without guest
            // checkout goes to the pending-intent branch below.
            !featureFlagManager.isFlagEnabled(Flag.GUEST_CHECKOUT) && context is FragmentActivity ->
                @Suppress("DEPRECATION")
                accountDispatcher.authenticate(context, object : Dispatcher.Account.AuthenticationCallback {
                    override fun authenticationSuccessful() = context.startActivity(intent)
                    // A failed or cancelled login leaves the user where they were.
                    override fun authenticationFailed() = Unit
                })
            else -> accountDispatcher.goToLoginScreenWithPendingIntent(context, intent)
        }
    }

    override fun createCheckoutIntentFromGlobalBasket(
        context: Context,
        params: DispatcherData
    ): Intent {
        // With the feature on, the authority is checkout-customer-details; with it off, it is
        // checkout.
        val authority = if (newCustomerDetailsFeature.isFeatureEnabled()) {
            CUSTOMER_DETAILS_URI_BASE
        } else {
            CHECKOUT_URI_BASE
        }
        // The basket data comes from params, not from the caller's intent, so this works from any
        // Context.
        return createIntent(context, authority).apply {
            putExtra(EXTRA_GLOBAL_BASKET, true)
            putExtra(EXTRA_DISPATCHER_PARAMS, params)
        }
    }

    override fun goToPayWithGoogleScreen(
        activity: Activity,
        selectedTime: Long,
        orderId: String,
        orderAsap: Boolean,
        paymentData: PaymentData,
        hasOptedInToMarketing: Boolean?
    ) {
        // This Activity overload copies the basket data from the current screen's intent and adds
        // the marketing flag only when it is known.
        activity.startActivity(
            createNativePayIntent(activity, PAYMENT_TYPE_GOOGLE_PAY, selectedTime, orderId, orderAsap)
                .putExtra(EXTRA_GOOGLE_PAY_DATA, paymentData)
                .putDispatcherParamsOf(activity)
                .putMarketingOptIn(hasOptedInToMarketing)
        )
    }

    override fun goToPayWithGoogleScreen(
        context: Context,
        selectedTime: Long,
        orderId: String,
        orderAsap: Boolean,
        paymentData: PaymentData,
        checkoutData: DispatcherData
    ) {
        // This Context overload has no intent to copy from, so the caller supplies the basket
        // data, and no marketing flag is sent.
        context.startActivity(
            createNativePayIntent(context, PAYMENT_TYPE_GOOGLE_PAY, selectedTime, orderId, orderAsap)
                .putExtra(EXTRA_GOOGLE_PAY_DATA, paymentData)
                .putExtra(EXTRA_DISPATCHER_PARAMS, checkoutData)
        )
    }

    override fun goToPayWithPayPalScreen(
        activity: Activity,
        selectedTime: Long,
        orderId: String,
        orderAsap: Boolean,
        clientToken: String,
        userAddressLine1: String,
        userAddressLine2: String?,
        userAddressPostcode: String,
        userAddressCity: String,
        userName: String,
        userPhoneNumber: String,
        hasOptedInToMarketing: Boolean?
    ) {
        // A null second address line is still stored under its key, as a null String.
        activity.startActivity(
            createNativePayIntent(activity, PAYMENT_TYPE_PAY_PAL, selectedTime, orderId, orderAsap)
                .putExtra(EXTRA_CLIENT_TOKEN, clientToken)
                .putExtra(EXTRA_USER_ADDRESS_LINE1, userAddressLine1)
                .putExtra(EXTRA_USER_ADDRESS_LINE2, userAddressLine2)
                .putExtra(EXTRA_USER_ADDRESS_POSTCODE, userAddressPostcode)
                .putExtra(EXTRA_USER_ADDRESS_CITY, userAddressCity)
                .putExtra(EXTRA_USER_NAME, userName)
                .putExtra(EXTRA_USER_PHONE_NUMBER, userPhoneNumber)
                .putDispatcherParamsOf(activity)
                .putMarketingOptIn(hasOptedInToMarketing)
        )
    }

    @Deprecated("temporary and legacy only")
    override fun goToCheckoutIntl(activity: Activity, basketId: Long) {
        // Only forwards to the legacy web checkout by basket id.
        @Suppress("DEPRECATION")
        goToWebCheckout(activity, basketId)
    }

    @Deprecated("temporary legacy only")
    override fun goToWebCheckout(activity: Activity, basketId: Long) {
        // The legacy form identifies the basket by a numeric id rather than an order id, alongside
        // the global-basket flag and any basket data the current screen holds.
        activity.startActivity(
            createWebCheckoutIntent(activity).putExtra(EXTRA_BASKET_ID, basketId)
        )
    }

    override fun goToWebCheckout(
        activity: Activity,
        orderId: String?,
        hasOptedInToMarketing: Boolean?
    ) {
        // The order id is added only when present, so a null order id leaves the extra unset
        // rather than stored as null.
        activity.startActivity(
            createWebCheckoutIntent(activity)
                .apply { orderId?.let { putExtra(EXTRA_ORDER_ID, it) } }
                .putMarketingOptIn(hasOptedInToMarketing)
        )
    }

    /**
     * The UK has a web checkout of its own; the other countries share the responsive one.
     */
    private fun createWebCheckoutIntent(activity: Activity): Intent {
        // Both authorities get the global-basket flag and the current screen's basket data.
        val authority = if (countryCode == CountryCode.UK) UK_WEB_CHECKOUT_URI_BASE else WEB_CHECKOUT_URI_BASE
        return createIntent(activity, authority)
            .putExtra(EXTRA_GLOBAL_BASKET, true)
            .putDispatcherParamsOf(activity)
    }

    private fun createNativePayIntent(
        context: Context,
        paymentType: String,
        selectedTime: Long,
        orderId: String,
        orderAsap: Boolean
    ): Intent = createIntent(context, NATIVE_PAY_URI_BASE)
        .putExtra(EXTRA_PAYMENT_TYPE, paymentType)
        .putExtra(EXTRA_ORDER_ID, orderId)
        .putExtra(EXTRA_SELECTED_TIME, selectedTime)
        .putExtra(EXTRA_TIME_IS_ASAP, orderAsap)

    private fun createIntent(context: Context, authority: String): Intent {
        val uri = Uri.Builder()
            .scheme(Dispatcher.DISPATCHER_SCHEME)
            .authority(authority)
            .build()
        // Restricting the intent to this package makes the system resolve it only against this
        // app's activities.
        return Intent(Intent.ACTION_VIEW, uri).setPackage(context.packageName)
    }

    /**
     * Passes on the basket data of the checkout screen that starts the next one.
     */
    private fun Intent.putDispatcherParamsOf(activity: Activity): Intent = apply {
        // A missing intent, missing extras or missing basket data leaves the new intent without
        // EXTRA_DISPATCHER_PARAMS rather than failing; the value is copied as a plain Parcelable,
        // whatever its concrete type.
        activity.intent?.extras?.getParcelable<Parcelable>(EXTRA_DISPATCHER_PARAMS)?.let {
            putExtra(EXTRA_DISPATCHER_PARAMS, it)
        }
    }

    /**
     * The flag is left out when unknown, so that the receiver can tell "no answer" from "no".
     */
    private fun Intent.putMarketingOptIn(hasOptedInToMarketing: Boolean?): Intent = apply {
        hasOptedInToMarketing?.let { putExtra(EXTRA_HAS_OPTED_IN_MARKETING, it) }
    }

    companion object {
        /**
         * Each constant is the authority part of a dispatcher URI built by createIntent.
         */
        const val CHECKOUT_URI_BASE = "checkout"
        const val CUSTOMER_DETAILS_URI_BASE = "checkout-customer-details"
        const val NATIVE_PAY_URI_BASE = "native-pay"
        const val WEB_CHECKOUT_URI_BASE = "web-checkout"
        const val UK_WEB_CHECKOUT_URI_BASE = "uk-web-checkout"

        /**
         * The first two keys are bare names and the rest carry a package-style prefix; receivers
         * must read them by these exact strings.
         */
        const val EXTRA_GLOBAL_BASKET = "EXTRA_GLOBAL_BASKET"
        const val EXTRA_DISPATCHER_PARAMS = "EXTRA_DISPATCHER_PARAMS"
        const val EXTRA_BASKET_ID = "com.renvalio.app.extras.BASKET_ID"
        const val EXTRA_ORDER_ID = "com.renvalio.app.extras.ORDER_ID"
        const val EXTRA_PAYMENT_TYPE = "com.renvalio.app.extras.PAYMENT_TYPE"
        const val EXTRA_SELECTED_TIME = "com.renvalio.app.extras.EXTRA_SELECTED_TIME"
        const val EXTRA_TIME_IS_ASAP = "com.renvalio.app.extras.EXTRA_TIME_IS_ASAP"
        const val EXTRA_HAS_OPTED_IN_MARKETING = "com.renvalio.app.extras.EXTRA_HAS_OPTED_IN_MARKETING"
        const val EXTRA_GOOGLE_PAY_DATA = "com.renvalio.app.extras.EXTRA_GOOGLE_PAY_DATA"
        const val EXTRA_CLIENT_TOKEN = "com.renvalio.app.extras.CLIENT_TOKEN"
        const val EXTRA_USER_ADDRESS_LINE1 = "com.renvalio.app.extras.USER_ADDRESS_LINE1"
        const val EXTRA_USER_ADDRESS_LINE2 = "com.renvalio.app.extras.USER_ADDRESS_LINE2"
        const val EXTRA_USER_ADDRESS_POSTCODE = "com.renvalio.app.extras.USER_ADDRESS_POSTCODE"
        const val EXTRA_USER_ADDRESS_CITY = "com.renvalio.app.extras.USER_ADDRESS_CITY"
        const val EXTRA_USER_NAME = "com.renvalio.app.extras.USER_NAME"
        const val EXTRA_USER_PHONE_NUMBER = "com.renvalio.app.extras.USER_PHONE_NUMBER"

        /** Names of the native pay screen's PaymentProvider.PaymentType values. */
        const val PAYMENT_TYPE_GOOGLE_PAY = "GooglePay"
        const val PAYMENT_TYPE_PAY_PAL = "PayPal"
    }
}
