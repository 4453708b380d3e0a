/*
 * Binds CreateAccountViewBinder, which owns the views, to CreateAccountViewModel, which owns the
 * form state, and to the activity-wide AccountViewModel, which carries Smart Lock, social login,
 * challenge answers and the final result. A submit is wrapped as a CreateAccount destination and
 * handed to the view model. The view model then emits destinations, which onDestination routes: a
 * CreateAccount destination is remembered and sent, success destinations reuse its email and
 * password, and the rest show errors or navigate. The global-registration flag picks both the
 * layout and the binder variant each time the view is created.
 */
package com.renvalio.authorization.ui.fragments.createaccount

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
import com.renvalio.authorization.ui.AuthFeatures
import com.renvalio.authorization.ui.R
import com.renvalio.authorization.ui.activity.AccountActivity
import com.renvalio.authorization.ui.activity.ActivityResultEvent
import com.renvalio.authorization.ui.activity.viewmodel.AccountViewModel
import com.renvalio.authorization.ui.autocomplete.AutoCompleteEmailHandler
import com.renvalio.authorization.ui.common.ChallengeReason
import com.renvalio.authorization.ui.common.ChallengeRequiredExtra
import com.renvalio.authorization.ui.fragments.base.BaseFragment
import com.renvalio.authorization.ui.fragments.createaccount.model.CreateAccountDestination
import com.renvalio.authorization.ui.fragments.createaccount.viewbinder.CreateAccountViewBinder
import com.renvalio.authorization.ui.fragments.createaccount.viewmodel.CreateAccountViewModel
import com.renvalio.authorization.ui.passwordvalidation.PasswordValidation
import com.renvalio.experiment.fullstack.GlobalAccountRegistrationFeature
import com.renvalio.utilities.DeepLinkHost
import com.renvalio.utilities.viewmodel.ViewModelFactory
import javax.inject.Inject

/**
 * Bundle key for the view binder's saved form state.
 */
private const val STATE_VIEW_BINDER = "STATE_VIEW_BINDER"

/**
 * Registration with name, email and password and the marketing consent the GDPR configuration
 * asks for. A created account is logged in (or the person is sent to the login); a challenged
 * registration goes through the web challenge and is repeated with its answer.
 */
