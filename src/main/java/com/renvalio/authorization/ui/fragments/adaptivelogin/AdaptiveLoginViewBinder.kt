/*
 * Runs the adaptive login form: it builds the terms text, registers one email validation rule, and
 * wires text, focus and click listeners, all from the constructor. Validation runs when the email
 * field loses focus and when Continue is pressed. A failed rule calls showEmailError, while typing
 * hides the error again. Only the error label's visibility is saved and restored across
 * recreation.
 */
package com.renvalio.authorization.ui.fragments.adaptivelogin

import android.os.Parcelable
import android.text.Editable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import com.renvalio.authorization.ui.AutoCompleteWithHintTextView
import com.renvalio.authorization.ui.R
import com.renvalio.authorization.ui.databinding.GlobalFragmentAccountAdaptiveLoginBinding
import com.renvalio.logging.Logger
import com.renvalio.utilities.DeepLinkHost
import com.renvalio.utilities.text.SpannableExtensions
import com.renvalio.utilities.validation.EmailStringUtils
import com.renvalio.utilities.validation.FieldValidator
import com.renvalio.utilities.validation.FormValidator
import kotlinx.android.parcel.Parcelize

class AdaptiveLoginViewBinder(
    private val binding: GlobalFragmentAccountAdaptiveLoginBinding,
    private val callback: Callback,
    private val deepLinkHost: DeepLinkHost
) {

    private val formValidator: FormValidator = FormValidator()

    /**
     * Setup order matters: the rule must exist before the focus and click listeners can trigger
     * validation.
     */
    init {
        applyTermsLinks()

        setupEmailValidation()
        binding.edittextEmail.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                hideEmailErrorIfShown()
            }

            override fun beforeTextChanged(
                sequence: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {}

            override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        binding.edittextEmail.setOnFocusChangeListener { view, hasFocus ->
            onEmailFocusChanged(view, hasFocus)
        }

        binding.buttonContinue.setOnClickListener { view ->
            onContinueClicked(view)
        }

        callback.setActionBar(binding.toolbar)
    }

    private fun onEmailFocusChanged(view: View, hasFocus: Boolean) {
        // Validates only the email field, and only when it loses focus.
        if (!hasFocus) {
            formValidator.validateField(binding.edittextEmail)
        }
    }

    private fun onContinueClicked(view: View) {
        // Errors are shown by the rule's onError, so a failure here only adds a log line.
        validateForm()
    }

    private fun isWithinMaxLength(text: String): Boolean =
        text.length <= 50

    private fun applyTermsLinks() {
        // The same host fills all three format placeholders.
        val text = binding.root.context.getString(
            R.string.auth_label_terms_conditions_adaptive_login,
            deepLinkHost.get(),
            deepLinkHost.get(),
            deepLinkHost.get()
        )

        binding.checkboxTermsConditionsLinks.text = with(SpannableExtensions) {
            SpannableString(HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY)).urlsWithoutUnderline()
        }
        // Without this movement method the links render but do not respond to taps.
        binding.checkboxTermsConditionsLinks.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun hideEmailErrorIfShown() {
        // Guarded so the background is reset only once, not on every keystroke.
        if (binding.labelEmailError.isVisible) {
            binding.labelEmailError.isVisible = false
            binding.edittextEmail.setBackgroundResource(R.drawable.pie_edit_text_background)
        }
    }

    private fun setupEmailValidation() {
        formValidator.reset()

        formValidator.addField(binding.edittextEmail)
            .addValidationRule(object : FieldValidator.ValidationRule<AutoCompleteWithHintTextView> {
                override fun isSatisfied(view: AutoCompleteWithHintTextView): Boolean {
                    val email = view.text.toString()
                    // The address must pass both the format check and the length limit.
                    return EmailStringUtils.isEmailValid(email) && isWithinMaxLength(email)
                }

                override fun onError(view: AutoCompleteWithHintTextView) {
                    showEmailError()
                }
            })
    }

    private fun showEmailError() {
        binding.edittextEmail.setBackgroundResource(R.drawable.pie_edit_text_background_error)

        val email = binding.edittextEmail.text.toString()
        val errorText = binding.root.context.getString(
            when {
                // Blank is tested first, so whitespace-only input gets the mandatory message; a
                // 60-character address gets the too-long message even if it is also malformed.
                email.isBlank() -> R.string.auth_label_form_error_email_mandatory
                !isWithinMaxLength(email) -> R.string.auth_label_form_error_too_long_email
                else -> R.string.auth_label_form_error_invalid_email
            }
        )
        binding.labelEmailError.text = errorText
        binding.labelEmailError.visibility = View.VISIBLE
        // Screen readers hear the message when it appears.
        binding.labelEmailError.announceForAccessibility(binding.labelEmailError.text)
    }

    private fun validateForm() {
        if (!formValidator.validate()) {
            Logger.d(tag, "Inputs not valid. Showing error views.")
        }
    }

    fun getState(): ViewBinderState {
        // The label text is not part of the state; only its visibility is saved.
        val showEmailError = binding.labelEmailError.isVisible

        return ViewBinderState(
            showEmailError = showEmailError
        )
    }

    fun restoreState(state: ViewBinderState) {
        if (state.showEmailError) {
            binding.edittextEmail.setBackgroundResource(R.drawable.pie_edit_text_background_error)
            binding.labelEmailError.isVisible = true
        }
    }

    @Parcelize
    data class ViewBinderState(var showEmailError: Boolean) : Parcelable

    interface Callback {
        fun setActionBar(toolbar: Toolbar)
    }
}
