/*
 * Binds the login screen's widgets to a LoginViewBinder.Callback. The constructor looks up every
 * view once, attaches click, text, focus and editor listeners, and forwards user intents such as
 * login, create account, forgot password and auto-fill to the callback. A single FormValidator
 * holds one rule for email and one for password. It checks a field when that field loses focus,
 * and checks both fields before a login is submitted; a failing rule marks its field, shows a
 * label and logs an event. The callback's owner drives the screen back through the overridden
 * methods: content or progress, the social overlay, the auto-fill button, pre-filled credentials
 * and server errors.
 */
package com.renvalio.authorization.ui.fragments.login.viewbinder

import android.graphics.Typeface
import android.text.Editable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.StyleSpan
import android.text.style.TextAppearanceSpan
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.ViewFlipper

import androidx.annotation.DrawableRes
import androidx.appcompat.widget.Toolbar
import androidx.core.text.HtmlCompat

import com.google.android.material.textfield.TextInputEditText
import com.renvalio.authorization.api.tracking.AuthEvent
import com.renvalio.authorization.ui.AutoCompleteWithHintTextView
import com.renvalio.authorization.ui.R
import com.renvalio.authorization.ui.Toaster
import com.renvalio.authorization.ui.autocomplete.AutoCompleteEmailHandler
import com.renvalio.authorization.ui.common.AutoFillButtonState
import com.renvalio.authorization.ui.common.LoginUiState
import com.renvalio.authorization.ui.common.SocialButtonsUiState
import com.renvalio.authorization.ui.fragments.login.model.LoginError
import com.renvalio.authorization.ui.passwordvalidation.PasswordValidation
import com.renvalio.logging.Logger
import com.renvalio.utilities.DeepLinkHost
import com.renvalio.utilities.text.SpannableExtensions
import com.renvalio.utilities.ui.Keyboard
import com.renvalio.utilities.validation.EmailStringUtils
import com.renvalio.utilities.validation.FieldValidator
import com.renvalio.utilities.validation.FormValidator

/**
 * Tag for this file's log lines, taken from the class's simple name.
 */
internal val logTag: String = GlobalLoginViewBinder::class.java.simpleName

/**
 * Default login view MVC.
 * Notice that this class is connected to a view. It is delegating events from the view to its callback,
 * while calling view methods to handle and update the view.
 */
