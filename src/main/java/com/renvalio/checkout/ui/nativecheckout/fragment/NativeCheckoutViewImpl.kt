/*
 * Implements the checkout form screen as a passive view: it looks up every widget once, registers
 * validation rules with the shared FormValidator, and exposes show, hide and read methods that a
 * controller calls to drive the screen. User actions go back out through lambdas that the
 * controller registers: some are attached straight to widget listeners, while others are stored in
 * lateinit fields or tag-keyed maps and fired later by the matching trigger method or by dialog
 * callbacks. Navigation, payment sheets and dialogs are started on the activity, and their results
 * come back through those trigger methods. A feature flag chooses between the newer payment
 * selector widgets and the older standalone payment buttons, and most payment methods branch on
 * it.
 */
package com.renvalio.checkout.ui.nativecheckout.fragment

import android.text.Editable
import android.text.Spannable
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.util.Patterns
import android.view.MotionEvent
import android.view.View
import android.widget.AdapterView
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.Task
import com.google.android.gms.wallet.AutoResolveHelper
import com.google.android.gms.wallet.PaymentData
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.renvalio.checkout.api.model.SuccessState
import com.renvalio.checkout.featureflags.PaymentSelectorFeature
import com.renvalio.checkout.gpay.GooglePayPaymentsUtil
import com.renvalio.checkout.ui.R
import com.renvalio.checkout.ui.activityresultdelegates.AddressBookActivityResultDelegate
import com.renvalio.checkout.ui.activityresultdelegates.LoginActivityResultDelegate
import com.renvalio.checkout.ui.activityresultdelegates.RenvaLioDialogCallbackDelegate
import com.renvalio.checkout.ui.nativecheckout.AddressDisplayError
import com.renvalio.checkout.ui.nativecheckout.GooglePayButtonMonitor
import com.renvalio.checkout.ui.nativecheckout.MapValidationHandler
import com.renvalio.checkout.ui.nativecheckout.NativeCheckoutView
import com.renvalio.checkout.ui.nativecheckout.model.DisplayFulfilmentTimeSlots
import com.renvalio.checkout.ui.nativecheckout.widgets.InlineNotification
import com.renvalio.configuration.CountryCode
import com.renvalio.configuration.network.Environment
import com.renvalio.consumer.api.repository.model.ConsumerAddress
import com.renvalio.consumer.mapper.toDispatcherAddress
import com.renvalio.dispatcher.Dispatcher
import com.renvalio.location.api.recentsearch.RecentSearchManager
import com.renvalio.location.validation.RoundedBackgroundSpan
import com.renvalio.utilities.validation.FieldValidator
import com.renvalio.utilities.validation.FormValidator
import com.renvalio.widget.RenvaLioDialog
import com.renvalio.widget.MultiView
import com.renvalio.widget.PaymentOptionCheckableButton
import com.renvalio.widget.PaymentSelector

/**
 * Callback shapes stored by the register methods below. Each stored lambda is later fired by a
 * same-named trigger method near the end of the class.
 */
private typealias OnAddressSelector = (ConsumerAddress) -> Unit
private typealias OnLoginSelector = () -> Unit
private typealias OnAddressBookCanceledSelector = (Boolean) -> Unit
private typealias OnAddressDeletedSelector = () -> Unit
private typealias OnPaymentSuccess = (PaymentData) -> Unit
private typealias OnPaymentError = (Status) -> Unit
private typealias OnPaymentCanceled = () -> Unit

/**
 * Every NativeCheckoutView method lands here, which is why the class is large. Widgets are
 * resolved in property initializers, so the view must already hold the full checkout layout when
 * this object is built.
 */
