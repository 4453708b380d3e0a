/*
 * Presenter for the native-pay checkout screen. It asks the model to load data and fills the view
 * with restaurant details, totals, fees, adjustments, offers and voucher state, then responds to
 * button presses, login outcomes and payment, voucher, basket, consumer and payment-option
 * results. onDataLoaded and onApplyVoucherCodeResult both go through bindPaymentOptions, so
 * pricing and voucher display follow the same rules on first load and after a voucher update. The
 * model holds shared state: consumerStatus, paymentOptions, selectedPaymentOption, voucherCode and
 * placeOrderAttempted. placeOrderAttempted is set when the pay button is pressed and cleared by
 * handlePlaceOrderError, which limits payment-error tracking to one event per flagged attempt.
 */
package com.renvalio.checkout.ui.nativepay

import android.content.res.Resources
import com.renvalio.app.prefs.RenvaLioPreferences
import com.renvalio.basketapi.network.model.response.Adjustment
import com.renvalio.basketapi.network.model.response.BasketSummary
import com.renvalio.basketapi.repository.BasketError
import com.renvalio.checkout.api.model.PaymentError
import com.renvalio.checkout.api.model.PaymentOptionsError
import com.renvalio.checkout.api.model.PaymentResult
import com.renvalio.checkout.api.service.model.response.uk.PaymentOptionNet
import com.renvalio.checkout.api.service.model.response.uk.ResponsePaymentOptions
import com.renvalio.checkout.gpay.GooglePayPaymentsUtil
import com.renvalio.checkout.logging.CheckoutLogger
import com.renvalio.checkout.ui.R
import com.renvalio.checkout.ui.nativepay.config.PaymentProvider
import com.renvalio.checkout.ui.nativepay.model.NativePayData
import com.renvalio.checkout.ui.nativepay.model.PaymentUpdate
import com.renvalio.checkout.ui.nativepay.util.tracking.OrderEventLogger
import com.renvalio.checkout.ui.nativepay.util.tracking.OrdersInAppCounter
import com.renvalio.checkout.ui.nativepay.util.tracking.PaymentTracker
import com.renvalio.consumer.api.repository.error.ConsumerError
import com.renvalio.logging.CrashLogger
import com.renvalio.logging.Logger
import com.renvalio.utilities.formatting.AdjustmentValueFormatter
import com.renvalio.utilities.formatting.MoneyFormatter
import com.renvalio.utilities.formatting.PrettyDateFormatter
import com.renvalio.utilities.formatting.Strings
import java.util.Locale

/**
 * The presenter only coordinates. Data comes from the model and payment provider, output goes to
 * the view, and analytics and logging go to the tracker and logger collaborators.
 */
