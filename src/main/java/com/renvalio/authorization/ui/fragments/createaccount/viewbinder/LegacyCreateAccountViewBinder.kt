/*
 * Drives the legacy create-account screen: it looks up the form widgets once, wires click, text,
 * focus and editor-action listeners in init, and reports user actions back through the callback.
 * Submitting runs a FormValidator holding one rule each for password and email, plus one for name
 * when the name-field feature is on; a failing rule marks its own TextInputLayout and logs an
 * event, while a passing form hands the field values and newsletter choice to the callback. GDPR
 * updates choose between the marketing checkbox and a blocking overlay, and record how the tick
 * maps to the newsletter flag. A pending flag shared by two focus listeners moves focus between
 * the password field and a shifter view.
 */
package com.renvalio.authorization.ui.fragments.createaccount.viewbinder

import android.text.Editable
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ScrollView
import android.widget.TextView
import android.widget.ViewFlipper

import androidx.core.text.HtmlCompat

import com.google.android.material.textfield.TextInputLayout
import com.renvalio.authorization.api.tracking.AuthEvent
import com.renvalio.authorization.ui.AuthFeatures
import com.renvalio.authorization.ui.AutoCompleteWithHintTextView
import com.renvalio.authorization.ui.R
import com.renvalio.authorization.ui.autocomplete.AutoCompleteEmailHandler
import com.renvalio.authorization.ui.common.AutoFillButtonState
import com.renvalio.authorization.ui.common.CreateAccountUiState
import com.renvalio.authorization.ui.gdpr.BoxPreTickState
import com.renvalio.authorization.ui.gdpr.UiGdprState
import com.renvalio.authorization.ui.gdpr.WhatToSendToBackend
import com.renvalio.authorization.ui.passwordvalidation.PasswordMessageProvider
import com.renvalio.authorization.ui.passwordvalidation.PasswordValidator
import com.renvalio.logging.Logger
import com.renvalio.utilities.DeepLinkHost
import com.renvalio.utilities.ui.Keyboard
import com.renvalio.utilities.ui.goneUnless
import com.renvalio.utilities.validation.EmailStringUtils
import com.renvalio.utilities.validation.FieldValidator
import com.renvalio.utilities.validation.FormValidator
import com.renvalio.utilities.validation.UkPostcodeStringUtils

/**
 * Every view below is fetched in a property initializer and stored in a non-null type, so the
 * inflated layout must contain all of these ids or construction fails.
 */
