/*
 * Runs the forgot-password screen: a view flipper switches between the form and progress children,
 * and the form and error containers swap visibility. The constructor looks up every view,
 * registers one email-format rule, and wires the text, focus, editor-action and click listeners.
 * It then applies any prefilled email and hands the toolbar to the callback. Submit and retry both
 * go through submitForm, which calls onForgotPassword with the field text only when validation
 * passes. Otherwise the rule's onError hook shows the inline error. The emailPreFilled flag
 * controls the auto-fill button and form-entry-start tracking, and the error label's visibility is
 * the only state saved.
 */
package com.renvalio.authorization.ui.fragments.forgotpassword.viewbinder

import com.renvalio.authorization.ui.fragments.forgotpassword.viewbinder.ForgotPasswordViewBinder.Companion.INDEX_CONTENT
import com.renvalio.authorization.ui.fragments.forgotpassword.viewbinder.ForgotPasswordViewBinder.Companion.INDEX_PROGRESS
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.annotation.VisibleForTesting
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import com.renvalio.authorization.ui.AutoCompleteWithHintTextView
import com.renvalio.authorization.ui.R
import com.renvalio.authorization.ui.autocomplete.AutoCompleteEmailHandler
import com.renvalio.authorization.ui.tracking.ForgotPasswordTrackingEvent
import com.renvalio.logging.Logger
import com.renvalio.utilities.ui.Keyboard
import com.renvalio.utilities.validation.EmailStringUtils
import com.renvalio.utilities.validation.FieldValidator
import com.renvalio.utilities.validation.FormValidator

/**
 * Controls the layout of the forgot password screen.
 *
 * The primary responsibility of this class is to hold references to views and manage
 * how data contained in those views is shown to the user.
 */