@Suppress("TooManyFunctions", "LargeClass")
class NativeCheckoutViewImpl(
    private val view: View,
    private val formValidator: FormValidator,
    private val activity: AppCompatActivity,
    private val fragment: NativeCheckoutFragment,
    private val dialogCallbacks: RenvaLioDialogCallbackDelegate,
    private val serpDispatcher: Dispatcher.Serp,
    private val accountDispatcher: Dispatcher.Account,
    private val checkoutDispatcher: Dispatcher.Checkout,
    private val ordersDispatcher: Dispatcher.Orders,
    private val addressBook: Dispatcher.AddressBook,
    private val countryCode: CountryCode,
    private val googlePayPaymentsUtil: GooglePayPaymentsUtil,
    private val searchManager: RecentSearchManager,
    private val paymentSelectorFeature: PaymentSelectorFeature
) : NativeCheckoutView {

    /**
     * Fragment tags for the two dialogs. Each tag is used to show a dialog, to check whether it is
     * already shown, and as the key for its accept and dismiss callbacks.
     */
    companion object {
        private const val ORDER_FOR_LATER_DIALOG_ID = "ORDER_FOR_LATER_DIALOG"
        private const val RESTAURANT_IS_CLOSING_DIALOG_ID = "RESTAURANT_IS_CLOSING_DIALOG"
    }

    /**
     * Set by the register methods such as onLoginSuccess(callback) and read by the matching
     * triggers such as onLoginSuccess(). Calling a trigger before its register method throws
     * UninitializedPropertyAccessException. bindFulfilmentTimes also reads the time listener field
     * when it finds a matching slot.
     */
    private lateinit var onFulfilmentTimeSelectedListener: AdapterView.OnItemSelectedListener
    private lateinit var onLoginSuccessCallback: OnLoginSelector
    private lateinit var onLoginCanceledCallback: OnLoginSelector
    private lateinit var onGooglePaymentDataFetchedCallback: OnPaymentSuccess
    private lateinit var onGooglePaymentErrorCallback: OnPaymentError
    private lateinit var onGooglePaymentCanceledCallback: OnPaymentCanceled
    private lateinit var onAddressSelectedCallback: OnAddressSelector
    private lateinit var onAddressDeletedCallback: OnAddressDeletedSelector
    private lateinit var onAddressBookCanceledCallback: OnAddressBookCanceledSelector

    /**
     * Switches between the content, progress and error panes by view id; only one pane is active
     * at a time.
     */
    private val checkoutFormContainer: MultiView = view.findViewById(R.id.checkout_form_container)
    private val scrollView: ScrollView = view.findViewById(R.id.checkout_form_container_content)
    /**
     * The UK and non-UK continue buttons are separate views. showContinueButton picks one by
     * country, and hideContinueButton hides both.
     */
    private val continueButtonUk: Button = view.findViewById(R.id.checkout_form_button_continue_uk)
    private val continueButton: Button = view.findViewById(R.id.checkout_form_button_continue)
    private val inlineNotification: InlineNotification = view.findViewById(R.id.checkout_form_inline_notification)

    private val yourDetailsTitle: TextView = view.findViewById(R.id.checkout_form_section_title_your_details)
    private val extendedDeliveryNotice: LinearLayout = view.findViewById(R.id.checkout_form_notice_lengthy_delivery_time)
    private val timeSpinner: Spinner = view.findViewById(R.id.checkout_form_spinner_time)
    private val timeIcon: ImageView = view.findViewById(R.id.checkout_form_icon_time)
    private val nameInput: TextInputEditText = view.findViewById(R.id.checkout_form_input_name)
    private val nameLayout: TextInputLayout = view.findViewById(R.id.checkout_form_til_name)
    private val addressLayout: TextInputLayout = view.findViewById(R.id.checkout_form_til_address)
    private val addressInput: TextView = view.findViewById(R.id.checkout_form_input_address)
    private val addressIcon: ImageView = view.findViewById(R.id.checkout_form_icon_address)
    private val phoneLayout: TextInputLayout = view.findViewById(R.id.checkout_form_til_phone)
    private val phoneInput: TextInputEditText = view.findViewById(R.id.checkout_form_input_phone)
    private val notesLabel: TextView = view.findViewById(R.id.checkout_form_label_leave_note)
    private val notesLayout: TextInputLayout = view.findViewById(R.id.checkout_form_til_leave_note)
    private val notesInput: TextInputEditText = view.findViewById(R.id.checkout_form_input_leave_note)
    private val notesIcon: ImageView = view.findViewById(R.id.checkout_form_icon_notes)
    private val termsCheckbox: CheckBox = view.findViewById(R.id.checkout_form_checkbox_terms_conditions)
    private val termsLabel: TextView = view.findViewById(R.id.checkout_form_label_terms_conditions)
    /**
     * Uses the same id as notesInput, so this resolves to the same widget. Setting its hint
     * changes the notes input's hint.
     */
    private val deliveryNotesView: TextView = view.findViewById(R.id.checkout_form_input_leave_note)
    private val googlePayButton: View = view.findViewById(R.id.checkout_form_button_google_pay)
    private val payPalButton: View = view.findViewById(R.id.checkout_form_button_paypal)
    private val cashOrCardButton: View = view.findViewById(R.id.checkout_form_button_card_or_cash)
    private val buttonsContainer: View = view.findViewById(R.id.checkout_form_buttons_container)
    private val howToPayTitle: View = view.findViewById(R.id.checkout_form_how_to_pay_title)
    private val retryButton: Button = view.findViewById(R.id.error_pane_button_retry)
    private val errorMessage: TextView = view.findViewById(R.id.error_pane_info_message)
    /**
     * The payment selector and the option buttons and pay buttons below are used only when
     * paymentSelectorFeature is on. The older googlePayButton, payPalButton and cashOrCardButton
     * above are used when it is off.
     */
    private val paymentSelector: PaymentSelector = view.findViewById(R.id.payment_selector)
    private val cashCardOption: PaymentOptionCheckableButton = view.findViewById(R.id.payment_option_cash_card)
    private val payPalOption: PaymentOptionCheckableButton = view.findViewById(R.id.payment_option_paypal)
    private val googlePayOption: PaymentOptionCheckableButton = view.findViewById(R.id.payment_option_gpay)
    private val payWithPayPalButton: View = view.findViewById(R.id.button_pay_with_paypal)
    private val payWithGooglePayButton: View = view.findViewById(R.id.button_pay_with_gpay)
    private val payWithCashCardButton: View = view.findViewById(R.id.button_pay_with_cash_card)
    private val marketingConsentContainer: View = view.findViewById(R.id.checkout_form_marketing_consent)
    private val marketingConsentCheckbox: CheckBox = view.findViewById(R.id.checkout_form_checkbox_marketing_consent)
    /**
     * Map dialog tags to the controller's accept and dismiss lambdas. They are filled by the
     * on...Dialog... register methods and read by the dialogCallbacks handlers set in init. A tag
     * with no entry is ignored.
     */
    private val primaryButtonCallbacks: MutableMap<String, () -> Unit> = mutableMapOf()
    private val dismissCallbacks: MutableMap<String, () -> Unit> = mutableMapOf()

    /**
     * Runs after the view properties above are set, because Kotlin runs initializers in
     * declaration order. It wires validation, dialog routing, focus handling and the payment
     * selector before the controller registers anything.
     */
    init {
        termsLabel.movementMethod = LinkMovementMethod.getInstance()

        // Each field is registered together with its rules. Name and phone must not be blank, and
        // phone must also match the phone pattern. The address is registered last, and
        // disableAndHideAddress can remove it again.
        formValidator
            .addField(nameInput)
            .addValidationRule(mandatoryValidationRule(nameLayout))

        formValidator
            .addField(phoneInput)
            .addValidationRule(mandatoryValidationRule(phoneLayout))
            .addValidationRule(phoneNumberValidationRule(phoneLayout))

        formValidator
            .addField(termsCheckbox)
            .addValidationRule(termsValidationRule())

        formValidator
            .addField(addressInput)
            .addValidationRule(addressValidationRule(addressLayout))

        // A single delegate serves every dialog, so the tag selects the callback. For example,
        // accepting the dialog tagged ORDER_FOR_LATER_DIALOG runs the lambda stored by
        // onOrderForLaterDialogAccepted.
        dialogCallbacks.onPrimaryButtonClick = { tag, _ ->
            primaryButtonCallbacks[tag]?.invoke()
        }
        dialogCallbacks.onDismissed = { tag, _ ->
            dismissCallbacks[tag]?.invoke()
        }

        // the lambdas read the current callbacks, so later onXFieldFocused calls take effect
        setupInputField(phoneInput, phoneLayout) { onPhoneFocused() }
        setupInputField(nameInput, nameLayout) { onNameFocused() }
        setupInputField(notesInput, notesLayout) { onNotesFocused() }
        // With the selector on, the pay buttons are synced to the option checked at build time,
        // and the listener keeps them in step with later changes. With it off, none of the
        // selector widgets are touched here.
        if (paymentSelectorFeature.isFeatureEnabled()) {
            updatePaymentVisibility(paymentSelector.checkedPaymentButtonId)
            paymentSelector.setOnCheckedChangeListener { id -> updatePaymentVisibility(id) }
        }
    }

    /**
     * These are declared after init, so their no-op defaults are assigned once init has finished.
     * The focus lambdas set up in init read them only when focus arrives, so values set later
     * through onXFieldFocused are the ones that run.
     */
    private var onPhoneFocused: () -> Unit = {}
    private var onNameFocused: () -> Unit = {}
    private var onNotesFocused: () -> Unit = {}

    /**
     * Maps the consumer-layer address to the dispatcher model by passing each field in order. A
     * null receiver gives null, which is then passed on to createAddressBookIntent unchanged.
     */
    private fun ConsumerAddress?.toDispatcherConsumerAddress() =
        this?.run {
            com.renvalio.dispatcher.model.ConsumerAddress(
                addressId,
                addressName,
                line1,
                line2,
                line3,
                line4,
                city,
                zipCode,
                isDefault
            )
        }

    /**
     * Configures the single shared notification widget and shows it. A later call replaces the
     * earlier content. The id is what onInlineNotificationDismissed reports when the action button
     * is clicked: 0 is no address, 1 is double-check address, 2 is invalid contact details, 3 is
     * duplicate order, and 4 is invalid postcode.
     */
    private fun showInlineNotification(title: Int, description: Int, action: Int, id: Int) {
        inlineNotification.setNotificationId(id)
        inlineNotification.setTitleText(title)
        inlineNotification.setDescriptionText(description)
        inlineNotification.setActionText(action)
        inlineNotification.show()
    }

    /**
     * The end icon on each layout acts as the field's clear button. It is shown only while the
     * field has focus and is non-empty. Focus changes and text changes both recompute it, so
     * typing the first character or tabbing away updates it straight away.
     */
    private fun setupInputField(
        field: TextInputEditText,
        textInputLayout: TextInputLayout,
        onFocus: () -> Unit
    ) {
        // Starts hidden because the field has no focus yet when the screen is built.
        textInputLayout.isEndIconVisible = false
        field.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                if (hasFocus) onFocus()
                // Focus is evaluated first, so gaining focus on a field that already holds text
                // shows the icon at once. Losing focus always hides it.
                val shouldShowDeleteButton = hasFocus && !field.text.isNullOrEmpty()
                textInputLayout.isEndIconVisible = shouldShowDeleteButton
            }
        field.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                // Clearing the text, including the setText("") in clearField, hides the icon even
                // while the field keeps focus.
                textInputLayout.isEndIconVisible = field.hasFocus() && !s.isNullOrEmpty()
            }
        })
    }

    /**
     * Shows only the pay button that matches the checked option and hides the other two. Any other
     * id leaves all three as they are.
     */
    private fun updatePaymentVisibility(checkedId: Int) {
        when (checkedId) {
            R.id.payment_option_cash_card -> {
                payWithCashCardButton.visibility = View.VISIBLE
                payWithPayPalButton.visibility = View.GONE
                payWithGooglePayButton.visibility = View.GONE
            }
            R.id.payment_option_gpay -> {
                payWithGooglePayButton.visibility = View.VISIBLE
                payWithPayPalButton.visibility = View.GONE
                payWithCashCardButton.visibility = View.GONE
            }
            R.id.payment_option_paypal -> {
                payWithPayPalButton.visibility = View.VISIBLE
                payWithGooglePayButton.visibility = View.GONE
                payWithCashCardButton.visibility = View.GONE
            }
        }
    }

    /**
     * The snackbar is anchored to the form container. Its undo action writes the saved text back
     * with setText, which fires that field's text watchers again.
     */
    private fun showUndoSnackbar(targetView: EditText, snackbarLabel: String, deletedText: String) {
        Snackbar.make(checkoutFormContainer, snackbarLabel, Snackbar.LENGTH_LONG)
            .setAction(activity.getString(R.string.checkout_form_snackbar_undo)) {
                targetView.setText(deletedText)
            }
            .setActionTextColor(
                ContextCompat.getColor(
                    activity,
                    R.color.text_color_success
                )
            )
            .show()
    }

    /**
     * The old text is read before clearing so undo can restore it. The clear also goes through the
     * field's watchers, so a change listener registered by onXFieldChanged receives an empty
     * string.
     */
    private fun clearField(view: EditText, snackBarLabel: String) {
        val deletedText = view.text.toString()
        view.setText("")
        showUndoSnackbar(view, snackBarLabel, deletedText)
    }

    /**
     * Reports the field's full text after every edit, including programmatic ones from
     * setCustomerName, setCustomerPhoneNumber and clearField.
     */
    private fun watchField(field: TextInputEditText, onChanged: (String) -> Unit) {
        field.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                onChanged(field.text.toString())
            }
        })
    }

    /**
     * Passes when the address text has a non-whitespace character. A failure shows the generic
     * mandatory message on the surrounding layout rather than on the TextView.
     */
    private fun addressValidationRule(errorView: TextInputLayout) =
        object : FieldValidator.ValidationRule<TextView> {
            override fun isSatisfied(view: TextView) = !view.text.isNullOrBlank()

            override fun onError(view: TextView) {
                errorView.error = view.context.getString(R.string.checkout_form_validation_mandatory)
            }
        }

    /**
     * Blank or whitespace-only input fails. For example, a name of three spaces fails and shows
     * the mandatory message on the given layout.
     */
    private fun mandatoryValidationRule(errorView: TextInputLayout) =
        object : FieldValidator.ValidationRule<TextInputEditText> {
            override fun isSatisfied(view: TextInputEditText) = !view.text.isNullOrBlank()

            override fun onError(view: TextInputEditText) {
                errorView.error = view.context.getString(R.string.checkout_form_validation_mandatory)
            }
        }

    /**
     * The whole text must match Patterns.PHONE. For example, "123" passes, while "12" and "abc"
     * fail and show the invalid-number message.
     */
    private fun phoneNumberValidationRule(errorView: TextInputLayout) =
        object : FieldValidator.ValidationRule<TextInputEditText> {
            override fun isSatisfied(view: TextInputEditText) =
                Patterns.PHONE.matcher(view.text.toString()).matches()

            override fun onError(view: TextInputEditText) {
                errorView.error = view.context.getString(R.string.checkout_form_invalid_phone_number)
            }
        }

    /**
     * Chooses the wording for a missing postcode by market. IE gets the eircode text, UK the
     * postcode text, DK and NO the zipcode text, and every other country the generic postal code
     * text.
     */
    private fun missingPostcodeMessageRes() =
        when (countryCode) {
            CountryCode.IE -> {
                R.string.checkout_form_validation_eircode_required
            }
            CountryCode.UK -> {
                R.string.checkout_form_validation_postcode_required
            }
            CountryCode.DK,
            CountryCode.NO -> {
                R.string.checkout_form_validation_zipcode_required
            }
            else -> {
                R.string.checkout_form_validation_postal_code_required
            }
        }

    /**
     * The checkbox is required only while it is both enabled and visible. A hidden or disabled
     * checkbox always passes, which is how disableAndHideTermsCheckBox waives the terms. The error
     * is put on the label, and inlineErrorFields reads it from there.
     */
    private fun termsValidationRule() = object : FieldValidator.ValidationRule<CheckBox> {
        override fun isSatisfied(view: CheckBox) =
            if (termsCheckbox.isEnabled && termsCheckbox.visibility == View.VISIBLE) {
                termsCheckbox.isChecked
            } else {
                true
            }

        override fun onError(view: CheckBox) {
            termsLabel.error = view.context.getString(R.string.checkout_form_validation_mandatory)
        }
    }

    /**
     * A new adapter replaces the old list on every call. The selected time is matched by exact
     * timestamp. For example, with times [t1, t2, t3] and selectedTime t2, position 1 is selected.
     * If no slot matches, no selection is made here.
     */
    override fun bindFulfilmentTimes(slots: DisplayFulfilmentTimeSlots, selectedTime: Long) {
        timeSpinner.adapter = FulfilmentTimeAdapter(slots, view.context, slots.times)
        val selPosition = slots.times.indexOfFirst { it.time == selectedTime }
        if (selPosition > -1) {
            // The listener is removed while selecting so this programmatic selection does not
            // reach the controller, then it is put back. This relies on onFulfilmentTimeSelected
            // having run first, because the lateinit field is read here.
            timeSpinner.onItemSelectedListener = null
            timeSpinner.setSelection(selPosition)
            timeSpinner.onItemSelectedListener = onFulfilmentTimeSelectedListener
        }
    }

    /**
     * Each clear method empties its field and offers undo with a field-specific snackbar label.
     */
    override fun clearNameField() = clearField(
        nameInput,
        activity.getString(R.string.checkout_form_snackbar_cleared_name)
    )

    override fun clearNotesField() = clearField(
        notesInput,
        activity.getString(R.string.checkout_form_snackbar_cleared_note)
    )

    override fun clearPhoneField() = clearField(
        phoneInput,
        activity.getString(R.string.checkout_form_snackbar_cleared_phone)
    )

    /**
     * The toolbar is looked up from the root view because it sits in the activity layout, outside
     * this form view.
     */
    override fun clearToolbarSubtitle() {
        view.rootView.findViewById<Toolbar>(R.id.toolbar).subtitle = ""
    }

    /**
     * Hiding alone is not enough. The field is also removed from validation, so a hidden empty
     * address no longer blocks isValid.
     */
    override fun disableAndHideAddress() {
        addressLayout.visibility = View.GONE
        addressInput.isEnabled = false
        addressIcon.visibility = View.GONE
        formValidator.removeField(addressInput)
    }

    /**
     * Both hiding and disabling make termsValidationRule pass without the box being checked.
     */
    override fun disableAndHideTermsCheckBox() {
        termsCheckbox.visibility = View.GONE
        termsCheckbox.isEnabled = false
    }

    /**
     * Enables whichever Google Pay control the feature flag has active; the other control is left
     * untouched.
     */
    override fun enableGooglePayButton() =
        if (paymentSelectorFeature.isFeatureEnabled()) {
            googlePayOption.setEnabled(true)
        } else {
            googlePayButton.setEnabled(true)
        }

    override fun enablePayPalButton() =
        if (paymentSelectorFeature.isFeatureEnabled()) {
            payPalOption.setEnabled(true)
        } else {
            payPalButton.setEnabled(true)
        }

    override fun finish() = activity.finish()

    override val customerName get() = nameInput.text.toString()

    override val customerPhoneNumber get() = phoneInput.text.toString()

    /**
     * Collects the keys of the fields whose layouts have error display enabled, plus "terms" when
     * the terms label carries error text. For example, name and terms errors give {"name",
     * "terms"}. An empty set means no inline errors.
     */
    override val inlineErrorFields: Set<String> get() {
        val fields = HashSet<String>(0)
        if (nameLayout.isErrorEnabled) fields.add("name")
        if (phoneLayout.isErrorEnabled) fields.add("phone")
        if (addressLayout.isErrorEnabled) fields.add("address")
        if (notesLayout.isErrorEnabled) fields.add("note")
        if (!termsLabel.error.isNullOrEmpty()) fields.add("terms")
        return fields
    }

    override val orderNotes: String get() = notesInput.text.toString()

    /**
     * Opens the address book for a result. The dispatcher builds the intent, and a null
     * initialAddress is passed through as null.
     */
    override fun gotoAddressBookScreen(
        requireGeocodeableAddress: Boolean,
        initialAddress: ConsumerAddress?
    ) = activity.startActivityForResult(
        addressBook.createAddressBookIntent(
            activity,
            true,
            requireGeocodeableAddress,
            initialAddress.toDispatcherConsumerAddress()
        ),
        AddressBookActivityResultDelegate.REQUEST_CODE_ADDRESS_BOOK
    )

    /**
     * Uses the same request code as gotoAddressBookScreen, so results from both screens arrive at
     * the activity under one code.
     */
    override fun gotoAddressScreen(
        selectedAddress: ConsumerAddress?,
        requireGeocodeableAddress: Boolean,
        displayGeocodingError: Boolean
    ) = activity.startActivityForResult(
        addressBook.createAddressIntent(
            activity,
            selectedAddress?.toDispatcherAddress(),
            requireGeocodeableAddress,
            displayGeocodingError
        ),
        AddressBookActivityResultDelegate.REQUEST_CODE_ADDRESS_BOOK
    )

    /**
     * The result comes back to the activity under REQUEST_CODE_LOGIN.
     */
    override fun gotoLoginScreen() =
        accountDispatcher.goToLoginScreenAllowGuestForResult(
            activity,
            LoginActivityResultDelegate.REQUEST_CODE_LOGIN
        )

    override fun gotoOrderHistoryScreen() =
        ordersDispatcher.goToOrdersHistory(activity, countryCode, Environment.LIVE)

    /**
     * Forwards the order and the Google Pay payment data to the dispatcher. The argument order
     * differs from this method's signature: selectedTime comes before orderId.
     */
    override fun gotoPayWithGoogle(
        orderId: String,
        selectedTime: Long,
        orderAsap: Boolean,
        paymentData: PaymentData,
        hasOptedInToMarketing: Boolean?
    ) = checkoutDispatcher.goToPayWithGoogleScreen(
        activity,
        selectedTime,
        orderId,
        orderAsap,
        paymentData,
        hasOptedInToMarketing
    )

    /**
     * Passes the order, the PayPal client token and the customer's address and contact details to
     * the PayPal screen. userAddressLine2 is the only address part that may be null.
     */
    override fun gotoPayWithPayPal(
        orderId: String,
        selectedTime: Long,
        orderAsap: Boolean,
        clientToken: String,
        userAddressLine1: String,
        userAddressLine2: String?,
        userAddressPostcode: String,
        userAddressCity: String,
        userName: String,
        userPhoneNumber: String,
        hasOptedInToMarketing: Boolean?
    ) = checkoutDispatcher.goToPayWithPayPalScreen(
        activity,
        selectedTime,
        orderId,
        orderAsap,
        clientToken,
        userAddressLine1,
        userAddressLine2,
        userAddressPostcode,
        userAddressCity,
        userName,
        userPhoneNumber,
        hasOptedInToMarketing
    )

    /**
     * Goes to results for the most recent search's postcode when there is one. If there is no
     * recent search or it has no postcode, the activity just finishes.
     */
    override fun gotoSerpScreen() {
        val mostRecentSearch = searchManager.getMostRecentSearch()
        mostRecentSearch?.postcode?.let {
            serpDispatcher.goToRestaurantResultsScreen(activity, Dispatcher.Serp.Args.Postcode(it))
        }
        activity.finish()
    }

    override fun gotoWebCheckout(
        orderId: String?,
        shouldMapValidationScreenBeOpenWhenNavigatingBackFromPayments: Boolean,
        hasOptedInToMarketing: Boolean?
    ) {
        // This requires the activity to implement MapValidationHandler, otherwise the cast throws.
        // Map validation is shown first, and web checkout is then started.
        if (shouldMapValidationScreenBeOpenWhenNavigatingBackFromPayments) {
            (activity as MapValidationHandler).showMapValidation()
        }
        checkoutDispatcher.goToWebCheckout(activity, orderId, hasOptedInToMarketing)
    }

    override fun hideContinueButton() {
        continueButtonUk.visibility = View.GONE
        continueButton.visibility = View.GONE
    }

    override fun hideExtendedDeliveryTimeNotice() {
        extendedDeliveryNotice.visibility = View.GONE
    }

    override fun hideFulfilmentTimes() {
        timeSpinner.visibility = View.GONE
        timeIcon.visibility = View.GONE
    }

    /**
     * With the selector on, both the option and its pay button are hidden. With it off, only the
     * standalone button is hidden.
     */
    override fun hideGooglePayButton() {
        if (paymentSelectorFeature.isFeatureEnabled()) {
            googlePayOption.visibility = View.GONE
            payWithGooglePayButton.visibility = View.GONE
        } else {
            googlePayButton.visibility = View.GONE
        }
    }

    override fun hideInlineNotifications() {
        inlineNotification.hide()
    }

    /**
     * Removes the error text only. A highlight span added by showMaxNoteLengthBreachedError stays
     * on the text.
     */
    override fun hideMaxNoteLengthBreachedError() {
        notesLayout.error = null
    }

    override fun hideMissingAddressFieldError() {
        addressLayout.error = null
    }

    override fun hideNotesField() {
        notesLabel.visibility = View.GONE
        notesIcon.visibility = View.GONE
        notesLayout.visibility = View.GONE
    }

    /**
     * The title is made INVISIBLE rather than GONE, and its height and top margin are set to zero
     * so it takes up no space. The cast below requires the title's parent to be a
     * ConstraintLayout.
     */
    override fun hideYourDetailsSectionTitle() {
        yourDetailsTitle.visibility = View.INVISIBLE
        yourDetailsTitle.height = 0
        (yourDetailsTitle.layoutParams as ConstraintLayout.LayoutParams).topMargin = 0
    }

    override fun isMarketingConsentCheckBoxChecked(): Boolean =
        marketingConsentCheckbox.isChecked

    /**
     * Runs every registered rule. A rule that fails writes its own error text into the UI as a
     * side effect.
     */
    override fun isValid() = formValidator.validate()

    /**
     * This is the register method; onAddressBookCancelled (double l) is the trigger that invokes
     * what is stored here.
     */
    override fun onAddressBookCanceled(onAddressBookCanceled: OnAddressBookCanceledSelector) {
        onAddressBookCanceledCallback = onAddressBookCanceled
    }

    /**
     * Throws if no callback has been registered through onAddressBookCanceled.
     */
    override fun onAddressBookCancelled(noSelectableAddress: Boolean) {
        onAddressBookCanceledCallback.invoke(noSelectableAddress)
    }

    override fun onAddressDeleted(onAddressDeleted: OnAddressDeletedSelector) {
        onAddressDeletedCallback = onAddressDeleted
    }

    /**
     * Clicking the address field starts address selection instead of opening a keyboard, since the
     * field is a plain TextView.
     */
    override fun onAddressFieldPressed(onPressed: () -> Unit) =
        addressInput.setOnClickListener { onPressed() }

    override fun onAddressSelected(onAddressSelected: OnAddressSelector) {
        onAddressSelectedCallback = onAddressSelected
    }

    /**
     * Clicks on the clear icons are handed to the controller rather than cleared here. The
     * clearXField methods do the actual clearing.
     */
    override fun onButtonClearNameField(onPressed: () -> Unit) {
        nameLayout.setEndIconOnClickListener { onPressed() }
    }

    override fun onButtonClearNotesField(onPressed: () -> Unit) {
        notesLayout.setEndIconOnClickListener { onPressed() }
    }

    override fun onButtonClearPhoneField(onPressed: () -> Unit) {
        phoneLayout.setEndIconOnClickListener { onPressed() }
    }

    /**
     * All four continue-style buttons share one handler: the selector's cash/card pay button, the
     * UK and non-UK continue buttons, and the older cash/card button. Only the ones visible for
     * the current flag and country can be tapped.
     */
    override fun onButtonContinue(click: () -> Unit) {
        payWithCashCardButton.setOnClickListener { click() }
        continueButtonUk.setOnClickListener { click() }
        continueButton.setOnClickListener { click() }
        cashOrCardButton.setOnClickListener { click() }
    }

    /**
     * The selector's pay button and the older button both run the same handler, whichever mode is
     * active.
     */
    override fun onButtonPayWithGoogle(click: () -> Unit) {
        payWithGooglePayButton.setOnClickListener { click() }
        googlePayButton.setOnClickListener { click() }
    }

    override fun onButtonPayWithPayPal(click: () -> Unit) {
        payWithPayPalButton.setOnClickListener { click() }
        payPalButton.setOnClickListener { click() }
    }

    /**
     * Fires when the cash/card option is tapped in the selector. Switching which pay button is
     * visible is still done by the selector's checked-change listener set in init.
     */
    override fun onCashOrCardPaymentOption(click: () -> Unit) {
        cashCardOption.setOnClickListener { click() }
    }

    /**
     * Fires on finger lift only. Returning false lets the spinner still handle the touch and open
     * its dropdown.
     */
    override fun onFulfilmentTimePressed(onPressed: () -> Unit) =
        timeSpinner.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                onPressed()
            }
            false
        }

    /**
     * The listener is kept in a field so bindFulfilmentTimes can detach it and put it back. Only
     * the position is passed on, so the controller maps it to a slot itself.
     */
    override fun onFulfilmentTimeSelected(onFulfilmentTimeSelected: (Int) -> Unit) {
        onFulfilmentTimeSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, itemView: View?, position: Int, id: Long) {
                onFulfilmentTimeSelected.invoke(position)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) = Unit
        }
        timeSpinner.onItemSelectedListener = onFulfilmentTimeSelectedListener
    }

    override fun onGooglePayPaymentOption(click: () -> Unit) {
        googlePayOption.setOnClickListener { click() }
    }

    /**
     * This and the next two methods store the Google Pay result handlers. onPaymentCanceled,
     * onPaymentDataFetched and onPaymentError call them, and each throws if its handler was never
     * stored.
     */
    override fun onGooglePaymentCanceled(onPaymentCanceled: OnPaymentCanceled) {
        onGooglePaymentCanceledCallback = onPaymentCanceled
    }

    override fun onGooglePaymentDataFetched(onGooglePaymentDataFetched: OnPaymentSuccess) {
        onGooglePaymentDataFetchedCallback = onGooglePaymentDataFetched
    }

    override fun onGooglePaymentError(onGooglePaymentError: OnPaymentError) {
        onGooglePaymentErrorCallback = onGooglePaymentError
    }

    /**
     * The notification's action click reports only the id given to showInlineNotification, which
     * identifies which notice was dismissed.
     */
    override fun onInlineNotificationDismissed(onDismissed: (id: Int) -> Unit) {
        inlineNotification.onActionButtonClicked = { _, id -> onDismissed(id) }
    }

    override fun onLoginCanceled(onLoginCanceled: OnLoginSelector) {
        onLoginCanceledCallback = onLoginCanceled
    }

    override fun onLoginSuccess(onLoginSuccess: OnLoginSelector) {
        onLoginSuccessCallback = onLoginSuccess
    }

    /**
     * Reports every change of the checkbox, including changes made in code, with the new checked
     * state.
     */
    override fun onMarketingConsentCheckboxCheckChanged(onChanged: (Boolean) -> Unit) {
        marketingConsentCheckbox.setOnCheckedChangeListener { _, isChecked ->
            onChanged.invoke(isChecked)
        }
    }

    /**
     * Registering again adds another watcher rather than replacing the previous one, and the same
     * holds for the notes and phone versions.
     */
    override fun onNameFieldChanged(onChanged: (String) -> Unit) = watchField(nameInput, onChanged)

    /**
     * Replaces the lambda that the focus listener from init calls each time the name field gains
     * focus.
     */
    override fun onNameFieldFocused(onFocused: () -> Unit) {
        onNameFocused = onFocused
    }

    override fun onNotesFieldChanged(onChanged: (String) -> Unit) = watchField(notesInput, onChanged)

    override fun onNotesFieldFocused(onFocused: () -> Unit) {
        onNotesFocused = onFocused
    }

    /**
     * Stored by dialog tag and run from dialogCallbacks when the order-for-later dialog's primary
     * button is pressed.
     */
    override fun onOrderForLaterDialogAccepted(onAccepted: () -> Unit) {
        primaryButtonCallbacks[ORDER_FOR_LATER_DIALOG_ID] = onAccepted
    }

    override fun onOrderForLaterDismissed(onDismissed: () -> Unit) {
        dismissCallbacks[ORDER_FOR_LATER_DIALOG_ID] = onDismissed
    }

    override fun onPayPalPaymentOption(click: () -> Unit) {
        payPalOption.setOnClickListener { click() }
    }

    /**
     * These three triggers forward a Google Pay outcome to the handlers stored by the register
     * methods.
     */
    override fun onPaymentCanceled() = onGooglePaymentCanceledCallback()

    override fun onPaymentDataFetched(data: PaymentData) = onGooglePaymentDataFetchedCallback(data)

    override fun onPaymentError(status: Status) = onGooglePaymentErrorCallback(status)

    override fun onPhoneFieldChanged(onChanged: (String) -> Unit) = watchField(phoneInput, onChanged)

    override fun onPhoneFieldFocused(onFocused: () -> Unit) {
        onPhoneFocused = onFocused
    }

    override fun onRestaurantClosingDialogAccepted(onAccepted: () -> Unit) {
        primaryButtonCallbacks[RESTAURANT_IS_CLOSING_DIALOG_ID] = onAccepted
    }

    override fun onRestaurantClosingDialogDismissed(onDismissed: () -> Unit) {
        dismissCallbacks[RESTAURANT_IS_CLOSING_DIALOG_ID] = onDismissed
    }

    override fun onRetryLoadData(click: () -> Unit) {
        retryButton.setOnClickListener { click() }
    }

    /**
     * The task's Boolean result goes to the monitor. Because the listener is bound to the
     * activity, Play services stops delivering to it once the activity stops.
     */
    override fun registerGooglePayListener(
        task: Task<Boolean>,
        listener: GooglePayButtonMonitor
    ) {
        task.addOnCompleteListener(activity, listener)
    }

    /**
     * The total is first turned into a price string by the util, which also builds the request
     * task. The outcome goes to the activity's onActivityResult under
     * LOAD_PAYMENT_DATA_REQUEST_CODE.
     */
    override fun requestPaymentWithGoogle(basketTotal: Double) {
        val price = googlePayPaymentsUtil.doubleToString(basketTotal)
        AutoResolveHelper.resolveTask(
            googlePayPaymentsUtil.createPaymentRequestTask(price),
            activity,
            GooglePayPaymentsUtil.LOAD_PAYMENT_DATA_REQUEST_CODE
        )
    }

    /**
     * Scrolls to the top, where the notification is, and then makes it blink to draw the eye.
     */
    override fun scrollToTopOfContentAndHighlightNotification() {
        scrollView.fullScroll(View.FOCUS_UP)
        inlineNotification.blinkView()
    }

    /**
     * Checking an option fires the selector's checked-change listener, which updates the pay
     * buttons when the feature is on.
     */
    override fun setCashOrCardAsDefaultPayment() {
        cashCardOption.isChecked = true
    }

    /**
     * Updates the text that addressValidationRule checks. An empty string fails that rule.
     */
    override fun setCustomerAddress(customerAddress: String) {
        addressInput.text = customerAddress
    }

    override fun setCustomerName(name: String) {
        nameInput.setText(name)
    }

    override fun setCustomerPhoneNumber(phoneNumber: String) {
        phoneInput.setText(phoneNumber)
    }

    /**
     * Because deliveryNotesView is the notes input, this sets the input's own hint.
     */
    override fun setDeliveryNotesHint(text: String) {
        deliveryNotesView.hint = text
    }

    override fun setDeliveryNotesTitle(text: String) {
        notesLabel.text = text
    }

    override fun setGooglePayAsDefaultPayment() {
        googlePayOption.isChecked = true
    }

    override fun setPayPalAsDefaultPayment() {
        payPalOption.isChecked = true
    }

    /**
     * Only the non-UK continue button's text is changed. The UK button keeps its layout text.
     */
    override fun setupContinueButtonTextDefault() {
        continueButton.setText(R.string.checkout_form_button_continue)
    }

    override fun setupContinueButtonTextForAcceptingTerms() {
        continueButton.setText(R.string.checkout_form_button_accept_and_continue)
    }

    /**
     * The "how to pay" title is shown in both modes; the flag decides whether the selector or the
     * old buttons container appears with it.
     */
    override fun showButtonsContainer() {
        howToPayTitle.visibility = View.VISIBLE
        if (paymentSelectorFeature.isFeatureEnabled()) {
            paymentSelector.visibility = View.VISIBLE
        } else {
            buttonsContainer.visibility = View.VISIBLE
        }
    }

    /**
     * Switches to the error pane with a generic message. The retry button there calls the handler
     * from onRetryLoadData.
     */
    override fun showConnectionError() {
        checkoutFormContainer.setActiveView(R.id.checkout_form_container_error)
        errorMessage.text = activity.getString(R.string.info_generic_error)
    }

    override fun showContent() = checkoutFormContainer.setActiveView(R.id.checkout_form_container_content)

    /**
     * Leaves the error pane as it is and only replaces the spinner. For example, if the error pane
     * is active, nothing changes.
     */
    override fun showContentIfShowingProgress() {
        if (checkoutFormContainer.isActiveView(R.id.checkout_form_container_progress)) {
            checkoutFormContainer.setActiveView(R.id.checkout_form_container_content)
        }
    }

    /**
     * With the selector on, payment is started from its pay buttons, so no continue button is
     * shown at all.
     */
    override fun showContinueButton() {
        if (paymentSelectorFeature.isFeatureEnabled()) {
            return
        }
        if (countryCode == CountryCode.UK) {
            continueButtonUk.visibility = View.VISIBLE
        } else {
            continueButton.visibility = View.VISIBLE
        }
    }

    override fun showDoubleCheckYourAddressNotification() =
        showInlineNotification(
            R.string.checkout_form_notification_title_address_double_check,
            R.string.checkout_form_notification_description_address_double_check,
            R.string.checkout_form_notification_button_gotit,
            1
        )

    /**
     * A null message falls back to the generic error text.
     */
    override fun showError(message: String?) {
        checkoutFormContainer.setActiveView(R.id.checkout_form_container_error)
        errorMessage.text = message ?: activity.getString(R.string.info_generic_error)
    }

    /**
     * The code is formatted into the generic error string as text, so 500 becomes "500".
     */
    override fun showErrorWithCode(code: Int) {
        checkoutFormContainer.setActiveView(R.id.checkout_form_container_error)
        errorMessage.text = activity.getResources().getString(R.string.info_generic_error_format, code.toString())
    }

    /**
     * With the selector on, the pay button is shown only if Google Pay is already checked.
     * Otherwise it appears later, through updatePaymentVisibility, when the option is picked.
     */
    override fun showGooglePayButton() {
        if (paymentSelectorFeature.isFeatureEnabled()) {
            googlePayOption.visibility = View.VISIBLE
            if (googlePayOption.isChecked) payWithGooglePayButton.visibility = View.VISIBLE
        } else {
            googlePayButton.visibility = View.VISIBLE
        }
    }

    override fun showGooglePayErrorToast() {
        // Waits until the activity is resumed before showing the toast, so it can appear after the
        // user returns from another screen.
        activity.lifecycleScope.launchWhenResumed {
            Toast.makeText(
                activity,
                R.string.native_checkout_error_invalid_basket_message,
                Toast.LENGTH_LONG
            ).show()
        }
    }

    override fun showInvalidBasketToast() {
        Toast.makeText(
            activity,
            R.string.native_checkout_error_invalid_basket_message,
            Toast.LENGTH_LONG
        ).show()
    }

    /**
     * Switches to the content pane first, since the notification is part of it.
     */
    override fun showInvalidContactDetailsNotification() {
        showContent()
        showInlineNotification(
            R.string.checkout_form_notification_title_invalid_contact_details,
            R.string.checkout_form_notification_description_invalid_contact_details,
            R.string.checkout_form_notification_button_gotit,
            2
        )
    }

    override fun showInvalidPostcodeNotification() {
        showContent()
        showInlineNotification(
            R.string.checkout_form_notification_title_invalid_postcode,
            R.string.checkout_form_notification_description_invalid_postcode,
            R.string.checkout_form_notification_button_gotit,
            4
        )
        // Only this notification also scrolls to the top and blinks.
        scrollToTopOfContentAndHighlightNotification()
    }

    override fun showMapValidationScreen() {
        (activity as MapValidationHandler).showMapValidation()
    }

    override fun showMarketingConsentCheckBox() {
        marketingConsentContainer.visibility = View.VISIBLE
    }

    /**
     * Highlights the characters past the limit and moves the cursor to the end. For example, with
     * maxLength 200 and a 230-character note, characters 200 to 230 get the rounded background.
     * The note must be at least maxLength long, because setSpan rejects a start beyond the end.
     */
    override fun showMaxNoteLengthBreachedError(maxLength: Int) {
        notesLayout.error = activity.getString(R.string.checkout_form_label_error_note_too_long)
        // The field's text is an Editable, which is also a Spannable, so the span is added to the
        // live text.
        val text = notesInput.getText() as Spannable
        val noteText = text.toString()
        text.setSpan(
            RoundedBackgroundSpan(),
            maxLength,
            noteText.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        notesInput.setSelection(noteText.length)
    }

    /**
     * Each error case maps to one message. The postcode message depends on the country through
     * missingPostcodeMessageRes.
     */
    override fun showMissingAddressFieldError(addressDisplayError: AddressDisplayError) {
        val errorText = when (addressDisplayError) {
            is AddressDisplayError.MissingOrInvalidZipcode -> {
                view.context.getString(missingPostcodeMessageRes())
            }
            is AddressDisplayError.MissingCity -> {
                view.context.getString(R.string.checkout_form_validation_city_required)
            }
            is AddressDisplayError.MissingLine1 -> {
                view.context.getString(R.string.checkout_form_validation_line_required)
            }
            is AddressDisplayError.MissingBoth -> {
                view.context.getString(R.string.checkout_form_validation_line_city_required)
            }
        }
        addressLayout.error = errorText
    }

    /**
     * Moves focus to the name layout so the user sees the error straight away. The phone error
     * methods below work the same way.
     */
    override fun showNameValidationError() {
        nameLayout.error = activity.getString(R.string.checkout_form_invalid_name)
        nameLayout.requestFocus()
    }

    override fun showNoValidAddressesNotification() =
        showInlineNotification(
            R.string.checkout_form_notification_title_no_address,
            R.string.checkout_form_notification_description_no_address,
            R.string.checkout_form_notification_button_gotit,
            0
        )

    /**
     * Does nothing if a dialog with this tag is already in the fragment manager, so repeated calls
     * don't stack dialogs. Button and dismiss events come back through dialogCallbacks under the
     * same tag.
     */
    override fun showOrderForLaterDialog() {
        if (activity.supportFragmentManager.findFragmentByTag(ORDER_FOR_LATER_DIALOG_ID) != null) return
        val title = activity.getString(R.string.native_checkout_dialog_order_for_later_title)
        val message = activity.getString(R.string.native_checkout_dialog_order_for_later_message)
        val okText = activity.getString(R.string.native_checkout_dialog_order_for_later_positive)
        val cancelText = activity.getString(R.string.native_checkout_dialog_order_for_later_negative)
        val dialog = RenvaLioDialog.newInstance(RenvaLioDialog.createArguments(title, message, okText, cancelText))
        // The dialog is targeted at the checkout fragment, so the fragment receives its result.
        dialog.setTargetFragment(fragment, 0)
        dialog.show(activity.supportFragmentManager, ORDER_FOR_LATER_DIALOG_ID)
    }

    /**
     * The state object itself is passed to the format string, so its text form fills the
     * placeholder.
     */
    override fun showOrderStateError(state: SuccessState) {
        checkoutFormContainer.setActiveView(R.id.checkout_form_container_error)
        errorMessage.text = activity.resources.getString(R.string.info_generic_error_format, state)
    }

    /**
     * Mirrors showGooglePayButton: with the selector on, the pay button shows only if PayPal is
     * already the checked option.
     */
    override fun showPayPalButton() {
        if (paymentSelectorFeature.isFeatureEnabled()) {
            payPalOption.visibility = View.VISIBLE
            if (payPalOption.isChecked) payWithPayPalButton.visibility = View.VISIBLE
        } else {
            payPalButton.visibility = View.VISIBLE
        }
    }

    override fun showPhoneChangeForbiddenError() {
        phoneLayout.error = activity.getString(R.string.checkout_form_phone_number_change_not_allowed)
        phoneLayout.requestFocus()
    }

    override fun showPhoneDuplicateError() {
        phoneLayout.error = activity.getString(R.string.checkout_form_phone_number_already_taken)
        phoneLayout.requestFocus()
    }

    override fun showPhoneNumberValidationError() {
        phoneLayout.error = activity.getString(R.string.checkout_form_invalid_phone_number)
        phoneLayout.requestFocus()
    }

    /**
     * Here the notification's action button takes the user to their orders. It reports id 3
     * through onInlineNotificationDismissed.
     */
    override fun showPotentialDuplicateOrderNotification() {
        showContent()
        showInlineNotification(
            R.string.checkout_form_notification_title_duplicate_order,
            R.string.checkout_form_notification_description_duplicate_order,
            R.string.checkout_form_notification_go_to_orders,
            3
        )
    }

    override fun showProgress() {
        checkoutFormContainer.setActiveView(R.id.checkout_form_container_progress)
    }

    /**
     * Built like showOrderForLaterDialog, with the same duplicate guard. It passes a null second
     * button text, and its accept and dismiss lambdas live under its own tag.
     */
    override fun showRestaurantClosingDialog() {
        if (activity.supportFragmentManager.findFragmentByTag(RESTAURANT_IS_CLOSING_DIALOG_ID) != null) return
        val title = view.context.getString(R.string.native_checkout_dialog_restaurant_closing_title)
        val message = view.context.getString(R.string.native_checkout_dialog_restaurant_closing_message)
        val okText = view.context.getString(R.string.native_checkout_dialog_restaurant_closing_positive_button)
        val dialog = RenvaLioDialog.newInstance(
            RenvaLioDialog.createArguments(title, message, okText, null, null, null, false)
        )
        dialog.setTargetFragment(fragment, 0)
        dialog.show(activity.supportFragmentManager, RESTAURANT_IS_CLOSING_DIALOG_ID)
    }

    override fun showRestaurantTempOfflineToast() {
        Toast.makeText(
            activity,
            R.string.native_checkout_error_invalid_basket_message,
            Toast.LENGTH_LONG
        ).show()
    }

    /**
     * Only makes the box visible. It does not re-enable a box that disableAndHideTermsCheckBox
     * turned off, so such a box still passes validation.
     */
    override fun showTermsCheckBox() {
        termsCheckbox.visibility = View.VISIBLE
    }

    override fun showTermsLabel() {
        termsLabel.visibility = View.VISIBLE
    }

    /**
     * The collection and delivery subtitle methods both look up the toolbar from the root view and
     * only differ in the string set.
     */
    override fun showToolbarSubtitleForCollection() {
        view.rootView
            .findViewById<Toolbar>(R.id.toolbar)
            .setSubtitle(R.string.checkout_screen_subtitle_collection)
    }

    override fun showToolbarSubtitleForDelivery() {
        view.rootView
            .findViewById<Toolbar>(R.id.toolbar)
            .setSubtitle(R.string.checkout_screen_subtitle_delivery)
    }

    /**
     * Switches back to content and shows a short toast, without setting any inline field error.
     */
    override fun showUpdateConsumerValidationErrorMessage() {
        showContent()
        Toast.makeText(
            activity,
            activity.getString(R.string.checkout_form_validation_failed_message),
            Toast.LENGTH_SHORT
        ).show()
    }

    /**
     * These triggers invoke the lambdas stored by the register overloads with the same names. Each
     * throws if nothing was registered.
     */
    override fun onAddressDeleted() = onAddressDeletedCallback()

    override fun onAddressSelected(address: ConsumerAddress) = onAddressSelectedCallback(address)

    override fun onLoginCanceled() = onLoginCanceledCallback()

    override fun onLoginSuccess() = onLoginSuccessCallback()
}
