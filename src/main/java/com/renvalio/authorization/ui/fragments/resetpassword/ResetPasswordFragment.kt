/*
 * Hosts the reset-password screen: it reads the reset token once in onCreate, inflates one of two
 * layouts by the GLOBAL_RESET_PASSWORD flag, and wraps the inflated view in a
 * ResetPasswordViewBinder. The binder reports taps and text events through the inner ViewListener,
 * which forwards them to ResetPasswordViewModel. In the other direction, the fragment observes the
 * view model's UI state and navigation events and uses them to drive the binder and the nav
 * controller. Injection happens in onAttach, so it is done before onCreate reads viewModelFactory
 * and resetBundleValidator. The binder exists only between onViewCreated and onDestroyView, and
 * its error-label state survives recreation through the saved-instance bundle.
 */
package com.renvalio.authorization.ui.fragments.resetpassword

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
import com.renvalio.authorization.ui.R
import com.renvalio.authorization.ui.activity.AccountActivity
import com.renvalio.authorization.ui.common.ResetPasswordState
import com.renvalio.authorization.ui.fragments.base.BaseFragment
import com.renvalio.authorization.ui.fragments.resetpassword.interactor.ResetBundleValidator
import com.renvalio.authorization.ui.fragments.resetpassword.viewbinder.ResetPasswordViewBinder
import com.renvalio.authorization.ui.fragments.resetpassword.viewmodel.ResetPasswordViewModel
import com.renvalio.authorization.ui.passwordvalidation.PasswordValidation
import com.renvalio.authorization.ui.tracking.ResetPasswordTrackingEvent
import com.renvalio.configuration.flags.Flag
import com.renvalio.configuration.flags.feature.FeatureFlagManager
import com.renvalio.smartlock.SmartLock
import com.renvalio.utilities.result.Result
import com.renvalio.utilities.viewmodel.ViewModelFactory
import javax.inject.Inject

private val tag = ResetPasswordFragment::class.java.simpleName

/**
 * Bundle key under which the binder's ViewBinderState parcelable is saved and read back.
 */
private const val STATE_VIEW_BINDER = "STATE_VIEW_BINDER"

/**
 * A new password for the account of the reset link's token ("INTENT_EXTRA_PASSWORD_RESET_TOKEN");
 * after the change the person is logged in again with it ("INTENT_EXTRA_EMAIL", when known).
 */
class ResetPasswordFragment : BaseFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var passwordValidation: PasswordValidation

    @Inject
    lateinit var smartLock: SmartLock

    @Inject
    lateinit var prefs: RenvaLioPreferences

    @Inject
    lateinit var resetBundleValidator: ResetBundleValidator

    @Inject
    lateinit var featureFlagManager: FeatureFlagManager

    /**
     * Set in onViewCreated and cleared in onDestroyView, so the fragment holds no views while it
     * has none; it is null in between.
     */
    private var viewBinder: ResetPasswordViewBinder? = null
    private lateinit var viewModel: ResetPasswordViewModel
    /**
     * Null when the validator returned an error, that is, when the token argument was missing or
     * blank.
     */
    private var token: String? = null

    /**
     * The flag is re-read on every access rather than cached; both the layout choice and the
     * binder creation read it.
     */
    private val useGlobalResetPassword get() = featureFlagManager.isFlagEnabled(Flag.GLOBAL_RESET_PASSWORD)

    /**
     * The host context must be an AccountActivity; any other context makes this cast throw a
     * ClassCastException.
     */
    override fun injectDependencies(context: Context) {
        (context as AccountActivity).accountComponent.inject(this)
    }

    override fun onAttach(context: Context) {
        // Runs before super.onAttach, so every injected field is set before onCreate needs it.
        injectDependencies(context)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment through the injected factory, so the same view model instance is
        // returned across configuration changes.
        viewModel = ViewModelProvider(this, viewModelFactory).get(ResetPasswordViewModel::class.java)
        // The safe cast turns an Error result into null instead of throwing, which leaves token
        // null.
        token = (resetBundleValidator(arguments) as? Result.Success)?.value
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(
            if (useGlobalResetPassword) R.layout.global_fragment_account_reset_password else R.layout.legacy_fragment_account_reset_password,
            container,
            false
        )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binder = ResetPasswordViewBinder.createViewBinder(view, ViewListener(), passwordValidation, useGlobalResetPassword)
        viewBinder = binder
        // Restores after the binder is built, so inline error labels shown before a rotation
        // reappear on the new views.
        savedInstanceState?.getParcelable<ResetPasswordViewBinder.ViewBinderState>(STATE_VIEW_BINDER)?.let { binder.restoreState(it) }

        viewModel.uiStateData.observe(viewLifecycleOwner) { state ->
            when (state) {
                ResetPasswordState.ShowContent -> binder.showContent()
                ResetPasswordState.ShowProgress -> binder.showLoading()
                // Both error states map to the same error pane; the breached case gets no separate
                // view here.
                ResetPasswordState.ShowError, ResetPasswordState.ShowBreachedError -> binder.showError()
            }
        }
        viewModel.navigateState.observe(viewLifecycleOwner) { event ->
            when (event.getContentIfNotHandled()) {
                ResetPasswordEvent.NavigateToResetPasswordSuccess ->
                    findNavController().navigate(R.id.resetPasswordSuccessFragment)
                ResetPasswordEvent.NavigateToResetPasswordExpired ->
                    findNavController().navigate(R.id.action_global_resetPasswordFragmentExpired)
                null -> Unit
            }
        }
        // A link without a token cannot be used: it counts as expired.
        if (token == null) viewModel.showExpiredError()
        // The screen view is logged only on a first creation, not when the view is rebuilt from
        // saved state.
        if (savedInstanceState == null) viewModel.logEvent(ResetPasswordTrackingEvent.ScreenView)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // After onDestroyView, viewBinder is null and a null parcelable is stored; on restore,
        // getParcelable then yields null and the restore step is skipped.
        outState.putParcelable(STATE_VIEW_BINDER, viewBinder?.state)
        super.onSaveInstanceState(outState)
    }

    override fun onDestroyView() {
        viewBinder = null
        super.onDestroyView()
    }

    /**
     * Inner class, so it reads the fragment's current viewModel, token and arguments at call time.
     */
    inner class ViewListener : ResetPasswordViewBinder.Callback {
        override fun onChangePassword(password: String) {
            viewModel.logEvent(ResetPasswordTrackingEvent.SubmitChangePassword)
            // A null token becomes an empty string, and a missing INTENT_EXTRA_EMAIL argument also
            // becomes an empty string.
            viewModel.changePasswordAndLogin(password, token.orEmpty(), arguments?.getString("INTENT_EXTRA_EMAIL").orEmpty())
        }

        override fun onResetEvent(event: ResetPasswordTrackingEvent) = viewModel.logEvent(event)

        override fun sendFormEntryStartEventOnce() = viewModel.sendFormEntryStartEventOnce()

        /**
         * Assumes the host activity is an AppCompatActivity; otherwise this cast throws.
         */
        override fun setActionBar(toolbar: Toolbar) {
            (requireActivity() as AppCompatActivity).setSupportActionBar(toolbar)
        }
    }
}
