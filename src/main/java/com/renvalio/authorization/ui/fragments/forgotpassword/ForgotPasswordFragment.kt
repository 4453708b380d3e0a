/*
 * Binds ForgotPasswordViewBinder to ForgotPasswordViewModel. A submit shows loading and writes the
 * trimmed email into the view model's inputEmail. The view model answers through forgotPassword,
 * and onResult turns each result into navigation to the email-sent screen, an inline error or the
 * error state. The GLOBAL_RESET_PASSWORD flag picks the layout and binder variant, and the
 * saved-details button follows the activity's Smart Lock connection status.
 */
package com.renvalio.authorization.ui.fragments.forgotpassword

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.renvalio.app.prefs.RenvaLioPreferences
import com.renvalio.authorization.api.accounts.ForgotPasswordResult
import com.renvalio.authorization.ui.R
import com.renvalio.authorization.ui.activity.AccountActivity
import com.renvalio.authorization.ui.activity.SmartLockConnectionStatusEvent
import com.renvalio.authorization.ui.activity.viewmodel.AccountViewModel
import com.renvalio.authorization.ui.autocomplete.AutoCompleteEmailHandler
import com.renvalio.authorization.ui.common.ForgotPasswordState
import com.renvalio.authorization.ui.fragments.base.BaseFragment
import com.renvalio.authorization.ui.fragments.forgotpassword.viewbinder.ForgotPasswordViewBinder
import com.renvalio.authorization.ui.fragments.forgotpassword.viewmodel.ForgotPasswordViewModel
import com.renvalio.authorization.ui.tracking.ForgotPasswordTrackingEvent
import com.renvalio.configuration.flags.Flag
import com.renvalio.configuration.flags.feature.FeatureFlagManager
import com.renvalio.smartlock.SmartLock
import com.renvalio.utilities.viewmodel.ViewModelFactory
import javax.inject.Inject

/**
 * Bundle key for the view binder's saved form state.
 */
private const val STATE_VIEW_BINDER = "STATE_VIEW_BINDER"

/**
 * Asks for the email address of the account whose password is forgotten (pre-filled from
 * "INTENT_EXTRA_PRE_FILL_EMAIL"), sends the reset request and opens the email-sent screen.
 */
class ForgotPasswordFragment : BaseFragment() {

    @Inject
    lateinit var autoCompleteEmailHandler: AutoCompleteEmailHandler

    @Inject
    lateinit var featureFlagManager: FeatureFlagManager

    @Inject
    lateinit var forgotPasswordValidationRules: ForgotPasswordValidationRules

    @Inject
    lateinit var prefs: RenvaLioPreferences

    @Inject
    lateinit var smartLock: SmartLock

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Set only while the view exists and cleared in onDestroyView.
     */
    private var viewBinder: ForgotPasswordViewBinder? = null
    private lateinit var viewModel: ForgotPasswordViewModel

    /**
     * A getter, so the flag is read again on each use; onCreateView and onViewCreated each read it
     * once.
     */
    private val useGlobalResetPassword get() = featureFlagManager.isFlagEnabled(Flag.GLOBAL_RESET_PASSWORD)

    override fun injectDependencies(context: Context) {
        (context as AccountActivity).accountComponent.inject(this)
    }

