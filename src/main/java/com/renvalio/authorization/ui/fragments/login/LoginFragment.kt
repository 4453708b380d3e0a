/*
 * Runs the email-and-password login screen. The new-login flag picks one of two layouts and
 * binders. The fragment feeds the LoginViewModel's live data into that binder and relays the
 * activity-scoped AccountViewModel's Smart Lock, connect and challenge results back into the
 * LoginViewModel. User actions reach ViewListener and go to the LoginViewModel, which answers with
 * a LoginDestination. onDestination then starts the login on AccountViewModel, opens the challenge
 * screen with a "CHALLENGE_REQUIRED_EXTRA" bundle, or sends the activity an OK result. Injection
 * has to finish before onCreate, since both view models are built with the injected factory.
 */
package com.renvalio.authorization.ui.fragments.login

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.facebook.FacebookSdk
import com.renvalio.authorization.ui.social.SocialButtonsFragment
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.renvalio.authorization.api.Credentials
import com.renvalio.authorization.api.tracking.AuthEvent
import com.renvalio.authorization.ui.R
import com.renvalio.authorization.ui.activity.AccountActivity
import com.renvalio.authorization.ui.activity.ActivityResultEvent
import com.renvalio.authorization.ui.activity.viewmodel.AccountViewModel
import com.renvalio.authorization.ui.autocomplete.AutoCompleteEmailHandler
import com.renvalio.authorization.ui.common.ChallengeReason
import com.renvalio.authorization.ui.common.ChallengeRequiredExtra
import com.renvalio.authorization.ui.featureflags.AccountNewLoginFeature
import com.renvalio.authorization.ui.fragments.base.BaseFragment
import com.renvalio.authorization.ui.fragments.login.model.LoginDestination
import com.renvalio.authorization.ui.fragments.login.viewbinder.GlobalLoginViewBinder
import com.renvalio.authorization.ui.fragments.login.viewbinder.LegacyLoginViewBinder
import com.renvalio.authorization.ui.fragments.login.viewbinder.LoginViewBinder
import com.renvalio.authorization.ui.fragments.login.viewmodel.LoginViewModel
import com.renvalio.authorization.ui.passwordvalidation.PasswordValidation
import com.renvalio.smartlock.PlayServicesChecker
import com.renvalio.utilities.DeepLinkHost
import com.renvalio.utilities.viewmodel.ViewModelFactory
import javax.inject.Inject

/**
 * Email and password login, the start of the account graph. The login itself runs in the
 * activity's [AccountViewModel]; this screen turns its result into the next step.
 */
class LoginFragment : BaseFragment() {

    /**
     * Handed to whichever binder is built; the fragment never calls it itself.
     */
    @Inject
    lateinit var autoCompleteEmailHandler: AutoCompleteEmailHandler

    @Inject
    lateinit var deepLinkHost: DeepLinkHost

    /**
     * Read separately in onCreateView and in onViewCreated, so the inflated layout and the binder
     * built for it match only while both reads give the same answer.
     */
    @Inject
    lateinit var newLoginFeature: AccountNewLoginFeature

    /**
     * Only the global binder takes this.
     */
    @Inject
    lateinit var passwordValidation: PasswordValidation

    @Inject
    lateinit var playServicesChecker: PlayServicesChecker

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Nullable so that onDestroyView can drop the binder and the view it wraps; ViewListener reads
     * it with ?., which yields null once the view is gone.
     */
    private var viewBinder: LoginViewBinder? = null

    /**
     * Scoped to this fragment and created in onCreate.
     */
    private lateinit var viewModel: LoginViewModel
    /**
     * Scoped to the activity, so the other account screens that ask for AccountViewModel with the
     * same factory share this instance.
     */
    private lateinit var accountViewModel: AccountViewModel