class CreateAccountFragment : BaseFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var passwordValidation: PasswordValidation

    @Inject
    lateinit var autoCompleteEmailHandler: AutoCompleteEmailHandler

    @Inject
    lateinit var authFeatures: AuthFeatures

    @Inject
    lateinit var deepLinkHost: DeepLinkHost

    @Inject
    lateinit var globalAccountRegistrationFeature: GlobalAccountRegistrationFeature

    /**
     * Set only while the view exists and cleared in onDestroyView, so the fragment holds no
     * destroyed views.
     */
    private var viewBinder: CreateAccountViewBinder? = null
    private lateinit var viewModel: CreateAccountViewModel
    private lateinit var accountViewModel: AccountViewModel

    /** The last registration sent, for saving its credentials once the account exists. */
    private var lastRegistration: CreateAccountDestination.CreateAccount? = null
    /**
     * Turned on by the binder's stopPreTick callback and passed with each GDPR state. It is not
     * saved with the instance state, so it is false again after recreation.
     */
    private var marketingBoxPreTicked = false

    /**
     * A getter, so the flag is read again each time; onCreateView and onViewCreated each read it
     * once.
     */
    private val useGlobalRegistration get() = globalAccountRegistrationFeature.isFeatureEnabled()

    override fun injectDependencies(context: Context) {
        (context as AccountActivity).accountComponent.inject(this)
    }

    /**
     * Injection comes before super.onAttach; the cast means this fragment can only be hosted by
     * AccountActivity.
     */
    override fun onAttach(context: Context) {
        injectDependencies(context)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment, so the form state lasts as long as this screen stays on the
        // back stack.
        viewModel = ViewModelProvider(this, viewModelFactory).get(CreateAccountViewModel::class.java)
        // Scoped to the activity and shared with the host and the other account screens.
        accountViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(AccountViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(
            if (useGlobalRegistration) R.layout.global_fragment_account_register else R.layout.legacy_fragment_account_register,
            container,
            false
        )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binder = CreateAccountViewBinder.createViewBinder(
            view, ViewListener(), autoCompleteEmailHandler, passwordValidation, authFeatures, deepLinkHost, useGlobalRegistration
        )
        viewBinder = binder
        // Restores the typed-in form only on recreation; with no saved state nothing is restored.
        savedInstanceState?.getParcelable<CreateAccountViewBinder.ViewBinderState>(STATE_VIEW_BINDER)?.let { binder.restoreState(it) }

        // Observing with the view lifecycle owner removes these observers when the view is
        // destroyed, so a screen that comes back from the back stack does not collect duplicate
        // observers.
        val owner = viewLifecycleOwner
        viewModel.uiStateData.observe(owner) { binder.handleUiState(it) }
        viewModel.autoFillButtonStateData.observe(owner) { binder.handleAutoFillButton(it) }
        // The pre-tick flag is read when each GDPR state arrives, not when the observer is added.
        viewModel.uiGdprStateData.observe(owner) { binder.handleGdprState(it, marketingBoxPreTicked) }
        viewModel.credentialsData.observe(owner) { binder.setCredentials(it.name, it.lastName, it.email, it.password) }
        viewModel.destinationData.observe(owner) { onDestination(it) }

        accountViewModel.smartLockConnectionStatusData.observe(owner) { viewModel.handleSmartLockConnectionResult(it) }
        accountViewModel.smartLockEventData.observe(owner) { viewModel.handleSmartLockEvent(it) }
        // Only social-login results are passed on; connect results for other credentials are
        // ignored here.
        accountViewModel.connectResultData.observe(owner) { result ->
            if (result.credentials is Credentials.SocialLogin) viewModel.onSocialButtonsConnectResult(result)
        }
        // The challenge screen's answer arrives through the activity's view model and makes the
        // view model send the last registration again with it.
        accountViewModel.registerChallengeEventData.observe(owner) { viewModel.repeatLastCreateAccountAfterChallenge(it) }
        addSocialButtons(savedInstanceState)
    }

    /** The social buttons, when the social login SDK is ready (it is set up at the app's start). */
    private fun addSocialButtons(savedInstanceState: Bundle?) {
        // Only on first creation: after recreation the child fragment manager restores the buttons
        // itself. If the social SDK is not initialised, no buttons are shown.
        if (savedInstanceState == null && FacebookSdk.isInitialized()) {
            childFragmentManager.beginTransaction()
                .replace(R.id.container_social_buttons, SocialButtonsFragment())
                .commit()
        }
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, so coming back from the challenge screen or from the background
        // counts as another view.
        viewModel.logEvent(AuthEvent.SIGN_UP_SCREEN_VIEW)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // When there is no view the binder is null and a null state is stored.
        outState.putParcelable(STATE_VIEW_BINDER, viewBinder?.state)
        super.onSaveInstanceState(outState)
    }

    override fun onDestroyView() {
        viewBinder = null
        super.onDestroyView()
    }

    /**
     * Each destination the view model emits is turned into a request to the view model, an error
     * on the binder, or navigation.
     */
    private fun onDestination(destination: CreateAccountDestination) {
        when (destination) {
            is CreateAccountDestination.CreateAccount -> {
                lastRegistration = destination
                viewModel.createAccountInitiated(destination)
            }
            // lastRegistration is not saved with the instance state, so after recreation this and
            // the next case do nothing until a new registration is sent.
            CreateAccountDestination.AutoLogin ->
                lastRegistration?.let { viewModel.handleAutoLoginSuccess(it.email, it.password) }
            CreateAccountDestination.AccountCreatedButNotLoggedIn ->
                lastRegistration?.let { viewModel.handleCreateAccountSuccess(it.email, it.password) }
            CreateAccountDestination.GoToLogin -> goToLogin()
            // The activity turns this event into RESULT_OK, starts any pending intent and
            // finishes.
            CreateAccountDestination.Finish -> accountViewModel.sendActivityResultEvent(ActivityResultEvent.OnActivityResultOk)
            CreateAccountDestination.UserExists -> viewBinder?.showUserExistsError()
            CreateAccountDestination.InvalidCredentials -> viewBinder?.showInvalidCredentialsError()
            CreateAccountDestination.Failed -> viewBinder?.showConnectFailedError()
            is CreateAccountDestination.Challenge -> findNavController().navigate(
                R.id.challengeFragment,
                bundleOf("CHALLENGE_REQUIRED_EXTRA" to ChallengeRequiredExtra(destination.challenge, ChallengeReason.CREATE_ACCOUNT))
            )
        }
    }

    private fun goToLogin() {
        val navController = findNavController()
        // popBackStack returns false when the login screen is not on the back stack; login is then
        // pushed as a new entry.
        if (!navController.popBackStack(R.id.loginFragment, false)) {
            navController.navigate(R.id.loginFragment)
        }
    }

    /**
     * Callbacks from the view binder; inner, so they can reach this fragment's view models and
     * navigation.
     */
    inner class ViewListener : CreateAccountViewBinder.Callback {
        override fun onCreateAccountButtonPressed(
            email: String,
            password: String,
            name: String,
            lastName: String?,
            wantsNewsLetter: Boolean
        ) {
            // The email, the first name and the last name are trimmed, but the password is kept
            // exactly as typed; for example, " Ann " becomes "Ann", and a null last name stays
            // null.
            viewModel.updateCreateAccountDestination(
                CreateAccountDestination.CreateAccount(
                    email = email.trim(),
                    password = password,
                    name = name.trim(),
                    lastName = lastName?.trim(),
                    wantsNewsLetter = wantsNewsLetter
                )
            )
        }

        override fun onAutoFillButtonClicked() = viewModel.handleAutoFillClicked()

        /**
         * Sets marketingBoxPreTicked to true; later GDPR states are drawn with it.
         */
        override fun stopPreTick() {
            marketingBoxPreTicked = true
        }

        override fun onLoginLinkClicked() = goToLogin()

        override fun setActionBar(toolbar: Toolbar) {
            (requireActivity() as AppCompatActivity).setSupportActionBar(toolbar)
        }

        override fun sendFormEntryStartEventOnce() = viewModel.sendFormEntryStartEventOnce()

        override fun logEvent(authEvent: AuthEvent) = viewModel.logEvent(authEvent)
    }
}
