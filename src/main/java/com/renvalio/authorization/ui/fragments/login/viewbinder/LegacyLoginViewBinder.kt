/*
 * Binds the login screen's views to a host callback: every view is looked up once from parentView,
 * and init wires the clicks, text watchers and keyboard action that send user actions out through
 * LoginViewBinder.Callback. A login attempt, from the login button or the keyboard's GO action,
 * goes through validateAndSubmit. That clears old errors and runs formValidator over the email and
 * password rules from setupValidation. Only when validation passes does it hand the raw field text
 * to the callback. Errors appear on the TextInputLayouts and are switched off again as soon as the
 * user edits that field. The handle* methods switch the ViewFlipper page, the blocking progress
 * overlay and the auto-fill button's visibility.
 */
package com.renvalio.authorization.ui.fragments.login.viewbinder

import android.text.method.LinkMovementMethod
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.core.text.HtmlCompat
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.renvalio.authorization.api.tracking.AuthEvent
import com.renvalio.authorization.ui.AutoCompleteWithHintTextView
import com.renvalio.authorization.ui.R
import com.renvalio.authorization.ui.Toaster
import com.renvalio.authorization.ui.autocomplete.AutoCompleteEmailHandler
import com.renvalio.authorization.ui.common.AutoFillButtonState
import com.renvalio.authorization.ui.common.LoginUiState
import com.renvalio.authorization.ui.common.SocialButtonsUiState
import com.renvalio.authorization.ui.fragments.login.model.LoginError
import com.renvalio.logging.Logger
import com.renvalio.utilities.DeepLinkHost
import com.renvalio.utilities.text.TextWatcherAdapter
import com.renvalio.utilities.ui.Keyboard
import com.renvalio.utilities.validation.EmailStringUtils
import com.renvalio.utilities.validation.FieldValidator
import com.renvalio.utilities.validation.FormValidator
import com.renvalio.utilities.validation.UkPostcodeStringUtils

/**
 * Tag passed to Logger.d when validation fails, taken from the binder's simple class name.
 */
private val legacyLogTag = LegacyLoginViewBinder::class.java.simpleName

/**
 * Every view id below must exist in parentView's hierarchy when the binder is constructed, because
 * the lookups run as property initializers before init.
 */