    /**
     * The host must be an AccountActivity; any other host makes this cast throw
     * ClassCastException.
     */
    override fun injectDependencies(context: Context) {
        (context as AccountActivity).accountComponent.inject(this)
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the fields are already set for anything that
        // runs later in the lifecycle.
        injectDependencies(context)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this, viewModelFactory).get(LoginViewModel::class.java)
        // requireActivity() as owner gives the activity-wide instance that also carries the login
        // results.
        accountViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(AccountViewModel::class.java)
    }

    /**
     * The flag picks the layout here; onViewCreated picks the matching binder.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(
            if (newLoginFeature.isFeatureEnabled()) R.layout.global_fragment_account_login else R.layout.legacy_fragment_account_login,
            container,
            false
        )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // One listener instance serves either binder.
        val callback = ViewListener()
        val binder = if (newLoginFeature.isFeatureEnabled()) {
            GlobalLoginViewBinder(view, callback, autoCompleteEmailHandler, passwordValidation, deepLinkHost)
        } else {
            LegacyLoginViewBinder(view, callback, autoCompleteEmailHandler, deepLinkHost)
        }
        viewBinder = binder

        // Observing with the view's lifecycle removes these observers when the view is destroyed,
        // so a recreated view does not collect a second set.
        val owner = viewLifecycleOwner
        viewModel.getLoginUiStateData().observe(owner) { binder.handleLoginUiState(it) }
        viewModel.getAutoFillButtonStateData().observe(owner) { binder.handleAutoFillButton(it) }
        viewModel.getCredentialsData().observe(owner) { binder.setCredentials(it.email, it.password) }
        viewModel.getErrorData().observe(owner) { binder.showError(it) }
        viewModel.getDestinationData().observe(owner) { onDestination(it) }

        accountViewModel.smartLockConnectionStatusData.observe(owner) { viewModel.handleSmartLockConnectionResult(it) }
        accountViewModel.smartLockEventData.observe(owner) { viewModel.handleSmartLockEvent(it) }
        // Only a RenvaLioLogin carries an email and password; for any other credentials, or none,
        // both arguments fall back to "".
        accountViewModel.connectResultData.observe(owner) { result ->
            val credentials = result.credentials as? Credentials.RenvaLioLogin
            viewModel.onConnectResult(result, credentials?.loginEmail.orEmpty(), credentials?.loginPassword.orEmpty())
        }
        // After a challenge is answered, the view model repeats the last login with that answer.
        accountViewModel.loginChallengeEventData.observe(owner) { viewModel.repeatLastLoginAfterChallenge(it) }
        addSocialButtons(savedInstanceState)
    }

    /** The social buttons, when the social login SDK is ready (it is set up at the app's start). */
    private fun addSocialButtons(savedInstanceState: Bundle?) {
        // On recreation the child fragment manager restores the SocialButtonsFragment itself, so
        // it is only added when there is no saved state. It is also skipped while FacebookSdk is
        // not initialized, which leaves the container empty.
        if (savedInstanceState == null && FacebookSdk.isInitialized()) {
            childFragmentManager.beginTransaction()
                .replace(R.id.container_social_buttons, SocialButtonsFragment())
                .commit()
        }
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, so coming back from another screen counts as another view.
        viewModel.logEvent(AuthEvent.LOGIN_SCREEN_VIEW)
    }

    override fun onDestroyView() {
        // Cleared before super so the binder does not outlive the view.
        viewBinder = null
        super.onDestroyView()
    }

    private fun onDestination(destination: LoginDestination) {
        when (destination) {
            is LoginDestination.Login -> {
                // The view model is told that a login started, and whether it came from Smart
                // Lock, before the activity view model starts it; the result comes back through
                // connectResultData.
                viewModel.loginInitiated(destination.isSmartLock)
                accountViewModel.onLogin(
                    Credentials.RenvaLioLogin(destination.email, destination.password, destination.challengeAnswer)
                )
            }
            is LoginDestination.Challenge -> findNavController().navigate(
                R.id.challengeFragment,
                bundleOf("CHALLENGE_REQUIRED_EXTRA" to ChallengeRequiredExtra(destination.challenge, ChallengeReason.LOGIN))
            )
            // Finishing goes through the activity view model as an OK result event; the fragment
            // does not pop itself.
            LoginDestination.Finish -> accountViewModel.sendActivityResultEvent(ActivityResultEvent.OnActivityResultOk)
        }
    }

    /**
     * Inner, so the binder's callbacks reach this fragment's view model and nav controller.
     */
    inner class ViewListener : LoginViewBinder.Callback {
        override fun navigateToCreateAccountClicked() {
            findNavController().navigate(R.id.action_global_createAccountFragment)
        }

        override fun navigateToForgotPasswordClicked() {
            // Pre-fills the reset screen with the binder's email when it has one, else with null.
            findNavController().navigate(
                R.id.action_global_resetPasswordFragment,
                bundleOf("INTENT_EXTRA_PRE_FILL_EMAIL" to viewBinder?.getPreFilledValidEmailOrNull())
            )
        }

        override fun onAutoFillButtonClicked() {
            viewModel.showSmartLockAccountSuggestions()
        }

        override fun onLoginWithEmailClicked(username: String, password: String) {
            viewModel.onLoginWithEmail(username.trim(), password)
        }

        override fun sendFormEntryStartEventOnce() {
            viewModel.sendFormEntryStartEventOnce()
        }

        /**
         * The binder supplies its own toolbar, and the host must be an AppCompatActivity for this
         * cast to work.
         */
        override fun setActionBar(toolbar: Toolbar) {
            (requireActivity() as AppCompatActivity).setSupportActionBar(toolbar)
        }

        override fun logEvent(authEvent: AuthEvent) {
            viewModel.logEvent(authEvent)
        }
    }
}
