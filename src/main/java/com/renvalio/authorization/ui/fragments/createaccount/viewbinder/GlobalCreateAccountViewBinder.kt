/*
 * Drives a sign-up form with first name, last name, email and password fields, and reports user
 * actions to a CreateAccountViewBinder.Callback. Validation rules are registered once in a
 * FormValidator. They run for one field when it loses focus and for all fields when the create
 * button or the keyboard's Go action submits the form. A failing rule shows a red background and a
 * message under its field, and logs an invalid-field event at most once per event type. Typing in
 * a field clears its error. The error visibility can be saved through state and replayed through
 * restoreState, and a ViewFlipper switches between the form and a progress child.
 */
package com.renvalio.authorization.ui.fragments.createaccount.viewbinder

import android.text.Editable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.annotation.VisibleForTesting
import androidx.appcompat.widget.Toolbar
import androidx.core.text.HtmlCompat
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.widget.NestedScrollView
import com.google.android.material.textfield.TextInputEditText
import com.renvalio.authorization.api.tracking.AuthEvent
import com.renvalio.authorization.ui.AutoCompleteWithHintTextView
import com.renvalio.authorization.ui.R
import com.renvalio.authorization.ui.autocomplete.AutoCompleteEmailHandler
import com.renvalio.authorization.ui.common.AutoFillButtonState
import com.renvalio.authorization.ui.common.CreateAccountUiState
import com.renvalio.authorization.ui.gdpr.UiGdprState
import com.renvalio.authorization.ui.passwordvalidation.PasswordValidation
import com.renvalio.logging.Logger
import com.renvalio.utilities.DeepLinkHost
import com.renvalio.utilities.text.SpannableExtensions
import com.renvalio.utilities.ui.Keyboard
import com.renvalio.utilities.validation.EmailStringUtils
import com.renvalio.utilities.validation.FieldValidator
import com.renvalio.utilities.validation.FormValidator
import com.renvalio.utilities.validation.UkPostcodeStringUtils

/**
 * Log tag used when submission is refused because validation failed.
 */
private val globalTag = GlobalCreateAccountViewBinder::class.java.simpleName

/**
 * All view references are looked up in the constructor, so the given view must already contain
 * every id used below, or findViewById returns null and initialisation fails.
 */
