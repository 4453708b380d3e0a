/*
 * Drives a reset-password form inside a ViewFlipper by switching between content, progress and
 * error panes, validating the two password fields on submit and reporting outcomes through the
 * callback. The change-password button, the retry button and the GO editor action on the first
 * field all lead to submitForm. submitForm logs a submit event, checks the password rules before
 * checking that the fields match, and only on success hides the keyboard and hands the password to
 * the callback. Typing in the first field clears any inline error and asks the callback for its
 * one-time entry event.
 */
package com.renvalio.authorization.ui.fragments.resetpassword.viewbinder

import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import android.widget.ViewFlipper
import com.google.android.material.textfield.TextInputLayout
import com.renvalio.authorization.ui.R
import com.renvalio.authorization.ui.passwordvalidation.PasswordMessageProvider
import com.renvalio.authorization.ui.passwordvalidation.PasswordValidator
import com.renvalio.authorization.ui.tracking.ResetPasswordTrackingEvent
import com.renvalio.utilities.text.TextWatcherAdapter
import com.renvalio.utilities.ui.Keyboard

/**
 * Field key sent in the inline-error tracking event to name the field that failed validation.
 */
private const val USER_INFO_PASSWORD = "password"

internal class LegacyResetPasswordViewBinder(
    parentView: View,
    private val callback: ResetPasswordViewBinder.Callback,
    private val passwordValidator: PasswordValidator,
    private val passwordMessageProvider: PasswordMessageProvider,
    private val hideKeyboard: () -> Unit = { Keyboard.hideKeyboard(parentView) }
) : ResetPasswordViewBinder {

    private val viewFlipper: ViewFlipper = parentView.findViewById(R.id.container_root)
    private val passwordInputLayout: TextInputLayout = parentView.findViewById(R.id.til_password)
    private val passwordEditText: EditText = parentView.findViewById(R.id.edittext_password)
    private val confirmPasswordEditText: EditText = parentView.findViewById(R.id.edittext_password_confirm)
    private val changePasswordButton: Button = parentView.findViewById(R.id.button_change_password)
    private val infoText: TextView = parentView.findViewById(R.id.info)
    private val retryButton: Button = parentView.findViewById(R.id.error_pane_button_retry)

    init {
        changePasswordButton.setOnClickListener(::onChangePasswordClick)
        retryButton.setOnClickListener(::onRetryClick)
        passwordEditText.setOnEditorActionListener(::onEditorAction)
        passwordEditText.addTextChangedListener(TextChangedListener())
    }

    // Reads the confirmation field, which after a successful submitForm holds the same text as the
    // first field.
    override val newPassword: String
        get() = confirmPasswordEditText.text.toString()

    override fun showContent() {
        viewFlipper.displayedChild = ResetPasswordViewBinder.INDEX_CONTENT
    }

    override fun showError() {
        viewFlipper.displayedChild = ResetPasswordViewBinder.INDEX_ERROR
    }

    override fun showLoading() {
        viewFlipper.displayedChild = ResetPasswordViewBinder.INDEX_PROGRESS
    }

    private fun onRetryClick(retryButton: View) {
        submitForm()
    }

    private fun onChangePasswordClick(retryButton: View) {
        submitForm()
    }

    fun submitForm() {
        callback.onResetEvent(ResetPasswordTrackingEvent.SubmitChangePassword)

        val password = passwordEditText.text.toString()
        val confirmPassword = confirmPasswordEditText.text.toString()

        // Rules are checked before matching, so an invalid first password gives
        // PASSWORD_VALIDATION_ERROR even when the fields also differ.
        when (validatePasswords(password, confirmPassword)) {
            FormValidationResult.FORM_VALID -> {
                hideKeyboard()
                callback.onChangePassword(password)
            }
            FormValidationResult.PASSWORD_VALIDATION_ERROR -> showPasswordValidationError()
            FormValidationResult.FIELDS_DO_NOT_MATCH_ERROR -> showPasswordMismatchError()
        }
    }

    private fun onEditorAction(textView: TextView, actionId: Int, event: KeyEvent?): Boolean {
        return handleEditorAction(textView, actionId)
    }

    private fun handleEditorAction(view: TextView, actionId: Int): Boolean {
        // Only GO is consumed; returning false for other actions lets the framework apply its
        // default handling, and the KeyEvent is ignored.
        if (actionId == EditorInfo.IME_ACTION_GO) {
            Keyboard.hideKeyboard(view)
            submitForm()
            return true
        }

        return false
    }

    private fun handleTextChanged() {
        callback.sendFormEntryStartEventOnce()
        // Clears the inline error as soon as the user edits the first field; edits to the
        // confirmation field have no listener and leave it shown.
        if (passwordInputLayout.isErrorEnabled) {
            passwordInputLayout.isErrorEnabled = false
        }
    }

    private fun showPasswordMismatchError() {
        callback.onResetEvent(ResetPasswordTrackingEvent.PasswordMismatchError)
        infoText.setText(passwordMessageProvider.getAlternativeInfoMessage())
        infoText.visibility = View.VISIBLE
        // Turns off any inline error left from an earlier validation failure, so only the mismatch
        // info message remains.
        passwordInputLayout.isErrorEnabled = false
    }

    private fun showPasswordValidationError() {
        callback.onResetEvent(ResetPasswordTrackingEvent.InlineError(setOf(USER_INFO_PASSWORD)))
        passwordInputLayout.isErrorEnabled = true
        passwordInputLayout.error = passwordMessageProvider.getErrorMessage()
        // Shows the character counter together with the error, and the counter is not switched off
        // again anywhere in this binder.
        passwordInputLayout.isCounterEnabled = true
        infoText.setText(passwordMessageProvider.getInfoMessage())
        infoText.visibility = View.VISIBLE
    }

    private fun validatePasswords(password: String, confirmPassword: String): FormValidationResult {
        return when {
            !passwordValidator.isPasswordValid(password) -> FormValidationResult.PASSWORD_VALIDATION_ERROR
            password != confirmPassword -> FormValidationResult.FIELDS_DO_NOT_MATCH_ERROR
            else -> FormValidationResult.FORM_VALID
        }
    }

    // This binder keeps no state between recreations
    override val state: ResetPasswordViewBinder.ViewBinderState?
        get() = null

    override fun restoreState(state: ResetPasswordViewBinder.ViewBinderState) {
    }

    // Only onTextChanged is overridden, so every change to the first field, including each
    // keystroke, triggers handleTextChanged.
    private inner class TextChangedListener : TextWatcherAdapter() {
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            handleTextChanged()
        }
    }

    private enum class FormValidationResult {
        FORM_VALID, FIELDS_DO_NOT_MATCH_ERROR, PASSWORD_VALIDATION_ERROR
    }
}
