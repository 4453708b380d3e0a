/*
 * Checks a password-reset token through ResetPasswordExpiredViewModel and acts on the answer. The
 * view model's uiState drives ResetPasswordExpiredViewBinder. Its one-shot navigateState events
 * move on to the change-password screen with the token and email, dropping this screen from the
 * back stack. The token comes from the arguments and is checked on first creation and again on
 * every retry click.
 */
package com.renvalio.authorization.ui.fragments.resetpasswordexpired

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.renvalio.authorization.ui.R
import com.renvalio.authorization.ui.activity.AccountActivity
import com.renvalio.authorization.ui.fragments.base.BaseFragment
import com.renvalio.authorization.ui.fragments.resetpasswordexpired.viewmodel.ResetPasswordExpiredViewModel
import com.renvalio.authorization.ui.tracking.ResetPasswordTrackingEvent
import com.renvalio.utilities.viewmodel.ViewModelFactory
import javax.inject.Inject

/**
 * Checks the reset link's token ("INTENT_EXTRA_PASSWORD_RESET_TOKEN") with the backend: a valid
 * one goes on to the new-password screen, an unknown or used one shows that the link expired and
 * offers to ask for a new one.
 */
class ResetPasswordExpiredFragment : BaseFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private lateinit var viewModel: ResetPasswordExpiredViewModel

    /**
     * A getter, so the arguments are read on each use; with no arguments or no such key it is
     * null, and that null is passed to checkToken as it is.
     */
    private val token get() = arguments?.getString("INTENT_EXTRA_PASSWORD_RESET_TOKEN")

    override fun injectDependencies(context: Context) {
        (context as AccountActivity).accountComponent.inject(this)
    }

    override fun onAttach(context: Context) {
        injectDependencies(context)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this, viewModelFactory).get(ResetPasswordExpiredViewModel::class.java)
        // Skipped when restoring from saved state, so recreating the fragment does not send a
        // second check.
        if (savedInstanceState == null) viewModel.checkToken(token)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.global_fragment_account_reset_password_expired, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binder = ResetPasswordExpiredViewBinder(view, ViewListener())
        viewModel.uiState.observe(viewLifecycleOwner) { binder.updateUiState(it) }
        // getContentIfNotHandled hands each event out once, so a view recreated later sees null
        // and does not navigate again. The navigation passes the same token along and pops this
        // screen inclusively, so back from the change-password screen does not return here.
        viewModel.navigateState.observe(viewLifecycleOwner) { event ->
            when (val navigation = event.getContentIfNotHandled()) {
                is ResetPasswordExpiredEvent.NavigateToResetPassword -> findNavController().navigate(
                    R.id.changePasswordFragment,
                    bundleOf(
                        "INTENT_EXTRA_PASSWORD_RESET_TOKEN" to token,
                        "INTENT_EXTRA_EMAIL" to navigation.email
                    ),
                    NavOptions.Builder().setPopUpTo(R.id.resetPasswordFragmentExpired, true).build()
                )
                null -> Unit
            }
        }
    }

    inner class ViewListener : ResetPasswordExpiredViewBinder.Callback {
        override fun onRestartResetPasswordFlowClicked() {
            viewModel.logEvent(ResetPasswordTrackingEvent.RestartResetPasswordFlowClicked)
            // The event is logged before navigating; the reset flow then starts over from its
            // first screen.
            findNavController().navigate(R.id.action_global_resetPasswordFragment)
        }

        override fun setActionBar(toolbar: Toolbar) {
            (requireActivity() as AppCompatActivity).setSupportActionBar(toolbar)
        }

        /**
         * A retry checks the same token from the arguments again.
         */
        override fun onRetryButtonClicked() = viewModel.checkToken(token)
    }
}