    /**
     * Injection comes before super.onAttach; the cast means only AccountActivity can host this
     * fragment.
     */
    override fun onAttach(context: Context) {
        injectDependencies(context)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment, so a pending request and its state outlive view recreation.
        viewModel = ViewModelProvider(this, viewModelFactory).get(ForgotPasswordViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(
            if (useGlobalResetPassword) R.layout.global_fragment_account_forgot_password else R.layout.legacy_fragment_account_forgot_password,
            container,
            false
        )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The pre-fill email comes from the fragment arguments and is null when none was given.
        val binder = ForgotPasswordViewBinder.createViewBinder(
            view,
            ViewListener(),
            autoCompleteEmailHandler,
            forgotPasswordValidationRules,
            arguments?.getString("INTENT_EXTRA_PRE_FILL_EMAIL"),
            useGlobalResetPassword
        )
        viewBinder = binder
        // Restores the typed-in form only on recreation.
        savedInstanceState?.getParcelable<ForgotPasswordViewBinder.ViewBinderState>(STATE_VIEW_BINDER)?.let { binder.restoreState(it) }

        // As on the login screen: the saved-details button shows only once Smart Lock is connected.
        binder.hideAutoFillButton()
        // The connection status comes from the activity-scoped view model shared with the other
        // account screens.
        ViewModelProvider(requireActivity(), viewModelFactory).get(AccountViewModel::class.java)
            .smartLockConnectionStatusData.observe(viewLifecycleOwner) {
                if (it is SmartLockConnectionStatusEvent.Connected) binder.showAutoFillButton() else binder.hideAutoFillButton()
            }
        viewModel.uiStateData.observe(viewLifecycleOwner) { state ->
            when (state) {
                ForgotPasswordState.ShowContent -> binder.showContent()
                ForgotPasswordState.ShowProgress -> binder.showLoading()
                ForgotPasswordState.ShowError -> binder.showError()
            }
        }
        // Only content that getContentIfNotHandled returns, which is not null, reaches onResult.
        viewModel.forgotPassword.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { onResult(it) }
        }
        // The screen view is logged only on first creation, not after recreation.
        if (savedInstanceState == null) viewModel.logEvent(ForgotPasswordTrackingEvent.ScreenView)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putParcelable(STATE_VIEW_BINDER, viewBinder?.state)
        super.onSaveInstanceState(outState)
    }

    override fun onDestroyView() {
        viewBinder = null
        super.onDestroyView()
    }

    /**
     * Each branch logs its tracking event with the result's conversationId before updating the
     * screen.
     */
    private fun onResult(result: ForgotPasswordResult) {
        when (result) {
            is ForgotPasswordResult.Success -> {
                // Content is restored before navigating, so the screen is not left loading when
                // the person comes back to it.
                viewModel.showContent()
                viewModel.logEvent(ForgotPasswordTrackingEvent.ResetEmailDispatched(conversationId = result.conversationId))
                findNavController().navigate(
                    R.id.resetPasswordEmailSentFragment,
                    bundleOf("INTENT_EXTRA_EMAIL" to result.email)
                )
            }
            is ForgotPasswordResult.EmailNotFound -> {
                // The screen returns to content so the email field can show the inline error.
                viewModel.showContent()
                viewModel.logEvent(ForgotPasswordTrackingEvent.NoAccountError(conversationId = result.conversationId))
                // Asks the view model to remove the unknown address from Smart Lock.
                viewModel.deleteAccountFromSmartLock(result.email)
                viewBinder?.showEmailNotFoundError()
            }
            else -> {
                // Any other result ends in the error state instead of the content.
                viewModel.logEvent(ForgotPasswordTrackingEvent.GenericError(conversationId = result.conversationId))
                viewModel.showError()
            }
        }
    }

    inner class ViewListener : ForgotPasswordViewBinder.Callback {
        override fun onForgotPasswordEvent(event: ForgotPasswordTrackingEvent) = viewModel.logEvent(event)

        override fun onForgotPassword(email: String) {
            viewModel.logEvent(ForgotPasswordTrackingEvent.Submit())
            viewModel.showLoading()
            viewModel.inputEmail.value = email.trim()
        }

        override fun onAutoFillClicked() = viewModel.showSmartLockAccountSuggestions()

        override fun sendFormEntryStartEventOnce(autoFilledFields: Set<String>) =
            viewModel.sendFormEntryStartEventOnce(autoFilledFields)

        override fun setActionBar(toolbar: Toolbar) {
            (requireActivity() as AppCompatActivity).setSupportActionBar(toolbar)
        }
    }
}
