/*
 * Binds the checkout customer-details form. It fills the name, phone, address, note,
 * fulfilment-time and payment views from a DisplayCustomerDetails, wires their listeners, and
 * validates the form on request. The host passes the display model to bind, can later push an
 * address through bindAddress, and calls isCustomerDetailFormValid to run the collected rules.
 * User edits go out as UI events to CustomerDetailsViewModel. Focus, edit, autofill and error
 * facts go to CustomerDetailsEventLogger, and payment availability and address errors go to
 * CheckoutLogger. Clicks on retry, the address field and the three pay buttons are handed to
 * constructor callbacks, and the shared FormValidator is filled only inside bind, so validation
 * depends on bind having run.
 */
package com.renvalio.checkout.ui.customerdetails.view

import android.annotation.SuppressLint
import android.content.Context
import android.telephony.PhoneNumberUtils
import android.text.Spannable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.VisibleForTesting
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.renvalio.checkout.logging.CheckoutLogger
import com.renvalio.checkout.ui.R
import com.renvalio.checkout.ui.customerdetails.mapper.DisplayCustomerDetailsMapper
import com.renvalio.checkout.ui.customerdetails.model.DisplayCustomerDetails
import com.renvalio.checkout.ui.customerdetails.model.DisplayFulfilmentTime
import com.renvalio.checkout.ui.customerdetails.tracking.CustomerDetailsEventLogger
import com.renvalio.checkout.ui.customerdetails.view.errors.DisplayErrorHandler
import com.renvalio.checkout.ui.customerdetails.view.events.UpdateCustomerDetailAddress
import com.renvalio.checkout.ui.customerdetails.view.events.UpdateCustomerDetailField
import com.renvalio.checkout.ui.customerdetails.view.events.UpdateCustomerDetailMarketingOptIn
import com.renvalio.checkout.ui.customerdetails.viewmodel.CustomerDetailsViewModel
import com.renvalio.checkout.ui.databinding.FragmentCustomerDetailsBinding
import com.renvalio.checkout.ui.databinding.IncludeCustomerDetailsBinding
import com.renvalio.checkout.ui.nativepay.config.PaymentProvider
import com.renvalio.consumer.api.repository.model.ConsumerAddress
import com.renvalio.consumer.api.repository.model.toAddressLog
import com.renvalio.location.validation.RoundedBackgroundSpan
import com.renvalio.utilities.result.Result
import com.renvalio.utilities.text.TextWatcherAdapter
import com.renvalio.utilities.ui.UiUtils
import com.renvalio.utilities.ui.goneUnless
import com.renvalio.utilities.validation.FieldValidator
import com.renvalio.utilities.validation.FormValidator

/**
 * Apart from the validator it keeps no model state. Navigation and payment start outside this
 * class, because the five callbacks are only invoked from click listeners on the retry button, the
 * address field and the cash/card, PayPal and Google Pay buttons.
 */
