/*
 * Binds the add-or-edit address form to its views. On construction it fills the fields from the
 * screen state, then uses the views configuration to set hints, visibility and validation rules,
 * and wires listeners for the toolbar, the name choosers, error clearing and the save and delete
 * buttons. Pressing save clears old errors and runs the shared FormValidator over every field
 * registered as required. It then either scrolls up to show the errors or builds a DisplayAddress
 * and hands it to Callback.saveAddress. The host drives later changes through handleUiState,
 * handleGeocodeErrorState, showError and showSuccess, and user actions flow back out through
 * Callback.
 */
package com.renvalio.addressbook.ui.address.fragment

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast
import android.widget.ViewFlipper
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.appcompat.widget.Toolbar
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.renvalio.addressbook.ui.R
import com.renvalio.addressbook.ui.address.AddressScreenConfiguration
import com.renvalio.addressbook.ui.address.DisplayAddress
import com.renvalio.addressbook.ui.address.DisplayGeocodeErrorAction
import com.renvalio.addressbook.ui.address.ErrorEvent
import com.renvalio.addressbook.ui.address.HintProvider
import com.renvalio.addressbook.ui.address.Requirement
import com.renvalio.addressbook.ui.address.ScreenState
import com.renvalio.addressbook.ui.address.UserInputValidator
import com.renvalio.addressbook.ui.address.ViewsConfiguration
import com.renvalio.addressbook.ui.address.tracking.AddressTrackingEvent
import com.renvalio.addressbook.ui.common.AddressUiState
import com.renvalio.addressbook.ui.common.GeoCodeErrorState
import com.renvalio.addressbook.ui.common.exhaustive
import com.renvalio.consumer.api.repository.model.ConsumerAddress
import com.renvalio.logging.logDebug
import com.renvalio.utilities.text.BetterLinkMovementMethod
import com.renvalio.utilities.ui.Keyboard
import com.renvalio.utilities.validation.FieldValidator
import com.renvalio.utilities.validation.FormValidator

/**
 * Every constructor argument is read during init, so the screen is fully configured once
 * construction returns. showSnackBar defaults to a long Snackbar on the root view and
 * showSuccessToast to a short Toast, and callers may pass other lambdas. The class also implements
 * () -> String, so it can be passed wherever a tag-producing function is expected.
 */