internal class GlobalLoginViewBinder(
    private val parentView: View,
    private val callback: LoginViewBinder.Callback,
    private val autoCompleteEmailHandler: AutoCompleteEmailHandler,
    private val passwordValidation: PasswordValidation,
    private val deepLinkHost: DeepLinkHost
) : LoginViewBinder {

    /**
     * All lookups run during construction, so parentView must already hold every id; a missing one
     * fails here rather than later in a listener.
     */
    private val viewFlipper: ViewFlipper = parentView.findViewById(R.id.viewFlipper)
    private val emailField: AutoCompleteWithHintTextView = parentView.findViewById(R.id.edittext_email)
    private val passwordField: TextInputEditText = parentView.findViewById(R.id.edittext_password)
    private val smartLockAutoFillButton: TextView = parentView.findViewById(R.id.button_smart_lock_auto_fill)
    private val termsConditionsLinks: TextView = parentView.findViewById(R.id.checkbox_terms_conditions_links)
    private val loginButton: Button = parentView.findViewById(R.id.button_login)
    private val createAccountButton: TextView = parentView.findViewById(R.id.button_create_an_account)
    private val forgottenPasswordButton: TextView = parentView.findViewById(R.id.button_forgotten_password)
    private val socialProgressContainer: FrameLayout = parentView.findViewById(R.id.container_progress_social)
    private val emailErrorLabel: TextView = parentView.findViewById(R.id.label_email_error)
    private val passwordErrorLabel: TextView = parentView.findViewById(R.id.label_password_error)
    private val toolbar: Toolbar = parentView.findViewById(R.id.toolbar)

    /**
     * Shared by the focus listeners and validateAndLogin; its rules are registered once in
     * setupFormValidation.
     */
    private val formValidator = FormValidator()

    override fun getEmail(): String = emailField.text.toString()

    override fun getPassword(): String = passwordField.text.toString()

    /**
     * Returns the current email text only when EmailStringUtils accepts it, so "abc" gives null
     * while a well-formed address is returned as typed.
     */
    override fun getPreFilledValidEmailOrNull(): String? =
        if (EmailStringUtils.isEmailValid(getEmail())) {
            getEmail()
        } else {
            null
        }

    /**
     * setupFormValidation runs before any focus or click listener is attached, so every path that
     * validates finds the rules in place.
     */
    init {
        setupTermsConditionsLinks()
        setupFormValidation()
        setupCreateAccountText()
        // Progress handling
        socialProgressContainer.setOnClickListener { /* Consume to prevent buttons behind progress overlay to be clicked */ }
        // Login button
        loginButton.setOnClickListener {
            // Validates both fields first; only a fully valid form reaches the callback.
            validateAndLogin()
        }
        // Create an account
        createAccountButton.setOnClickListener {
            // The keyboard is hidden before handing control to the callback for navigation.
            Keyboard.hideKeyboard(parentView)
            callback.navigateToCreateAccountClicked()
        }
        // Forgot password
        forgottenPasswordButton.setOnClickListener {
            Keyboard.hideKeyboard(parentView)
            callback.navigateToForgotPasswordClicked()
        }
        // Smart Lock Auto fill
        smartLockAutoFillButton.setOnClickListener {
            callback.onAutoFillButtonClicked()
        }
        // Form interactions
        emailField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // Do nothing
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Do nothing
            }

            override fun afterTextChanged(s: Editable?) {
                // Any edit, typed or set in code, clears the email error state and reports form
                // entry.
                onEmailTextChanged()
            }
        })
        // Leaving the field checks only this field, so its error and the LOGIN_INVALID_EMAIL event
        // can occur on every blur with a bad address.
        emailField.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                formValidator.validateField(emailField)
            }
        }

        passwordField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // Do nothing
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Do nothing
            }

            override fun afterTextChanged(s: Editable?) {
                onPasswordTextChanged()
            }
        })
        passwordField.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                formValidator.validateField(passwordField)
            }
        }
        // Only the IME "go" action is handled; other actions fall through to the default
        // behaviour.
        passwordField.setOnEditorActionListener { v: TextView, actionId: Int, _ ->
            handleEditorAction(v, actionId)
        }
        // Suggestions are switched on after the watchers are attached, and the toolbar is passed
        // to the callback to serve as the action bar.
        enableEmailSuggestions()
        callback.setActionBar(toolbar)
    }

    /**
     * Looks up the error text from resources and passes it to Toaster.lng.
     */
    private fun showTooManyConnectionsToast() {
        val context = parentView.context
        val errorMessage = parentView.context.getString(R.string.auth_toast_too_many_connection_error)
        Toaster.lng(context, errorMessage)
    }

    /**
     * Both fields get the error background and their own label, each announced for accessibility,
     * and a toast is shown as well. Each field's label is removed separately the next time that
     * field's text changes.
     */
    private fun showInvalidCredentialsError() {
        @DrawableRes val errorBackground = R.drawable.pie_edit_text_background_error
        // Email
        emailField.setBackgroundResource(errorBackground)
        emailErrorLabel.text = parentView.context.getString(R.string.auth_label_form_error_invalid_credentials_email)
        emailErrorLabel.visibility = View.VISIBLE
        emailErrorLabel.announceForAccessibility(emailErrorLabel.text)
        // Password
        passwordField.setBackgroundResource(errorBackground)
        passwordErrorLabel.text = parentView.context.getString(R.string.auth_label_form_error_invalid_credentials_pwd)
        passwordErrorLabel.visibility = View.VISIBLE
        passwordErrorLabel.announceForAccessibility(passwordErrorLabel.text)
        // Toast
        val errorMessage = parentView.context.getString(R.string.auth_toast_invalid_credentials)
        Toaster.lng(parentView.context, errorMessage)
    }

    /**
     * validate() runs every rule; failing rules have already shown their errors through onError,
     * so this path only logs.
     */
    private fun validateAndLogin() {
        val isSuccess = formValidator.validate()
        if (!isSuccess) {
            Logger.d(logTag, "Inputs not valid. Showing error views.")
        } else if (isSuccess) {
            submitLogin()
        }
    }

    /**
     * With the adapter removed, setting the text in code does not filter against the suggestion
     * list.
     */
    private fun clearEmailSuggestions() {
        emailField.setAdapter<ArrayAdapter<String>?>(null)
    }

    private fun enableEmailSuggestions() {
        autoCompleteEmailHandler.enableEmailAddressSuggestionsWhileTyping(parentView.context, emailField)
    }

    /**
     * The terms string is formatted with the deep-link host for each of its three placeholders,
     * parsed as HTML, stripped of link underlines, and given LinkMovementMethod so the links
     * respond to taps.
     */
    private fun setupTermsConditionsLinks() {
        val html = parentView.context.getString(
            R.string.auth_label_terms_conditions_login,
            deepLinkHost.get(),
            deepLinkHost.get(),
            deepLinkHost.get()
        )
        val text = SpannableString(HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY))
        termsConditionsLinks.text = SpannableExtensions.urlsWithoutUnderline(text)
        termsConditionsLinks.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun submitLogin() {
        // The keyboard is hidden through the password field's window before the credentials go to
        // the callback.
        Keyboard.hideKeyboard(passwordField)
        callback.onLoginWithEmailClicked(getEmail(), getPassword())
    }

    /**
     * Returning true marks the action as consumed; false lets the view apply its default handling.
     */
    private fun handleEditorAction(v: TextView, actionId: Int): Boolean {
        if (actionId == EditorInfo.IME_ACTION_GO) {
            Keyboard.hideKeyboard(v)
            validateAndLogin()
            return true
        }
        return false
    }

    private fun setupFormValidation() {
        // Clearing first means that calling this again replaces the rules instead of adding a
        // second copy of each.
        formValidator.reset()
        formValidator.addField(emailField)
            .addValidationRule(object : FieldValidator.ValidationRule<AutoCompleteWithHintTextView> {
                override fun isSatisfied(view: AutoCompleteWithHintTextView): Boolean {
                    return EmailStringUtils.isEmailValid(view.text.toString())
                }

                override fun onError(view: AutoCompleteWithHintTextView) {
                    showEmailError()
                    callback.logEvent(AuthEvent.LOGIN_INVALID_EMAIL)
                }
            })
        formValidator.addField(passwordField)
            .addValidationRule(object : FieldValidator.ValidationRule<TextInputEditText> {
                override fun isSatisfied(view: TextInputEditText): Boolean {
                    // What counts as a valid password is decided entirely by passwordValidation's
                    // validator.
                    return passwordValidation.validator.isPasswordValid(view.text.toString())
                }

                override fun onError(view: TextInputEditText) {
                    showPasswordError()
                    callback.logEvent(AuthEvent.LOGIN_INVALID_PASSWORD)
                }
            })
    }

    /**
     * Builds "<instructions> <create an account>" with styles applied by character range. For
     * example, if the instructions are 10 characters long, the plain style covers 0 to 10, the
     * space sits at index 10, and the bold link style starts at 11.
     */
    private fun setupCreateAccountText() {
        val builder = SpannableStringBuilder()

        val instructionSpan = TextAppearanceSpan(parentView.context, R.style.TextAppearance)
        var start = builder.length
        builder.append(parentView.context.getString(R.string.auth_login_instructions))
        // SPAN_INCLUSIVE_EXCLUSIVE keeps the span from growing when text is appended right after
        // it.
        builder.setSpan(instructionSpan, start, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        builder.append(" ")

        val createAccountSpan = TextAppearanceSpan(parentView.context, R.style.TextAppearance_Medium_Link)
        val createAccountBoldSpan = StyleSpan(Typeface.BOLD)
        start = builder.length
        builder.append(parentView.context.getString(R.string.auth_button_create_an_account))
        builder.setSpan(createAccountBoldSpan, start, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        builder.setSpan(createAccountSpan, start, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        // An immutable copy is taken, so the text view holds no reference to the builder.
        val spanned = SpannedString(builder)

        createAccountButton.text = spanned
    }

    private fun showNetworkErrorToast() {
        val errorMessage = parentView.context.getString(R.string.auth_toast_network_error)
        Toaster.lng(parentView.context, errorMessage)
    }

    private fun showEmailError() {
        emailField.setBackgroundResource(R.drawable.pie_edit_text_background_error)
        // Blank input, including spaces only, gets the "mandatory" message; anything else that
        // failed the rule gets the "invalid email" message.
        emailErrorLabel.text =
            parentView.context.getString(
                if (emailField.text.toString().isBlank()) R.string.auth_label_form_error_email_mandatory else R.string.auth_label_form_error_invalid_email
            )
        emailErrorLabel.visibility = View.VISIBLE
        emailErrorLabel.announceForAccessibility(emailErrorLabel.text)
    }

    private fun showPasswordError() {
        passwordField.setBackgroundResource(R.drawable.pie_edit_text_background_error)
        if (passwordField.text.toString().isBlank()) {
            passwordErrorLabel.text = parentView.context.getString(R.string.auth_label_form_error_password_mandatory)
        } else {
            // Non-blank passwords that fail the rule show the text supplied by the validation's
            // message provider.
            passwordErrorLabel.text = passwordValidation.messageProvider.getInfoMessage()
        }
        passwordErrorLabel.visibility = View.VISIBLE
        passwordErrorLabel.announceForAccessibility(passwordErrorLabel.text)
    }

    /**
     * Both setText calls fire the text watchers, so any error labels are cleared and the
     * form-entry event is reported. A null password leaves the password field empty.
     */
    override fun setCredentials(email: String, password: String?) {
        clearEmailSuggestions()
        emailField.setText(email)
        // Suggestions are restored once the text is in place, so later typing still shows them.
        enableEmailSuggestions()
        passwordField.setText(password)
        // Focus is moved to the password field after the credentials are filled in.
        passwordField.requestFocus()
    }

    override fun handleAutoFillButton(autoFillButtonState: AutoFillButtonState) {
        // Hide uses GONE, so the button takes up no layout space.
        when (autoFillButtonState) {
            is AutoFillButtonState.Show -> smartLockAutoFillButton.visibility = View.VISIBLE
            is AutoFillButtonState.Hide -> smartLockAutoFillButton.visibility = View.GONE
        }
    }

    override fun handleLoginUiState(loginUiState: LoginUiState) {
        // Switches the flipper between the content child and the progress child, using the indexes
        // defined on LoginViewBinder.
        when (loginUiState) {
            is LoginUiState.ShowContent -> viewFlipper.displayedChild = LoginViewBinder.INDEX_CONTENT
            is LoginUiState.ShowProgress -> viewFlipper.displayedChild = LoginViewBinder.INDEX_PROGRESS
        }
    }

    override fun handleSocialButtonsUiState(socialButtonsUiState: SocialButtonsUiState) {
        when (socialButtonsUiState) {
            // While the overlay is visible, its empty click listener absorbs taps so that buttons
            // underneath cannot be pressed.
            SocialButtonsUiState.ShowBlockingLoading -> socialProgressContainer.visibility = View.VISIBLE
            SocialButtonsUiState.HideBlockingLoading -> socialProgressContainer.visibility = View.GONE
        }
    }

    override fun showError(error: LoginError) {
        // Only these three errors change the UI; any other LoginError value is ignored.
        when (error) {
            LoginError.WRONG_CREDENTIALS -> showInvalidCredentialsError()
            LoginError.TOO_MANY_CONNECTIONS -> showTooManyConnectionsToast()
            LoginError.GENERIC_ERROR -> showNetworkErrorToast()
            else -> Unit
        }
    }

    /**
     * Clears the email error on the first edit after it was shown by restoring the normal
     * background. The callback is told on every change; limiting the event to one send is left to
     * the callback.
     */
    fun onEmailTextChanged() {
        if (emailErrorLabel.visibility == View.VISIBLE) {
            emailErrorLabel.visibility = View.GONE
            emailField.setBackgroundResource((R.drawable.pie_edit_text_background))
        }
        callback.sendFormEntryStartEventOnce()
    }

    /**
     * The password counterpart of onEmailTextChanged, with the same clearing and reporting steps.
     */
    fun onPasswordTextChanged() {
        if (passwordErrorLabel.visibility == View.VISIBLE) {
            passwordErrorLabel.visibility = View.GONE
            passwordField.setBackgroundResource((R.drawable.pie_edit_text_background))
        }
        callback.sendFormEntryStartEventOnce()
    }
}
