/*
 * Runs a Google sign-in from a fragment and turns the returned activity result into a social login
 * result. connect checks the client id, tracks the tap, builds options asking for email, a server
 * auth code for the configured client id and each configured scope, then starts the sign-in screen
 * with a fixed request code. handleActivityResult later takes only results with that code. It
 * reads the account from the intent and reports Success with the server auth code, Cancelled, or
 * Error through onResultEvent. The three function parameters default to the real Google Sign-In
 * calls and can be swapped out.
 */
package com.renvalio.authorization.ui.social.delegates

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Scope
import com.google.android.gms.tasks.Task
import com.renvalio.authorization.api.config.SocialProviderConfig
import com.renvalio.authorization.ui.social.SocialTracker
import com.renvalio.authorization.ui.social.SocialTrackingEvent
import com.renvalio.utilities.livedata.SingleLiveEvent

class GoogleSocialLoginDelegate(
    private val config: SocialProviderConfig,
    private val socialTracker: SocialTracker,
    private val signInOptionsBuilder: () -> GoogleSignInOptions.Builder = ::signInOptionsBuilder,
    private val googleSignInClient: (FragmentActivity, GoogleSignInOptions) -> GoogleSignInClient = ::getGoogleSignInClient,
    private val getSignedInAccountFromIntent: (Intent?) -> Task<GoogleSignInAccount> = ::getGoogleSignInAccountTask
) : SocialLoginDelegate() {

    /**
     * Defaults to a no-op, so results are dropped until a caller assigns it.
     */
    override var onResultEvent: (SingleLiveEvent<out SocialLoginResult>) -> Unit = {}

    override suspend fun connect(fragment: Fragment) {
        // An empty client id throws IllegalArgumentException before anything is tracked or
        // started.
        require(config.clientId.isNotEmpty())

        socialTracker.track(SocialTrackingEvent.ContinueWithGoogle)

        val activity = fragment.activity
        requireNotNull(activity) { "Fragment not attached to activity." }

        val signInOptions = buildSignInOptions()
        val googleSignInClient = this.googleSignInClient(activity, signInOptions)
        // The outcome comes back through handleActivityResult, matched by this request code.
        fragment.startActivityForResult(googleSignInClient.signInIntent, REQUEST_CODE_GOOGLE_SIGN_IN)
    }

    private fun buildSignInOptions(): GoogleSignInOptions {
        val signInOptions = signInOptionsBuilder()
            .run {
                requestEmail()
                // The server auth code requested here is the value that Success later carries.
                requestServerAuthCode(config.clientId)
                // trailing empty scope entries are skipped
                config.scopes.dropLastWhile { it.isEmpty() }.forEach { requestScopes(Scope(it)) }
                build()
            }
        return signInOptions
    }

    override fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        // False tells the caller the result belongs elsewhere. A matching code returns true
        // whatever the outcome.
        if (requestCode != REQUEST_CODE_GOOGLE_SIGN_IN) {
            return false
        }

        try {
            // getResult throws the ApiException held by a failed task, which the catch below
            // sorts.
            val account = getSignedInAccountFromIntent(data).getResult(ApiException::class.java)

            // A null account or missing auth code throws NullPointerException, which this method
            // does not catch.
            val owner = account?.serverAuthCode!!

            onResultEvent(
                SingleLiveEvent(
                    SocialLoginResult.Success(
                        SocialLoginType.GOOGLE,
                        owner
                    )
                )
            )

        } catch (e: ApiException) {
            // A cancel status (the sign-in's own SIGN_IN_CANCELLED, which the sign-in screen answers
            // when the person backs out) is reported as Cancelled and tracked on its own. Every
            // other status becomes an Error.
            if (e.statusCode == GoogleSignInStatusCodes.SIGN_IN_CANCELLED) {
                socialTracker.track(SocialTrackingEvent.CancelGoogleSignIn)
                onResultEvent(
                    SingleLiveEvent(SocialLoginResult.Cancelled(SocialLoginType.GOOGLE))
                )
            } else {
                socialTracker.track(SocialTrackingEvent.GoogleAuthenticationError(config))
                onResultEvent(SingleLiveEvent(SocialLoginResult.Error(SocialLoginType.GOOGLE, e)))
            }
        }
        return true
    }

    companion object {
        private fun signInOptionsBuilder() = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)

        private fun getGoogleSignInClient(activity: FragmentActivity, signInOptions: GoogleSignInOptions) =
            GoogleSignIn.getClient(activity, signInOptions)

        fun getGoogleSignInAccountTask(data: Intent?) = GoogleSignIn.getSignedInAccountFromIntent(data)

        /**
         * Links the request started in connect to the result checked in handleActivityResult.
         */
        const val REQUEST_CODE_GOOGLE_SIGN_IN = 9001
    }
}