class AddressViewBinder(
    private val view: View,
    private val callback: Callback,
    private val viewsConfiguration: ViewsConfiguration,
    private val userInputValidator: UserInputValidator,
    private val hintProvider: HintProvider,
    private val addressScreenConfiguration: AddressScreenConfiguration,
    private val hasAddressBeenPrePopulatedOnceAlready: Boolean,
    private val showSnackBar: () -> Unit = {
        Snackbar.make(view, R.string.global_dialog_message_service_error, Snackbar.LENGTH_LONG).show()
    },
    private val showSuccessToast: () -> Unit = {
        Toast.makeText(
            view.context,
            R.string.global_address_book_toast_address_updated_success,
            Toast.LENGTH_SHORT
        ).show()
    },
) : () -> String {

    // This is the fixed tag that invoke returns.
    private val tagProvider: () -> String = { "AddressViewBinder" }

    // Kotlin runs property initializers and the init block in textual order. These lookups, and
    // formValidator below, must therefore stay above the init block, because every setup step
    // reads them. An id missing from the layout only surfaces as a NullPointerException on first
    // use.
    private val viewFlipper = view.findViewById<ViewFlipper>(R.id.view_flipper)
    private val scrollView = view.findViewById<ScrollView>(R.id.scrollview_content)
    private val toolbar = view.findViewById<Toolbar>(R.id.toolbar)
    private val addressLine1Layout = view.findViewById<TextInputLayout>(R.id.address_line_1)
    private val addressLine1Input =
        view.findViewById<TextInputEditText>(R.id.address_line_1_edittext)
    private val addressLine2Layout = view.findViewById<TextInputLayout>(R.id.address_line_2)
    private val addressLine2Input =
        view.findViewById<TextInputEditText>(R.id.address_line_2_edittext)
    private val addressLine3Layout = view.findViewById<TextInputLayout>(R.id.address_line_3)
    private val addressLine3Input =
        view.findViewById<TextInputEditText>(R.id.address_line_3_edittext)
    private val addressLine4Layout = view.findViewById<TextInputLayout>(R.id.address_line_4)
    private val addressLine4Input =
        view.findViewById<TextInputEditText>(R.id.address_line_4_edittext)
    private val cityLayout = view.findViewById<TextInputLayout>(R.id.address_city)
    private val cityInput = view.findViewById<TextInputEditText>(R.id.address_city_edittext)
    private val postCodeLayout = view.findViewById<TextInputLayout>(R.id.address_postcode)
    private val postCodeInput =
        view.findViewById<TextInputEditText>(R.id.address_postcode_edittext)
    private val saveButton = view.findViewById<Button>(R.id.button_save_address)
    private val deleteButton = view.findViewById<Button>(R.id.button_delete_address)
    private val homeRadioButton =
        view.findViewById<AppCompatRadioButton>(R.id.address_name_chooser_home)
    private val workRadioButton =
        view.findViewById<AppCompatRadioButton>(R.id.address_name_chooser_work)
    private val customRadioButton =
        view.findViewById<AppCompatRadioButton>(R.id.address_name_chooser_custom)
    // This is the free-text name field. The watcher added in setupNameChoosers checks the custom
    // radio whenever this field holds non-blank text.
    private val customNameInput =
        view.findViewById<TextInputEditText>(R.id.address_name_custom)

    // Its visibility is set once from the configuration in applyGeocodeErrorAction and can be
    // changed later through handleGeocodeErrorState.
    private val geocodingErrorView =
        view.findViewById<TextView>(R.id.address_book_geocoding_error)
    private val postCodeHelpView =
        view.findViewById<TextView>(R.id.address_book_postcode_help)
    private val chooseNameInfoView =
        view.findViewById<TextView>(R.id.address_book_choose_name_info)
    // This is a plain LinearLayout, not a RadioGroup, so setupNameChoosers keeps the three radios
    // mutually exclusive by hand.
    private val nameSelectionGroup =
        view.findViewById<LinearLayout>(R.id.address_name_selection_group)

    // Only fields whose requirement is REQUIRED are added here. OPTIONAL and GONE fields are never
    // validated, so an empty optional line passes save.
    private val formValidator: FormValidator = FormValidator()

    // populateFromScreenState runs before addErrorClearingWatchers and setupNameChoosers. As a
    // result, the setText and isChecked calls made while filling the form fire none of those
    // listeners, which is why populateEdit checks the custom radio itself. The save listener is
    // attached last, after all rules are registered.
    init {
        populateFromScreenState()
        setupToolbar()
        applyHints()
        applyFieldRequirements()
        applyHelpPostCode()
        addErrorClearingWatchers()
        applyGeocodeErrorAction()
        setupNameChoosers()

        saveButton.setOnClickListener {
            validateAndSubmit()
        }
    }

    // Hints are set for every line, including lines that applyFieldRequirements later hides as
    // GONE.
    private fun applyHints() {
        addressLine1Layout.hint = hintProvider.getHintLine1()
        addressLine2Layout.hint = hintProvider.getHintLine2()
        addressLine3Layout.hint = hintProvider.getHintLine3()
        addressLine4Layout.hint = hintProvider.getHintLine4()
        cityLayout.hint = hintProvider.getHintCity()
        postCodeLayout.hint = hintProvider.getHintPostCode()
    }

    // Each field follows one of three cases. REQUIRED makes it visible and registers a rule.
    // OPTIONAL makes it visible without a rule. GONE hides it. The mandatory-field message is
    // fetched once and shared by every rule.
    private fun applyFieldRequirements() {

        val mandatoryFieldError =
            view.context.getString(R.string.global_label_form_error_field_mandatory)

        when (viewsConfiguration.line1.requirement) {
            Requirement.REQUIRED -> {
                addressLine1Layout.visibility = View.VISIBLE
                formValidator.addField(addressLine1Input)
                    .addValidationRule(object :
                        FieldValidator.ValidationRule<TextInputEditText> {
                        // The rule ignores its parameter, which shadows the property of the same
                        // name, and reads the trimmed text through getAddressLine1. For example, "
                        // " reaches isAddressLineValid as "".
                        override fun isSatisfied(addressLine1Input: TextInputEditText): Boolean {
                            return userInputValidator.isAddressLineValid(getAddressLine1())
                        }

                        // This runs only when the rule fails. It sends a tracking event, then sets
                        // the inline error, which the text watcher clears on the next edit.
                        override fun onError(addressLine1Input: TextInputEditText) {
                            callback.track(
                                AddressTrackingEvent.ValidationError(
                                    "inline_error_address_line_validation_failure"
                                )
                            )
                            addressLine1Layout.error = mandatoryFieldError
                        }
                    })
            }
            Requirement.OPTIONAL -> addressLine1Layout.visibility = View.VISIBLE
            Requirement.GONE -> addressLine1Layout.visibility = View.GONE
        }

        when (viewsConfiguration.line2.requirement) {
            Requirement.REQUIRED -> {
                addressLine2Layout.visibility = View.VISIBLE
                formValidator.addField(addressLine2Input)
                    .addValidationRule(object :
                        FieldValidator.ValidationRule<TextInputEditText> {
                        override fun isSatisfied(addressLine2Input: TextInputEditText): Boolean {
                            return userInputValidator.isAddressLineValid(getAddressLine2())
                        }

                        override fun onError(addressLine2Input: TextInputEditText) {
                            callback.track(
                                AddressTrackingEvent.ValidationError(
                                    "inline_error_address_line_validation_failure"
                                )
                            )
                            addressLine2Layout.error = mandatoryFieldError
                        }
                    })
            }
            Requirement.OPTIONAL -> addressLine2Layout.visibility = View.VISIBLE
            Requirement.GONE -> addressLine2Layout.visibility = View.GONE
        }

        when (viewsConfiguration.line3.requirement) {
            Requirement.REQUIRED -> {
                addressLine3Layout.visibility = View.VISIBLE
                formValidator.addField(addressLine3Input)
                    .addValidationRule(object :
                        FieldValidator.ValidationRule<TextInputEditText> {
                        override fun isSatisfied(addressLine3Input: TextInputEditText): Boolean {
                            return userInputValidator.isAddressLineValid(getAddressLine3())
                        }

                        override fun onError(addressLine3Input: TextInputEditText) {
                            callback.track(
                                AddressTrackingEvent.ValidationError(
                                    "inline_error_address_line_validation_failure"
                                )
                            )
                            addressLine3Layout.error = mandatoryFieldError
                        }
                    })
            }
            Requirement.OPTIONAL -> addressLine3Layout.visibility = View.VISIBLE
            Requirement.GONE -> addressLine3Layout.visibility = View.GONE
        }

        when (viewsConfiguration.line4.requirement) {
            Requirement.REQUIRED -> {
                addressLine4Layout.visibility = View.VISIBLE
                formValidator.addField(addressLine4Input)
                    .addValidationRule(object :
                        FieldValidator.ValidationRule<TextInputEditText> {
                        override fun isSatisfied(addressLine4Input: TextInputEditText): Boolean {
                            return userInputValidator.isAddressLineValid(getAddressLine4())
                        }

                        override fun onError(addressLine4Input: TextInputEditText) {
                            callback.track(
                                AddressTrackingEvent.ValidationError(
                                    "inline_error_address_line_validation_failure"
                                )
                            )
                            addressLine4Layout.error = mandatoryFieldError
                        }
                    })
            }
            Requirement.OPTIONAL -> addressLine4Layout.visibility = View.VISIBLE
            Requirement.GONE -> addressLine4Layout.visibility = View.GONE
        }

        when (viewsConfiguration.city.requirement) {
            Requirement.REQUIRED -> {
                cityLayout.visibility = View.VISIBLE
                formValidator.addField(cityInput)
                    .addValidationRule(object :
                        FieldValidator.ValidationRule<TextInputEditText> {
                        // City uses isCityValid and its own tracking label, and otherwise follows
                        // the address line pattern.
                        override fun isSatisfied(cityInput: TextInputEditText): Boolean {
                            return userInputValidator.isCityValid(getCity())
                        }

                        override fun onError(cityInput: TextInputEditText) {
                            callback.track(
                                AddressTrackingEvent.ValidationError(
                                    "inline_error_city_validation_failure"
                                )
                            )
                            cityLayout.error = mandatoryFieldError
                        }
                    })
            }
            Requirement.OPTIONAL -> cityLayout.visibility = View.VISIBLE
            Requirement.GONE -> cityLayout.visibility = View.GONE
        }

        when (viewsConfiguration.postCode.requirement) {
            Requirement.REQUIRED -> {
                postCodeLayout.visibility = View.VISIBLE
                formValidator.addField(postCodeInput)
                    .addValidationRule(object :
                        FieldValidator.ValidationRule<TextInputEditText> {
                        override fun isSatisfied(postCodeInput: TextInputEditText): Boolean {
                            return userInputValidator.isPostCodeValid(getPostCode())
                        }

                        override fun onError(postCodeInput: TextInputEditText) {
                            callback.track(
                                AddressTrackingEvent.ValidationError(
                                    "inline_error_postcode_validation_failure"
                                )
                            )
                            // The message depends on why the postcode failed. A blank value gets
                            // the mandatory message. A non-blank value such as "12" that fails
                            // isPostCodeValid gets the postcode-format message.
                            if (getPostCode().isBlank()) {
                                postCodeLayout.error = mandatoryFieldError
                            } else {
                                postCodeLayout.error =
                                    postCodeInput.context.getString(R.string.global_address_book_input_error_postcode)
                            }
                        }
                    })
            }
            Requirement.OPTIONAL -> postCodeLayout.visibility = View.VISIBLE
            Requirement.GONE -> postCodeLayout.visibility = View.GONE
        }

        // REQUIRED and OPTIONAL behave the same here: both show the chooser and its info text, and
        // neither registers a rule. Saving therefore never blocks on the name, and
        // resolveAddressName supplies a fallback instead.
        when (viewsConfiguration.addressName.requirement) {
            Requirement.REQUIRED -> {
                chooseNameInfoView.visibility = View.VISIBLE
                nameSelectionGroup.visibility = View.VISIBLE
            }
            Requirement.GONE -> {
                chooseNameInfoView.visibility = View.GONE
                nameSelectionGroup.visibility = View.GONE
            }
            Requirement.OPTIONAL -> {
                chooseNameInfoView.visibility = View.VISIBLE
                nameSelectionGroup.visibility = View.VISIBLE
            }
        }
    }

    // When a radio becomes checked, its listener unchecks the other two. Those unchecks fire the
    // other listeners with isChecked false, which do nothing, so the listeners cannot loop.
    private fun setupNameChoosers() {
        homeRadioButton.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                customRadioButton.isChecked = false
                workRadioButton.isChecked = false
            }
        }
        workRadioButton.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                customRadioButton.isChecked = false
                homeRadioButton.isChecked = false
            }
        }
        customRadioButton.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                workRadioButton.isChecked = false
                homeRadioButton.isChecked = false
            }
        }
        customNameInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // noop
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // noop
            }

            // Typing a name checks Custom and unchecks Home and Work. Clearing the text unchecks
            // Custom and leaves no choice selected. Picking Home afterwards keeps the typed text,
            // but resolveAddressName checks Home first.
            override fun afterTextChanged(s: Editable?) {
                if (s.isNullOrBlank()) {
                    customRadioButton.isChecked = false
                } else {
                    workRadioButton.isChecked = false
                    homeRadioButton.isChecked = false
                    customRadioButton.isChecked = true
                }
            }
        })

    }

    // The up arrow only reports the click, and the host decides how to navigate.
    private fun setupToolbar() {
        toolbar.setNavigationIcon(R.drawable.iconography_navigation_up_active)
        toolbar.setNavigationOnClickListener {
            callback.homeButtonClicked()
        }
    }

    // Add leaves the fields empty, AddAndPrepopulate fills them from prefill data, and Edit fills
    // them from the stored address. Chaining .exhaustive uses the when as an expression, so a new
    // ScreenState subtype will not compile until it is handled here.
    private fun populateFromScreenState() {
        when (val screenState = addressScreenConfiguration.screenState) {
            is ScreenState.AddAndPrepopulate -> {
                populatePrePopulated(screenState)
            }
            is ScreenState.Edit -> {
                populateEdit(screenState)
            }
            ScreenState.Add -> {
                populateNewAddress()
            }
        }.exhaustive
    }

    // The host calls this to switch the flipper between the form and the progress view. The INDEX
    // constants must match the order of the flipper's children in the layout.
    fun handleUiState(uiState: AddressUiState) {
        when (uiState) {
            AddressUiState.ShowContent -> {
                showContent()
            }
            AddressUiState.ShowProgress -> {
                showProgress()
            }
        }.exhaustive
    }

    // The host calls this to toggle the geocoding error. Showing the error also scrolls the form
    // to its top.
    fun handleGeocodeErrorState(geoCodeErrorState: GeoCodeErrorState) {
        when (geoCodeErrorState) {
            GeoCodeErrorState.Show -> {
                showGeocodeError()
            }
            GeoCodeErrorState.Hide -> {
                hideGeoCodeError()
            }
        }.exhaustive
    }

    private fun showContent() {
        viewFlipper.displayedChild = INDEX_CONTENT
    }

    private fun hideGeoCodeError() {
        geocodingErrorView.visibility = View.GONE
    }

    private fun showGeocodeError() {
        geocodingErrorView.visibility = View.VISIBLE
        scrollToTop()
    }

    private fun showProgress() {
        viewFlipper.displayedChild = INDEX_PROGRESS
    }

    // clearErrors runs first, so errors from an earlier attempt vanish and only the current
    // failures reappear. The keyboard is hidden before validation, and a failure scrolls to the
    // top instead of saving.
    private fun validateAndSubmit() {
        clearErrors()
        Keyboard.hideKeyboard(saveButton)
        val fieldsAreValid = formValidator.validate()
        if (!fieldsAreValid) {
            scrollToTop()
            logDebug { "Inputs not valid. Showing error views." }
        } else if (fieldsAreValid) {
            saveAddress()
        }
    }

    // All text values are trimmed. REQUIRED fields have already passed validation, while OPTIONAL
    // ones may arrive as empty strings.
    private fun saveAddress() {
        callback.saveAddress(
            DisplayAddress(
                line1 = getAddressLine1(),
                line2 = getAddressLine2(),
                line3 = getAddressLine3(),
                line4 = getAddressLine4(),
                city = getCity(),
                postCode = getPostCode(),
                addressName = resolveAddressName(),
            )
        )
    }

    // Every ErrorEvent case shows the same service-error snackbar.
    fun showError(errorEvent: ErrorEvent) {
        when (errorEvent) {
            ErrorEvent.AddNewAddressError,
            ErrorEvent.DeleteAddressError,
            ErrorEvent.UpdateAddressError -> showSnackBar.invoke()
        }.exhaustive
    }

    // The host decides when to call this, and it just runs the toast lambda.
    fun showSuccess() {
        showSuccessToast.invoke()
    }

    // Add mode shows the new-address title, hides delete and leaves every field empty.
    private fun populateNewAddress() {
        val res = view.resources
        toolbar.title = res.getString(R.string.global_customer_details_toolbar_title_new_address)
        deleteButton.visibility = View.GONE
    }

    private fun populatePrePopulated(state: ScreenState.AddAndPrepopulate) {
        val res = view.resources
        toolbar.title = res.getString(R.string.global_customer_details_toolbar_title_new_address)
        deleteButton.visibility = View.GONE

        if (!hasAddressBeenPrePopulatedOnceAlready) {
            addressLine1Input.setText(state.addressLine1)
            addressLine2Input.setText(state.addressLine2)
            addressLine3Input.setText(state.addressLine3)
            cityInput.setText(state.city)
            postCodeInput.setText(state.postCode)

            callback.stopPrePopulatingAddressFields()
        } else {
            logDebug { "We have pre-populated the fields once already so let's not spam the user" }
        }
    }

    // Each watcher clears its own field's error on any text change once an error is enabled, so
    // the message disappears as soon as the user edits that field. Nothing is re-validated until
    // save is pressed again.
    private fun addErrorClearingWatchers() {
        addressLine1Input.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // noop
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // noop
            }

            override fun afterTextChanged(s: Editable?) {
                if (addressLine1Layout.isErrorEnabled) {
                    addressLine1Layout.error = null
                }
            }
        })

        addressLine2Input.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // noop
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // noop
            }

            override fun afterTextChanged(s: Editable?) {
                if (addressLine2Layout.isErrorEnabled) {
                    addressLine2Layout.error = null
                }
            }
        })

        addressLine3Input.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // noop
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // noop
            }

            override fun afterTextChanged(s: Editable?) {
                if (addressLine3Layout.isErrorEnabled) {
                    addressLine3Layout.error = null
                }
            }
        })

        addressLine4Input.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // noop
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // noop
            }

            override fun afterTextChanged(s: Editable?) {
                if (addressLine4Layout.isErrorEnabled) {
                    addressLine4Layout.error = null
                }
            }
        })

        cityInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // noop
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // noop
            }

            override fun afterTextChanged(s: Editable?) {
                if (cityLayout.isErrorEnabled) {
                    cityLayout.error = null
                }
            }
        })

        postCodeInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // noop
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // noop
            }

            override fun afterTextChanged(s: Editable?) {
                if (postCodeLayout.isErrorEnabled) {
                    postCodeLayout.error = null
                }
            }
        })
    }

    // This resets the errors on all six address fields. The name fields never receive an error.
    private fun clearErrors() {
        addressLine1Layout.error = null
        addressLine2Layout.error = null
        addressLine3Layout.error = null
        addressLine4Layout.error = null
        cityLayout.error = null
        postCodeLayout.error = null
    }

    // Edit mode sets the edit title and lets applyDeleteVisibility decide on delete. The fields
    // are filled only while hasAddressBeenPrePopulatedOnceAlready is false, and then the host is
    // told to stop prefilling.
    private fun populateEdit(state: ScreenState.Edit) {
        val res = view.resources
        toolbar.title =
            res.getString(R.string.global_customer_details_toolbar_title_edit_address)

        applyDeleteVisibility(state)

        if (!hasAddressBeenPrePopulatedOnceAlready) {
            addressLine1Input.setText(state.consumerAddress.line1)
            addressLine2Input.setText(state.consumerAddress.line2)
            addressLine3Input.setText(state.consumerAddress.line3)
            addressLine4Input.setText(state.consumerAddress.line4)
            cityInput.setText(state.consumerAddress.city)
            postCodeInput.setText(state.consumerAddress.zipCode)
            // The stored name comes back as its choice: Home, Work, or the custom name.
            when (val name = state.consumerAddress.addressName) {
                // A match needs the stored name to equal the button's current label exactly. Any
                // other value, including the same word in a different language, is treated as a
                // custom name.
                homeRadioButton.text.toString() -> homeRadioButton.isChecked = true
                workRadioButton.text.toString() -> workRadioButton.isChecked = true
                else -> {
                    customNameInput.setText(name)
                    // The custom radio is checked here because the name watcher is not attached
                    // yet. A blank stored name leaves all three choices unchecked.
                    customRadioButton.isChecked = name.isNotBlank()
                }
            }

            callback.stopPrePopulatingAddressFields()
        } else {
            logDebug { "We have pre-populated the fields once already so let's not spam the user" }
        }
    }

    private fun resolveAddressName(): String {
        return if (homeRadioButton.isChecked) {
            homeRadioButton.text.toString()
        } else if (workRadioButton.isChecked) {
            workRadioButton.text.toString()
        } else if (userInputValidator.isAddressNameValid(customNameInput.text.toString())) {
            customNameInput.text.toString().trim()
        } else if (getPostCode().isNotBlank()) {
            getPostCode()
        } else {
            logDebug { "Postcode is optional otherwise we would never reach this point. Defaulting to line1" }
            getAddressLine1()
        }
    }

    // Each getter re-reads the field and trims it, so validation and the saved DisplayAddress both
    // see the same trimmed value at call time.
    private fun getCity() = cityInput.text.toString().trim()

    private fun getAddressLine1() = addressLine1Input.text.toString().trim()

    private fun getAddressLine2() = addressLine2Input.text.toString().trim()

    private fun getAddressLine3() = addressLine3Input.text.toString().trim()

    private fun getAddressLine4() = addressLine4Input.text.toString().trim()

    private fun getPostCode() = postCodeInput.text.toString().trim()

    // This sets the initial geocoding error from the configuration. Show also scrolls to the top,
    // exactly as a later handleGeocodeErrorState call does.
    private fun applyGeocodeErrorAction() {
        when (addressScreenConfiguration.displayGeocodeErrorAction) {
            DisplayGeocodeErrorAction.Show -> {
                showGeocodeError()
            }
            DisplayGeocodeErrorAction.DoNotShow -> {
                hideGeoCodeError()
            }
        }
    }

    // fullScroll with FOCUS_UP jumps the scroll view to its top, where the first validation errors
    // become visible.
    private fun scrollToTop() {
        scrollView.fullScroll(View.FOCUS_UP)
    }

    // This is called only in edit mode. REQUIRED and OPTIONAL both show delete. A click hides the
    // keyboard and then passes the originally loaded ConsumerAddress captured from state, not the
    // user's unsaved edits.
    private fun applyDeleteVisibility(state: ScreenState.Edit) {
        when (viewsConfiguration.delete.requirement) {
            Requirement.REQUIRED,
            Requirement.OPTIONAL -> {
                deleteButton.visibility = View.VISIBLE
                deleteButton.setOnClickListener {
                    Keyboard.hideKeyboard(deleteButton)
                    callback.deleteAddressClicked(state.consumerAddress)
                }
            }
            Requirement.GONE -> deleteButton.visibility = View.GONE
        }
    }

    // Only REQUIRED shows the postcode help, and OPTIONAL is hidden just like GONE. The text gets
    // a link movement method, and each link click sends the HelpPostCode tracking event before the
    // click is reported as unhandled.
    private fun applyHelpPostCode() {
        when (viewsConfiguration.helpPostCode.requirement) {
            Requirement.REQUIRED -> {
                postCodeHelpView.visibility = View.VISIBLE
                postCodeHelpView.movementMethod = BetterLinkMovementMethod.linkifyHtml()
                    .setOnLinkClickListener { _, _ ->
                        callback.track(AddressTrackingEvent.HelpPostCode)
                        false // return false if we didn't handle the click
                    }
            }
            Requirement.OPTIONAL,
            Requirement.GONE -> postCodeHelpView.visibility = View.GONE
        }.exhaustive
    }

    // The host implements this to receive navigation, save, delete and tracking requests, plus the
    // one-time signal that prefilling has happened.
    interface Callback {
        fun homeButtonClicked()
        fun stopPrePopulatingAddressFields()
        fun saveAddress(displayAddress: DisplayAddress)
        fun deleteAddressClicked(consumerAddress: ConsumerAddress)
        fun track(trackingEvent: AddressTrackingEvent)
    }

    // This satisfies the () -> String supertype by returning the fixed tag from tagProvider.
    override fun invoke(): String {
        return tagProvider()
    }

    // These are child positions inside view_flipper: 0 for the form content and 1 for the progress
    // view.
    companion object {
        const val INDEX_CONTENT = 0
        const val INDEX_PROGRESS = 1
    }
}
