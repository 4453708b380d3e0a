/*
 * Drives the account-details screen. It looks up the form, progress and network-error views from
 * rootView, observes the view model's getUser and updateUser states, and switches which container
 * is visible for each state. Loading a user fills the name, email, phone and newsletter fields and
 * stores their values in a snapshot. Every later edit is compared with that snapshot to enable or
 * disable the save button. Saving validates the fields locally, then writes a request with only
 * the changed fields into viewModel.updateUserRequest. The resulting update state then produces
 * field errors, snackbars, a success toast or return navigation, and each finished update logs a
 * tracker event.
 */
package com.renvalio.account.accountinfo

import android.content.res.Resources
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.annotation.VisibleForTesting
import androidx.appcompat.widget.SwitchCompat
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import com.privomex.ui.view.JetEditText
import com.renvalio.account.BaseAccountFragment
import com.renvalio.account.R
import com.renvalio.account.UiState
import com.renvalio.account.accountinfo.validation.EmailValidator
import com.renvalio.account.accountinfo.validation.NameValidator
import com.renvalio.account.accountinfo.validation.PhoneNumberValidator
import com.renvalio.account.accountinfo.viewmodel.AccountInfoViewModel
import com.renvalio.account.tracking.AccountInfoDisplayed
import com.renvalio.account.tracking.AccountInfoTracker
import com.renvalio.account.tracking.UpdateNetworkError
import com.renvalio.account.tracking.UpdateOtherError
import com.renvalio.account.tracking.UpdatePartialSuccess
import com.renvalio.account.tracking.UpdateSuccess
import com.renvalio.configuration.flags.Flag
import com.renvalio.configuration.flags.feature.FeatureFlagManager
import com.renvalio.consumer.api.repository.error.ConsumerError
import com.renvalio.consumer.api.repository.model.Consumer
import com.renvalio.consumer.api.repository.model.ConsumerUpdate
import com.renvalio.consumer.api.repository.model.ConsumerUpdateRequest
import com.renvalio.consumer.api.repository.model.getErrorForEmail
import com.renvalio.consumer.api.repository.model.getErrorForName
import com.renvalio.consumer.api.repository.model.getErrorForNewsletter
import com.renvalio.consumer.api.repository.model.getErrorForPhoneNumber
import com.renvalio.consumer.api.repository.model.hasErrors
import com.renvalio.consumer.api.repository.model.isChangeForbidden
import com.renvalio.consumer.api.repository.model.isDuplicateError
import com.renvalio.consumer.api.repository.model.isValidationError

/**
 * The last three constructor parameters default to top-level functions in this package, and
 * whatever is passed decides how the error dialog, success toast and error snackbar appear.
 * featureFlagManager is read only during init and is not kept as a property.
 */
