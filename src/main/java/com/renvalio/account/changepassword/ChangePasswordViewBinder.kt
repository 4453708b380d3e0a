/*
 * Binds the change-password form to its view model and tracker. A save click (or a snackbar retry)
 * reads the three fields, validates them locally, and only then posts a ChangePasswordRequest to
 * the view model. The binder observes the view model's changePassword state and drives the UI from
 * it: Loading locks the form, Success leaves the screen, and Error unlocks it and maps the failure
 * to a message. Construction wires every listener and logs the displayed event, so one binder
 * should be created per inflated view.
 */
package com.renvalio.account.changepassword

import android.content.res.Resources
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LifecycleOwner
import com.google.android.material.snackbar.Snackbar
import com.privomex.ui.view.JetEditText
import com.renvalio.account.BaseAccountFragment
import com.renvalio.account.R
import com.renvalio.account.UiState
import com.renvalio.account.changepassword.validation.PasswordValidator
import com.renvalio.account.changepassword.viewmodel.ChangePasswordViewModel
import com.renvalio.account.tracking.ChangePasswordDisplayed
import com.renvalio.account.tracking.ChangePasswordTracker
import com.renvalio.account.tracking.IncorrectPasswordError
import com.renvalio.account.tracking.NetworkError
import com.renvalio.account.tracking.PasswordUpdateSuccess
import com.renvalio.account.tracking.UnknownError
import com.renvalio.consumer.api.repository.error.ConsumerError
import com.renvalio.consumer.api.repository.model.ChangePasswordRequest
import java.net.HttpURLConnection.HTTP_BAD_REQUEST

// Default ways of showing messages, used when the caller supplies none.
private val defaultShowToast: (View, Int) -> Unit = { parentView, messageResId ->
    Toast.makeText(
        parentView.context,
        messageResId,
        Toast.LENGTH_LONG
    ).show()
}

/**
 * The binder is passed in because this top-level lambda exists before any instance. The retry
 * action re-reads and re-validates the current field contents rather than resending the earlier
 * request.
 */
private val defaultShowSnackBar: (ChangePasswordViewBinder, View, Int, Boolean) -> Unit =
    { binder, parentView, messageResId, retry ->
        Snackbar.make(parentView, messageResId, Snackbar.LENGTH_LONG).apply {
            if (retry) {
                setAction(R.string.generic_button_retry) {
                    binder.onChangePasswordClicked(parentView)
                }
            }
        }.show()
    }

/**
 * showToast and showSnackBar can be replaced by passing other functions; otherwise the defaults
 * above are used.
 */
