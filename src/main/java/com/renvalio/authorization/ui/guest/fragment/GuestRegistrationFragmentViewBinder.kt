/*
 * Binds the guest sign-up screen. It wires a first name, last name and email form, login and
 * sign-up buttons and a terms text with links to a Callback, and switches between a form page and
 * a progress page. Submitting from the create button or from the keyboard's Go action runs
 * FormValidator over the three rules registered in setupValidation. Only a form that passes is
 * read, trimmed and sent to onCreateGuestAccount. Editing a field clears its error, and the host
 * reports back through handleUiState and handleError, which switch the flipper page or show a
 * toast.
 */
package com.renvalio.authorization.ui.guest.fragment

import android.text.Editable
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.core.text.HtmlCompat
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.renvalio.authorization.ui.AutoCompleteWithHintTextView
import com.renvalio.authorization.ui.R
import com.renvalio.authorization.ui.Toaster
import com.renvalio.authorization.ui.exhaustive
import com.renvalio.authorization.ui.guest.fragment.model.GuestError
import com.renvalio.authorization.ui.guest.fragment.model.UiState
import com.renvalio.logging.logDebug
import com.renvalio.utilities.DeepLinkHost
import com.renvalio.utilities.ui.Keyboard
import com.renvalio.utilities.validation.EmailStringUtils
import com.renvalio.utilities.validation.FieldValidator
import com.renvalio.utilities.validation.FormValidator
import com.renvalio.utilities.validation.UkPostcodeStringUtils

/**
 * showToast and hideKeyboard default to the real toast and keyboard helpers but can be passed in,
 * for example as no-ops. The class also implements () -> String by delegation, so invoking the
 * binder as a function returns its fixed name string.
 */