@SuppressWarnings("TooManyFunctions")
internal class GlobalForgotPasswordViewBinder(
    private val parentView: View,
    private val callback: ForgotPasswordViewBinder.Callback,
    private val autoCompleteEmailHandler: AutoCompleteEmailHandler,
    preFilledEmail: String?,
    private val hideKeyboard: () -> Unit = { Keyboard.hideKeyboard(parentView) }
) : ForgotPasswordViewBinder {

    // Set only in applyPreFilledEmail during construction. While true, the auto-fill button stays
    // hidden and form-entry-start reports the email as auto-filled.
    private var emailPreFilled: Boolean = false
    // Its children are selected through the INDEX_* constants of ForgotPasswordViewBinder.
    private val containerRoot: ViewFlipper = parentView.findViewById(R.id.container_root)
    private val formContainer: ConstraintLayout = parentView.findViewById(R.id.container_form)
    private val errorContainer: View = parentView.findViewById(R.id.container_error)
    private val emailField: AutoCompleteWithHintTextView = parentView.findViewById(R.id.edittext_email)
    private val emailErrorLabel: TextView = parentView.findViewById(R.id.label_email_error)
    private val resetPasswordButton: Button = parentView.findViewById(R.id.button_reset_password)
    private val retryButton: Button = parentView.findViewById(R.id.error_pane_button_retry)
    private val autoFillButton: TextView = parentView.findViewById(R.id.button_smart_lock_auto_fill)
    private val toolbar: Toolbar = parentView.findViewById(R.id.toolbar)
    private val formValidator = FormValidator()

    /**
     * Initialise the views contained in our layout.
     */
    init {
        // Runs before the listeners are attached, so the focus listener and submitForm always find
        // the email rule registered.
        setupValidation()
        emailField.apply {
            addTextChangedListener(object : TextWatcher {

                // Fires on every edit, including the programmatic setText calls in
                // applyPreFilledEmail and setEmail.
                override fun afterTextChanged(s: Editable?) = onEmailTextChanged()
                override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) =
                    Unit

                override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) = Unit
            })
            // Validate the email once the field loses focus
            onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    // Only the email field is checked here; a failing rule shows its message
                    // through showErrorOnEmail.
                    formValidator.validateField(emailField)
                }
            }
            // Returns true only for the GO action, which consumes it; any other action falls
            // through to default handling.
            setOnEditorActionListener { view, actionId, _ -> view.handleEditorAction(actionId) }
        }
        autoFillButton.setOnClickListener { notifyAutoFillClicked() }
        resetPasswordButton.setOnClickListener { onSubmitClicked() }
        retryButton.setOnClickListener { onRetryClicked() }
        enableEmailSuggestions()

        // Runs after the text watcher is attached, so the prefilled text immediately triggers
        // onEmailTextChanged and the form-entry-start event.
        applyPreFilledEmail(preFilledEmail)

        callback.setActionBar(toolbar)
    }

    private fun clearEmailAdapter() {
        // Detaching the adapter means the field stops offering suggestions after an auto-filled
        // email is set.
        emailField.setAdapter(null)
    }

    private fun enableEmailSuggestions() {
        autoCompleteEmailHandler.enableEmailAddressSuggestionsWhileTyping(parentView.context, emailField)
    }

    private fun readEmailText() = emailField.text.toString()

    private fun sendFormEntryStartEvent() {
        val autoFilledFields = if (emailPreFilled) setOf("email") else emptySet()
        callback.sendFormEntryStartEventOnce(autoFilledFields)
    }

    // notify the callback that the Smart Lock auto-fill button has been clicked
    private fun notifyAutoFillClicked() {
        callback.onAutoFillClicked()
    }

    /**
     * Handle the 'go' editor action when it appears on the keyboard.
     */
    private fun TextView.handleEditorAction(actionId: Int): Boolean =
        when (actionId) {
            EditorInfo.IME_ACTION_GO -> {
                // Hides the keyboard via the field itself, unlike showLoading, which uses the
                // injected hideKeyboard.
                Keyboard.hideKeyboard(this)
                onSubmitClicked()
                true
            }
            else -> false
        }

    /**
     * Called when the submit button is clicked.
     *
     * This triggers form validation and the associated request if the form is valid.
     */
    private fun onSubmitClicked() = submitForm()

    /**
     * Called when the user clicks 'retry' to try again. The form will be validated when 'retry'
     * is clicked.
     */
    private fun onRetryClicked() = submitForm()

    /**
     * Prepopulate the forgot password form with the given email address.
     *
     * @param email the email address to pre-fill the email field with
     */
    private fun applyPreFilledEmail(email: String?) {
        // Null, empty or whitespace-only input leaves emailPreFilled false, so the auto-fill
        // button can still be shown.
        if (email.isNullOrBlank()) {
            return
        }

        // Set before setText so the watcher's form-entry-start event already sees the field as
        // auto-filled.
        emailPreFilled = true
        emailField.setText(email)
    }

    /**
     * Set up validation for the fields contained in the form.
     */
    private fun setupValidation() {
        // Clearing first keeps the email field from being registered twice if setup runs again.
        formValidator.reset()

        formValidator.addField(emailField)
            .addValidationRule(object : FieldValidator.ValidationRule<AutoCompleteWithHintTextView> {
                override fun isSatisfied(view: AutoCompleteWithHintTextView): Boolean =
                    EmailStringUtils.isEmailValid(view.text.toString())

                override fun onError(view: AutoCompleteWithHintTextView) = showErrorOnEmail()
            })
    }

    /**
     * Submits the form if valid, displaying any necessary errors to the user.
     */
    private fun submitForm() {
        // Tracked before validation, so invalid attempts are reported as submits as well.
        callback.onForgotPasswordEvent(ForgotPasswordTrackingEvent.Submit())

        val inputsValid = formValidator.validate()
        // The two branches cover both boolean values, so exactly one runs.
        when {
            !inputsValid -> {
                Logger.d(TAG, "Inputs not valid. Showing error views.")
            }
            // Inputs are considered valid.
            inputsValid -> {
                callback.onForgotPassword(readEmailText())
            }
        }
    }

    override val state: ForgotPasswordViewBinder.ViewBinderState
        get() {
            // Both the inline validation error and the not-found error make the label visible, so
            // either one is saved as true.
            val isErrorVisible = emailErrorLabel.visibility == VISIBLE
            return ForgotPasswordViewBinder.ViewBinderState(showEmailError = isErrorVisible)
        }

    override fun hideAutoFillButton() {
        autoFillButton.visibility = GONE
    }

    /**
     * Clear out any errors the user has been shown now they are interacting with the form
     * again.
     */
    fun onEmailTextChanged() {
        // The reset happens only while an error is showing, so ordinary keystrokes skip the
        // background change.
        if (emailErrorLabel.visibility == VISIBLE) {
            emailErrorLabel.visibility = GONE
            emailField.setBackgroundResource(R.drawable.pie_edit_text_background)
        }
        // Called on every text change; the form-entry-start event is requested through the
        // callback's once-only method.
        sendFormEntryStartEvent()
    }

    override fun restoreState(state: ForgotPasswordViewBinder.ViewBinderState) {
        if (state.showEmailError) {
            // Only the background and visibility are restored; the label keeps whatever text it
            // currently holds.
            emailField.setBackgroundResource(R.drawable.pie_edit_text_background_error)
            emailErrorLabel.visibility = VISIBLE
        }
    }

    override fun setEmail(email: String) {
        // The following setText fires the watcher, which sends form-entry-start with the flag's
        // current value.
        clearEmailAdapter()
        emailField.setText(email)
    }

    override fun showAutoFillButton() {
        // A prefilled email overrides the request and keeps the button hidden.
        if (!emailPreFilled) {
            autoFillButton.visibility = VISIBLE
        } else {
            hideAutoFillButton()
        }
    }

    override fun showContent() {
        // Flipper child 0 with the form visible and the error pane hidden is the normal editable
        // state.
        containerRoot.displayedChild = INDEX_CONTENT
        formContainer.visibility = VISIBLE
        errorContainer.visibility = GONE
    }

    override fun showEmailNotFoundError() {
        emailField.setBackgroundResource(R.drawable.pie_edit_text_background_error)
        // Uses the same label as validation errors but, unlike showErrorOnEmail, sends no
        // InlineError event.
        emailErrorLabel.text = parentView.context.getString(R.string.auth_no_account_error)
        emailErrorLabel.visibility = VISIBLE
        emailErrorLabel.announceForAccessibility(emailErrorLabel.text)
    }

    override fun showError() {
        // Keeps the flipper on the content child and swaps the form container for the error
        // container inside it.
        containerRoot.displayedChild = INDEX_CONTENT
        errorContainer.visibility = VISIBLE
        formContainer.visibility = GONE
    }

    @VisibleForTesting
    fun showErrorOnEmail() {
        emailField.setBackgroundResource(R.drawable.pie_edit_text_background_error)
        // Blank text, including whitespace-only input such as "  ", gets the mandatory message;
        // non-blank text such as "abc" gets the invalid-email message.
        val errorText = if (emailField.text.toString().isBlank()) {
            R.string.auth_label_form_error_email_mandatory
        } else {
            R.string.auth_label_form_error_invalid_email
        }
        emailErrorLabel.text = parentView.context.getString(errorText)
        emailErrorLabel.visibility = VISIBLE
        emailErrorLabel.announceForAccessibility(emailErrorLabel.text)
        // Each time the rule fails, the callback reports an inline error for the email field.
        callback.onForgotPasswordEvent(
            ForgotPasswordTrackingEvent.InlineError(
                inlineErrorFields = setOf("email")
            )
        )
    }

    override fun showLoading() {
        // Hides the keyboard before switching to the progress child (index 1), so it does not
        // cover the indicator.
        hideKeyboard()
        containerRoot.displayedChild = INDEX_PROGRESS
    }
}