@Suppress("TooManyFunctions")
internal class LegacyCreateAccountViewBinder(
    view: View,
    private val callback: CreateAccountViewBinder.Callback,
    private val autoCompleteEmailHandler: AutoCompleteEmailHandler,
    private val passwordValidator: PasswordValidator,
    private val passwordMessageProvider: PasswordMessageProvider,
    private val authFeatures: AuthFeatures,
    private val deepLinkHost: DeepLinkHost
) : CreateAccountViewBinder {

    private val rootView = view
    /**
     * Flips on each focus gain of the password field; when true, the next focus gain of the scroll
     * shifter sends focus back to the password field.
     */
    private var passwordFocusPending = false
    private val containerRoot: FrameLayout = rootView.findViewById(R.id.container_root)
    private val viewFlipper: ViewFlipper = rootView.findViewById(R.id.viewFlipper)
    private val contentScrollView: ScrollView = rootView.findViewById(R.id.container_content)
    private val nameEditText: EditText = rootView.findViewById(R.id.edittext_name)
    private val emailEditText: AutoCompleteWithHintTextView = rootView.findViewById(R.id.edittext_email)
    private val passwordEditText: EditText = rootView.findViewById(R.id.edittext_password)
    private val termsTextView: TextView = rootView.findViewById(R.id.checkbox_terms_conditions_links)
    private val smartLockButton: Button = rootView.findViewById(R.id.button_smart_lock_auto_fill)
    private val nameInputLayout: TextInputLayout = rootView.findViewById(R.id.til_name)
    private val emailInputLayout: TextInputLayout = rootView.findViewById(R.id.til_email)
    private val passwordInputLayout: TextInputLayout = rootView.findViewById(R.id.til_password)
    private val infoTextView: TextView = rootView.findViewById(R.id.info)
    /**
     * Takes focus for a moment during the password focus hop in handlePasswordFocus.
     */
    private val scrollShifter: View = rootView.findViewById(R.id.vertical_scroll_shifter)
    private val marketingOptOutCheckBox: CheckBox = rootView.findViewById(R.id.marketing_opt_out)
    private val createAccountButton: Button = rootView.findViewById(R.id.button_create_an_account)
    private val loginButton: Button = rootView.findViewById(R.id.button_already_have_account_login)
    private val progressContainer: FrameLayout = rootView.findViewById(R.id.container_progress_gdpr)
    private val formValidator = FormValidator()
    /**
     * Changed only by ShowMarketingOptOutField; until then DEFAULT_FALSE, which reports the raw
     * checkbox tick in wantsNewsLetter.
     */
    private var whatToSendToBackend: WhatToSendToBackend = WhatToSendToBackend.DEFAULT_FALSE

    /**
     * Lazy, so the string is read on the first blank-field error rather than at construction.
     */
    private val mandatoryFieldMessage: String by lazy {
        rootView.context.getString(R.string.auth_label_form_error_field_mandatory)
    }

    /**
     * The validation rules and the name field visibility both read hasCreateAccountNameField, so a
     * hidden name field never gets a rule that could block submission.
     */
    init {
        setupTermsText()
        addValidationRules()
        updateNameFieldVisibility()
        smartLockButton.setOnClickListener { callback.onAutoFillButtonClicked() }
        createAccountButton.setOnClickListener { submitForm() }
        loginButton.setOnClickListener { callback.onLoginLinkClicked() }
        // An empty listener still consumes taps, so while the overlay is visible the form widgets
        // beneath it cannot be used.
        progressContainer.setOnClickListener { /* Block interaction with UI while loading */ }
        emailEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                onEmailTextChanged()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // no op
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // no op
            }
        })

        nameEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                onNameTextChanged()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // no op
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // no op
            }
        })

        passwordEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                onPasswordTextChanged()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // no op
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // no op
            }
        })

        // This listener and the scroll shifter's listener below share passwordFocusPending.
        passwordEditText.setOnFocusChangeListener { _, focus: Boolean ->
            handlePasswordFocus(focus)
        }

        scrollShifter.setOnFocusChangeListener { _, focus: Boolean ->
            focusPasswordIfPending(focus)
        }

        passwordEditText.setOnEditorActionListener { v, actionId, _ ->
            handleEditorAction(v, actionId)
        }

        // Email suggestions are attached to the same field that already carries the error-clearing
        // TextWatcher above.
        enableEmailSuggestions()
    }

    override fun handleGdprState(
        uiGdprState: UiGdprState,
        hasMarketingBoxBeenPreTickedOnceAlready: Boolean
    ) {
        // Each state sets both progressContainer and the checkbox visibility, so no state change
        // leaves the blocking overlay showing by mistake.
        when (uiGdprState) {
            is UiGdprState.ShowMarketingOptOutField -> {
                progressContainer.visibility = View.GONE
                marketingOptOutCheckBox.visibility = View.VISIBLE
                marketingOptOutCheckBox.text = rootView.context.getString(uiGdprState.marketingTextPrompt.fieldTextResourceId)
                // The pre-tick is applied only once: callback.stopPreTick runs after either TICK
                // or NO_TICK, so that later updates can arrive with the flag set to true and leave
                // the user's own choice alone.
                if (!hasMarketingBoxBeenPreTickedOnceAlready) {
                    when (uiGdprState.boxPreTickState) {
                        BoxPreTickState.TICK -> marketingOptOutCheckBox.isChecked = true
                        BoxPreTickState.NO_TICK -> Logger.d(TAG, "Doing nothing.")
                    }
                    callback.stopPreTick()
                }
                // Stored so that wantsNewsLetter can read the tick against the mapping chosen for
                // this prompt.
                whatToSendToBackend = uiGdprState.whatToSendToBackend
            }
            UiGdprState.HideMarketingOptOutField -> {
                progressContainer.visibility = View.GONE
                marketingOptOutCheckBox.visibility = View.GONE
            }
            UiGdprState.ShowBlockingLoading -> {
                progressContainer.visibility = View.VISIBLE
                marketingOptOutCheckBox.visibility = View.GONE
            }
        }
    }

    /**
     * These read the live widget text on each access, so they always show what is on screen now.
     */
    override val email: String get() = emailEditText.text.toString()

    override val name: String get() = nameEditText.text.toString()

    override val password: String get() = passwordEditText.text.toString()

    /**
     * Restore does nothing and state returns null, so no field or focus data is kept across
     * recreation by this binder.
     */
    override fun restoreState(state: CreateAccountViewBinder.ViewBinderState) {
        // no Implementation
    }

    override val state: CreateAccountViewBinder.ViewBinderState? get() {
        return null
    }

    override fun handleUiState(createAccountUiState: CreateAccountUiState) {
        when (createAccountUiState) {
            is CreateAccountUiState.ShowProgress -> showProgress()
            is CreateAccountUiState.ShowContent -> showContent()
        }
    }

    override fun handleAutoFillButton(autoFillButtonState: AutoFillButtonState) {
        when (autoFillButtonState) {
            is AutoFillButtonState.Show -> smartLockButton.visibility = View.VISIBLE
            is AutoFillButtonState.Hide -> smartLockButton.visibility = View.GONE
        }
    }

    override fun showConnectFailedError() {
        emailInputLayout.error = rootView.context.getString(R.string.auth_label_error_register_failed)
        emailInputLayout.isErrorEnabled = true
    }

    /**
     * A null or blank name puts focus on the empty name field. Otherwise the name is filled in and
     * focus moves to the password field. The email is always written. lastName and password are
     * not applied to any view.
     */
    override fun setCredentials(name: String?, lastName: String?, email: String, password: String?) {
        name
            .let { if (it.isNullOrBlank()) nameEditText.requestFocus() else nameEditText.setText(it).also { passwordEditText.requestFocus() } }
        emailEditText.setText(email)
    }

    override fun showInvalidCredentialsError() {
        showUserExistsEmailError()
    }

    /**
     * The checkbox value is mapped through the stored setting. Example: ticked with
     * BOOLEAN_OPPOSITE_OF_TICK gives false, and unticked gives true. The other two settings pass
     * the tick through unchanged.
     */
    override val wantsNewsLetter: Boolean get() {
        return when (whatToSendToBackend) {
            WhatToSendToBackend.BOOLEAN_OPPOSITE_OF_TICK -> !marketingOptOutCheckBox.isChecked
            WhatToSendToBackend.BOOLEAN_EQUIVALENT_OF_TICK -> marketingOptOutCheckBox.isChecked
            WhatToSendToBackend.DEFAULT_FALSE -> marketingOptOutCheckBox.isChecked
        }
    }

    override fun showUserExistsError() {
        showUserExistsEmailError()
    }

    /**
     * Any edit clears this field's shown error, and each field's edit asks the callback to send
     * the form-entry-start event, which by its name is deduplicated on the callback side.
     */
    fun onEmailTextChanged() {
        if (emailInputLayout.isErrorEnabled) {
            emailInputLayout.isErrorEnabled = false
        }
        callback.sendFormEntryStartEventOnce()
    }

    fun onNameTextChanged() {
        if (nameInputLayout.isErrorEnabled) {
            nameInputLayout.isErrorEnabled = false
        }
        callback.sendFormEntryStartEventOnce()
    }

    fun onPasswordTextChanged() {
        if (passwordInputLayout.isErrorEnabled) {
            passwordInputLayout.isErrorEnabled = false
        }
        callback.sendFormEntryStartEventOnce()
    }

    private fun showContent() {
        viewFlipper.displayedChild = CreateAccountViewBinder.INDEX_CONTENT
    }

    private fun showUserExistsEmailError() {
        emailInputLayout.error = rootView.context.getString(R.string.auth_label_error_user_exists)
        emailInputLayout.isErrorEnabled = true
    }

    /**
     * The message is picked in order: a blank value gets the mandatory text, a value over
     * MAX_NAME_EMAIL_LENGTH gets the too-long text, and anything else gets the invalid-format
     * text.
     */
    private fun showEmailError() {
        emailInputLayout.isErrorEnabled = true
        val email = emailEditText.text.toString()
        emailInputLayout.error = when {
            email.isBlank() -> mandatoryFieldMessage
            !email.isLengthValid() -> rootView.context.getString(R.string.auth_label_form_error_too_long_email)
            else -> rootView.context.getString(R.string.auth_label_form_error_invalid_email)
        }
        callback.logEvent(AuthEvent.SIGN_UP_INVALID_EMAIL)
    }

    /**
     * The message is picked in the same order as the email error: blank first, then too long, then
     * invalid.
     */
    private fun showNameError() {
        nameInputLayout.isErrorEnabled = true
        val name = nameEditText.text.toString()
        nameInputLayout.error = when {
            name.isBlank() -> mandatoryFieldMessage
            !name.isLengthValid() -> rootView.context.getString(R.string.auth_label_form_error_too_long_name)
            else -> rootView.context.getString(R.string.auth_label_form_error_invalid_name)
        }
        callback.logEvent(AuthEvent.SIGN_UP_INVALID_NAME)
    }

    /**
     * A blank password gets the mandatory text, and any other failure gets the provider's error
     * message. In both cases the provider's info message is shown under the form.
     */
    private fun showPasswordError() {
        passwordInputLayout.isErrorEnabled = true
        passwordInputLayout.error = when {
            passwordEditText.text.toString().isBlank() -> mandatoryFieldMessage
            else -> passwordMessageProvider.getErrorMessage()
        }
        infoTextView.text = passwordMessageProvider.getInfoMessage()
        infoTextView.visibility = View.VISIBLE
        callback.logEvent(AuthEvent.SIGN_UP_INVALID_PASSWORD)
    }

    private fun showProgress() {
        // The keyboard is hidden before the flipper switches to the progress child, so it does not
        // stay over that child.
        Keyboard.hideKeyboard(containerRoot)
        viewFlipper.displayedChild = CreateAccountViewBinder.INDEX_PROGRESS
    }

    /**
     * The error views are not shown here: they come from the onError callbacks of the rules
     * registered in addValidationRules, and only a passing form reaches the callback.
     */
    private fun submitIfValid() {
        val formOk = formValidator.validate()
        when {
            !formOk -> Logger.d(TAG, "Inputs not valid. Showing error views.")
            formOk -> submitCreateAccount()
        }
    }

    /**
     * The check is inclusive, so a value of exactly MAX_NAME_EMAIL_LENGTH characters passes. The
     * same limit is used for both name and email.
     */
    private fun String.isLengthValid(): Boolean = this.length <= CreateAccountViewBinder.MAX_NAME_EMAIL_LENGTH

    /**
     * reset() runs before the rules are registered, so the validator's field set is rebuilt from
     * this method. It is called once, from init.
     */
    private fun addValidationRules() {
        formValidator.reset()
        formValidator.addField(passwordEditText).addValidationRule(object : FieldValidator.ValidationRule<EditText> {
            override fun isSatisfied(view: EditText): Boolean {
                return passwordValidator.isPasswordValid(view.text.toString())
            }

            override fun onError(view: EditText) {
                showPasswordError()
            }
        })

        formValidator.addField(emailEditText).addValidationRule(object : FieldValidator.ValidationRule<AutoCompleteWithHintTextView> {
            override fun isSatisfied(view: AutoCompleteWithHintTextView): Boolean {
                val email = view.text.toString()
                // The email must pass both the format check and the length limit, and
                // showEmailError later tells the user which of the two failed.
                return EmailStringUtils.isEmailValid(email) && email.isLengthValid()
            }

            override fun onError(view: AutoCompleteWithHintTextView) {
                showEmailError()
            }
        })

        if (authFeatures.hasCreateAccountNameField()) {
            formValidator.addField(nameEditText).addValidationRule(object : FieldValidator.ValidationRule<EditText> {
                override fun isSatisfied(view: EditText): Boolean {
                    val name = view.text.toString()
                    // The name rule also combines a content check with the shared length limit.
                    return UkPostcodeStringUtils.isNameValid(name) && name.isLengthValid()
                }

                override fun onError(view: EditText) {
                    showNameError()
                }
            })
        }
    }

    private fun updateNameFieldVisibility() {
        nameInputLayout.goneUnless(authFeatures.hasCreateAccountNameField())
    }

    private fun enableEmailSuggestions() {
        autoCompleteEmailHandler.enableEmailAddressSuggestionsWhileTyping(rootView.context, emailEditText)
    }

    /**
     * The terms resource is formatted with the deep-link host in three placeholders and parsed as
     * legacy-mode HTML. LinkMovementMethod makes its anchors clickable inside the TextView.
     */
    private fun setupTermsText() {
        val termsText = rootView.context.getString(
            R.string.auth_label_terms_conditions_register,
            deepLinkHost.get(),
            deepLinkHost.get(),
            deepLinkHost.get()
        )
        termsTextView.text = HtmlCompat.fromHtml(
            termsText,
            HtmlCompat.FROM_HTML_MODE_LEGACY
        )
        termsTextView.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun submitForm() {
        submitIfValid()
    }

    /**
     * Only IME_ACTION_GO is consumed by returning true, after hiding the keyboard and submitting.
     * Every other action returns false and is left to default handling.
     */
    private fun handleEditorAction(view: TextView, actionId: Int) = when (actionId) {
        EditorInfo.IME_ACTION_GO -> {
            Keyboard.hideKeyboard(view)
            submitForm()
            true
        }
        else -> false
    }

    /**
     * Trace: the first focus gain sees pending false, so it posts focus to the shifter and sets
     * pending to true. The shifter's listener then sees pending true and posts focus back. The
     * second focus gain on the password field skips the post and sets pending to false. Each real
     * focus gain therefore makes one round trip, and each step is posted so it runs after the
     * current focus change finishes.
     */
    private fun handlePasswordFocus(focus: Boolean) {
        when {
            focus && !passwordFocusPending -> {
                contentScrollView.post {
                    scrollShifter.requestFocus()
                }
            }
        }

        if (focus) {
            passwordFocusPending = !passwordFocusPending
        }
    }

    /**
     * Acts only while the hop is in progress. When the shifter gains focus in any other case, the
     * focus stays where it is.
     */
    private fun focusPasswordIfPending(focus: Boolean) {
        if (focus && passwordFocusPending) {
            contentScrollView.post {
                passwordEditText.requestFocus()
            }
        }
    }

    private fun submitCreateAccount() {
        // The fourth argument is always null. The name is whatever text the name field holds, even
        // when that field is hidden.
        callback.onCreateAccountButtonPressed(email, password, name, null, wantsNewsLetter)
    }
}
