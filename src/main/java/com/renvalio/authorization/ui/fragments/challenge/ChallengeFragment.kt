/*
 * Hosts the web challenge inside the account navigation graph. A fragment-scoped
 * `ChallengeViewModel` drives polling, and the `AccountViewModel` it shares with the activity
 * takes the answer. `onViewCreated` builds a `ChallengeViewBinder` and observes `pollStateData`,
 * so each `Poll` state makes the binder check the page once. The binder's callbacks control
 * polling and deliver the answer. On an answer, the fragment stops polling, pops itself and
 * forwards the answer, so the repeated request runs in a view model that outlives this screen.
 */
package com.renvalio.authorization.ui.fragments.challenge

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.renvalio.authorization.ui.R
import com.renvalio.authorization.ui.activity.AccountActivity
import com.renvalio.authorization.ui.activity.viewmodel.AccountViewModel
import com.renvalio.authorization.ui.common.ChallengeRequiredExtra
import com.renvalio.authorization.ui.fragments.base.BaseFragment
import com.renvalio.authorization.ui.fragments.challenge.interactor.ChallengeBundleValidator
import com.renvalio.authorization.ui.fragments.challenge.model.PollState
import com.renvalio.authorization.ui.fragments.challenge.viewmodel.ChallengeViewModel
import com.renvalio.configuration.network.NetworkConfiguration
import com.renvalio.utilities.viewmodel.ViewModelFactory
import javax.inject.Inject

/**
 * The web challenge (a captcha page in a web view) shown when a login or a registration is
 * challenged. While the page is up, [ChallengeViewModel] polls it for an answer; the answer goes
 * back through the activity's [AccountViewModel], which repeats the login or the registration.
 */
class ChallengeFragment : BaseFragment(), ChallengeViewBinder.Callback {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Passed to the binder, which uses its API URL as the base URL of the challenge page.
     */
    @Inject
    lateinit var networkConfiguration: NetworkConfiguration

    @Inject
    lateinit var challengeBundleValidator: ChallengeBundleValidator

    private var extra: ChallengeRequiredExtra? = null
    private var viewBinder: ChallengeViewBinder? = null

    /**
     * Scoped to this fragment, so polling state lives only as long as the fragment does.
     */
    private lateinit var viewModel: ChallengeViewModel
    /**
     * Scoped to the activity, so it stays alive after `popBackStack` removes this fragment and can
     * still repeat the request.
     */
    private lateinit var accountViewModel: AccountViewModel

    /**
     * Works only when the host is an `AccountActivity`, because the cast throws for any other
     * context.
     */
    override fun injectDependencies(context: Context) {
        (context as AccountActivity).accountComponent.inject(this)
    }

    override fun onAttach(context: Context) {
        // Injection comes first so the injected fields are already set when `onCreate` reads them.
        injectDependencies(context)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws if the extra is missing or its HTML is blank, so `extra!!` in `onViewCreated`
        // holds after this.
        extra = challengeBundleValidator.validateBundleAndReturn(arguments)
        viewModel = ViewModelProvider(this, viewModelFactory).get(ChallengeViewModel::class.java)
        accountViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(AccountViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.global_fragment_challenge, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinder = ChallengeViewBinder(view, this, networkConfiguration, extra!!)
        // Observing with `viewLifecycleOwner` drops the observer when the view is destroyed. Any
        // state other than `Poll` is ignored.
        viewModel.pollStateData.observe(viewLifecycleOwner) { state ->
            if (state is PollState.Poll) viewBinder?.checkForCompletedChallenge()
        }
    }

    override fun onStart() {
        super.onStart()
        viewBinder?.startChallenge()
    }

    override fun onStop() {
        super.onStop()
        viewBinder?.stopChallenge()
    }

    override fun onDestroyView() {
        // Stops polling and then clears the binder, so the binder keeps no reference to the
        // destroyed view. Later `?.` calls become no-ops.
        viewModel.stopPolling()
        viewBinder = null
        super.onDestroyView()
    }

    /**
     * Only flips the view model's state, and the page is checked through the `pollStateData`
     * observer.
     */
    override fun startPolling() = viewModel.startPolling()

    override fun stopPolling() = viewModel.stopPolling()

    override fun repeatLogin(challengeAnswer: String) {
        stopPolling()
        // The screen pops before the answer is handed over. The repeat request runs in the
        // activity-scoped view model, not here.
        findNavController().popBackStack()
        accountViewModel.repeatLoginWithChallengeAnswer(challengeAnswer)
    }

    override fun repeatCreateAccount(challengeAnswer: String) {
        stopPolling()
        findNavController().popBackStack()
        accountViewModel.repeatRegisterWithChallengeAnswer(challengeAnswer)
    }

    override fun menuItemClicked() = Unit

    override fun homeButtonClicked() {
        // Polling stops before leaving so no answer is looked for after the screen is gone.
        stopPolling()
        findNavController().popBackStack()
    }
}