class GuestRegistrationFragmentViewBinder(
    private val view: View,
    private val callback: Callback,
    private val deepLinkHost: DeepLinkHost,
    private val showToast: (Int) -> Unit = { Toaster.lng(view.context, view.context.getString(it)) },
    private val hideKeyboard: () -> Unit = { Keyboard.hideKeyboard(view) }

) : () -> String by { "GuestRegistrationFragmentViewBinder" } {

    // Receives the user actions the binder does not handle itself. The onInvalid methods fire from
    // the matching rule's onError, after that field's error text has been set.
    interface Callback {
        fun onLoginClicked()
        fun onSignUpClicked()
        fun onInvalidFistName()
        fun onInvalidLastName()
        fun onFirstNameTextChanged()
        fun onInvalidEmail()
        fun onCreateGuestAccount(data: DisplayCreateGuestAccount)
    }

    companion object {
        /**
         * These are child positions in the ViewFlipper. The form page must be the first child and
         * the progress page the second, or showContent and showProgress show the wrong page.
         */
        const val INDEX_CONTENT = 0
        const val INDEX_PROGRESS = 1
    }

    private val viewFlipper = view.findViewById<ViewFlipper>(R.id.viewFlipper_guest)

    private val firstNameLayout: TextInputLayout = view.findViewById(R.id.til_first_name)
    private val firstNameEditText: TextInputEditText = view.findViewById(R.id.edittext_first_name)

    private val lastNameLayout: TextInputLayout = view.findViewById(R.id.til_last_name)
    private val lastNameEditText: TextInputEditText = view.findViewById(R.id.edittext_last_name)

    private val emailLayout: TextInputLayout = view.findViewById(R.id.til_email)
    private val emailEditText: AutoCompleteWithHintTextView = view.findViewById(R.id.edittext_email)

    private val loginButton: Button = view.findViewById(R.id.button_login)
    private val signUpButton: Button = view.findViewById(R.id.button_sign_up)
    private val createAccountButton: Button = view.findViewById(R.id.button_create_guest_account)
    private val termsText: TextView = view.findViewById(R.id.checkbox_terms_conditions_links)

    private val formValidator = FormValidator()

    // Each read trims surrounding whitespace, so "  Ann " is sent as "Ann". The validation rules
    // check the untrimmed text instead.
    private val readFirstName: String
        get() = firstNameEditText.text.toString().trim()

    private val readLastName: String
        get() = lastNameEditText.text.toString().trim()

    private val readEmail: String
        get() = emailEditText.text.toString().trim()

    // Registers the rules and listeners once for each binder. A submission reaches
    // validateAndSubmit both through the create button and through the email field's Go action.
    init {
        setupTermsText()
        setupValidation()

        loginButton.setOnClickListener {
            callback.onLoginClicked()
        }

        signUpButton.setOnClickListener {
            callback.onSignUpClicked()
        }

        createAccountButton.setOnClickListener {
            submitForm()
        }

        firstNameEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                //do nothing
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                //do nothing
            }

            // This runs after every edit, so an error shown by a failed submit disappears as soon
            // as the user changes the field.
            override fun afterTextChanged(s: Editable?) {
                clearFirstNameError()
            }
        })

        lastNameEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                //do nothing
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                //do nothing
            }

            override fun afterTextChanged(s: Editable?) {
                clearLastNameError()
            }
        })

        emailEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                //do nothing
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                //do nothing
            }

            override fun afterTextChanged(s: Editable?) {
                clearEmailError()
            }
        })

        // Lets the Go key on the email keyboard submit the form the same way the create button
        // does.
        emailEditText.setOnEditorActionListener { _, actionId, _ -> onImeAction(actionId) }
    }

    private fun setupTermsText() {
        // The same deep link host fills all three format placeholders, and the resulting HTML is
        // parsed in legacy mode.
        val terms = view.context.getString(
            R.string.auth_label_terms_conditions_register,
            deepLinkHost.get(),
            deepLinkHost.get(),
            deepLinkHost.get()
        )
        termsText.text = HtmlCompat.fromHtml(terms, HtmlCompat.FROM_HTML_MODE_LEGACY)
        // Without LinkMovementMethod the links are drawn but tapping them does nothing.
        termsText.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun submitForm() {
        validateAndSubmit()
    }

    private fun onImeAction(action: Int): Boolean {
        // Only IME_ACTION_GO is consumed: it hides the keyboard, submits and returns true. Any
        // other action returns false, so the editor's default handling still runs.
        return when (action) {
            EditorInfo.IME_ACTION_GO -> {
                hideKeyboard.invoke()
                submitForm()
                true
            }
            else -> false
        }
    }

    private fun clearEmailError() {
        // Turning isErrorEnabled off hides the error set by the rule's onError. The check skips
        // the call when no error is showing.
        if (emailLayout.isErrorEnabled) {
            emailLayout.isErrorEnabled = false
        }
    }

    private fun clearFirstNameError() {
        if (firstNameLayout.isErrorEnabled) {
            firstNameLayout.isErrorEnabled = false
        }
        // Unlike the other two clear methods, this one notifies the callback on every first name
        // edit, whether or not an error was showing.
        callback.onFirstNameTextChanged()
    }

    private fun clearLastNameError() {
        if (lastNameLayout.isErrorEnabled) {
            lastNameLayout.isErrorEnabled = false
        }
    }

    // Builds the payload from the trimmed reads at the moment of submission. It is only reached
    // after validate() returns true.
    private fun createGuestAccount() {
        callback.onCreateGuestAccount(
            DisplayCreateGuestAccount(
                firstName = readFirstName,
                lastName = readLastName,
                email = readEmail
            )
        )
    }

    private fun setupValidation() {
        // Fetched once and shared by all three rules as the message for blank input.
        val mandatoryFieldText = view.context.getString(
                R.string.auth_label_form_error_field_mandatory
            )

        formValidator.addField(firstNameEditText)
            .addValidationRule(object : FieldValidator.ValidationRule<TextInputEditText> {
                override fun isSatisfied(field: TextInputEditText): Boolean {
                    return UkPostcodeStringUtils.isNameValid(field.text.toString())
                }

                override fun onError(view: TextInputEditText) {

                    // Blank input such as "   " gets the mandatory message. Any other failing text
                    // gets the invalid name message.
                    val errorText = if (view.text.toString().isBlank())
                        mandatoryFieldText
                    else
                        view.context.getString(R.string.auth_label_form_error_invalid_name)

                    // The error is set on the layout rather than on the edit text, which is why
                    // clearFirstNameError turns it off there.
                    firstNameLayout.apply {
                        isErrorEnabled = true
                        error = errorText
                    }

                    callback.onInvalidFistName()
                }
            })

        formValidator.addField(lastNameEditText)
            .addValidationRule(object : FieldValidator.ValidationRule<TextInputEditText> {
                override fun isSatisfied(field: TextInputEditText): Boolean {
                    return UkPostcodeStringUtils.isNameValid(field.text.toString())
                }

                override fun onError(view: TextInputEditText) {

                    val errorText = if (view.text.toString().isBlank())
                        mandatoryFieldText
                    else
                        view.context.getString(R.string.auth_label_form_error_invalid_name)

                    lastNameLayout.apply {
                        isErrorEnabled = true
                        error = errorText
                    }

                    callback.onInvalidLastName()
                }
            })

        // Has the same shape as the name rules, but checks with EmailStringUtils.isEmailValid and
        // shows the invalid email message for a non-blank failure.
        formValidator.addField(emailEditText)
            .addValidationRule(object : FieldValidator.ValidationRule<AutoCompleteWithHintTextView> {
                override fun onError(editText: AutoCompleteWithHintTextView) {

                    val errorText = if (editText.text.toString().isNullOrBlank())
                        mandatoryFieldText
                    else
                        editText.context.getString(R.string.auth_label_form_error_invalid_email)

                    emailLayout.apply {
                        isErrorEnabled = true
                        error = errorText
                    }

                    callback.onInvalidEmail()
                }

                override fun isSatisfied(field: AutoCompleteWithHintTextView): Boolean {
                   return EmailStringUtils.isEmailValid(field.text.toString())
                }
            })
    }

    fun handleError(error: GuestError) {
        // The when is the returned expression, so every GuestError case must be listed. Generic
        // shows the network error toast.
        return when (error) {
            GuestError.Generic -> showToast.invoke(R.string.auth_toast_network_error)
        }.exhaustive
    }

    fun handleUiState(uiState: UiState) {
        // Each UiState case maps to one flipper page. Only the switch to progress also hides the
        // keyboard.
        return when (uiState) {
            UiState.ShowContent -> showContent()
            UiState.ShowProgress -> showProgress()
        }.exhaustive
    }

    private fun showContent() {
        viewFlipper.displayedChild = INDEX_CONTENT
    }

    private fun showProgress() {
        hideKeyboard.invoke()
        viewFlipper.displayedChild = INDEX_PROGRESS
    }

    private fun validateAndSubmit() {
        // On false only a debug line is logged, and the field errors come from the rules' onError
        // hooks. On true the trimmed values are sent to onCreateGuestAccount.
        when (formValidator.validate()) {
            false -> logDebug { "Inputs not valid. Showing error views." }
            true -> createGuestAccount()
        }
    }
}