class AccountInfoViewBinder(
    private val rootView: View,
    private val resources: Resources,
    private val emailValidator: EmailValidator,
    private val nameValidator: NameValidator,
    private val phoneNumberValidator: PhoneNumberValidator,
    featureFlagManager: FeatureFlagManager,
    private val fragment: BaseAccountFragment,
    private val lifecycleOwner: LifecycleOwner,
    private val viewModel: AccountInfoViewModel,
    private val tracker: AccountInfoTracker,
    private val showDialog: (BaseAccountFragment, FragmentManager) -> Unit = com.renvalio.account.accountinfo.showErrorDialog,
    private val showToast: (View, Int) -> Unit = com.renvalio.account.accountinfo.showToast,
    private val showSnackbar: (AccountInfoViewBinder, View, Int, Boolean) -> Unit = com.renvalio.account.accountinfo.showErrorSnackbar
) {
    /**
     * Every view is looked up once, at construction, so rootView must already hold the inflated
     * layout with all these ids when the binder is created.
     */
    private val nameEditText: JetEditText = rootView.findViewById(R.id.edittext_name)
    private val emailEditText: JetEditText = rootView.findViewById(R.id.edittext_email)
    private val phoneEditText: JetEditText = rootView.findViewById(R.id.edittext_phone)
    private val offersSwitch: SwitchCompat = rootView.findViewById(R.id.switch_offers)
    private val saveButton: Button = rootView.findViewById(R.id.button_save)
    private val retryButton: Button = rootView.findViewById(R.id.error_pane_button_retry)

    private val formContainer: ViewGroup = rootView.findViewById(R.id.container_form)
    private val progressContainer: View = rootView.findViewById(R.id.container_progress_read)
    private val networkErrorContainer: ViewGroup = rootView.findViewById(R.id.container_error_network)
    private val rootContainer: CoordinatorLayout = rootView.findViewById(R.id.container_root)

    /**
     * Holds the values from the last successful load. It stays null until a get-user Success
     * arrives, and while it is null hasUnsavedChanges reports false, so the save button stays
     * disabled.
     */
    private var accountInfoSnapshot: AccountInfoSnapshot? = null

    init {
        // The save click hands the clicked view to updateUserDetails. The error pane's retry
        // reloads the whole user rather than resending an update.
        saveButton.setOnClickListener(::updateUserDetails)
        retryButton.setOnClickListener { loadUser() }

        // All three text fields re-evaluate the save button after every edit, so typing a value
        // back to its loaded form disables saving again.
        nameEditText.editText.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
                override fun afterTextChanged(s: Editable?) = refreshSaveState()
            }
        )
        emailEditText.editText.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
                override fun afterTextChanged(s: Editable?) = refreshSaveState()
            }
        )
        phoneEditText.editText.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
                override fun afterTextChanged(s: Editable?) = refreshSaveState()
            }
        )
        // With the flag off, the switch is hidden but still read. populateFields sets it to the
        // loaded value, so it matches the snapshot and the update request leaves wantsNewsletter
        // null.
        if (featureFlagManager.isFlagEnabled(Flag.NOTIFICATION_PREFERENCES)) {
            offersSwitch.visibility = View.VISIBLE
            offersSwitch.setOnCheckedChangeListener { _, _ -> refreshSaveState() }
        } else {
            offersSwitch.visibility = View.GONE
        }
        // Both observers are bound to lifecycleOwner. The getUser observer is registered again
        // whenever loadUser replaces that source.
        viewModel.getUser.observe(lifecycleOwner, ::updateViewStateOnGetUser)
        viewModel.updateUser.observe(lifecycleOwner, ::updateViewStateOnUpdateUser)

        tracker.logEvent(AccountInfoDisplayed)
    }

    private fun loadUser() {
        // A fresh source replaces viewModel.getUser, so it needs its own observer. The observer
        // registered in init stays on the previous object.
        viewModel.getUser = viewModel.getUserFromEndpoint()
        viewModel.getUser.observe(lifecycleOwner, ::updateViewStateOnGetUser)
    }

    /**
     * Each show* error helper puts a message on one field and requests focus for it. When several
     * run in a row, as in showUpdateErrors, a later call can take focus from an earlier one.
     */
    private fun showEmailAlreadyTaken() {
        emailEditText.error = resources.getString(R.string.account_email_already_taken)
        emailEditText.requestFocus()
    }

    private fun showEmailNotUpdated() {
        emailEditText.error = resources.getString(R.string.account_email_not_updated)
        emailEditText.requestFocus()
    }

    private fun showInvalidEmail() {
        emailEditText.error = resources.getString(R.string.account_invalid_email)
        emailEditText.requestFocus()
    }

    private fun showNameNotUpdated() {
        nameEditText.error = resources.getString(R.string.account_name_not_updated)
        nameEditText.requestFocus()
    }

    private fun showInvalidName() {
        nameEditText.error = resources.getString(R.string.account_invalid_name)
        nameEditText.requestFocus()
    }

    private fun showNewsletterNotUpdated() {
        offersSwitch.error = resources.getString(R.string.account_newsletter_not_updated)
        offersSwitch.requestFocus()
    }

    private fun showPhoneChangeNotAllowed() {
        phoneEditText.error = resources.getString(R.string.account_phone_number_change_not_allowed)
        phoneEditText.requestFocus()
    }

    private fun showPhoneAlreadyTaken() {
        phoneEditText.error = resources.getString(R.string.account_phone_number_already_taken)
        phoneEditText.requestFocus()
    }

    private fun showPhoneNotUpdated() {
        phoneEditText.error = resources.getString(R.string.account_phone_number_not_updated)
        phoneEditText.requestFocus()
    }

    private fun showInvalidPhone() {
        phoneEditText.error = resources.getString(R.string.account_invalid_phone_number)
        phoneEditText.requestFocus()
    }

    private fun showFormContainer() {
        formContainer.visibility = View.VISIBLE
    }

    private fun showNetworkErrorContainer() {
        networkErrorContainer.visibility = View.VISIBLE
    }

    private fun showProgressContainer() {
        progressContainer.visibility = View.VISIBLE
    }

    /**
     * The binder itself is passed along with the root container, message and retry flag.
     * retryUpdateUser is the public method it offers for sending the update again.
     */
    private fun showSnackbarMessage(message: Int, retry: Boolean) = showSnackbar(this, rootContainer, message, retry)

    private fun refreshSaveState() {
        if (hasUnsavedChanges()) enableSaveButton() else disableSaveButton()
    }

    /**
     * A ConnectionError reveals the network-error pane, whose retry button calls loadUser. Any
     * other failure opens the dialog instead and leaves all three containers hidden.
     */
    private fun handleGetUserError(uiError: UiState.Error<*>) {
        if (uiError.error is ConsumerError.ConnectionError) {
            showNetworkErrorContainer()
        } else {
            showFragmentDialog()
        }
    }

    /**
     * Unlike a load failure, an update failure keeps the user's edits. The form is shown and
     * re-enabled after the snackbar, because updateViewStateOnUpdateUser hid and disabled it
     * first.
     */
    private fun handleUpdateError(uiError: UiState.Error<*>) {
        if (uiError.error is ConsumerError.ConnectionError) reportNetworkError() else reportServerError()
        enableInputs()
        showFormContainer()
    }

    private fun disableInputs() {
        nameEditText.isEnabled = false
        emailEditText.isEnabled = false
        phoneEditText.isEnabled = false
        offersSwitch.isEnabled = false
    }

    private fun disableSaveButton() {
        saveButton.isEnabled = false
    }

    private fun enableInputs() {
        nameEditText.isEnabled = true
        emailEditText.isEnabled = true
        phoneEditText.isEnabled = true
        offersSwitch.isEnabled = true
    }

    private fun enableSaveButton() {
        saveButton.isEnabled = true
    }

    /**
     * True when any field differs from the snapshot. Example: with snapshot name "Ann", editing
     * the field to "Anna" and back to "Ann" gives false again. The comparison is exact string
     * equality, so added whitespace counts as a change.
     */
    private fun hasChanges(accountInfo: AccountInfoSnapshot) =
        with(accountInfo) {
            nameEditText.text.toString() != name ||
                emailEditText.text.toString() != email ||
                phoneEditText.text.toString() != phoneNumber ||
                offersSwitch.isChecked != wantsNewsletter
        }

    private fun hasUnsavedChanges() = accountInfoSnapshot?.run { hasChanges(this) } ?: false

    private fun hideFormContainer() {
        formContainer.visibility = View.GONE
    }

    private fun hideNetworkErrorContainer() {
        networkErrorContainer.visibility = View.GONE
    }

    private fun hidePhoneField() {
        phoneEditText.visibility = View.GONE
    }

    private fun hideProgressContainer() {
        progressContainer.visibility = View.GONE
    }

    private fun isEmailInvalid(email: String) = !emailValidator.isEmailValid(email)
    private fun isNameInvalid(name: String) = !nameValidator.isValidName(name)
    private fun isPhoneInvalid(phoneNumber: String) = !phoneNumberValidator.isPhoneNumberValid(phoneNumber)

    /**
     * The checks run in the order name, email, phone and stop at the first failure, so only one
     * error appears per attempt. For example, a bad name and a bad email show only the name error.
     * let { false } turns the Unit from the show call into the false result.
     */
    private fun validateInputs(name: String, email: String, phoneNumber: String) =
        when {
            isNameInvalid(name) -> showInvalidName().let { false }
            isEmailInvalid(email) -> showInvalidEmail().let { false }
            isPhoneInvalid(phoneNumber) -> showInvalidPhone().let { false }
            else -> true
        }

    private fun showFragmentDialog() = showDialog(fragment, fragment.parentFragmentManager)

    /**
     * The fields are set before the snapshot is replaced, so the text watchers fired by setText
     * compare against the old snapshot or none. The refreshSaveState call at the end of
     * updateViewStateOnGetUser settles the button afterwards. Nothing in this class makes a hidden
     * phone field visible again.
     */
    private fun populateFields(consumer: Consumer) {
        nameEditText.setText(consumer.name)
        emailEditText.setText(consumer.emailAddress)
        phoneEditText.setText(consumer.phoneNumber)
        offersSwitch.isChecked = consumer.wantsNewsletter
        accountInfoSnapshot =
            AccountInfoSnapshot(consumer.name, consumer.emailAddress, consumer.phoneNumber, consumer.wantsNewsletter)
        if (consumer.canChangePhoneNumber.not()) hidePhoneField()
    }

    private fun reportNetworkError() {
        tracker.logEvent(UpdateNetworkError)
        showSnackbarMessage(R.string.account_update_account_network_error, true)
    }

    private fun showPartialSuccess() {
        enableInputs()
        showFormContainer()
        showSnackbarMessage(R.string.account_update_account_partial_success, false)
    }

    /**
     * Each field's error is checked on its own, so several fields can show errors at once. Name
     * errors are split into validation versus other. Email and phone also check for duplicates,
     * and phone for a forbidden change, taking the first matching case in that order. The form
     * comes back through showPartialSuccess.
     */
    private fun showUpdateErrors(consumerUpdate: ConsumerUpdate) {
        tracker.logEvent(UpdatePartialSuccess)
        val nameError = consumerUpdate.getErrorForName()
        val emailError = consumerUpdate.getErrorForEmail()
        val phoneError = consumerUpdate.getErrorForPhoneNumber()
        val newsletterError = consumerUpdate.getErrorForNewsletter()
        nameError?.run {
            if (isValidationError()) showInvalidName() else showNameNotUpdated()
        }
        emailError?.run {
            when {
                isValidationError() -> showInvalidEmail()
                isDuplicateError() -> showEmailAlreadyTaken()
                else -> showEmailNotUpdated()
            }
        }
        phoneError?.run {
            when {
                isValidationError() -> showInvalidPhone()
                isDuplicateError() -> showPhoneAlreadyTaken()
                isChangeForbidden() -> showPhoneChangeNotAllowed()
                else -> showPhoneNotUpdated()
            }
        }
        newsletterError?.run { showNewsletterNotUpdated() }
        showPartialSuccess()
    }

    private fun reportServerError() {
        tracker.logEvent(UpdateOtherError)
        showSnackbarMessage(R.string.account_update_account_server_error, true)
    }

    /**
     * Logs the event, shows the toast on rootView and leaves the screen through fragment.goBack.
     */
    private fun onUpdateSuccess() {
        tracker.logEvent(UpdateSuccess)
        showToast(rootView, R.string.account_update_account_success)
        fragment.goBack()
    }

    // Only fields that differ from the loaded account are sent; unchanged ones stay null.
    private fun buildUpdateRequest(
        name: String,
        email: String,
        phoneNumber: String,
        wantsNewsletter: Boolean
    ) = ConsumerUpdateRequest(
        name = name.takeIf { it != accountInfoSnapshot?.name },
        email = email.takeIf { it != accountInfoSnapshot?.email },
        phoneNumber = phoneNumber.takeIf { it != accountInfoSnapshot?.phoneNumber },
        wantsNewsletter = wantsNewsletter.takeIf { it != accountInfoSnapshot?.wantsNewsletter }
    )

    /**
     * Public entry that reruns the whole save path with whatever the fields hold now, so a retry
     * picks up edits made since the failure.
     */
    fun retryUpdateUser(view: View) {
        updateUserDetails(view)
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun updateUserDetails(view: View) {
        validateInputs(nameEditText.text.toString(), emailEditText.text.toString(), phoneEditText.text.toString())
            .run {
                if (this) {
                    viewModel.updateUserRequest.value =
                        buildUpdateRequest(
                            nameEditText.text.toString(),
                            emailEditText.text.toString(),
                            phoneEditText.text.toString(),
                            offersSwitch.isChecked
                        )
                }
            }
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun updateViewStateOnGetUser(uiState: UiState<Consumer>) {
        hideFormContainer()
        hideProgressContainer()
        hideNetworkErrorContainer()
        disableInputs()
        when (uiState) {
            UiState.Default -> Unit
            is UiState.Loading -> showProgressContainer()
            is UiState.Error<*> -> handleGetUserError(uiState)
            is UiState.Success -> {
                // The fields and snapshot are filled before the form is shown and enabled, so the
                // user never sees or edits stale values.
                populateFields(uiState.data)
                showFormContainer()
                enableInputs()
            }
        }
        // Runs last so the button reflects the snapshot that populateFields may just have
        // replaced.
        refreshSaveState()
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun updateViewStateOnUpdateUser(uiState: UiState<ConsumerUpdate>) {
        // This uses the same reset as for loading, so while the update runs only the progress pane
        // is visible and the inputs stay disabled.
        hideFormContainer()
        hideProgressContainer()
        hideNetworkErrorContainer()
        disableInputs()
        when (uiState) {
            UiState.Default -> Unit
            is UiState.Loading -> showProgressContainer()
            is UiState.Error<*> -> handleUpdateError(uiState)
            is UiState.Success ->
                when {
                    // A Success whose data reports errors counts as a partial success. The
                    // snapshot is not updated in that case, so fields that were saved still differ
                    // from it and keep the save button enabled.
                    uiState.data.hasErrors() -> showUpdateErrors(uiState.data)
                    else -> onUpdateSuccess()
                }
        }
        // Recomputed after every update state, so the save button follows the re-enabled or hidden
        // form.
        refreshSaveState()
    }
}
