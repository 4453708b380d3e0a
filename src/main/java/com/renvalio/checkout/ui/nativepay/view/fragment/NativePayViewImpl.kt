/*
 * Implements the checkout payment screen's NativePayView on top of an Activity and a root view
 * that must be a MultiView, which switches between the content, progress and error containers.
 * Child views are reached through ViewId delegates built from that root view, and the caller
 * drives the screen by calling show/hide/enable methods and handing in click lambdas that are
 * attached as listeners. The voucher flow runs showVoucherLoading first, then showVoucherApplied
 * or one of the error methods, which restore the buttons it disabled. Login callbacks must be
 * stored with onLoginSuccess(lambda)/onLoginCanceled(lambda) before the no-argument overloads run
 * them.
 */
package com.renvalio.checkout.ui.nativepay.view.fragment

import android.animation.LayoutTransition
import android.app.Activity
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import com.google.android.gms.tasks.Task
import com.google.android.gms.wallet.AutoResolveHelper
import com.google.android.gms.wallet.PaymentData
import com.renvalio.basketapi.network.model.response.BasketSummary
import com.renvalio.checkout.gpay.GooglePayPaymentsUtil
import com.renvalio.checkout.ui.R
import com.renvalio.checkout.ui.activityresultdelegates.LoginActivityResultDelegate
import com.renvalio.checkout.ui.ext.ViewId
import com.renvalio.checkout.ui.nativepay.NativePayView
import com.renvalio.checkout.ui.nativepay.model.getVoucherCodeErrorStringResId
import com.renvalio.checkout.ui.nativepay.view.Toaster
import com.renvalio.checkout.ui.nativepay.view.widgets.ReceiptView
import com.renvalio.configuration.CountryCode
import com.renvalio.configuration.network.Environment
import com.renvalio.dispatcher.CheckoutDispatcher
import com.renvalio.dispatcher.Dispatcher
import com.renvalio.dispatcher.OrdersDispatcher
import com.renvalio.logging.Logger
import com.renvalio.utilities.formatting.MoneyFormatter
import com.renvalio.utilities.text.TextWatcherAdapter
import com.renvalio.utilities.ui.icons.IconographyFormatFactory
import com.renvalio.utilities.validation.FieldValidator
import com.renvalio.utilities.validation.FormValidator
import com.renvalio.widget.ExpandableView
import com.renvalio.widget.MultiView

/**
 * The root view must be a MultiView holding every id bound below, and the activity is used for
 * resources, navigation, toasts and finishing the screen.
 */
