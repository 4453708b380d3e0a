/*
 * Binds the forgot-password form to its views: setup finds the flipper, email field and buttons,
 * wires their listeners, turns on email suggestions and applies any prefilled email. The GO key,
 * the reset button and the retry button each run doReset. doReset either sends the address to the
 * callback or shows an inline error. The callback switches the flipper between content, progress
 * and error panes and sets whether the auto-fill button is visible.
 */
package com.renvalio.authorization.ui.fragments.forgotpassword.viewbinder

import android.util.Patterns
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.annotation.VisibleForTesting
import com.google.android.material.textfield.TextInputLayout
import com.renvalio.authorization.ui.AutoCompleteWithHintTextView
import com.renvalio.authorization.ui.R
import com.renvalio.authorization.ui.autocomplete.AutoCompleteEmailHandler
import com.renvalio.authorization.ui.fragments.forgotpassword.ForgotPasswordValidationRules
import com.renvalio.authorization.ui.tracking.ForgotPasswordTrackingEvent
import com.renvalio.utilities.text.TextWatcherAdapter
import com.renvalio.utilities.ui.Keyboard

/**
 * hideKeyboard defaults to hiding the keyboard from parentView and is called only from
 * showLoading; the GO action hides the keyboard through Keyboard directly.
 */
class LegacyForgotPasswordViewBinder(
    private val parentView: View,
    private val callback: ForgotPasswordViewBinder.Callback,
    private val emailSuggestionHandler: AutoCompleteEmailHandler,
    private val validationRules: ForgotPasswordValidationRules,
    preFilledEmail: String?,
    private val hideKeyboard: () -> Unit = { Keyboard.hideKeyboard(parentView) }
) : ForgotPasswordViewBinder {

    private val viewFlipper: ViewFlipper = parentView.findViewById(R.id.container_root)
    private val emailField: AutoCompleteWithHintTextView = parentView.findViewById(R.id.edittext_email)
    private val smartLockAutoFillButton = parentView.findViewById<Button>(R.id.button_smart_lock_auto_fill)
    private val emailInputLayout: TextInputLayout = parentView.findViewById(R.id.til_email)
    private val resetPasswordButton = parentView.findViewById<Button>(R.id.button_reset_password)
    private val retryButton = parentView.findViewById<Button>(R.id.error_pane_button_retry)
    // Set only by prefillEmail when a non-blank email is given; showAutoFillButton then keeps the
    // auto-fill button hidden.
    private var emailPreFilled: Boolean = false

    // The whole text must match Android's EMAIL_ADDRESS pattern, so an empty field or one with
    // surrounding spaces fails.
    private val emailValidator: (String) -> Boolean = {
        Patterns.EMAIL_ADDRESS.matcher(it).matches()
    }

    init {
        emailField.setOnEditorActionListener { view, actionId, _ ->
            handleSubmitAction(view, actionId)
        }
        // The listener is added before prefillEmail runs below, so setting a prefilled email (and
        // any later setEmail) also triggers the start event and clears the error.
        emailField.addTextChangedListener(object : TextWatcherAdapter() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                callback.sendFormEntryStartEventOnce()
                clearEmailError()
            }
        })
        smartLockAutoFillButton.setOnClickListener { onAutoFill() }
        resetPasswordButton.setOnClickListener { submitFromResetButton() }
        retryButton.setOnClickListener { submitFromRetryButton() }
        enableEmailSuggestions()
        prefillEmail(preFilledEmail)
    }

    // With no adapter the field has no suggestions to show for text that setEmail puts in.
    private fun clearSuggestions() = emailField.setAdapter(null)

    private fun enableEmailSuggestions() = emailSuggestionHandler.enableEmailAddressSuggestionsWhileTyping(
        parentView.context,
        emailField
    )

    private fun onAutoFill() {
        callback.onAutoFillClicked()
    }

    // Only the GO action is consumed (true); any other action returns false so the editor's
    // default handling still applies.
    private fun handleSubmitAction(view: TextView, actionId: Int): Boolean {
        if (actionId == EditorInfo.IME_ACTION_GO) {
            Keyboard.hideKeyboard(view)
            doReset(emailValidator)
            return true
        } else {
            return false
        }
    }

    // Disabling the error also hides the text set by doReset; the check skips the setter when no
    // error is showing.
    private fun clearEmailError() {
        if (emailInputLayout.isErrorEnabled) {
            emailInputLayout.isErrorEnabled = false
        }
    }

    private fun submitFromResetButton() {
        doReset(emailValidator)
    }

    private fun submitFromRetryButton() {
        doReset(emailValidator)
    }

    private fun prefillEmail(email: String?) {
        if (!email.isNullOrBlank()) {
            emailField.setText(email)
            emailPreFilled = true
        }
    }

    // Tests can pass their own validator; in this class it is always emailValidator. Submit is
    // logged before validation, so an invalid attempt logs both Submit and an InlineError for
    // "email". For example, "abc" fails the pattern, so validationRules.error is shown and
    // onForgotPassword is not called.
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun doReset(isValidEmail: (String) -> Boolean) {
        callback.onForgotPasswordEvent(ForgotPasswordTrackingEvent.Submit())
        val email = emailField.text.toString()
        if (isValidEmail(email)) {
            callback.onForgotPassword(email)
        } else {
            callback.onForgotPasswordEvent(ForgotPasswordTrackingEvent.InlineError(inlineErrorFields = setOf("email")))
            emailInputLayout.error = validationRules.error
        }
    }

    // No state is kept: state is always null and this ignores its input.
    override fun restoreState(state: ForgotPasswordViewBinder.ViewBinderState) {
        // NO-OP
    }

    override val state: ForgotPasswordViewBinder.ViewBinderState? get() = null

    override fun hideAutoFillButton() {
        smartLockAutoFillButton.visibility = View.GONE
    }

    override fun setEmail(email: String) {
        clearSuggestions()
        emailField.setText(email)
    }

    // A prefilled email takes priority over the request to show the button.
    override fun showAutoFillButton() {
        if (!emailPreFilled) {
            smartLockAutoFillButton.visibility = View.VISIBLE
        } else {
            hideAutoFillButton()
        }
    }

    override fun showContent() {
        // child 0: content pane
        viewFlipper.displayedChild = ForgotPasswordViewBinder.INDEX_CONTENT
    }

    override fun showEmailNotFoundError() {
        // do nothing
    }

    override fun showError() {
        // child 2: error pane
        viewFlipper.displayedChild = ForgotPasswordViewBinder.INDEX_ERROR
    }

    // The keyboard is hidden before the progress pane is shown.
    override fun showLoading() {
        hideKeyboard()
        // child 1: loading pane
        viewFlipper.displayedChild = ForgotPasswordViewBinder.INDEX_PROGRESS
    }
}