class ChangePasswordViewBinder(
    private val rootView: View,
    private val resources: Resources,
    private val tenant: String,
    private val baseAccountFragment: BaseAccountFragment,
    private val validator: PasswordValidator,
    viewLifecycleOwner: LifecycleOwner,
    private val changePasswordViewModel: ChangePasswordViewModel,
    private val changePasswordTracker: ChangePasswordTracker,
    private val showToast: (View, Int) -> Unit = defaultShowToast,
    private val showSnackBar: (ChangePasswordViewBinder, View, Int, Boolean) -> Unit = defaultShowSnackBar
) {

    /**
     * Looked up once at construction, so rootView must already contain these ids when the binder
     * is built.
     */
    private val oldPasswordEdit = rootView.findViewById<JetEditText>(R.id.edittext_old_password)
    private val newPasswordEdit = rootView.findViewById<JetEditText>(R.id.edittext_new_password)
    private val confirmPasswordEdit = rootView.findViewById<JetEditText>(R.id.edittext_new_password_confirm)

    private val saveButton = rootView.findViewById<Button>(R.id.button_save)

    private val progressContainer = rootView.findViewById<ViewGroup>(R.id.container_progress)
    /**
     * Anchor view for every snackbar shown through showMessage.
     */
    private val coordinatorLayout = rootView.findViewById<ViewGroup>(R.id.container_root)

    init {
        saveButton.setOnClickListener(this::onChangePasswordClicked)

        // Editing a field clears its validation error.
        oldPasswordEdit.editText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(mutableText: Editable?) {
                oldPasswordEdit.setError(null)
            }

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        newPasswordEdit.editText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(mutableText: Editable?) {
                newPasswordEdit.setError(null)
            }

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        confirmPasswordEdit.editText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(mutableText: Editable?) {
                confirmPasswordEdit.setError(null)
            }

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        // Tied to viewLifecycleOwner, so state updates arrive only while the view is active. A
        // state the LiveData already holds is delivered as soon as the observer becomes active.
        changePasswordViewModel.changePassword.observe(viewLifecycleOwner, this::updateUIState)

        // Logged once per binder construction, not per visit to the form.
        changePasswordTracker.logEvent(ChangePasswordDisplayed)
    }

    private fun clearErrors() {
        oldPasswordEdit.setError(null)
        newPasswordEdit.setError(null)
        confirmPasswordEdit.setError(null)
    }

    private fun disableInputs() {
        oldPasswordEdit!!.isEnabled = false
        newPasswordEdit!!.isEnabled = false
        confirmPasswordEdit!!.isEnabled = false
        saveButton!!.isEnabled = false
    }

    private fun enableInputs() {
        oldPasswordEdit!!.isEnabled = true
        newPasswordEdit!!.isEnabled = true
        confirmPasswordEdit!!.isEnabled = true
        saveButton!!.isEnabled = true
    }

    private fun hideProgress() {
        progressContainer!!.visibility = View.GONE
    }

    /**
     * Only the first failing check reports an error, because the checks form an ordered when. For
     * example, a blank old password together with an invalid new one shows only the old-password
     * error. The confirm field is checked with the validator before the match test, so an invalid
     * confirmation reads "invalid" rather than "not matching". clearErrors runs first so messages
     * from an earlier attempt disappear.
     */
    private fun validateForm(oldPassword: String, newPassword: String, newPasswordConfirm: String): Boolean {
        var valid = false

        clearErrors()

        when {
            oldPassword.isBlank() -> showOldPasswordError()
            !isPasswordValid(newPassword) -> showNewPasswordError()
            !isPasswordValid(newPasswordConfirm) -> showConfirmError()
            newPassword != newPasswordConfirm -> showMismatchError()
            else -> valid = true
        }

        return valid
    }

    /**
     * An HTTP 400 is treated as a wrong old password. Any other HTTP code, and any error type
     * besides a connection error, falls through to the unknown-error path. For example, code 500
     * shows the server-error snackbar with a retry action.
     */
    private fun handleError(uiError: UiState.Error<*>) {
        when (uiError.error) {
            is ConsumerError.HttpError -> {
                when (uiError.error.code) {
                    HTTP_BAD_REQUEST -> handleIncorrectPassword()
                    else -> handleUnknownError()
                }
            }
            is ConsumerError.ConnectionError -> handleNetworkError()
            else -> handleUnknownError()
        }
    }

    /**
     * This path offers no retry action, unlike the network and unknown paths. It also marks the
     * old-password field inline as well as in the snackbar.
     */
    private fun handleIncorrectPassword() {
        changePasswordTracker.logEvent(IncorrectPasswordError)

        oldPasswordEdit!!.requestFocus()
        oldPasswordEdit.setError(resources.getString(R.string.password_change_incorrect_old_password_error))

        showMessage(R.string.password_change_incorrect_old_password_toast, false)
    }

    private fun handleNetworkError() {
        changePasswordTracker.logEvent(NetworkError)
        showMessage(R.string.password_change_network_error, true)
    }

    private fun handleUnknownError() {
        changePasswordTracker.logEvent(UnknownError)
        showMessage(R.string.password_change_server_error, true)
    }

    /**
     * The toast uses rootView's context, and goBack follows it. Inputs stay disabled from the
     * Loading state because the screen is being left.
     */
    private fun handleSuccess() {
        changePasswordTracker.logEvent(PasswordUpdateSuccess)
        showToast(rootView, R.string.password_change_success)
        baseAccountFragment.goBack()
    }

    private fun showConfirmError() {
        val message = resources.getString(R.string.new_password_invalid)
        confirmPasswordEdit.setError(message)
        confirmPasswordEdit!!.requestFocus()
    }

    private fun showNewPasswordError() {
        val message = resources.getString(R.string.new_password_invalid)
        newPasswordEdit.setError(message)
        newPasswordEdit!!.requestFocus()
    }

    private fun showOldPasswordError() {
        val message = resources.getString(R.string.password_invalid)
        oldPasswordEdit.setError(message)
        oldPasswordEdit!!.requestFocus()
    }

    private fun showMismatchError() {
        val message = resources.getString(R.string.password_not_matching)
        confirmPasswordEdit.setError(message)
        confirmPasswordEdit!!.requestFocus()
    }

    private fun showProgress() {
        progressContainer!!.visibility = View.VISIBLE
    }

    /**
     * With retry true, the snackbar's action calls onChangePasswordClicked again.
     */
    private fun showMessage(@StringRes message: Int, retry: Boolean) {
        showSnackBar(this, coordinatorLayout, message, retry)
    }

    private fun isPasswordValid(password: String): Boolean = validator.isPasswordValid(password)

    /**
     * The view argument is ignored, which lets the method serve as both the click listener and the
     * retry action. Assigning value on the MutableLiveData must happen on the main thread. The
     * request takes its arguments in the order tenant, new password, old password.
     */
    @VisibleForTesting
    fun onChangePasswordClicked(view: View?) {
        val oldPassword = oldPasswordEdit!!.text.toString()
        val newPassword = newPasswordEdit!!.text.toString()
        val newPasswordConfirm = confirmPasswordEdit!!.text.toString()

        if (validateForm(oldPassword, newPassword, newPasswordConfirm)) {
            changePasswordViewModel.changePasswordRequest.value = ChangePasswordRequest(tenant, newPassword, oldPassword)
        }
    }

    /**
     * Default changes nothing. On Error, the inputs are re-enabled before handleError runs, so any
     * focus or inline error it sets lands on an enabled field.
     */
    @VisibleForTesting
    fun updateUIState(uiState: UiState<Unit>) {
        when (uiState) {
            UiState.Default -> Unit
            is UiState.Loading -> {
                showProgress()
                disableInputs()
            }
            is UiState.Success -> {
                hideProgress()
                handleSuccess()
            }
            is UiState.Error<*> -> {
                enableInputs()
                hideProgress()
                handleError(uiState)
            }
        }
    }
}