class GlobalCreateAccountViewBinder(
        private val view: View,
        private val callback: CreateAccountViewBinder.Callback,
        private val autoCompleteEmailHandler: AutoCompleteEmailHandler,
        private val passwordValidation: PasswordValidation,
        private val deepLinkHost: DeepLinkHost) : CreateAccountViewBinder {

    /**
     * Holds the form and a progress child, selected by the INDEX_CONTENT and INDEX_PROGRESS
     * indices.
     */
    private val viewFlipper: ViewFlipper = view.findViewById(R.id.viewFlipper)
    private val contentScrollView: NestedScrollView = view.findViewById(R.id.container_content)
    private val firstNameInput: TextInputEditText = view.findViewById(R.id.edittext_first_name)
    private val lastNameInput: TextInputEditText = view.findViewById(R.id.edittext_last_name)
    private val emailInput: AutoCompleteWithHintTextView = view.findViewById(R.id.edittext_email)
    private val passwordInput: TextInputEditText = view.findViewById(R.id.edittext_password)
    private val termsLinksText: TextView = view.findViewById(R.id.checkbox_terms_conditions_links)
    private val smartLockButton: TextView = view.findViewById(R.id.button_smart_lock_auto_fill)
    private val createAccountButton: Button = view.findViewById(R.id.button_create_an_account)
    private val toolbar: Toolbar = view.findViewById(R.id.toolbar)


    /**
     * Each error label pairs with one input: VISIBLE marks that field as failed, and state reads
     * exactly these four visibilities.
     */
    private val firstNameError: TextView = view.findViewById(R.id.label_first_name_error)
    private val lastNameError: TextView = view.findViewById(R.id.label_last_name_error)
    private val emailError: TextView = view.findViewById(R.id.label_email_error)
    private val passwordError: TextView = view.findViewById(R.id.label_password_error)

    /**
     * Stays empty until setupValidation registers the four fields.
     */
    private val formValidator = FormValidator()
    /**
     * Remembers which invalid-field events were already logged by this instance, so repeated
     * failures of one field are reported once.
     */
    private val sentInvalidEvents = HashSet<AuthEvent>()

    init {
        // Validation is set up before the focus listeners, so an early blur already finds its
        // field registered.
        setupTermsLinks()
        setupValidation()

        // The auto-fill button only forwards the tap; showing or hiding it is decided through
        // handleAutoFillButton.
        smartLockButton.setOnClickListener { callback.onAutoFillButtonClicked() }
        createAccountButton.setOnClickListener { submitForm() }
        // The four text watchers each clear their field's error as the user edits and report that
        // form entry has started.
        emailInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                onEmailTextChanged()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        firstNameInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                onFirstNameTextChanged()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        lastNameInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                onLastNameTextChanged()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        passwordInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                onPasswordTextChanged()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        // Blur validates only the field being left, so the other fields show no errors until they
        // are left too or the form is submitted.
        emailInput.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) formValidator.validateField(emailInput)
        }
        firstNameInput.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) formValidator.validateField(firstNameInput)
        }
        lastNameInput.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) formValidator.validateField(lastNameInput)
        }
        passwordInput.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                formValidator.validateField(passwordInput)
            } else {
                //This scrolls down to the create account button
                view.post { scrollToCreateButton() }
            }
        }
        // Lets the keyboard's Go action on the password field submit the form.
        passwordInput.setOnEditorActionListener { v, actionId, _ ->
            return@setOnEditorActionListener handleEditorAction(v, actionId)
        }

        setupEmailSuggestions()
        setupAccessibility()
        // Hands the toolbar to the host to be used as its action bar.
        callback.setActionBar(toolbar)
    }

    override val email: String
        get() = emailInput.text.toString()

    /**
     * Returns the first name only; the last name is read separately by getLastName when
     * submitting.
     */
    override val name: String
        get() = firstNameInput.text.toString()

    override val password: String
        get() = passwordInput.text.toString()

    /**
     * A snapshot of which error labels are visible; restoreState consumes it. It holds no error
     * text.
     */
    override val state: CreateAccountViewBinder.ViewBinderState
        get() = CreateAccountViewBinder.ViewBinderState(
                firstNameError.visibility == View.VISIBLE,
                lastNameError.visibility == View.VISIBLE,
                emailError.visibility == View.VISIBLE,
                passwordError.visibility == View.VISIBLE)

    override fun handleAutoFillButton(autoFillButtonState: AutoFillButtonState) {
        // GONE, not INVISIBLE, so the hidden button takes no space in the layout.
        when (autoFillButtonState) {
            is AutoFillButtonState.Show ->
                smartLockButton.visibility = View.VISIBLE
            is AutoFillButtonState.Hide ->
                smartLockButton.visibility = View.GONE
        }
    }

    override fun handleUiState(createAccountUiState: CreateAccountUiState) {
        when (createAccountUiState) {
            is CreateAccountUiState.ShowContent -> showContent()
            is CreateAccountUiState.ShowProgress -> showProgress()
        }
    }

    /**
     * GDPR state is ignored here, which matches wantsNewsLetter always returning false.
     */
    override fun handleGdprState(uiGdprState: UiGdprState, hasMarketingBoxBeenPreTickedOnceAlready: Boolean) {
        // no-op
    }

    fun onEmailTextChanged() {
        // Resets only when an error is showing, so ordinary typing does not reapply the background
        // each keystroke.
        if (emailError.visibility == View.VISIBLE) {
            emailError.visibility = View.GONE
            emailInput.setBackgroundResource(R.drawable.pie_edit_text_background)
        }
        // Called on every edit; whether the event is sent once is up to the callback.
        callback.sendFormEntryStartEventOnce()
    }

    fun onFirstNameTextChanged() {
        if (firstNameError.visibility == View.VISIBLE) {
            firstNameError.visibility = View.GONE
            firstNameInput.setBackgroundResource(R.drawable.pie_edit_text_background)
        }
        callback.sendFormEntryStartEventOnce()
    }

    fun onLastNameTextChanged() {
        if (lastNameError.visibility == View.VISIBLE) {
            lastNameError.visibility = View.GONE
            lastNameInput.setBackgroundResource(R.drawable.pie_edit_text_background)
        }
        callback.sendFormEntryStartEventOnce()
    }

    fun onPasswordTextChanged() {
        if (passwordError.visibility == View.VISIBLE) {
            passwordError.visibility = View.GONE
            passwordInput.setBackgroundResource(R.drawable.pie_edit_text_background)
        }
        callback.sendFormEntryStartEventOnce()
    }

    /**
     * Only turns errors on and never hides a label, so it should be applied to a freshly built
     * form. The labels keep whatever text they currently hold.
     */
    override fun restoreState(state: CreateAccountViewBinder.ViewBinderState) {
        if (state.showFirstNameError) {
            firstNameError.visibility = View.VISIBLE
            firstNameInput.setBackgroundResource(R.drawable.pie_edit_text_background_error)
        }
        if (state.showLastNameError) {
            lastNameError.visibility = View.VISIBLE
            lastNameInput.setBackgroundResource(R.drawable.pie_edit_text_background_error)
        }
        if (state.showEmailError) {
            emailError.visibility = View.VISIBLE
            emailInput.setBackgroundResource(R.drawable.pie_edit_text_background_error)
        }
        if (state.showPasswordError) {
            passwordError.visibility = View.VISIBLE
            // The red background comes back only if the password still fails its rule. The label
            // may instead hold the text from showConnectFailedError, which never marks the field
            // itself.
            if (!passwordValidation.validator.isPasswordValid(passwordInput.text.toString())) {
                passwordInput.setBackgroundResource(R.drawable.pie_edit_text_background_error)
            }
        }
    }

    @VisibleForTesting
    fun sendInvalidFormEvent(event: AuthEvent) {
        // For example, two submissions with a bad email both show the error, but
        // SIGN_UP_INVALID_EMAIL is logged only on the first.
        if (!sentInvalidEvents.contains(event)) {
            callback.logEvent(event)
            sentInvalidEvents.add(event)
        }
    }

    /**
     * Marks the email field as failed without logging an invalid-field event, since this comes
     * from the server response, not from local validation.
     */
    private fun showEmailTakenError() {
        emailInput.setBackgroundResource(R.drawable.pie_edit_text_background_error)
        emailError.text = view.context.getString(R.string.auth_label_error_user_exists)
        emailError.visibility = View.VISIBLE
        emailError.announceForAccessibility(emailError.text)
    }

    private fun showEmailError() {
        emailInput.setBackgroundResource(R.drawable.pie_edit_text_background_error)
        val emailString = emailInput.text.toString()
        // Picks the most basic problem first. For example, "   " gives the mandatory message, and
        // a well-formed address longer than the limit gives the too-long message. Only when both
        // checks pass is the format itself blamed.
        var errorText =
                when {
                    emailString.isBlank() -> R.string.auth_label_form_error_email_mandatory
                    !isLengthValid(emailString) -> R.string.auth_label_form_error_too_long_email
                    else -> R.string.auth_label_form_error_invalid_email
                }
        emailError.text = view.context.getString(errorText)
        emailError.visibility = View.VISIBLE
        emailError.announceForAccessibility(emailError.text)

        sendInvalidFormEvent(AuthEvent.SIGN_UP_INVALID_EMAIL)
    }

    private fun showFirstNameError() {
        firstNameInput.setBackgroundResource(R.drawable.pie_edit_text_background_error)
        val nameString = firstNameInput.text.toString()

        // Same order as for email: blank, then too long, then otherwise invalid.
        var errorText =
                when {
                    nameString.isBlank() -> R.string.auth_label_form_error_first_name_mandatory
                    !isLengthValid(nameString) -> R.string.auth_label_form_error_too_long_first_name
                    else -> R.string.auth_label_form_error_invalid_name
                }

        firstNameError.text = view.context.getString(errorText)
        firstNameError.visibility = View.VISIBLE
        firstNameError.announceForAccessibility(firstNameError.text)

        sendInvalidFormEvent(AuthEvent.SIGN_UP_INVALID_FIRST_NAME)
    }

    private fun showLastNameError() {
        lastNameInput.setBackgroundResource(R.drawable.pie_edit_text_background_error)
        val lastNameString = lastNameInput.text.toString()

        // Same order again: blank, then too long, then otherwise invalid.
        var errorText =
                when {
                    lastNameString.isBlank() -> R.string.auth_label_form_error_last_name_mandatory
                    !isLengthValid(lastNameString) -> R.string.auth_label_form_error_too_long_last_name
                    else -> R.string.auth_label_form_error_invalid_last_name
                }

        lastNameError.text = view.context.getString(errorText)
        lastNameError.visibility = View.VISIBLE
        lastNameError.announceForAccessibility(lastNameError.text)

        sendInvalidFormEvent(AuthEvent.SIGN_UP_INVALID_LAST_NAME)
    }

    private fun showPasswordError() {
        passwordInput.setBackgroundResource(R.drawable.pie_edit_text_background_error)

        // A blank password gets a fixed message; otherwise the message comes from
        // passwordValidation's message provider rather than from a string resource.
        if (passwordInput.text.toString().isBlank()) {
            passwordError.text = view.context.getString(R.string.auth_label_form_error_password_mandatory)
        } else {
            passwordError.text = passwordValidation.messageProvider.getInfoMessage()
        }
        passwordError.visibility = View.VISIBLE
        passwordError.announceForAccessibility(passwordError.text)

        sendInvalidFormEvent(AuthEvent.SIGN_UP_INVALID_PASSWORD)
    }

    private fun showProgress() {
        // Hides the keyboard before the form is swapped out for the progress child.
        Keyboard.hideKeyboard(view)
        viewFlipper.displayedChild = CreateAccountViewBinder.INDEX_PROGRESS
    }

    private fun showContent() {
        viewFlipper.displayedChild = CreateAccountViewBinder.INDEX_CONTENT
    }

    /**
     * Used for both invalid-credentials and user-exists responses. It hides the password label,
     * which may still show the text from showConnectFailedError.
     */
    private fun showAccountErrors() {
        showEmailTakenError()
        passwordError.visibility = View.GONE
    }

    /**
     * On failure nothing more is done here, because each failing rule's onError has already shown
     * its message.
     */
    private fun validateAndSubmit() {
        val success = formValidator.validate()
        if (!success) {
            Logger.d(globalTag, "Inputs not valid. Showing error views.")
        } else if (success) {
            submitCredentials()
        }
    }

    /**
     * Makes talkback visit [smartLockButton] after the [toolbar].
     */
    private fun setupAccessibility() {
        ViewCompat.setAccessibilityDelegate(smartLockButton, object : AccessibilityDelegateCompat() {
            override fun onInitializeAccessibilityNodeInfo(
                    host: View?,
                    info: AccessibilityNodeInfoCompat?) {
                // Sets the traversal order before the default initialisation; a null info is
                // skipped.
                info?.setTraversalAfter(toolbar)
                super.onInitializeAccessibilityNodeInfo(host, info)
            }
        })
    }

    private fun setupEmailSuggestions() {
        // Attaches address suggestions to the email field as the user types.
        autoCompleteEmailHandler.enableEmailAddressSuggestionsWhileTyping(view.context, emailInput)
    }

    private fun getLastName(): String {
        return lastNameInput.text.toString()
    }

    /**
     * A string whose length equals MAX_NAME_EMAIL_LENGTH still passes; one more character fails.
     * The same limit applies to names and emails.
     */
    private fun isLengthValid(text: String) = text.length <= CreateAccountViewBinder.MAX_NAME_EMAIL_LENGTH

    private fun scrollToCreateButton() {
        // Target is the button's y plus its bottom. For example, y 800 and bottom 900 ask for
        // 1700, and the scroll view stops at its own maximum scroll position.
        contentScrollView.smoothScrollTo(0, (createAccountButton.y + createAccountButton.bottom).toInt())
    }

    private fun setupTermsLinks() {
        // The deep link host fills three placeholders in the terms text.
        val termsConditionsRegister =
                view.context.getString(
                        R.string.auth_label_terms_conditions_register_global,
                        deepLinkHost.get(),
                        deepLinkHost.get(),
                        deepLinkHost.get())
        // The string is parsed as HTML with no extra flags, copied into a SpannableString, and its
        // URL spans are restyled without underlines.
        termsLinksText.text =
                SpannableExtensions.urlsWithoutUnderline(SpannableString(
                        HtmlCompat.fromHtml(termsConditionsRegister, 0)))
        // Without LinkMovementMethod the links would render but not respond to taps.
        termsLinksText.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun submitForm() {
        validateAndSubmit()
    }

    private fun handleEditorAction(v: TextView, actionId: Int): Boolean {
        // Returning true consumes Go. Any other action returns false, so the default handling
        // still happens.
        return when (actionId) {
            EditorInfo.IME_ACTION_GO -> {
                Keyboard.hideKeyboard(v)
                submitForm()
                true
            }
            else -> false
        }
    }

    private fun submitCredentials() {
        // Reads the current text of all four fields at submit time, and the newsletter flag is
        // always false here.
        callback.onCreateAccountButtonPressed(email, password, name, getLastName(), wantsNewsLetter)
    }

    private fun setupValidation() {
        // Clears any earlier registrations before the four fields and their single rules are
        // added.
        formValidator.reset()

        formValidator.addField(passwordInput).addValidationRule(
                object : FieldValidator.ValidationRule<TextInputEditText> {
                    override fun isSatisfied(view: TextInputEditText): Boolean {
                        // Uses the same check as restoreState, so both agree on what counts as a
                        // valid password.
                        return passwordValidation.validator.isPasswordValid(view.text.toString())
                    }

                    override fun onError(view: TextInputEditText) {
                        showPasswordError()
                    }
                })

        formValidator.addField(emailInput).addValidationRule(
                object : FieldValidator.ValidationRule<AutoCompleteWithHintTextView> {
                    override fun isSatisfied(view: AutoCompleteWithHintTextView): Boolean {
                        val inputString = view.text.toString()
                        // An address must both pass the email format check and fit the length
                        // limit; the error text in showEmailError tells the two cases apart.
                        return EmailStringUtils.isEmailValid(inputString)
                                && isLengthValid(inputString)
                    }

                    override fun onError(view: AutoCompleteWithHintTextView) {
                        showEmailError()
                    }
                })

        formValidator.addField(firstNameInput).addValidationRule(
                object : FieldValidator.ValidationRule<TextInputEditText> {
                    override fun isSatisfied(view: TextInputEditText): Boolean {
                        val inputString = view.text.toString()
                        // First and last names share the same format check and length limit.
                        return UkPostcodeStringUtils.isNameValid(inputString)
                                && isLengthValid(inputString)
                    }

                    override fun onError(view: TextInputEditText) {
                        showFirstNameError()
                    }
                })

        formValidator.addField(lastNameInput).addValidationRule(
                object : FieldValidator.ValidationRule<TextInputEditText> {
                    override fun isSatisfied(view: TextInputEditText): Boolean {
                        val inputString = view.text.toString()
                        return UkPostcodeStringUtils.isNameValid(inputString)
                                && isLengthValid(inputString)
                    }

                    override fun onError(view: TextInputEditText) {
                        showLastNameError()
                    }
                })
    }

    override fun setCredentials(name: String?, lastName: String?, email: String, password: String?) {
        // Moves focus to the first empty name field. If the first name is blank, a given last name
        // is not written at all. For example, ("Ann", null, …) fills the first name and focuses
        // the last name. Only when both names are present does focus go to the password.
        if (name.isNullOrBlank()) {
            firstNameInput.requestFocus()
        } else if (lastName.isNullOrBlank()) {
            firstNameInput.setText(name)
            lastNameInput.requestFocus()
        } else {
            firstNameInput.setText(name)
            lastNameInput.setText(lastName)
            passwordInput.requestFocus()
        }

        // The email is written in every case, after the names. This also triggers the email
        // watcher, which clears any email error.
        emailInput.setText(email)
    }

    override fun showConnectFailedError() {
        // The failure text reuses the password error label, but the field background is left as it
        // is.
        passwordError.text = view.context.getString(R.string.auth_label_error_register_failed)
        passwordError.visibility = View.VISIBLE
        passwordError.announceForAccessibility(passwordError.text)
    }

    override fun showInvalidCredentialsError() {
        showAccountErrors()
    }

    override fun showUserExistsError() {
        showAccountErrors()
    }

    /**
     * Fixed to false, so submissions never opt in to the newsletter.
     */
    override val wantsNewsLetter: Boolean
        get() = false
}