class NativePayViewImpl(
    private val view: View,
    private val activity: Activity,
    private val formValidator: FormValidator,
    private val iconographyFormatFactory: IconographyFormatFactory,
    private val moneyFormatter: MoneyFormatter,
    private val ordersDispatcher: OrdersDispatcher,
    private val checkoutDispatcher: CheckoutDispatcher,
    private val accountDispatcher: Dispatcher.Account,
    private val environment: Environment,
    private val countryCode: CountryCode
) : NativePayView {

    /**
     * Set only by onLoginSuccess(lambda); invoking onLoginSuccess() before that throws
     * UninitializedPropertyAccessException, because the property is lateinit.
     */
    private lateinit var onLoginSuccessCallback: () -> Unit

    /**
     * Set only by onLoginCanceled(lambda); it has the same lateinit rule as the success callback,
     * so onLoginCanceled() fails if nothing was stored first.
     */
    private lateinit var onLoginCanceledCallback: () -> Unit

    /**
     * Undoes showVoucherProgress by bringing the add button back and hiding the spinner.
     * INVISIBLE, rather than GONE, keeps the spinner's space in the layout. Every path that ends a
     * voucher request calls this: applied, generic error and showVoucherForm.
     */
    private fun resetVoucherFormState() {
        voucherFormButton.visibility = View.VISIBLE
        voucherProgressView.visibility = View.INVISIBLE
    }

    /**
     * The cast runs when the object is constructed and throws ClassCastException if the root view
     * is not a MultiView. Because it is declared before init, it is already set when init runs.
     */
    private val multiView = view as MultiView

    /**
     * Each field below resolves its view through ViewId against the root view. All of them are
     * declared above the init block, so they are initialized before init uses constraintContainer
     * and the voucher views.
     */
    private val googlePayImage by createViewId<ImageView>(R.id.google_pay_logo)
    private val payPalImage by createViewId<ImageView>(R.id.paypal_logo)
    private val cardInfoView by createViewId<TextView>(R.id.card_info_description)
    private val subtotalView by createViewId<TextView>(R.id.text_order_subtotal)
    private val deliveryFeeLabelView by createViewId<TextView>(R.id.label_order_delivery_fee)
    private val deliveryFeeView by createViewId<TextView>(R.id.text_order_delivery_fee)
    private val serviceChargeLabel by createViewId<TextView>(R.id.label_order_service_charge)
    private val serviceCharge by createViewId<TextView>(R.id.text_order_service_charge)
    private val restaurantDiscountLabelView by createViewId<TextView>(R.id.label_restaurant_discount)
    private val restaurantDiscountView by createViewId<TextView>(R.id.text_restaurant_discount)
    private val totalView by createViewId<TextView>(R.id.text_order_total)
    private val voucherLabel by createViewId<TextView>(R.id.label_order_voucher)
    private val voucherView by createViewId<TextView>(R.id.text_order_voucher)
    private val voucherFormContainer by createViewId<View>(R.id.form_container)
    private val voucherContainer by createViewId<View>(R.id.voucher_code_container)
    private val restaurantNameView by createViewId<TextView>(R.id.text_restaurant_name)
    private val restaurantAddressView by createViewId<TextView>(R.id.text_restaurant_address)
    private val orderEstimatedTimeView by createViewId<TextView>(R.id.text_order_estimated_time)
    private val errorImageView by createViewId<View>(R.id.icon_text_error_message)
    private val errorLabelView by createViewId<TextView>(R.id.label_error_message)
    /**
     * This uses the same id as buttonOtherPayment: this field controls the button's visibility,
     * and the other one carries the click listener.
     */
    private val payByOtherPaymentButton by createViewId<TextView>(R.id.button_pay_by_other_payment)
    private val receiptExpandableView by createViewId<ExpandableView>(R.id.receipt_expandable)
    private val constraintContainer by createViewId<ConstraintLayout>(R.id.constraint_container)
    private val iHaveVoucherCodeView by createViewId<ExpandableView>(R.id.button_i_have_voucher_code)
    private val voucherButtonContainer by createViewId<View>(R.id.button_container)
    private val voucherCodeMessage by createViewId<TextView>(R.id.voucher_message)
    private val voucherFormEditText by createViewId<EditText>(R.id.voucher_code_edit_text)
    /**
     * This uses the same id as buttonAddVoucherCode: this field toggles the enabled state and
     * visibility, and the other one carries the click listener.
     */
    private val voucherFormButton by createViewId<TextView>(R.id.button_add_voucher_code)
    private val voucherErrorMessage by createViewId<TextView>(R.id.voucher_error_message)
    private val voucherProgressView by createViewId<View>(R.id.voucher_progress_bar)
    private val voucherExpandableView by createViewId<View>(R.id.voucher_expandable_custom_view_id)
    private val buttonPayPal by createViewId<View>(R.id.button_pay_with_paypal)
    private val buttonPlaceOrder by createViewId<View>(R.id.button_place_order)
    private val buttonChangeCard by createViewId<View>(R.id.button_change_card)
    private val buttonOtherPayment by createViewId<View>(R.id.button_pay_by_other_payment)
    private val buttonAddVoucherCode by createViewId<View>(R.id.button_add_voucher_code)
    private val loadingErrorButtonRetry by createViewId<Button>(R.id.error_pane_button_retry)
    private val adjustmentsRecyclerView by createViewId<RecyclerView>(R.id.adjustments_recycler_view)
    private val categoryOfferLabelTextView by createViewId<TextView>(R.id.label_order_category_offer)
    private val categoryOfferValueTextView by createViewId<TextView>(R.id.text_order_category_offer)

    /**
     * The view argument is ignored, so each of these dispatch helpers does nothing but invoke the
     * lambda handed to the matching on...Pressed method.
     */
    private fun dispatchAddVoucherClick(click: () -> Unit, view: View) {
        click.invoke()
    }

    private fun dispatchChangeCardClick(click: () -> Unit, view: View) {
        click.invoke()
    }

    private fun dispatchPlaceOrderClick(click: () -> Unit, view: View) {
        click.invoke()
    }

    private fun dispatchPayPalClick(click: () -> Unit, view: View) {
        click.invoke()
    }

    private fun dispatchOtherPaymentClick(click: () -> Unit, view: View) {
        click.invoke()
    }

    private fun dispatchRetryClick(click: () -> Unit, view: View) {
        click.invoke()
    }

    /**
     * This replaces any start drawable on the estimated-time text, so whichever of the collection
     * or delivery icon was set last wins. If VectorDrawableCompat.create returns null, the start
     * drawable is cleared.
     */
    private fun setupDistanceTimeIcon() {
        val clockDrawable = VectorDrawableCompat.create(
            activity.resources,
            R.drawable.iconography_collection_distance_time,
            activity.theme
        )
        orderEstimatedTimeView.setCompoundDrawablesWithIntrinsicBounds(
            clockDrawable,
            null,
            null,
            null
        )
    }

    /**
     * This is the delivery counterpart of setupDistanceTimeIcon and targets the same TextView, so
     * the two overwrite each other.
     */
    private fun setupDeliveryIcon() {
        val deliveryDrawable = VectorDrawableCompat.create(
            activity.resources,
            R.drawable.iconography_delivery,
            activity.theme
        )
        orderEstimatedTimeView.setCompoundDrawablesWithIntrinsicBounds(
            deliveryDrawable,
            null,
            null,
            null
        )
    }

    /**
     * This registers the voucher EditText with the shared FormValidator, so isVoucherFormValid
     * runs this rule. It must run only once, from init, or the field would be added again.
     */
    private fun setupVoucherFormValidation() {
        formValidator.addField(voucherFormEditText)
            .addValidationRule(object : FieldValidator.ValidationRule<EditText> {
                // the code must contain something other than whitespace and control characters
                override fun isSatisfied(view: EditText) = view.text.toString()
                    .trim { it <= ' ' }
                    .isNotEmpty()

                // This runs when validate() finds the rule unmet. It puts the "value required"
                // text into the same message view that server-side voucher errors use.
                override fun onError(view: EditText) {
                    voucherErrorMessage.setText(R.string.native_pay_error_voucher_value_required)
                    voucherErrorMessage.isVisible = true
                }
            })

        // Any edit hides the error message at once, so a stale validation or server error never
        // stays under new input.
        voucherFormEditText.addTextChangedListener(object : TextWatcherAdapter() {

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                voucherErrorMessage.isVisible = false
            }
        })
    }

    private fun setupReceiptExpandableView() {
        with(iHaveVoucherCodeView.findViewById<View>(R.id.expandable_title)) {
            val titleTextLayoutParams = layoutParams as ViewGroup.MarginLayoutParams

            titleTextLayoutParams.marginStart = 0
            titleTextLayoutParams.leftMargin = 0

            layoutParams = titleTextLayoutParams
        }

        with(iHaveVoucherCodeView) {
            // voucherExpandableView becomes the body that this ExpandableView shows and hides when
            // its title is tapped.
            setChildAsExpandable(voucherExpandableView)
            setTitleColor(R.color.text_color_link)
            setTitleText(activity.getString(R.string.native_pay_label_i_have_voucher_code))
        }
    }

    init {

        // This needs the container to already have a LayoutTransition, for example from
        // animateLayoutChanges in the layout. Enabling CHANGING also animates size changes of the
        // container itself when voucher rows or error labels appear or disappear.
        constraintContainer.layoutTransition.enableTransitionType(
            LayoutTransition.CHANGING
        )
        setupReceiptExpandableView()
        setupVoucherFormValidation()
    }

    /**
     * While a request runs, the button is made INVISIBLE and the spinner appears in its place, so
     * no second tap can reach the button.
     */
    private fun showVoucherProgress() {
        voucherFormButton.visibility = View.INVISIBLE
        voucherProgressView.visibility = View.VISIBLE
    }

    private fun <T : View> createViewId(@IdRes viewId: Int): ViewId<T> {
        return ViewId(view, viewId)
    }

    /**
     * A new ReceiptView is built on every call and replaces the previous body of the receipt
     * section, so calling this again rebinds the basket rather than appending to it.
     */
    override fun addReceiptData(products: BasketSummary) {
        val receipt = ReceiptView(activity)
        receipt.bind(products, moneyFormatter)
        receiptExpandableView.setCustomBody(receipt)
    }

    override fun disablePayPalButton() {
        buttonPayPal.isEnabled = false
    }

    override fun disablePlaceOrderButton() {
        buttonPlaceOrder.isEnabled = false
    }

    override fun disableVoucherForm() {
        voucherFormEditText.isEnabled = false
        voucherFormButton.isEnabled = false
    }

    override fun enablePayPalButton() {
        buttonPayPal.isEnabled = true
    }

    override fun enablePlaceOrderButton() {
        buttonPlaceOrder.isEnabled = true
    }

    override fun finish() {
        activity.finish()
    }

    /**
     * This returns the raw text without trimming, even though validation trims, so surrounding
     * spaces reach the caller.
     */
    override fun getVoucherCodeText(): String {
        return voucherFormEditText.text.toString()
    }

    override fun goBack() {
        activity.onBackPressed()
    }

    /**
     * The orders screen is started first and this activity is finished afterwards, so Back from
     * the confirmation does not return to the payment screen.
     */
    override fun goToOrderConfirmation(orderId: String?) {
        val ordersIntent = ordersDispatcher.createOrdersIntent(
            activity,
            orderId,
            null,
            countryCode,
            environment,
            true,
            false
        )
        activity.startActivity(ordersIntent)
        activity.finish()
    }

    /**
     * As with the order confirmation, checkout opens and this screen is finished, so it leaves the
     * back stack.
     */
    override fun goToWebCheckout(orderId: String?) {
        checkoutDispatcher.goToWebCheckout(activity, orderId, null)
        activity.finish()
    }

    /**
     * The login screen starts for a result under REQUEST_CODE_LOGIN. The stored callbacks run only
     * when the no-argument onLoginSuccess()/onLoginCanceled() are called.
     */
    override fun gotoLogin() {
        accountDispatcher.goToLoginScreenForResult(activity, LoginActivityResultDelegate.REQUEST_CODE_LOGIN)
    }

    override fun hideAdjustments() {
        adjustmentsRecyclerView.visibility = View.GONE
    }

    override fun hideErrorMessage() {
        errorImageView.visibility = View.GONE
        errorLabelView.visibility = View.GONE
    }

    override fun hidePayByOtherPaymentButton() {
        payByOtherPaymentButton.visibility = View.GONE
    }

    override fun hidePayPalButton() {
        buttonPayPal.visibility = View.GONE
    }

    override fun hidePlaceOrderButton() {
        buttonPlaceOrder.visibility = View.GONE
    }

    override fun hideRestaurantDiscount() {
        restaurantDiscountLabelView.visibility = View.GONE
        restaurantDiscountView.visibility = View.GONE
    }

    override fun hideServiceCharge() {
        serviceChargeLabel.visibility = View.GONE
        serviceCharge.visibility = View.GONE
    }

    override fun hideSummaryCategoryOffer() {
        categoryOfferLabelTextView.isVisible = false
        categoryOfferValueTextView.isVisible = false
    }

    override fun hideVoucherContainer() {
        voucherContainer.visibility = View.GONE
    }

    override fun hideVoucherSummaryLine() {
        voucherLabel.visibility = View.GONE
        voucherView.visibility = View.GONE
    }

    /**
     * validate() checks every registered rule. The rule's onError shows the message itself, so
     * callers only need to stop when this returns false.
     */
    override fun isVoucherFormValid(): Boolean {
        return formValidator.validate()
    }

    override fun onAddVoucherCodePressed(click: () -> Unit) {
        buttonAddVoucherCode.setOnClickListener { dispatchAddVoucherClick(click, it) }
    }

    override fun onButtonChangeCardPressed(click: () -> Unit) {
        buttonChangeCard.setOnClickListener { dispatchChangeCardClick(click, it) }
    }

    /**
     * The place-order button and the PayPal button share the same lambda, so the caller cannot
     * tell which of the two was tapped.
     */
    override fun onButtonPlaceOrderPressed(click: () -> Unit) {
        buttonPlaceOrder.setOnClickListener { dispatchPlaceOrderClick(click, it) }
        buttonPayPal.setOnClickListener { dispatchPayPalClick(click, it) }
    }

    /**
     * This undoes the disabled buttons from a payment or voucher attempt and puts the content
     * container back in front of any progress container.
     */
    override fun onCancelled() {
        buttonPlaceOrder.isEnabled = true
        buttonPayPal.isEnabled = true
        multiView.setActiveView(R.id.container_content)
    }

    override fun onInvalidOrderId() {
        Toaster.debug(activity, "Error with initial information (missing order id)", 0)
    }

    override fun onInvalidPaymentData() {
        Logger.e("onInvalidPaymentData")
    }

    /**
     * Storing a new lambda replaces the earlier one; the lambda runs only when onLoginCanceled()
     * is called.
     */
    override fun onLoginCanceled(onLoginCanceled: () -> Unit) {
        onLoginCanceledCallback = onLoginCanceled
    }

    /**
     * Storing a new lambda replaces the earlier one; the lambda runs only when onLoginSuccess() is
     * called.
     */
    override fun onLoginSuccess(onLoginSuccess: () -> Unit) {
        onLoginSuccessCallback = onLoginSuccess
    }

    override fun onOtherPaymentButtonPressed(click: () -> Unit) {
        buttonOtherPayment.setOnClickListener { dispatchOtherPaymentClick(click, it) }
    }

    override fun onRetryLoadData(click: () -> Unit) {
        loadingErrorButtonRetry.setOnClickListener { dispatchRetryClick(click, it) }
    }

    /**
     * Only one listener is kept, so each call replaces the previous pair of expand and collapse
     * handlers.
     */
    override fun onVoucherViewExpandChanged(onExpanded: () -> Unit, onCollapsed: () -> Unit) {
        iHaveVoucherCodeView.setExpandableListener(object : ExpandableView.OnExpandableListener {
            override fun onCollapse() {
                onCollapsed.invoke()
            }

            override fun onExpand() {
                onExpanded.invoke()
            }
        })
    }

    /**
     * AutoResolveHelper shows the Google Pay sheet, and the result comes back through the
     * activity's onActivityResult under LOAD_PAYMENT_DATA_REQUEST_CODE, not through this class.
     */
    override fun requestChangePaymentMethod(paymentRequestTask: Task<PaymentData>) {
        AutoResolveHelper.resolveTask(paymentRequestTask, activity, GooglePayPaymentsUtil.LOAD_PAYMENT_DATA_REQUEST_CODE)
    }

    override fun setRestaurantInfo(restaurantName: String?, restaurantAddress: String?) {
        restaurantNameView.text = restaurantName
        restaurantAddressView.text = restaurantAddress
    }

    /**
     * Setting the value also makes it visible, undoing hideServiceCharge for this half; the label
     * is made visible separately by setServiceChargeLabel.
     */
    override fun setServiceCharge(fee: String) {
        serviceCharge.isVisible = true
        serviceCharge.text = fee
    }

    override fun setServiceChargeLabel(label: String) {
        serviceChargeLabel.isVisible = true
        serviceChargeLabel.text = label
    }

    override fun setSubTotal(basketSubTotal: String?) {
        subtotalView.text = basketSubTotal
    }

    override fun setTotal(basketTotal: String?) {
        totalView.text = basketTotal
    }

    override fun setupAsAsapOrderTimeForCollection() {
        orderEstimatedTimeView.text =
            activity.getString(R.string.native_pay_label_collection_asap)
        setupDistanceTimeIcon()
    }

    override fun setupAsAsapOrderTimeForDelivery() {
        orderEstimatedTimeView.text = activity.getString(R.string.native_pay_label_delivery_asap)
        setupDeliveryIcon()
    }

    /**
     * The resource string is used as a format with selectedTime as its argument. If the format
     * uses %s and selectedTime is null, the text "null" is shown.
     */
    override fun setupAsOrderTimeForCollection(selectedTime: String?) {
        orderEstimatedTimeView.text = String.format(
            activity.getString(R.string.native_pay_label_collection_later),
            selectedTime
        )
        setupDistanceTimeIcon()
    }

    override fun setupAsOrderTimeForDelivery(selectedTime: String?) {
        orderEstimatedTimeView.text = String.format(
            activity.getString(R.string.native_pay_label_delivery_later),
            selectedTime
        )
        setupDeliveryIcon()
    }

    /**
     * Each call installs a new layout manager and a new adapter over the given list, so the rows
     * always match the latest call. setHasFixedSize(true) tells the RecyclerView that changes in
     * adapter content do not alter its own size.
     */
    override fun showAdjustments(adjustments: List<NativePayView.AdjustmentText>) {
        val context = adjustmentsRecyclerView.context

        adjustmentsRecyclerView.isVisible = true
        adjustmentsRecyclerView.setHasFixedSize(true)
        adjustmentsRecyclerView.layoutManager = LinearLayoutManager(
            context,
            LinearLayoutManager.VERTICAL,
            false
        )
        adjustmentsRecyclerView.adapter = AdjustmentsAdapter(adjustments)
    }

    /**
     * selectedTime is not read here; the method only hides both delivery-fee rows, because
     * collection orders carry no delivery fee line.
     */
    override fun showCollectionInformation(selectedTime: Long) {
        deliveryFeeLabelView.visibility = View.GONE
        deliveryFeeView.visibility = View.GONE
    }

    override fun showContent() {
        multiView.setActiveView(R.id.container_content)
    }

    /**
     * This is the reverse of showCollectionInformation: both rows become visible again and the fee
     * text is replaced, even with null.
     */
    override fun showDeliveryInformation(basketDeliveryCharge: String?) {
        deliveryFeeLabelView.visibility = View.VISIBLE
        deliveryFeeView.visibility = View.VISIBLE
        deliveryFeeView.text = basketDeliveryCharge
    }

    /**
     * Unlike showLoadingError, this keeps the content screen, re-enables both pay buttons and
     * shows the message inline above them.
     */
    override fun showError(errorText: String) {
        buttonPlaceOrder.isEnabled = true
        buttonPayPal.isEnabled = true
        errorImageView.visibility = View.VISIBLE
        errorLabelView.visibility = View.VISIBLE
        errorLabelView.text = errorText
        multiView.setActiveView(R.id.container_content)
    }

    override fun showGooglePayPaymentMethod() {
        googlePayImage.visibility = View.VISIBLE
        cardInfoView.visibility = View.VISIBLE
        buttonChangeCard.visibility = View.VISIBLE
    }

    /**
     * The count fills the format argument of the order-details header string; for example, 3 items
     * yields that header with 3 in place of its placeholder.
     */
    override fun showItemCountForBasket(itemCountForActiveBasket: Int) {
        receiptExpandableView.setTitleText(
            activity.getString(
                R.string.native_pay_label_header_order_details,
                itemCountForActiveBasket
            )
        )
    }

    override fun showLoading() {
        multiView.setActiveView(R.id.container_progress)
    }

    override fun showLoadingError() {
        multiView.setActiveView(R.id.container_error)
    }

    override fun showPayByOtherPaymentButton() {
        payByOtherPaymentButton.visibility = View.VISIBLE
    }

    override fun showPayPalButton() {
        buttonPayPal.visibility = View.VISIBLE
    }

    override fun showPayPalPaymentMethod() {
        payPalImage.visibility = View.VISIBLE
    }

    /**
     * The toast is shown before finish, so it stays visible after the screen closes.
     */
    override fun showPaymentUnavailableMessageAndExit() {
        Toaster.lng(activity, R.string.native_pay_label_payment_unavailable)
        activity.finish()
    }

    override fun showPlaceOrderButton() {
        buttonPlaceOrder.visibility = View.VISIBLE
    }

    override fun showRestaurantDiscount(basketDiscount: String) {
        restaurantDiscountLabelView.visibility = View.VISIBLE
        restaurantDiscountView.text = basketDiscount
        restaurantDiscountView.visibility = View.VISIBLE
    }

    override fun showSummaryCategoryOffer(formattedAmount: String) {
        categoryOfferLabelTextView.isVisible = true
        categoryOfferValueTextView.isVisible = true
        categoryOfferValueTextView.text = formattedAmount
    }

    /**
     * This hides the whole input form, shows the success line and re-enables both pay buttons. The
     * EditText's enabled state is not changed here.
     */
    override fun showVoucherApplied(voucherCode: String) {
        voucherCodeMessage.visibility = View.VISIBLE
        voucherFormContainer.visibility = View.GONE
        voucherFormButton.isEnabled = true
        buttonPlaceOrder.isEnabled = true
        buttonPayPal.isEnabled = true
        resetVoucherFormState()

        val tickDrawable = iconographyFormatFactory.getFormattedDrawable(
            R.drawable.iconography_tick,
            IconographyFormatFactory.Size.DEFAULT,
            R.color.icon_success_tint,
            activity
        )
        voucherCodeMessage.setCompoundDrawablesRelativeWithIntrinsicBounds(
            tickDrawable,
            null,
            null,
            null
        )

        val label = activity.getString(R.string.native_pay_label_voucher_code)
        // The text is built as label, space, code, space, accepted text, and the bold span covers
        // exactly the code. For a 4-character label and the code "SAVE10", the span runs from
        // index 5 to 11, which is the six characters of SAVE10.
        voucherCodeMessage.text = SpannableStringBuilder().apply {
            append(label)
            append(" ")
            append(voucherCode)
            append(" ")
            append(activity.getString(R.string.native_pay_label_voucher_code_accepted))
            setSpan(
                StyleSpan(Typeface.BOLD),
                label.length + 1,
                label.length + 1 + voucherCode.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    override fun showVoucherContainer() {
        voucherContainer.visibility = View.VISIBLE
    }

    /**
     * Only the first code is mapped to a string resource and shown. An empty list leaves the
     * screen as it is, including the spinner and the buttons disabled by showVoucherLoading.
     */
    override fun showVoucherError(errorCodes: List<String>) {
        errorCodes.firstOrNull()?.let {
            val errorMessage = activity.getString(getVoucherCodeErrorStringResId(it))
            showVoucherGenericError(errorMessage)
        }
    }

    /**
     * This brings the form back to its initial state: inputs enabled and visible, spinner hidden,
     * and both the success and error messages removed.
     */
    override fun showVoucherForm() {
        voucherFormEditText.isEnabled = true
        voucherFormButton.isEnabled = true
        voucherFormEditText.visibility = View.VISIBLE
        voucherFormButton.visibility = View.VISIBLE
        voucherFormContainer.visibility = View.VISIBLE
        voucherButtonContainer.visibility = View.VISIBLE
        resetVoucherFormState()
        voucherCodeMessage.visibility = View.GONE
        voucherErrorMessage.visibility = View.GONE
    }

    /**
     * Despite the parameter's name, the argument is shown word for word as the message, which is
     * why showVoucherError passes an already resolved string. The form and both pay buttons are
     * re-enabled so the user can retry or pay without the voucher.
     */
    override fun showVoucherGenericError(errorCode: String) {
        voucherErrorMessage.visibility = View.VISIBLE
        voucherErrorMessage.text = errorCode
        voucherFormButton.isEnabled = true
        voucherFormEditText.isEnabled = true
        buttonPlaceOrder.isEnabled = true
        buttonPayPal.isEnabled = true
        resetVoucherFormState()
    }

    /**
     * Both pay buttons are disabled while the voucher request runs, so an order cannot be placed
     * with an unknown discount; showVoucherApplied and showVoucherGenericError turn them back on.
     */
    override fun showVoucherLoading() {
        showVoucherProgress()
        buttonPlaceOrder.isEnabled = false
        buttonPayPal.isEnabled = false
    }

    /**
     * Only voucherDiscountAmount is shown, on the voucher summary line; hideVoucherSummaryLine
     * hides the same two views.
     */
    override fun showVoucherSummaryLine(
        voucherDiscountAmount: String,
        balanceOutstanding: String,
    ) {
        voucherLabel.visibility = View.VISIBLE
        voucherView.visibility = View.VISIBLE
        voucherView.text = voucherDiscountAmount
    }

    override fun updateCardDetailsCard(cardDescription: String) {
        cardInfoView.text = cardDescription
    }

    /**
     * This runs the lambda stored by onLoginCanceled(lambda) and throws if none was stored.
     */
    override fun onLoginCanceled() {
        onLoginCanceledCallback.invoke()
    }

    /**
     * This runs the lambda stored by onLoginSuccess(lambda) and throws if none was stored.
     */
    override fun onLoginSuccess() {
        onLoginSuccessCallback.invoke()
    }

    /**
     * The adapter holds the list passed to showAdjustments as it is, so a different list needs a
     * new adapter, which showAdjustments creates on each call.
     */
    private class AdjustmentsAdapter(
        private val adjustments: List<NativePayView.AdjustmentText>,
    ) : RecyclerView.Adapter<AdjustmentsAdapter.ViewHolder>() {

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.name.setText(adjustments[position].name)
            holder.value.setText(adjustments[position].value)
        }

        /**
         * Rows are inflated with attachToRoot false, because RecyclerView attaches the row view
         * itself.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_checkout_adjustment_row, parent, false)
            return ViewHolder(view)
        }

        override fun getItemCount() = adjustments.size

        /**
         * Both TextViews are looked up once per inflated row, so onBindViewHolder can set text
         * without searching the view tree again.
         */
        class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

            val name: TextView = view.findViewById(R.id.adjustment_name)

            val value: TextView = view.findViewById(R.id.adjustment_value)
        }
    }
}