internal class LegacyLoginViewBinder(
    private val parentView: View,
    private val callback: LoginViewBinder.Callback,
    private val autoCompleteEmailHandler: AutoCompleteEmailHandler,
    private val deepLinkHost: DeepLinkHost
) : LoginViewBinder {

    /**
     * Its children are addressed by LoginViewBinder.INDEX_CONTENT and INDEX_PROGRESS, so the
     * layout's child order must match those constants.
     */
    private val viewFlipper: ViewFlipper = parentView.findViewById(R.id.viewflipper_login)
    private val emailField: AutoCompleteWithHintTextView = parentView.findViewById(R.id.edittext_email)
    private val passwordField: TextInputEditText = parentView.findViewById(R.id.edittext_password)
    private val passwordLayout: TextInputLayout = parentView.findViewById(R.id.til_password)
    private val emailLayout: TextInputLayout = parentView.findViewById(R.id.til_email)

    private val smartLockButton: Button = parentView.findViewById(R.id.button_smart_lock_auto_fill)
    private val termsTextView: TextView = parentView.findViewById(R.id.checkbox_terms_conditions_links)
    private val loginButton: Button = parentView.findViewById(R.id.button_login)
    private val createAccountButton: Button = parentView.findViewById(R.id.button_create_an_account)
    private val forgotPasswordButton: Button = parentView.findViewById(R.id.button_forgotten_password)
    private val progressContainer: FrameLayout = parentView.findViewById(R.id.container_progress_social)

    /**
     * Holds the email and password rules registered in setupValidation; validateAndSubmit is the
     * only caller of validate.
     */
    private val formValidator = FormValidator()

    init {
        setupTermsText()
        setupValidation()

        // Absorb all touch events here when Progress is on
        progressContainer.setOnClickListener {}

        // The button never calls the callback directly; every submission passes the form rules
        // first.
        loginButton.setOnClickListener {
            validateAndSubmit()
        }

        // The keyboard is hidden before navigating so it does not stay open over the next screen.
        createAccountButton.setOnClickListener {
            Keyboard.hideKeyboard(parentView)
            callback.navigateToCreateAccountClicked()
        }

        forgotPasswordButton.setOnClickListener {
            Keyboard.hideKeyboard(parentView)
            callback.navigateToForgotPasswordClicked()
        }

        smartLockButton.setOnClickListener {
            callback.onAutoFillButtonClicked()
        }

        emailField.addTextChangedListener(object : TextWatcherAdapter() {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // The binder calls this on every change in either field, so limiting it to one
                // event is up to the callback.
                callback.sendFormEntryStartEventOnce()
                // Disabling error display on the first edit removes a shown error while the user
                // corrects the field; a later error assignment turns it back on.
                if (emailLayout.isErrorEnabled) {
                    emailLayout.isErrorEnabled = false
                }
            }
        })

        passwordField.addTextChangedListener(object : TextWatcherAdapter() {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                callback.sendFormEntryStartEventOnce()
                if (passwordLayout.isErrorEnabled) {
                    passwordLayout.isErrorEnabled = false
                }
            }
        })

        // Only the password field handles the keyboard action, so GO from the password field
        // submits the form.
        passwordField.setOnEditorActionListener { v, actionId, _ ->
            handleEditorAction(v, actionId)
        }

        // Suggestions start active here; setCredentials removes them and then restores them around
        // programmatic text.
        enableEmailSuggestions()
    }


    /**
     * Only WRONG_CREDENTIALS marks the input fields; the other two errors only show a Toaster
     * message.
     */
    override fun showError(error: LoginError) {
        when (error) {
            LoginError.WRONG_CREDENTIALS -> showInvalidCredentialsError()
            LoginError.TOO_MANY_CONNECTIONS -> showTooManyConnectionsError()
            LoginError.GENERIC_ERROR -> showNetworkError()
        }
    }

    /**
     * The overlay's empty click listener swallows taps while it is visible, blocking the form
     * underneath.
     */
    override fun handleSocialButtonsUiState(socialButtonsUiState: SocialButtonsUiState) {
        when (socialButtonsUiState) {
            SocialButtonsUiState.ShowBlockingLoading ->
                progressContainer.visibility = View.VISIBLE
            SocialButtonsUiState.HideBlockingLoading ->
                progressContainer.visibility = View.GONE
        }
    }

    /**
     * Flips between the form page and the progress page of the ViewFlipper.
     */
    override fun handleLoginUiState(loginUiState: LoginUiState) {
        when (loginUiState) {
            is LoginUiState.ShowContent ->
                viewFlipper.displayedChild = LoginViewBinder.INDEX_CONTENT
            is LoginUiState.ShowProgress ->
                viewFlipper.displayedChild = LoginViewBinder.INDEX_PROGRESS
        }
    }

    private fun enableEmailSuggestions() {
        autoCompleteEmailHandler.enableEmailAddressSuggestionsWhileTyping(parentView.context, emailField)
    }

    private fun clearEmailSuggestions() {
        // A null adapter removes the email suggestion list until enableEmailSuggestions installs
        // one again.
        emailField.setAdapter(null)
    }

    private fun setupTermsText() {
        // All three format arguments are the same deepLinkHost.get() value.
        val termsText = parentView.context.getString(
                R.string.auth_label_terms_conditions_login,
                deepLinkHost.get(),
                deepLinkHost.get(),
                deepLinkHost.get()
        )
        termsTextView.text = HtmlCompat.fromHtml(termsText, HtmlCompat.FROM_HTML_MODE_LEGACY)
        // Without LinkMovementMethod the links parsed from the HTML would render but not respond
        // to taps.
        termsTextView.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun handleEditorAction(v: TextView, actionId: Int): Boolean {
        // Returning true consumes GO; any other action returns false so the system's default
        // handling still runs.
        return if (actionId == EditorInfo.IME_ACTION_GO) {
            Keyboard.hideKeyboard(v)
            validateAndSubmit()
            true
        } else false
    }

    /**
     * Reached only from validateAndSubmit after every rule passed.
     */
    private fun submitLogin() {
        Keyboard.hideKeyboard(passwordField)
        callback.onLoginWithEmailClicked(getEmail(), getPassword())
    }

    private fun setupValidation() {
        // Resolved once and shared by both rules' blank-field case.
        val mandatoryError = parentView.context.getString(R.string.auth_label_form_error_field_mandatory)

        // The email rule passes when EmailStringUtils accepts the field text; on failure, blank
        // text (including only spaces) gets the mandatory message and anything else the
        // invalid-email message, and both cases log LOGIN_INVALID_EMAIL.
        formValidator.addField(emailField)
                .addValidationRule(object : FieldValidator.ValidationRule<AutoCompleteWithHintTextView> {
                    override fun isSatisfied(view: AutoCompleteWithHintTextView) =
                            EmailStringUtils.isEmailValid(getEmail())

                    override fun onError(view: AutoCompleteWithHintTextView) {
                        val isEmpty = getEmail().isBlank()
                        if (isEmpty) {
                            emailLayout.error = mandatoryError
                        } else if (!isEmpty) {
                            emailLayout.error = view.context.getString(R.string.auth_label_form_error_invalid_email)
                        }
                        callback.logEvent(AuthEvent.LOGIN_INVALID_EMAIL)
                    }

                })

        // The password rule is checked with UkPostcodeStringUtils.isPasswordValid, and failures
        // pick the mandatory or invalid-password message by blankness, then log
        // LOGIN_INVALID_PASSWORD.
        formValidator.addField(passwordField)
                .addValidationRule(object : FieldValidator.ValidationRule<TextInputEditText> {
                    override fun isSatisfied(view: TextInputEditText) =
                            UkPostcodeStringUtils.isPasswordValid(getPassword())

                    override fun onError(view: TextInputEditText) {
                        val isEmpty = getPassword().isBlank()
                        if (isEmpty) {
                            passwordLayout.error = mandatoryError
                        } else if (!isEmpty) {
                            passwordLayout.error = view.context.getString(R.string.auth_label_form_error_invalid_password)
                        }
                        callback.logEvent(AuthEvent.LOGIN_INVALID_PASSWORD)
                    }
                })
    }

    /**
     * No trimming is done, so leading or trailing spaces reach validation and the callback exactly
     * as typed.
     */
    override fun getEmail() = emailField.text.toString()

    override fun getPassword() = passwordField.text.toString()

    /**
     * Uses the same email check as the validation rule, so a non-null result would also pass that
     * rule.
     */
    override fun getPreFilledValidEmailOrNull(): String? {
        return if (EmailStringUtils.isEmailValid(getEmail())) getEmail() else null
    }

    /**
     * Show and Hide only toggle visibility; the click listener stays attached either way.
     */
    override fun handleAutoFillButton(autoFillButtonState: AutoFillButtonState) {
        when (autoFillButtonState) {
            is AutoFillButtonState.Show -> {
                smartLockButton.visibility = View.VISIBLE
            }
            is AutoFillButtonState.Hide -> {
                smartLockButton.visibility = View.GONE
            }
        }
    }

    /**
     * Suggestions are removed before setText so that filling the field does not open the dropdown,
     * and restored after it, so later typing still shows them. A null password leaves the field
     * empty.
     */
    override fun setCredentials(email: String, password: String?) {
        clearEmailSuggestions()
        emailField.setText(email)
        enableEmailSuggestions()
        passwordField.setText(password)
    }

    private fun showNetworkError() {
        Toaster.lng(parentView.context, parentView.context.getString(R.string.auth_toast_network_error))
    }

    private fun showTooManyConnectionsError() {
        Toaster.lng(parentView.context, parentView.context.getString(R.string.auth_toast_too_many_connection_error))
    }

    /**
     * These field errors stay visible until the user edits the field or submits again.
     */
    private fun showInvalidCredentialsError() {
        emailLayout.error = parentView.context.getString(R.string.auth_label_form_error_invalid_credentials_email)
        passwordLayout.error = parentView.context.getString(R.string.auth_label_form_error_invalid_credentials_pwd)
        Toaster.lng(parentView.context, parentView.context.getString(R.string.auth_toast_invalid_credentials))
    }

    private fun validateAndSubmit() {
        // clear previous errors
        emailLayout.error = null
        passwordLayout.error = null
        // On failure nothing is submitted; the visible messages come from the rules' onError, and
        // this method only logs.
        val valid = formValidator.validate()
        if (!valid) {
            Logger.d(legacyLogTag, "Inputs not valid. Showing error views.")
        } else if (valid) {
            submitLogin()
        }
    }

}
