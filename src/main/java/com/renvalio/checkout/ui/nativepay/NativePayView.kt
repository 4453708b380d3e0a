/*
 * Declares what the native payment screen must offer to the code that drives it. Most members are
 * one-way commands that show, hide, enable or fill a part of the screen. Members that take a
 * lambda register a handler that the screen calls later on a user action. getVoucherCodeText and
 * isVoucherFormValid instead return the voucher form's current state. The interface also extends
 * LoginActivityResultDelegate.LoginActivityResultListener, so any implementation must handle login
 * results as well.
 */
package com.renvalio.checkout.ui.nativepay

import com.google.android.gms.tasks.Task
import com.google.android.gms.wallet.PaymentData
import com.renvalio.basketapi.network.model.response.BasketSummary
import com.renvalio.checkout.ui.activityresultdelegates.LoginActivityResultDelegate

interface NativePayView : LoginActivityResultDelegate.LoginActivityResultListener {

    fun gotoLogin()
    /**
     * Stores the callback to run when login succeeds; onLoginCanceled does the same for a
     * cancelled login.
     */
    fun onLoginSuccess(onLoginSuccess: () -> Unit)
    fun onLoginCanceled(onLoginCanceled: () -> Unit)
    fun showLoading()
    fun showContent()
    fun showLoadingError()
    fun showError(errorText: String)
    fun hideErrorMessage()
    fun finish()
    /**
     * orderId may be null, so the implementation must cope with no order id; goToOrderConfirmation
     * takes the same kind of value.
     */
    fun goToWebCheckout(orderId: String?)
    fun goToOrderConfirmation(orderId: String?)

    fun hideRestaurantDiscount()
    fun showRestaurantDiscount(basketDiscount: String)
    fun setRestaurantInfo(restaurantName: String?, restaurantAddress: String?)
    fun setSubTotal(basketSubTotal: String?)
    fun setTotal(basketTotal: String?)
    fun showItemCountForBasket(itemCountForActiveBasket: Int)
    fun showSummaryCategoryOffer(formattedAmount: String)
    fun hideSummaryCategoryOffer()
    /**
     * Each entry is one line to show; hideAdjustments removes the whole group.
     */
    fun showAdjustments(adjustments: List<AdjustmentText>)
    fun hideAdjustments()
    fun setServiceChargeLabel(label: String)
    fun setServiceCharge(fee: String)
    fun hideServiceCharge()

    fun updateCardDetailsCard(cardDescription: String)
    fun showPayPalPaymentMethod()
    fun showGooglePayPaymentMethod()

    /**
     * Takes two callbacks, one for when the voucher view expands and one for when it collapses.
     */
    fun onVoucherViewExpandChanged(
        onExpanded: () -> Unit,
        onCollapsed: () -> Unit
    )
    fun showVoucherContainer()
    fun hideVoucherContainer()

    fun onAddVoucherCodePressed(click: () -> Unit)
    fun showVoucherForm()
    fun hideVoucherSummaryLine()
    /**
     * Returns the code the user has typed; callers can check isVoucherFormValid before using it.
     */
    fun getVoucherCodeText(): String
    fun isVoucherFormValid(): Boolean
    fun showVoucherLoading()
    fun disableVoucherForm()
    /**
     * Gets a list of error codes, while showVoucherGenericError gets a single code.
     */
    fun showVoucherError(errorCodes: List<String>)
    fun showVoucherGenericError(errorCode: String)
    fun showVoucherApplied(voucherCode: String)
    fun showVoucherSummaryLine(voucherDiscountAmount: String, balanceOutstanding: String)

    fun onButtonChangeCardPressed(click: () -> Unit)
    fun onCancelled()
    fun onInvalidOrderId()
    fun onInvalidPaymentData()
    fun setupAsOrderTimeForCollection(selectedTime: String?)
    fun setupAsOrderTimeForDelivery(selectedTime: String?)
    fun setupAsAsapOrderTimeForCollection()
    fun setupAsAsapOrderTimeForDelivery()
    fun showCollectionInformation(selectedTime: Long)
    fun showDeliveryInformation(basketDeliveryCharge: String?)
    /**
     * Gets a pending Google Pay Task, which the screen resolves when it asks the user to change
     * the payment method.
     */
    fun requestChangePaymentMethod(paymentRequestTask: Task<PaymentData>)
    fun enablePayPalButton()
    fun disablePayPalButton()
    fun hidePayPalButton()
    fun showPayPalButton()
    fun showPayByOtherPaymentButton()
    fun hidePayByOtherPaymentButton()
    fun enablePlaceOrderButton()
    fun disablePlaceOrderButton()
    fun showPlaceOrderButton()
    fun hidePlaceOrderButton()
    fun onRetryLoadData(click: () -> Unit)
    fun onButtonPlaceOrderPressed(click: () -> Unit)
    fun onOtherPaymentButtonPressed(click: () -> Unit)
    fun addReceiptData(products: BasketSummary)
    fun showPaymentUnavailableMessageAndExit()
    fun goBack()

    /**
     * Holds a name and a value as strings that are ready to show, so the screen does no
     * formatting.
     */
    data class AdjustmentText(
        val name: String,
        val value: String
    )
}