internal class NativePayPresenter(
    private val paymentProvider: PaymentProvider,
    private val view: NativePayView,
    private val model: NativePayModel,
    private val crashLogger: CrashLogger,
    private val moneyFormatter: MoneyFormatter,
    private val prettyDateFormatter: PrettyDateFormatter,
    private val checkoutLogger: CheckoutLogger,
    private val ordersInAppCounter: OrdersInAppCounter,
    private val orderEventLogger: OrderEventLogger,
    private val resources: Resources,
    private val renvaLioPreferences: RenvaLioPreferences,
    private val googlePayUtil: GooglePayPaymentsUtil,
    private val paymentTracker: PaymentTracker,
    private val formatAdjustmentValue: AdjustmentValueFormatter
) {

    /**
     * Only a true init shows loading and starts a load. With false, nothing is called, and the
     * view keeps whatever it already displays.
     */
    fun onCreated(init: Boolean) {
        if (init) {
            view.showLoading()
            model.loadData()
        }
    }

    /**
     * Binding runs before the model fields are stored and before showContent. The screen is
     * therefore fully populated when it becomes visible. bindCheckoutData also enables the payment
     * button as its last step.
     */
    fun onDataLoaded(data: NativePayData) {
        bindCheckoutData()
        updateRestaurantDiscount(data.basket.basketSummary)
        bindPaymentOptions(data.paymentOptions, data.selectedPaymentOption, data.basket.basketSummary.adjustments)
        view.addReceiptData(data.basket.basketSummary)
        updateCategoryOffers(data.basket.basketSummary)
        // Falls back from the loaded consumer to the stored preference and then to an empty
        // string. This means logOrderReceived always receives a non-null status.
        model.consumerStatus = data.consumer?.consumerStatus ?: renvaLioPreferences.consumerStatus ?: ""
        model.paymentOptions = data.paymentOptions
        model.selectedPaymentOption = data.selectedPaymentOption
        paymentProvider.updateViewsVisibility()
        view.showContent()
        paymentTracker.trackNativePayScreen()
    }

    fun onRetryLoadData() {
        view.showLoading()
        model.loadData()
    }

    fun onLoginCanceled() {
        view.finish()
    }

    /**
     * After login succeeds, the error is cleared and a full reload runs, the same path as
     * onRetryLoadData.
     */
    fun onLoginSuccess() {
        view.hideErrorMessage()
        view.showLoading()
        model.loadData()
    }

    /**
     * The basket total is converted to a string by the Google Pay helper and wrapped in a payment
     * request task. The view then uses that task to ask for a different payment method.
     */
    fun onChangeCardButtonPressed() {
        val totalPrice = googlePayUtil.doubleToString(model.checkoutData.basketTotal)
        val paymentData = googlePayUtil.createPaymentRequestTask(totalPrice)
        view.requestChangePaymentMethod(paymentRequestTask = paymentData)
        paymentTracker.trackChangeCard()
    }

    fun onOtherPaymentButtonPressed() {
        paymentTracker.trackClickTryAnotherPaymentMethod()
        view.goBack()
    }

    /**
     * Order matters here. The basket is cleared and the in-app order counter is incremented before
     * the counter is read below. The view is sent to confirmation with the model's orderId.
     */
    fun onPaymentResult(result: PaymentResult) {
        logOrderReceived()
        paymentTracker.trackPaymentSuccess()
        model.basketCache.clearBasket()
        ordersInAppCounter.incrementAppOrderCount()
        renvaLioPreferences.updateShouldShowAllergyReminder(false)
        view.goToOrderConfirmation(model.orderId)
        // Because the count is read after the increment, a value of 1 means this is the first
        // order counted in the app. For example, a count of 0 becomes 1 and fires the event, while
        // 1 becomes 2 and does not.
        if (ordersInAppCounter.appOrderCount == 1) {
            orderEventLogger.logFacebookFirstPurchaseEvent()
        }
        checkoutLogger.logPaymentEvent(paymentProvider.paymentType.name, "OrderConfirmed")
    }

    /**
     * Each handled error type shows a message through the payment provider, or sends the user to
     * login, and then passes an analytics string to handlePlaceOrderError. Unlisted subtypes fall
     * to the empty else branch: nothing is shown, nothing is tracked, and placeOrderAttempted is
     * not reset.
     */
    fun onPaymentError(error: PaymentError) {
        when (error) {
            is PaymentError.ErrorWithCode -> {
                val paymentType = paymentProvider.paymentType.name
                val errorMessage =
                    resources.getString(R.string.native_pay_error_format, paymentType, error.code)
                crashLogger.logHandledException(Exception(errorMessage))
                Logger.d(paymentType, errorMessage)
                checkoutLogger.logEventWithError(paymentType, "OrderConfirmedError", errorMessage)

                val errorMessageToShow =
                    resources.getString(
                        R.string.native_pay_error_message_confirmation_payment_with_code,
                        error.code.toString()
                    )
                paymentProvider.showError(errorMessageToShow)
                handlePlaceOrderError(error.code.toString())
            }
            is PaymentError.UnhandledError -> {
                val analyticsMessage = resources.getString(R.string.native_pay_unspecified_error)
                crashLogger.logHandledException(Exception(error.exception))
                val errorMessageToShow = resources.getString(R.string.native_pay_error_message_confirmation_payment)

                paymentProvider.showError(errorMessageToShow)
                handlePlaceOrderError(analyticsMessage)
            }
            is PaymentError.UnhandledOrderStatus -> {
                val analyticsMessage = resources.getString(
                    R.string.native_pay_unhandled_order_status_format,
                    error.inFlightOrderStatus.name
                )
                paymentProvider.showError(analyticsMessage)
                handlePlaceOrderError(analyticsMessage)
            }
            is PaymentError.OrderNotFound -> {
                val analyticsMessage = resources.getString(R.string.native_pay_order_not_found_error)
                paymentProvider.showError(analyticsMessage)
                handlePlaceOrderError(analyticsMessage)
            }
            is PaymentError.HttpError -> {
                val analyticsMessage = resources.getString(
                    R.string.native_pay_unhandled_error_format,
                    error.code
                )
                if (error.code == 401) {
                    view.gotoLogin()
                } else {
                    val errorMessageToShow = resources.getString(R.string.native_pay_error_message_confirmation_payment)
                    paymentProvider.showError(errorMessageToShow)
                }
                handlePlaceOrderError(analyticsMessage)
            }
            else -> {}
        }
    }

    /**
     * The error and the other-payment button are hidden and loading is shown before the provider
     * starts the payment. The flag is set last so that a later onPaymentError call tracks the
     * failure.
     */
    fun onPlaceOrderButtonPressed() {
        crashLogger.logBreadcrumb("NativePayPresenter onPlaceOrderButtonPressed")
        view.hideErrorMessage()
        view.hidePayByOtherPaymentButton()
        view.showLoading()
        paymentProvider.makePayment()
        paymentTracker.trackClickPayButton()
        model.placeOrderAttempted = true
    }

    /**
     * Nothing happens for an invalid form. Otherwise the form is disabled and shows loading while
     * the model applies the code. The result comes back through onApplyVoucherCodeResult or
     * onApplyVoucherCodeResultError.
     */
    fun onAddVoucherCodePressed() {
        if (view.isVoucherFormValid()) {
            view.disableVoucherForm()
            view.showVoucherLoading()
            val voucherCode = view.getVoucherCodeText()
            model.applyVoucherCode(voucherCode = voucherCode)
            paymentTracker.trackStartVoucherQuery(model.orderId, voucherCode)
        }
    }

    /**
     * The basket error's details are not used. Any basket error gives the same loading-error
     * state.
     */
    fun onBasketError(basketError: BasketError) {
        view.showLoadingError()
    }

    /**
     * Only a missing-options error is reported to the crash logger. Every options error ends in
     * the loading-error state.
     */
    fun onPaymentOptionsError(error: PaymentOptionsError) {
        when (error) {
            is PaymentOptionsError.MissingPaymentOptionsError -> crashLogger.logHandledException(IllegalStateException("Missing PaymentOptions from ResponsePaymentOptions"))
            else -> Unit
        }
        view.showLoadingError()
    }

    /**
     * An HTTP 401 sends the user to login. Every other consumer error, HTTP or not, shows the
     * loading error.
     */
    fun onConsumerError(error: ConsumerError) {
        when (error) {
            is ConsumerError.HttpError -> if (error.code == 401) {
                view.gotoLogin()
            } else {
                view.showLoadingError()
            }
            else -> view.showLoadingError()
        }
    }

    /**
     * The model is updated before rebinding, so later reads of paymentOptions and
     * selectedPaymentOption see the voucher-adjusted values.
     */
    fun onApplyVoucherCodeResult(data: PaymentUpdate) {
        model.voucherCode = data.appliedVoucherCode
        model.paymentOptions = data.paymentOptions
        model.selectedPaymentOption = data.selectedPaymentOption
        logVoucherAppliedEvent(data.appliedVoucherCode, data.selectedPaymentOption)
        //Update views with the values in the PaymentUpdate
        bindPaymentOptions(data.paymentOptions, data.selectedPaymentOption, data.adjustments)
    }

    /**
     * With error keys, the keys are joined for logging and shown individually. With null keys or
     * any other error type, a generic unspecified-error text is logged and shown.
     */
    fun onApplyVoucherCodeResultError(error: PaymentOptionsError) {
        when (error) {
            is PaymentOptionsError.VoucherCodeError -> {
                val reasons = error.voucherErrorKeys
                if (reasons != null) {
                    // For example, keys ["a", "b"] are logged as "a|b". logVoucherError then
                    // tracks that as "error_a|b".
                    val errorReasonsString = Strings.join("|", reasons)
                    logVoucherError(errorReasonsString)
                    showVoucherErrors(reasons)
                } else {
                    val unspecifiedError = resources.getString(R.string.native_pay_unspecified_error)
                    logVoucherError(unspecifiedError)
                    view.showVoucherGenericError(unspecifiedError)
                }
            }
            else -> {
                val unspecifiedError = resources.getString(R.string.native_pay_unspecified_error)
                logVoucherError(unspecifiedError)
                view.showVoucherGenericError(unspecifiedError)
            }
        }
    }

    fun onVoucherViewExpanded() {
        paymentTracker.trackVoucherOpen(model.orderId)
    }

    fun onVoucherViewCollapsed() {
        paymentTracker.trackVoucherCancel(model.orderId)
    }

    /**
     * The restaurant address is built from the address with the city and postcode appended. Each
     * of these goes through Strings.checkIfNotEmptyAndReturnWithSeparator before it is added.
     */
    private fun bindCheckoutData() {
        val formattedAddress = model.checkoutData.restaurantAddress +
            Strings.checkIfNotEmptyAndReturnWithSeparator(model.checkoutData.restaurantCity) +
            Strings.checkIfNotEmptyAndReturnWithSeparator(model.checkoutData.restaurantPostcode)
        view.setRestaurantInfo(restaurantName = model.checkoutData.restaurantName, restaurantAddress = formattedAddress)

        view.showItemCountForBasket(model.checkoutData.basketItemCount)

        val formattedSubTotal = moneyFormatter.formatMoney(model.checkoutData.basketSubTotal)
        view.setSubTotal(formattedSubTotal)

        // Delivery baskets show the formatted delivery charge. Collection baskets show the
        // selected order time instead.
        if (model.checkoutData.isBasketForDelivery) {
            val deliveryCharge = model.checkoutData.deliveryCharge
            val formattedDeliveryCharge = moneyFormatter.formatMoney(deliveryCharge)
            view.showDeliveryInformation(basketDeliveryCharge = formattedDeliveryCharge)
        } else {
            view.showCollectionInformation(selectedTime = model.selectedOrderTime)
        }

        val isOrderTimeAsap = model.orderTimeAsap
        val isDelivery = model.checkoutData.isBasketForDelivery
        // Lowercasing uses Locale.ENGLISH, a fixed locale, so the date text does not change with
        // the device's default locale rules.
        val formattedDate = prettyDateFormatter.formatLocalDateTime(model.selectedOrderTime)
            .lowercase(Locale.ENGLISH)
        // The four branches cover every combination of the two booleans, so exactly one setup call
        // runs.
        when {
            isOrderTimeAsap && isDelivery -> view.setupAsAsapOrderTimeForDelivery()
            !isOrderTimeAsap && isDelivery -> view.setupAsOrderTimeForDelivery(formattedDate)
            isOrderTimeAsap && !isDelivery -> view.setupAsAsapOrderTimeForCollection()
            !isOrderTimeAsap && !isDelivery ->
                view.setupAsOrderTimeForCollection(formattedDate)
        }
        paymentProvider.enablePaymentButton()
    }

    /**
     * This is shared by the initial load and by voucher updates. It sets the total, service
     * charge, adjustments and voucher section from the given options and the selected option.
     */
    private fun bindPaymentOptions(
        responsePaymentOptions: ResponsePaymentOptions,
        selectedPaymentOption: PaymentOptionNet,
        adjustments: List<Adjustment>,
    ) {

        // update monetary amounts
        val serviceChargeFeeLabel = if (responsePaymentOptions.feeText.isNullOrEmpty()) resources
            .getString(R.string.native_pay_label_service_charge) else responsePaymentOptions.feeText!!
        val feeAmount = selectedPaymentOption.fee
        val formattedTotal = moneyFormatter.formatMoney(selectedPaymentOption.total)
        view.setTotal(formattedTotal)

        // Only a fee of exactly 0.0 hides the service charge. Any other value is shown, labelled
        // with feeText, or with the default resource string when feeText is null or empty.
        when {
            feeAmount != 0.0 -> {
                view.setServiceCharge(moneyFormatter.formatMoney(feeAmount))
                view.setServiceChargeLabel(serviceChargeFeeLabel)
            }
            else -> view.hideServiceCharge()
        }

        //Show adjustments if there are any
        updateAdjustments(adjustments)

        // handle different states of voucher against account and what was returned from server
        when {
            // Inside the enabled branch, server error keys take priority over an applied code. For
            // example, a response with code "X" and non-empty error keys shows the errors and the
            // form, not the summary.
            paymentProvider.isVoucherEnabled() -> {
                view.showVoucherContainer()

                //Get the returned code from the server
                val code = responsePaymentOptions.voucherCode

                // set flags
                val serverAppliedVoucherCode = !code.isNullOrEmpty()

                when {
                    // has server error keys List<String>
                    !responsePaymentOptions.voucherErrorKeys.isNullOrEmpty() -> {
                        showVoucherErrors(responsePaymentOptions.voucherErrorKeys!!)
                    }
                    //server applied code and returned pricing
                    serverAppliedVoucherCode -> {
                        // code is non-null here because serverAppliedVoucherCode is true only for
                        // a non-empty code.
                        applyVoucherSummary(
                            code!!,
                            selectedPaymentOption.voucherDiscountAmount,
                            selectedPaymentOption.balanceOutstanding
                        )
                    }
                    else -> {
                        // voucher is enabled but has no code applied to server and no error keys
                        view.showVoucherForm()
                        view.hideVoucherSummaryLine()
                    }
                }
            }
            else -> {
                // voucher view and voucher summary are hidden if voucher not enabled
                view.hideVoucherContainer()
                view.hideVoucherSummaryLine()
            }
        }
    }

    /**
     * Each adjustment becomes its name paired with its formatted value. An empty input list hides
     * the adjustments section.
     */
    private fun updateAdjustments(adjustments: List<Adjustment>) {
        val adjustmentsTextList = adjustments.map {
            NativePayView.AdjustmentText(it.name, formatAdjustment(it))
        }

        if (!adjustmentsTextList.isNullOrEmpty()) {
            view.showAdjustments(adjustmentsTextList)
        } else {
            view.hideAdjustments()
        }
    }

    /**
     * Only the first offer whose type is exactly "Percent" is considered. Its discount is shown
     * with a "-" prefix only when it is non-null and greater than 0.0. No such offer, or a
     * discount of zero or less, hides the line.
     */
    private fun updateRestaurantDiscount(basketSummary: BasketSummary) {
        basketSummary.restaurantOffers.firstOrNull { offer ->
            offer.offerType == "Percent"
        }.let {
            val discountApplied = it?.discountApplied
            when {
                discountApplied != null && discountApplied > 0.0 -> {
                    val formattedDiscountApplied = moneyFormatter.formatMoney(discountApplied, true)
                    view.showRestaurantDiscount("-$formattedDiscountApplied")
                }
                else -> {
                    view.hideRestaurantDiscount()
                }
            }
        }
    }

    /**
     * Adds up discountValue across all category offers and formats the sum. For example, offers of
     * 1.0 and 0.5 give the formatted value of 1.5, shown as "-" followed by that text. The else-if
     * test is just the complement of hasCategoryOffers.
     */
    private fun updateCategoryOffers(basketSummary: BasketSummary) {
        val categoryOffers = basketSummary.categoryOffers
        val hasCategoryOffers = categoryOffers.isNotEmpty()

        if (hasCategoryOffers) {
            val totalDiscount = basketSummary.categoryOffers.sumOf { offer ->
                offer.discountValue
            }.let { totalDiscount ->
                moneyFormatter.formatMoney(totalDiscount)
            }
            view.showSummaryCategoryOffer("-$totalDiscount")
        } else if (!categoryOffers.isNotEmpty()) {
            view.hideSummaryCategoryOffer()
        }
    }

    /**
     * Delegates to formatAdjustmentValue, passing moneyFormatter.formatMoney as the lambda it
     * receives.
     */
    private fun formatAdjustment(adjustment: Adjustment) = formatAdjustmentValue(
        adjustment.adjustmentValue
    ) { value ->
        moneyFormatter.formatMoney(value)
    }

    /**
     * The discount is shown as a negative ("-" prefix). The outstanding balance is shown without a
     * prefix.
     */
    private fun applyVoucherSummary(
        voucherCode: String,
        voucherCodeDiscountAmount: Double,
        voucherCodeBalanceOutStanding: Double
    ) {
        view.showVoucherApplied(voucherCode)
        val formattedDeductionFromTotal = "-${moneyFormatter.formatMoney(voucherCodeDiscountAmount)}"
        val formattedOutstanding = moneyFormatter.formatMoney(voucherCodeBalanceOutStanding)
        view.showVoucherSummaryLine(formattedDeductionFromTotal, formattedOutstanding)
    }

    /**
     * The form is shown together with the errors, so the user can enter another code.
     */
    private fun showVoucherErrors(errorList: List<String>) {
        view.showVoucherForm()
        view.showVoucherError(errorList)
    }

    /**
     * Reads consumerStatus and the checkout data from the model. consumerStatus is filled in by
     * onDataLoaded.
     */
    private fun logOrderReceived() {
        orderEventLogger.trackOrderReceived(
            model.paymentType.name,
            model.orderId,
            model.checkoutData.basketRestaurantId,
            model.checkoutData.basketItemCount,
            model.checkoutData.basketTotal,
            model.checkoutData.basketSubTotal,
            model.checkoutData.basketTotalTipAmount,
            model.checkoutData.deliveryCharge,
            model.consumerStatus
        )
    }

    /**
     * Tracks the error only when a pay press set the flag, then clears it. A second error before
     * the next press is not tracked.
     */
    private fun handlePlaceOrderError(error: String) {
        if (model.placeOrderAttempted) {
            paymentTracker.trackPaymentError(error)
            model.placeOrderAttempted = false
        }
    }

    /**
     * The tracked discount comes from the selected option in the update, not from the model.
     */
    private fun logVoucherAppliedEvent(voucherCode: String, paymentOption: PaymentOptionNet) {
        checkoutLogger.logVoucherApplied(paymentProvider.paymentType.name)
        paymentTracker.trackVoucherApplied(
            model.orderId, voucherCode,
            paymentOption.voucherDiscountAmount
        )
    }

    /**
     * Formats with Locale.ROOT into "error_" plus the reason. For example, "a|b" becomes
     * "error_a|b".
     */
    private fun logVoucherError(reason: String) {
        checkoutLogger.logVoucherDenied(paymentProvider.paymentType.name, reason)
        val errorReason = String.format(Locale.ROOT, "error_%s", reason)
        paymentTracker.trackVoucherError(errorReason, model.orderId)
    }
}
