/*
 * Binds the reset-password form views and turns user input into validated submissions. Input
 * reaches submission through three paths: the change-password button, the retry button, or the IME
 * GO action on the confirm field all call onUpdatePasswordButtonClicked, which logs the attempt
 * and then runs the FormValidator. A failed validation reports inline-error tracking events, while
 * a passed one hands the password text to Callback.onChangePassword. Two rules are registered: the
 * password must pass PasswordValidation, and the confirmation must be non-empty and equal to the
 * password. Typing in either field hides that field's error label. The visibility of the two error
 * labels is the only state exposed for saving and restoring. A ViewFlipper switches between the
 * content child and the progress child.
 */
package com.renvalio.authorization.ui.fragments.resetpassword.viewbinder

import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.google.android.material.textfield.TextInputEditText
import com.renvalio.authorization.ui.R
import com.renvalio.authorization.ui.fragments.resetpassword.viewbinder.ResetPasswordViewBinder.Callback
import com.renvalio.authorization.ui.fragments.resetpassword.viewbinder.ResetPasswordViewBinder.ViewBinderState
import com.renvalio.authorization.ui.passwordvalidation.PasswordValidation
import com.renvalio.authorization.ui.tracking.ResetPasswordTrackingEvent
import com.renvalio.logging.logDebug
import com.renvalio.utilities.ui.Keyboard
import com.renvalio.utilities.validation.FieldValidator
import com.renvalio.utilities.validation.FormValidator

/**
 * Delegates the function type () -> String to ScreenNameProvider, so invoking the binder returns
 * the screen name. The hideKeyboard lambda can be replaced, and its default hides the keyboard for
 * parentView.
 */
