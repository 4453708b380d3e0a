/*
 * Hosts the web challenge in a fragment that polls the challenge view every second through a
 * main-looper `Handler` and reports the outcome through the presenter. The lifecycle runs in this
 * order: `onCreate` validates the arguments, `onCreateView` builds the binder, `onStart` loads the
 * page, and the binder's `startPolling` callback starts the repeating check. The `isPolling` flag
 * and the single `checkForCompletedChallenge` runnable are shared by the lifecycle methods and the
 * callbacks. The runnable chain must be removed whenever the fragment pauses, stops or finishes. A
 * login or registration answer shows the spinner and goes to the presenter. A success stops
 * polling and finishes with a result.
 */
package com.renvalio.authorization.ui.fragments.challenge

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.VisibleForTesting
import com.renvalio.authorization.ui.R
import com.renvalio.authorization.ui.common.ChallengeRequiredExtra
import com.renvalio.authorization.ui.fragments.challenge.interactor.ChallengeBundleValidator
import javax.inject.Inject

private val TAG = ChallengeFragment::class.java.simpleName

class ChallengeFragment : ToolbarFragment<AuthorizationContract.View?, Any?, Any?, AuthorizationContract.Presenter?>(),
    ChallengeContract.View,
    ChallengeViewBinder.Callback,
    NoExposureKey {
    override fun getLayoutId(): Int {
        return R.layout.fragment_challenge
    }

    /**
     * Set in `onCreate` and read in `onCreateView`, where it must already be non-null.
     */
    private var extra: ChallengeRequiredExtra? = null
    /**
     * Bound to the looper of the thread that creates the fragment, so the polling runnable runs on
     * that thread.
     */
    private val handler = Handler()
    /**
     * Set by `startPolling` and cleared by `stopPolling`. `onResume` reads it to decide whether to
     * restart the check chain.
     */
    private var isPolling = false
    private var viewBinder: ChallengeViewBinder? = null

    @get:VisibleForTesting(otherwise = VisibleForTesting.PACKAGE_PRIVATE)
    @Inject
    lateinit var presenter: ChallengePresenter
    /**
     * Asks the binder to look for an answer, then re-posts itself after 1000 ms. This gives one
     * check per second until `removeCallbacks` drops it.
     */
    private val checkForCompletedChallenge = object : Runnable {
        override fun run() {
            viewBinder!!.checkForCompletedChallenge()
            // The label only tags the expression, so `this` is still the runnable and the runnable
            // reschedules itself.
            handler.postDelayed(ChallengeFragment@ this, 1000)
        }
    }

    override fun createPresenter(): AuthorizationContract.Presenter {
        return presenter
    }

    override fun onResume() {
        super.onResume()
        if (isPolling) {
            // onStart's startChallenge may have posted it already; one chain only.
            handler.removeCallbacks(checkForCompletedChallenge)
            handler.post(checkForCompletedChallenge)
        }
        presenter.onResume()
    }

    override fun onPause() {
        super.onPause()
        // Removes the pending check so it does not fire while paused. `stopChallenge` then clears
        // the flag through `stopPolling`.
        handler.removeCallbacks(checkForCompletedChallenge)
        viewBinder!!.stopChallenge()
        presenter.onPause()
    }

    override fun getAnalyticsViewKey(): String {
        return AUTH_WEBCAPTCHA_ANALYTICS_VIEW_KEY
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Assumes the host activity's application implements `AuthorizationComponentApplication`.
        // Otherwise the cast throws.
        injectDependencies((context as Activity).application as AuthorizationComponentApplication)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws if the arguments lack the extra or its challenge HTML is blank.
        extra = ChallengeBundleValidator().validateBundleAndReturn(arguments)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val root = super.onCreateView(inflater, container, savedInstanceState)
        // Both `!!` calls require the base view to be inflated and `onCreate` to have stored the
        // extra.
        viewBinder = ViewBinderFactory().create(root!!, this, extra!!)
        return root
    }

    override fun onCheckVerifiedStatus(result: MobileVerificationStatusResult) {
        // Only `VERIFIED` finishes the fragment. Any other status goes to the mobile verification
        // screen.
        if (result === MobileVerificationStatusResult.VERIFIED) {
            setResultAndFinishFragment()
        } else {
            goToScreen(Screen.MOBILE_VERIFICATION, 0)
        }
    }

    override fun onStart() {
        super.onStart()
        // Loads the challenge page, and its callback calls `startPolling` here.
        viewBinder!!.startChallenge()
    }

    override fun onStop() {
        super.onStop()
        viewBinder!!.stopChallenge()
    }

    override fun menuItemClicked() {
        goToScreen(Screen.INFORMATION, 0)
    }

    override fun homeButtonClicked() {
        // Polling stops before the fragment finishes, so no check runs against a finishing screen.
        stopPolling()
        setResultAndFinishFragment()
    }

    override fun stopPolling() {
        isPolling = false
        handler.removeCallbacks(checkForCompletedChallenge)
    }

    override fun startPolling() {
        isPolling = true
        handler.post(checkForCompletedChallenge)
    }

    override fun repeatCreateAccount(challengeAnswer: String) {
        // The spinner is shown first because the presenter call starts a repeated network request.
        showWaitingSpinner()
        presenter.repeatCreateAccount(challengeAnswer)
    }

    override fun repeatLogin(challengeAnswer: String) {
        showWaitingSpinner()
        presenter.repeatLogin(challengeAnswer)
    }

    override fun showVerificationErrors(errors: Array<VerificationError>) {}
    override fun showChallengeRequired(challengeRequiredExtra: ChallengeRequiredExtra) {}
    override fun showMobileVerificationRequired(mobileVerificationRequiredExtra: MobileVerificationRequiredExtra) {}
    override fun showContactDetailsUnknownError() {}

    override fun onLoginSuccessful() {
        stopPolling()
        setResultAndFinishFragment()
    }

    override fun onCreateAccountSuccessful() {
        stopPolling()
        setResultAndFinishFragment()
    }
}