class CustomerDetailsBinder(
    @VisibleForTesting internal val binding: FragmentCustomerDetailsBinding,
    @VisibleForTesting internal val customerDetailsEventLogger: CustomerDetailsEventLogger,
    private val displayCheckoutMapper: DisplayCustomerDetailsMapper,
    private val displayErrorHandler: DisplayErrorHandler,
    private val checkoutLogger: CheckoutLogger,
    @VisibleForTesting internal val customerDetailsViewModel: CustomerDetailsViewModel,
    private val clickListenerRetry: () -> Unit,
    private val clickListenerAddress: () -> Unit,
    private val clickListenerPayPalPayment: () -> Unit,
    private val clickListenerGooglePayPayment: () -> Unit,
    private val clickListenerCashCardPayment: () -> Unit,
) {

    /**
     * The included content layout that holds the form views. binding.customerDetailsContentView,
     * used in bindMarketingConsent, refers to this same object.
     */
    @VisibleForTesting
    internal val rootView: IncludeCustomerDetailsBinding = binding.customerDetailsContentView
    /**
     * Every string and colour this class looks up is resolved through this context.
     */
    private val context: Context = rootView.root.context
    /**
     * Holds the field rules registered by addFormValidationRules. isCustomerDetailFormValid runs
     * them, so it only checks fields registered by an earlier bind.
     */
    private val formValidator = FormValidator()

    /**
     * Order matters here. Rules are registered before the fields are filled. bindPaymentSelector
     * runs after the Google Pay and PayPal binders, so its checked-option visibility overrides the
     * plain VISIBLE those binders set.
     */
    fun bind(displayCustomerDetails: DisplayCustomerDetails) {
        addFormValidationRules(isDelivery = displayCustomerDetails.isDelivery)
        // Autofill is logged from the incoming model itself. setupInputField's watcher ignores
        // text set while a field lacks focus, so the setText calls below do not count as edits.
        logAutoFilledFields(displayCustomerDetails = displayCustomerDetails)

        bindFirstName(displayCustomerDetails)
        bindLastName(displayCustomerDetails)
        bindDeliveryAddress(displayCustomerDetails)
        bindPhoneNumber(displayCustomerDetails.phoneNumber)
        bindFulfilmentTimes(displayCustomerDetails)
        bindLeaveNote()
        bindCashCardButton()
        bindGooglePayButton(displayCustomerDetails)
        bindPayPalButton(displayCustomerDetails)
        bindPaymentSelector(displayCustomerDetails)
        bindMarketingConsent(displayCustomerDetails.hasMarketingConsentCheckbox)
        bindRetryButton()
    }

    /**
     * On success the formatted address replaces the field text and the view model receives the raw
     * ConsumerAddress. On failure the field is emptied, so with an enabled address field the
     * address rule then fails until a valid address arrives.
     */
    fun bindAddress(addressConsumer: ConsumerAddress) {
        when (val displayAddressResult = displayCheckoutMapper.mapAddressToDisplay(addressConsumer)) {
            is Result.Success -> {
                rootView.customerDetailsFormInputAddress.setText(displayAddressResult.value)
                // Clears any inline error left on the address layout, for example by a failed
                // validation.
                rootView.customerDetailsFormTilAddress.isErrorEnabled = false
                customerDetailsViewModel.sendUiEvent(
                    UpdateCustomerDetailAddress(addressConsumer),
                )
            }
            is Result.Error -> {
                // The error value still carries the address, which goes to CheckoutLogger below in
                // its log form.
                val addressError = displayAddressResult.value
                rootView.customerDetailsFormInputAddress.setText("")
                displayErrorHandler.handleAddressError(binding, addressError)

                // For example, MissingBoth yields {addressLine1, addressCity}. The same set is
                // sent to the event tracker and to CheckoutLogger.
                val errorFields =
                    mapAddressErrorToFieldNames(addressError)
                customerDetailsEventLogger.trackCheckoutFormInlineError(errorFields)
                checkoutLogger.logAddressFieldError(errorFields, addressError.address.toAddressLog())
            }
        }
    }

    /**
     * Rule for a required text field. Any non-empty text passes, including whitespace only, so a
     * single space satisfies it.
     */
    private fun createMandatoryValidationRule(
        errorView: TextInputLayout,
        errorText: String,
    ): FieldValidator.ValidationRule<TextInputEditText> {
        return object : FieldValidator.ValidationRule<TextInputEditText> {
            override fun isSatisfied(view: TextInputEditText): Boolean {
                // Each check first clears the previous error, so a field that now passes loses its
                // stale message. onError sets the message again when the check fails.
                errorView.isErrorEnabled = false
                return !view.text?.toString().isNullOrEmpty()
            }

            override fun onError(view: TextInputEditText) {
                // Setting error text also turns the layout's error state on.
                // isCustomerDetailFormValid later reads that state to list the failing fields.
                errorView.error = errorText
                view.requestFocus()
                binding.customerDetailsFormContainerContent.scrollTo(0, 0)
            }
        }
    }

    /**
     * Address rule. A disabled address view always passes; an enabled one needs non-empty text.
     */
    private fun createAddressValidationRule(
        errorView: TextInputLayout,
    ): FieldValidator.ValidationRule<TextView> {
        return object : FieldValidator.ValidationRule<TextView> {
            override fun isSatisfied(view: TextView): Boolean {
                errorView.isErrorEnabled = false
                return !view.isEnabled ||
                    !TextUtils.isEmpty(view.text?.toString())
            }

            override fun onError(view: TextView) {
                errorView.error =
                    view.context.getString(R.string.customer_details_form_validation_mandatory_address)
                view.requestFocus()
                binding.customerDetailsFormContainerContent.scrollTo(0, 0)
            }
        }
    }

    /**
     * Format check for the phone field. The text must be accepted by
     * PhoneNumberUtils.isGlobalPhoneNumber. It is registered after the mandatory rule on the same
     * field.
     */
    private fun createPhoneNumberValidationRule(errorView: TextInputLayout): FieldValidator.ValidationRule<TextInputEditText> {
        return object : FieldValidator.ValidationRule<TextInputEditText> {
            override fun isSatisfied(view: TextInputEditText): Boolean {
                errorView.isErrorEnabled = false
                return PhoneNumberUtils.isGlobalPhoneNumber(view.text?.toString())
            }

            override fun onError(view: TextInputEditText) {
                errorView.error =
                    view.context.getString(R.string.customer_details_form_validation_invalid_phone_number)
                view.requestFocus()
                binding.customerDetailsFormContainerContent.scrollTo(0, 0)
            }
        }
    }

    /**
     * Marks fields that arrive pre-filled. First name, last name and phone count when non-empty.
     * The address counts only with more than two entries in addressLines, so a model with two
     * lines, even both filled, is not logged as autofilled.
     */
    private fun logAutoFilledFields(displayCustomerDetails: DisplayCustomerDetails) {
        if (displayCustomerDetails.firstName.isNotEmpty()) {
            customerDetailsEventLogger.addAutoFilledField(CustomerDetailsEventLogger.CustomerDetailsField.FIRST_NAME)
        }
        if (displayCustomerDetails.lastName.isNotEmpty()) {
            customerDetailsEventLogger.addAutoFilledField(CustomerDetailsEventLogger.CustomerDetailsField.LAST_NAME)
        }
        if (displayCustomerDetails.phoneNumber.isNotEmpty()) {
            customerDetailsEventLogger.addAutoFilledField(CustomerDetailsEventLogger.CustomerDetailsField.PHONE)
        }
        if (displayCustomerDetails.addressLines.size > 2) {
            customerDetailsEventLogger.addAutoFilledField(CustomerDetailsEventLogger.CustomerDetailsField.ADDRESS)
        }
    }

    /**
     * First name and phone are always required, and last name gets no rule. The address rule is
     * added only for delivery, since the address views are hidden otherwise.
     */
    private fun addFormValidationRules(isDelivery: Boolean) {
        formValidator.addField(rootView.customerDetailsFormInputFirstName)
            .addValidationRule(
                createMandatoryValidationRule(
                    rootView.customerDetailsFormTilFirstName,
                    context.getString(R.string.customer_details_form_validation_mandatory_first_name),
                ),
            )

        // Phone gets two rules on one field: the mandatory rule first, then the format rule.
        formValidator.addField(rootView.customerDetailsFormInputPhone)
            .addValidationRule(
                createMandatoryValidationRule(
                    rootView.customerDetailsFormTilPhone,
                    context.getString(R.string.customer_details_form_validation_mandatory_phone_number),
                ),
            )
            .addValidationRule(
                createPhoneNumberValidationRule(rootView.customerDetailsFormTilPhone),
            )

        if (isDelivery) {
            formValidator
                .addField(rootView.customerDetailsFormInputAddress)
                .addValidationRule(createAddressValidationRule(rootView.customerDetailsFormTilAddress))
        }
    }

    /**
     * Shared wiring for text fields. The end icon acts as the clear button, focus is logged per
     * field, and focused edits are sent to the view model as UpdateCustomerDetailField tagged with
     * customerDetailsField.
     */
    private fun setupInputField(
        field: TextInputEditText,
        textInputLayout: TextInputLayout,
        customerDetailsField: CustomerDetailsField,
    ) {
        textInputLayout.isEndIconVisible = false
        // The end icon is recomputed on focus change as well as in the watcher. So leaving a field
        // hides its clear button, and entering a filled field shows it.
        field.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            textInputLayout.isEndIconVisible = hasFocus && field.text?.isNotEmpty() ?: false
            // Matches by view identity. The four branches cover every field this class passes to
            // setupInputField: first name, last name, phone and note.
            when (field) {
                rootView.customerDetailsFormInputFirstName -> customerDetailsEventLogger.firstNameFieldFocused()
                rootView.customerDetailsFormInputLastName -> customerDetailsEventLogger.lastNameFieldFocused()
                rootView.customerDetailsFormInputPhone -> customerDetailsEventLogger.phoneFieldFocused()
                rootView.customerDetailsFormInputLeaveNote -> customerDetailsEventLogger.notesFieldFocused()
            }
        }
        field.addTextChangedListener(
            object : TextWatcherAdapter() {
                override fun onTextChanged(
                    s: CharSequence,
                    start: Int,
                    before: Int,
                    count: Int,
                ) {
                    // Only focused edits count. Text written while the field is unfocused, such as
                    // the initial values from bind, sends no event and is not logged as modified.
                    if (field.hasFocus()) {
                        textInputLayout.isEndIconVisible = s.isNotEmpty()
                        // Typing clears any inline error left by a failed validation.
                        textInputLayout.isErrorEnabled = false
                        when (field) {
                            rootView.customerDetailsFormInputFirstName -> customerDetailsEventLogger.addModifiedField(CustomerDetailsEventLogger.CustomerDetailsField.FIRST_NAME)
                            rootView.customerDetailsFormInputLastName -> customerDetailsEventLogger.addModifiedField(CustomerDetailsEventLogger.CustomerDetailsField.LAST_NAME)
                            rootView.customerDetailsFormInputPhone -> customerDetailsEventLogger.addModifiedField(CustomerDetailsEventLogger.CustomerDetailsField.PHONE)
                            rootView.customerDetailsFormInputLeaveNote -> customerDetailsEventLogger.addModifiedField(CustomerDetailsEventLogger.CustomerDetailsField.NOTE)
                        }
                        customerDetailsViewModel.sendUiEvent(
                            UpdateCustomerDetailField(
                                customerDetailsField,
                                s.toString(),
                            ),
                        )
                    }
                }
            },
        )
    }

    /**
     * Shows at most one pay button, the one whose option is checked. PayPal and Google Pay also
     * need their availability flag. Example: with the PayPal option checked but hasPayPal false,
     * all three buttons are gone.
     */
    private fun updatePaymentOptionVisibility(
        displayCustomerDetails: DisplayCustomerDetails,
        checkedId: Int,
    ) {
        // Cash/card depends only on its option being checked, with no availability flag.
        rootView.customerDetailsButtonPayWithCashCard.goneUnless(
            checkedId == R.id.customer_details_payment_option_cash_card,
        )

        rootView.customerDetailsButtonPayWithPaypal.goneUnless(
            displayCustomerDetails.hasPayPal && checkedId == R.id.customer_details_payment_option_paypal,
        )

        rootView.customerDetailsButtonPayWithGpay.goneUnless(
            displayCustomerDetails.hasGooglePay && checkedId == R.id.customer_details_payment_option_gpay,
        )
    }

    /**
     * The snackbar must be built before the text is cleared, because it captures the current text
     * for undo. In the reverse order, undo would restore an empty string.
     */
    private fun clearFieldWithSnackbar(view: EditText, snackBarLabel: String) {
        view.addDeletedTextSnackbar(view, snackBarLabel)
        view.setText("")
    }

    /**
     * At the only call site the receiver and targetView are the same view. The text is read from
     * the receiver when the snackbar is built and written back into targetView when Undo is
     * tapped.
     */
    private fun EditText.addDeletedTextSnackbar(targetView: EditText, snackbarLabel: String) {
        val capturedText = text.toString()

        // The qualified this picks the binder's rootView and context. Unqualified, those names
        // would resolve to the EditText receiver's own getRootView and getContext.
        Snackbar.make(this@CustomerDetailsBinder.rootView.root, snackbarLabel, Snackbar.LENGTH_LONG)
            .setAction(this@CustomerDetailsBinder.context.getString(R.string.customer_details_form_snackbar_undo)) {
                targetView.setText(capturedText)
            }
            .setActionTextColor(ContextCompat.getColor(this@CustomerDetailsBinder.context, R.color.text_color_success))
            .show()
    }

    /**
     * Logs which option the selector has checked at bind time. Any other id logs nothing.
     */
    private fun notifyPaymentSelectedByDefault(checkedId: Int) = when (checkedId) {
        R.id.customer_details_payment_option_cash_card ->
            customerDetailsEventLogger.cashOrCardPaymentSelectedByDefault()
        R.id.customer_details_payment_option_gpay ->
            customerDetailsEventLogger.googlePayPaymentSelectedByDefault()
        R.id.customer_details_payment_option_paypal ->
            customerDetailsEventLogger.payPalPaymentSelectedByDefault()
        else -> {}
    }

    /**
     * The when has no else branch. A new AddressDisplayError subtype will not compile until it is
     * mapped to field names here.
     */
    private fun mapAddressErrorToFieldNames(
        addressDisplayError: DisplayCustomerDetailsMapper.AddressDisplayError,
    ): Set<String> {
        return when (addressDisplayError) {
            is DisplayCustomerDetailsMapper.AddressDisplayError.MissingBoth -> setOf(
                "addressLine1",
                "addressCity",
            )
            is DisplayCustomerDetailsMapper.AddressDisplayError.MissingCity -> setOf("addressCity")
            is DisplayCustomerDetailsMapper.AddressDisplayError.MissingLine1 -> setOf(
                "addressLine1",
            )
            is DisplayCustomerDetailsMapper.AddressDisplayError.MissingOrInvalidZipcode -> setOf(
                "addressPostcode",
            )
        }
    }

    /**
     * Builds the multi-line address text. Example: lines "1 High St", "", "Flat 2" with city
     * "Leeds", a blank area and postal code "LS1" give "1 High St\nFlat 2\nLeeds LS1". Blank parts
     * are skipped, but a blank postal code leaves a trailing space after the city or area.
     */
    private fun bindDeliveryAddress(displayCustomerDetails: DisplayCustomerDetails) {
        if (displayCustomerDetails.isDelivery) {
            rootView.customerDetailsFormInputAddress.setText(
                buildString {
                    displayCustomerDetails.addressLines.forEach {
                        if (it.isNotBlank()) {
                            append(it)
                            append("\n")
                        }
                    }
                    if (displayCustomerDetails.city.isNotBlank()) {
                        append(displayCustomerDetails.city)
                        append(" ")
                    }
                    if (displayCustomerDetails.area.isNotBlank()) {
                        append(displayCustomerDetails.area)
                        append(" ")
                    }
                    if (displayCustomerDetails.postalCode.isNotBlank()) {
                        append(displayCustomerDetails.postalCode)
                    }
                },
            )
            // Tapping the field hands control to clickListenerAddress instead of editing in place.
            // bindAddress is the shown way a new address is written into this field.
            rootView.customerDetailsFormInputAddress.setOnClickListener {
                clickListenerAddress()
            }
        } else {
            // For non-delivery orders no address rule was registered, so hiding these views leaves
            // nothing to validate.
            rootView.customerDetailsFormTilAddress.visibility = View.GONE
            rootView.customerDetailsFormIconAddress.visibility = View.GONE
        }
    }

    private fun bindCashCardButton() {
        rootView.customerDetailsButtonPayWithCashCard.setOnClickListener {
            clickListenerCashCardPayment()
        }
    }

    /**
     * Sets the first name and makes the end icon clear it with an undo snackbar, logging both the
     * modification and the clear. It then attaches the shared focus and text wiring.
     */
    private fun bindFirstName(displayCheckout: DisplayCustomerDetails) {
        rootView.customerDetailsFormInputFirstName.setText(displayCheckout.firstName)
        rootView.customerDetailsFormTilFirstName.setEndIconOnClickListener {
            clearFieldWithSnackbar(
                rootView.customerDetailsFormInputFirstName,
                context.getString(R.string.customer_details_form_snackbar_cleared_first_name),
            )
            customerDetailsEventLogger.addModifiedField(CustomerDetailsEventLogger.CustomerDetailsField.FIRST_NAME)
            customerDetailsEventLogger.clearFirstName()
        }
        setupInputField(
            rootView.customerDetailsFormInputFirstName,
            rootView.customerDetailsFormTilFirstName,
            CustomerDetailsField.FIRST_NAME,
        )
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun bindFulfilmentTimes(displayCheckout: DisplayCustomerDetails) {
        // Logs a press when the finger lifts. Returning false lets the spinner still handle the
        // touch and open its list.
        rootView.customerDetailsFormSpinnerTime.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_UP -> customerDetailsEventLogger.deliveryTimePressed()
            }
            false
        }

        val fulfilmentTimes = displayCheckout.fulfilmentTimes
        // The layout id -1 is never used, because both view methods below inflate their own
        // layouts. The item count comes from fulfilmentTimes, so fulfilmentTimesFormatted must
        // hold at least as many entries.
        rootView.customerDetailsFormSpinnerTime.adapter =
            object : ArrayAdapter<DisplayFulfilmentTime>(
                context,
                -1,
                fulfilmentTimes,
            ) {
                // The digits of the slot's start time serve as its item id
                override fun getItemId(position: Int): Long {
                    // Example: a from value of "18:30" gives id 1830. from must contain a digit,
                    // since toLong on an empty string throws NumberFormatException.
                    return fulfilmentTimes[position].from.replace(
                        "[^0-9]".toRegex(),
                        "",
                    ).toLong()
                }

                override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
                    // Reuses convertView when given. The closed spinner shows the selected-item
                    // layout, while the drop-down rows use a separate layout below.
                    val view: View = convertView ?: LayoutInflater.from(context)
                        .inflate(R.layout.item_fulfilment_time_selected, null)

                    view.findViewById<TextView>(android.R.id.text1).text =
                        displayCheckout.fulfilmentTimesFormatted[position]
                    return view
                }

                override fun getDropDownView(
                    position: Int,
                    convertView: View?,
                    parent: ViewGroup,
                ): View {
                    val view: View = convertView ?: LayoutInflater.from(context)
                        .inflate(R.layout.item_fulfilment_time, null)

                    val text = view.findViewById<TextView>(android.R.id.text1)

                    text.text = displayCheckout.fulfilmentTimesFormatted[position]
                    // Applies the text style on every call, so reused rows get it too.
                    UiUtils.setTextAppearance(text, context, R.style.TextAppearance)

                    return view
                }
            }

        // Finds the slot whose start matches the stored time. indexOfFirst returns -1 when it is
        // absent, and the spinner then keeps its current selection.
        val selectedDeliveryTime =
            fulfilmentTimes.indexOfFirst { it.from == displayCheckout.fulfilmentTime }

        if (selectedDeliveryTime > -1) {
            rootView.customerDetailsFormSpinnerTime.setSelection(selectedDeliveryTime)
        }

        // Captured and updated by the listener below. If the stored time matched no slot, the
        // first callback, for whichever slot is shown, differs from it and sends an update.
        var currentFulfilmentTime = displayCheckout.fulfilmentTime
        rootView.customerDetailsFormSpinnerTime.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>,
                    view: View?,
                    position: Int,
                    id: Long,
                ) {
                    // Reads fulfilmentTimes, the same list the adapter uses, so position maps to
                    // the slot the user sees.
                    val deliveryTime = displayCheckout.fulfilmentTimes[position]
                    // This compares against the last time sent, starting from the time captured
                    // at bind. The preselected slot sends no update until another slot is chosen.
                    if (deliveryTime.from != currentFulfilmentTime) {
                        currentFulfilmentTime = deliveryTime.from
                        customerDetailsViewModel.sendUiEvent(
                            UpdateCustomerDetailField(
                                CustomerDetailsField.FULFILMENT_TIME,
                                deliveryTime.from,
                            ),
                        )
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>) {}
            }
    }

    /**
     * Same wiring as bindFirstName, applied to the last name. It gets clear-with-undo and logging,
     * though it has no validation rule.
     */
    private fun bindLastName(displayCheckout: DisplayCustomerDetails) {
        rootView.customerDetailsFormInputLastName.setText(displayCheckout.lastName)
        rootView.customerDetailsFormTilLastName.setEndIconOnClickListener {
            clearFieldWithSnackbar(
                rootView.customerDetailsFormInputLastName,
                context.getString(R.string.customer_details_form_snackbar_cleared_last_name),
            )
            customerDetailsEventLogger.addModifiedField(CustomerDetailsEventLogger.CustomerDetailsField.LAST_NAME)
            customerDetailsEventLogger.clearLastName()
        }
        setupInputField(
            rootView.customerDetailsFormInputLastName,
            rootView.customerDetailsFormTilLastName,
            CustomerDetailsField.LAST_NAME,
        )
    }

    /**
     * Availability is logged whether or not Google Pay is offered. The VISIBLE set here is later
     * narrowed by bindPaymentSelector to the checked option.
     */
    private fun bindGooglePayButton(displayCustomerDetails: DisplayCustomerDetails) {
        with(rootView.customerDetailsButtonPayWithGpay) {
            if (displayCustomerDetails.hasGooglePay) {
                setOnClickListener {
                    clickListenerGooglePayPayment()
                }
                visibility = View.VISIBLE
            } else {
                visibility = View.GONE
            }
        }

        checkoutLogger.logPaymentMethodAvailable(
            PaymentProvider.PaymentType.GooglePay.name,
            displayCustomerDetails.hasGooglePay,
        )
    }

    /**
     * When the block is shown, the checkbox sends its state only on change, so nothing is sent at
     * bind. When hidden, OPT_IN_NOT_SHOWN is sent at once.
     */
    private fun bindMarketingConsent(hasMarketingConsent: Boolean) {
        val isVisible = hasMarketingConsent
        rootView.customerDetailsMarketingConsent.checkoutMarketingConsentLayout.goneUnless(isVisible)

        when (isVisible) {
            true -> {
                // Logged as autofilled whenever the consent block is shown, independent of the
                // checkbox state.
                customerDetailsEventLogger.addAutoFilledField(CustomerDetailsEventLogger.CustomerDetailsField.MARKETING_OPT_IN)
                binding.customerDetailsContentView.customerDetailsMarketingConsent.checkoutFormCheckboxMarketingConsent.setOnCheckedChangeListener { _, isChecked ->
                    // A ticked checkbox means the customer opts out
                    val marketingOptIn = when (isChecked) {
                        true -> CustomerDetailsMarketingOptIn.OPTED_OUT
                        else -> CustomerDetailsMarketingOptIn.OPTED_IN
                    }
                    customerDetailsViewModel.sendUiEvent(
                        UpdateCustomerDetailMarketingOptIn(marketingOptIn),
                    )
                    // Opting in marks the field modified and opting out removes the mark, so only
                    // an opted-in result is reported as a change.
                    if (marketingOptIn == CustomerDetailsMarketingOptIn.OPTED_IN) {
                        customerDetailsEventLogger.addModifiedField(CustomerDetailsEventLogger.CustomerDetailsField.MARKETING_OPT_IN)
                    } else {
                        customerDetailsEventLogger.removeModifiedField(CustomerDetailsEventLogger.CustomerDetailsField.MARKETING_OPT_IN)
                    }
                }
            }
            false -> {
                customerDetailsViewModel.sendUiEvent(
                    UpdateCustomerDetailMarketingOptIn(
                        CustomerDetailsMarketingOptIn.OPT_IN_NOT_SHOWN,
                    ),
                )
            }
        }
    }

    /**
     * The note has two watchers. This one runs on every change, focused or not, checking the
     * length and marking the note modified. The setupInputField watcher sends the text only while
     * the note is focused.
     */
    private fun bindLeaveNote() {
        rootView.customerDetailsFormTilLeaveNote.setEndIconOnClickListener {
            clearFieldWithSnackbar(
                rootView.customerDetailsFormInputLeaveNote,
                context.getString(R.string.customer_details_form_snackbar_cleared_note),
            )
            customerDetailsEventLogger.addModifiedField(CustomerDetailsEventLogger.CustomerDetailsField.NOTE)
            customerDetailsEventLogger.clearNote()
        }
        rootView.customerDetailsFormInputLeaveNote.addTextChangedListener(
            object : TextWatcherAdapter() {
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    // Example: at 260 characters the error shows and characters 250 to 259 are
                    // highlighted. At 250 or fewer the error is hidden.
                    if (s.length > 250) {
                        showMaxNoteLengthBreachedError(250)
                    } else {
                        hideMaxNoteLengthBreachedError()
                    }
                    customerDetailsEventLogger.addModifiedField(CustomerDetailsEventLogger.CustomerDetailsField.NOTE)
                }
            },
        )
        setupInputField(
            rootView.customerDetailsFormInputLeaveNote,
            rootView.customerDetailsFormTilLeaveNote,
            CustomerDetailsField.NOTE,
        )
    }

    /**
     * Mirrors bindGooglePayButton for PayPal. The listener and visibility follow hasPayPal, and
     * availability is logged either way.
     */
    private fun bindPayPalButton(displayCheckout: DisplayCustomerDetails) {
        with(rootView.customerDetailsButtonPayWithPaypal) {
            if (displayCheckout.hasPayPal) {
                setOnClickListener {
                    clickListenerPayPalPayment()
                }
                visibility = View.VISIBLE
            } else {
                visibility = View.GONE
            }
        }

        checkoutLogger.logPaymentMethodAvailable(
            PaymentProvider.PaymentType.PayPal.name,
            displayCheckout.hasPayPal,
        )
    }

    /**
     * Hides the title and selector when neither PayPal nor Google Pay is offered, and hides each
     * unavailable option. It then syncs the pay buttons and logs the preselected option once.
     * Later checks only update visibility and log nothing.
     */
    private fun bindPaymentSelector(displayCustomerDetails: DisplayCustomerDetails) {
        rootView.customerDetailsFormHowToPayTitle.goneUnless(
            displayCustomerDetails.hasPayPal || displayCustomerDetails.hasGooglePay,
        )
        rootView.customerDetailsPaymentSelector.goneUnless(
            displayCustomerDetails.hasPayPal || displayCustomerDetails.hasGooglePay,
        )
        rootView.customerDetailsPaymentOptionGpay.goneUnless(
            displayCustomerDetails.hasGooglePay,
        )
        rootView.customerDetailsPaymentOptionPaypal.goneUnless(
            displayCustomerDetails.hasPayPal,
        )

        updatePaymentOptionVisibility(
            displayCustomerDetails,
            rootView.customerDetailsPaymentSelector.checkedPaymentButtonId,
        )
        notifyPaymentSelectedByDefault(rootView.customerDetailsPaymentSelector.checkedPaymentButtonId)
        rootView.customerDetailsPaymentSelector.setOnCheckedChangeListener {
            updatePaymentOptionVisibility(
                displayCustomerDetails,
                it,
            )
        }
    }

    /**
     * Same clear-with-undo wiring as the name fields. The phone layout is also where both phone
     * rules show their errors.
     */
    private fun bindPhoneNumber(phoneNumber: String) {
        rootView.customerDetailsFormInputPhone.setText(phoneNumber)
        rootView.customerDetailsFormTilPhone.setEndIconOnClickListener {
            clearFieldWithSnackbar(
                rootView.customerDetailsFormInputPhone,
                context.getString(R.string.customer_details_form_snackbar_cleared_phone),
            )
            customerDetailsEventLogger.addModifiedField(CustomerDetailsEventLogger.CustomerDetailsField.PHONE)
            customerDetailsEventLogger.clearPhone()
        }
        setupInputField(
            rootView.customerDetailsFormInputPhone,
            rootView.customerDetailsFormTilPhone,
            CustomerDetailsField.PHONE,
        )
    }

    /**
     * The retry button lives in the error pane of the outer binding, not in the included content
     * view.
     */
    private fun bindRetryButton() {
        binding.customerDetailsFormContainerError.errorPaneButtonRetry.setOnClickListener {
            clickListenerRetry()
        }
    }

    /**
     * Runs the registered rules. On failure it collects the field names whose layouts have error
     * enabled and sends them in one tracking call. The result of validate is returned unchanged.
     */
    fun isCustomerDetailFormValid(): Boolean {
        return formValidator.validate().also { isValid ->
            if (!isValid) {
                val errorFields = HashSet<String>(0)
                if (rootView.customerDetailsFormTilFirstName.isErrorEnabled) {
                    errorFields.add(CustomerDetailsEventLogger.CustomerDetailsField.FIRST_NAME.fieldName)
                }
                if (rootView.customerDetailsFormTilLastName.isErrorEnabled) {
                    errorFields.add(CustomerDetailsEventLogger.CustomerDetailsField.LAST_NAME.fieldName)
                }
                if (rootView.customerDetailsFormTilPhone.isErrorEnabled) {
                    errorFields.add(CustomerDetailsEventLogger.CustomerDetailsField.PHONE.fieldName)
                }
                if (rootView.customerDetailsFormTilAddress.isErrorEnabled) {
                    errorFields.add(CustomerDetailsEventLogger.CustomerDetailsField.ADDRESS.fieldName)
                }
                customerDetailsEventLogger.trackCheckoutFormInlineError(errorFields)
            }
        }
    }

    /**
     * Turning the error state off also hides the too-long message.
     */
    fun hideMaxNoteLengthBreachedError() {
        rootView.customerDetailsFormTilLeaveNote.isErrorEnabled = false
    }

    /**
     * Highlights the text from maxNoteFieldLength to the end, moves the cursor to the end, and
     * shows the too-long message. The text must be longer than maxNoteFieldLength, or setSpan gets
     * a start beyond its end; the caller's length check ensures this.
     */
    fun showMaxNoteLengthBreachedError(maxNoteFieldLength: Int) {
        // An EditText's text is an Editable, which is Spannable, so this cast holds.
        val textToBeValidated = rootView.customerDetailsFormInputLeaveNote.text as Spannable
        val currentTextLength = textToBeValidated.toString().length
        textToBeValidated.setSpan(
            RoundedBackgroundSpan(),
            maxNoteFieldLength,
            currentTextLength,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
        )
        rootView.customerDetailsFormInputLeaveNote.setSelection(currentTextLength)
        rootView.customerDetailsFormTilLeaveNote.error =
            context.getString(R.string.customer_details_form_label_error_note_too_long)
    }
}