internal class GlobalResetPasswordViewBinder(
    private val parentView: View,
    private val callback: Callback,
    private val passwordValidation: PasswordValidation,
    private val hideKeyboard: () -> Unit = { Keyboard.hideKeyboard(parentView) }
) : () -> String by ScreenNameProvider, ResetPasswordViewBinder {

    // Its children are selected through ResetPasswordViewBinder.INDEX_CONTENT and INDEX_PROGRESS.
    private val rootContainer: ViewFlipper = parentView.findViewById(R.id.container_root)
    private val formContainer: ConstraintLayout = parentView.findViewById(R.id.container_form)
    private val errorContainer: View = parentView.findViewById(R.id.container_error)
    private val passwordErrorLabel: TextView = parentView.findViewById(R.id.label_password_error)
    private val passwordField: TextInputEditText = parentView.findViewById(R.id.edittext_password)
    private val confirmPasswordErrorLabel: TextView =
        parentView.findViewById(R.id.label_confirm_password_error)
    private val confirmPasswordField: TextInputEditText =
        parentView.findViewById(R.id.edittext_confirm_password)
    private val changePasswordButton: Button = parentView.findViewById(R.id.button_change_password)
    private val retryButton: Button = parentView.findViewById(R.id.error_pane_button_retry)
    private val toolbar: Toolbar = parentView.findViewById(R.id.toolbar)

    // Holds the field-to-rule pairs registered in setupValidation and checks them on focus loss
    // and on submit.
    private val formValidator = FormValidator()

    init {
        // Rules are registered before any listener is attached, so the first focus change or click
        // already has them.
        setupValidation()

        changePasswordButton.setOnClickListener(::onChangePasswordClicked)
        retryButton.setOnClickListener(::onRetryClicked)
        passwordField.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(
                charSequence: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) = Unit

            override fun beforeTextChanged(
                charSequence: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) = Unit

            override fun afterTextChanged(editable: Editable?) = onPasswordTextChanged()
        })
        // Losing focus validates only this field, so its error can show before the user submits.
        passwordField.setOnFocusChangeListener(::onPasswordFocusChanged)
        confirmPasswordField.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(
                charSequence: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) = Unit

            override fun beforeTextChanged(
                charSequence: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) = Unit

            override fun afterTextChanged(editable: Editable?) = onConfirmPasswordTextChanged()
        })

        confirmPasswordField.setOnFocusChangeListener(::onConfirmPasswordFocusChanged)
        confirmPasswordField.setOnEditorActionListener(::onConfirmEditorAction)

        // Called during construction, so the toolbar becomes the action bar as soon as the binder
        // exists.
        callback.setActionBar(toolbar)
    }

    private fun onChangePasswordClicked(view: View) = onUpdatePasswordButtonClicked()

    // Retry follows the same path as submit: it re-validates the current field text and resubmits.
    private fun onRetryClicked(view: View) = onUpdatePasswordButtonClicked()

    private fun onPasswordFocusChanged(view: View, focused: Boolean) {
        if (!focused) {
            formValidator.validateField(passwordField)
        }
    }

    private fun onConfirmPasswordFocusChanged(view: View, focused: Boolean) {
        if (!focused) {
            formValidator.validateField(confirmPasswordField)
        }
    }

    // Returns true, consuming the action, only for IME_ACTION_GO; any other action is left to the
    // default handling.
    private fun onConfirmEditorAction(view: TextView, actionId: Int, event: KeyEvent?) =
        view.handleEditorAction(actionId)

    // region Private logic

    private fun reportInlineErrors() {
        // The set holds "password" and/or "confirm_password", depending on which error labels are
        // visible after validation; the InlineError event is sent with whatever the set contains.
        val inlineErrors = hashSetOf<String>()

        if (passwordErrorLabel.isVisible) {
            inlineErrors.add("password")
        }

        if (confirmPasswordErrorLabel.isVisible) {
            inlineErrors.add("confirm_password")
        }

        callback.onResetEvent(ResetPasswordTrackingEvent.InlineError(inlineErrors))

        // A blank confirmation counts as missing, not as a mismatch. For example, with password
        // "abc12345" and confirmation "abc1234", the label is visible and the text is not blank,
        // so PasswordMismatchError is sent; an empty confirmation sends only the InlineError
        // event.
        if (confirmPasswordErrorLabel.isVisible && confirmPasswordField.text.toString().isNotBlank()) {
            callback.onResetEvent(ResetPasswordTrackingEvent.PasswordMismatchError)
        }
    }

    private fun TextView.handleEditorAction(actionId: Int): Boolean {
        if (actionId == EditorInfo.IME_ACTION_GO) {
            // Hides the keyboard through this TextView itself, not through the injected
            // hideKeyboard lambda.
            Keyboard.hideKeyboard(this)
            onUpdatePasswordButtonClicked()
            return true
        }
        return false
    }

    // Reads the password field's text at the moment of submission.
    private fun submitNewPassword() = callback.onChangePassword(newPassword)

    private fun setupValidation() {
        // Clears any previously registered fields so that rules are not added twice.
        formValidator.reset()
        formValidator
            .addField(passwordField)
            .addValidationRule(object : FieldValidator.ValidationRule<TextInputEditText> {
                override fun isSatisfied(view: TextInputEditText) =
                    passwordValidation.validator.isPasswordValid(
                        view.text.toString()
                    )

                override fun onError(view: TextInputEditText) {
                    showErrorOnPassword()
                }
            })

        formValidator
            .addField(confirmPasswordField)
            .addValidationRule(object : FieldValidator.ValidationRule<TextInputEditText> {
                override fun isSatisfied(view: TextInputEditText) =
                    view.text.toString().isNotEmpty() && view.text.toString() == passwordField.text.toString()

                override fun onError(view: TextInputEditText?) {
                    showErrorOnConfirmPassword()
                }
            })
    }

    private fun validateAndSubmit() {
        // The result is read once and used for both branches below, so validation runs only once
        // per submit.
        val inputsValid = formValidator.validate()
        if (inputsValid.not()) {
            reportInlineErrors()
            logDebug { "Inputs not valid. Showing error views." }
        }

        // Only a passing form reaches the callback; a failing one only reports and logs.
        if (inputsValid) {
            submitNewPassword()
        }
    }
    // endregion

    // region Public API
    override val newPassword: String get() = passwordField.text.toString()

    // Saves only whether each error label is visible, not the label text or the field contents.
    override val state: ViewBinderState get() {
        val showPasswordError = passwordErrorLabel.isVisible
        val showConfirmPasswordError = confirmPasswordErrorLabel.isVisible
        return ViewBinderState(
            showPasswordError = showPasswordError,
            showConfirmPasswordError = showConfirmPasswordError
        )
    }

    fun onConfirmPasswordTextChanged() {
        if (confirmPasswordErrorLabel.isVisible) {
            // Hidden only if currently shown, so on ordinary keystrokes the background is not
            // reset repeatedly.
            confirmPasswordErrorLabel.isVisible = false
            confirmPasswordField.setBackgroundResource(R.drawable.pie_edit_text_background)
        }

        // Called on every change of this field; any limit to a single event has to come from the
        // callback side.
        callback.sendFormEntryStartEventOnce()
    }

    fun onPasswordTextChanged() {
        if (passwordErrorLabel.isVisible) {
            passwordErrorLabel.isVisible = false
            passwordField.setBackgroundResource(R.drawable.pie_edit_text_background)
        }

        callback.sendFormEntryStartEventOnce()
    }

    fun onUpdatePasswordButtonClicked() {
        // The attempt is logged before validation, so it is recorded even when the form is
        // invalid.
        callback.onResetEvent(ResetPasswordTrackingEvent.SubmitChangePassword)
        validateAndSubmit()
    }

    // Sets only visibility and the error background; the label text is left as it is.
    override fun restoreState(state: ViewBinderState) {
        if (state.showPasswordError) {
            passwordErrorLabel.isVisible = true
            passwordField.setBackgroundResource(R.drawable.pie_edit_text_background_error)
        }
        if (state.showConfirmPasswordError) {
            confirmPasswordErrorLabel.isVisible = true
            confirmPasswordField.setBackgroundResource(R.drawable.pie_edit_text_background_error)
        }
    }

    override fun showContent() {
        // Both showContent and showError select the content child; they differ only in which inner
        // container is visible.
        rootContainer.displayedChild = ResetPasswordViewBinder.INDEX_CONTENT
        formContainer.isVisible = true
        errorContainer.isVisible = false
    }

    override fun showError() {
        rootContainer.displayedChild = ResetPasswordViewBinder.INDEX_CONTENT
        errorContainer.isVisible = true
        formContainer.isVisible = false
    }

    fun showErrorOnConfirmPassword() {
        confirmPasswordField.setBackgroundResource(R.drawable.pie_edit_text_background_error)
        // A blank confirmation gets the mandatory-field message, and a non-blank one gets the
        // alternative info message.
        confirmPasswordErrorLabel.text = if (confirmPasswordField.text.toString().isBlank()) {
            parentView.context.getString(R.string.auth_label_form_error_password_mandatory)
        } else {
            passwordValidation.messageProvider.getAlternativeInfoMessage()
        }
        confirmPasswordErrorLabel.isVisible = true
        // Announces the new error text so screen-reader users hear it without moving focus.
        confirmPasswordErrorLabel.announceForAccessibility(confirmPasswordErrorLabel.text)
    }

    fun showErrorOnPassword() {
        passwordField.setBackgroundResource(R.drawable.pie_edit_text_background_error)
        // A blank password gets the mandatory-field message, and a non-blank one gets the
        // password-rules info message.
        passwordErrorLabel.text = if (passwordField.text.toString().isBlank()) {
            parentView.context.getString(R.string.auth_label_form_error_password_mandatory)
        } else {
            passwordValidation.messageProvider.getInfoMessage()
        }
        passwordErrorLabel.isVisible = true
        passwordErrorLabel.announceForAccessibility(passwordErrorLabel.text)
    }

    override fun showLoading() {
        // The keyboard is hidden before switching to the progress child so that it does not cover
        // the loading view.
        hideKeyboard()
        rootContainer.displayedChild = ResetPasswordViewBinder.INDEX_PROGRESS
    }
    // endregion
}
