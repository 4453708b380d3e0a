/*
 * Runs a Facebook login from a fragment and turns its callback into one suspended result. connect
 * suspends in getSocialLoginResult, which registers a callback, logs out, sets the app id and
 * starts login. The host must pass activity results to handleActivityResult so the callback
 * manager can fire the callback, which resumes the coroutine and unregisters itself. connect then
 * wraps the result in a SingleLiveEvent for onResultEvent. The companion holds a swappable login
 * manager factory and a check of the current token's declined permissions.
 */
package com.renvalio.authorization.ui.social.delegates

import android.content.Intent
import androidx.fragment.app.Fragment
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.FacebookSdk
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.renvalio.authorization.api.config.SocialProviderConfig
import com.renvalio.authorization.ui.social.SocialTracker
import com.renvalio.authorization.ui.social.SocialTrackingEvent
import com.renvalio.utilities.livedata.SingleLiveEvent
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

class FacebookSocialLoginDelegate(
    private val socialProviderConfig: SocialProviderConfig,
    private val socialTracker: SocialTracker,
    private val callbackManager: CallbackManager = CallbackManager.Factory.create(),
    private val loginManager: LoginManager = facebookLoginManager(),
    private val hasUserDeniedEmailPermissions: () -> Boolean = Companion::hasUserDeniedEmailPermissions
) : SocialLoginDelegate() {

    /**
     * The default does nothing, so any result is dropped unless a caller assigns this before
     * connect.
     */
    override var onResultEvent: (SingleLiveEvent<out SocialLoginResult>) -> Unit = {}

    private suspend fun getSocialLoginResult(fragment: Fragment): SocialLoginResult =
        suspendCancellableCoroutine { continuation ->
            val callback = object : FacebookCallback<LoginResult> {
                override fun onCancel() {
                    socialTracker.track(SocialTrackingEvent.CancelFacebookLogin(socialProviderConfig))
                    continuation.resume(SocialLoginResult.Cancelled(SocialLoginType.FACEBOOK))
                    loginManager.unregisterCallback(callbackManager)
                }

                override fun onError(error: FacebookException?) {
                    socialTracker.track(SocialTrackingEvent.FacebookAuthenticationError(socialProviderConfig))
                    continuation.resume(SocialLoginResult.Error(SocialLoginType.FACEBOOK, error))
                    loginManager.unregisterCallback(callbackManager)
                }

                override fun onSuccess(result: LoginResult) {
                    // Checks the current token again after success, so a declined email gives
                    // NeedsEmailPermission instead of a token.
                    if (hasUserDeniedEmailPermissions.invoke()) {
                        continuation.resume(SocialLoginResult.NeedsEmailPermission(SocialLoginType.FACEBOOK))
                    } else {
                        continuation.resume(
                            SocialLoginResult.Success(
                                SocialLoginType.FACEBOOK,
                                result.accessToken.token
                            )
                        )
                    }
                    loginManager.unregisterCallback(callbackManager)
                }
            }
            // The callback is registered before login starts, so it is in place when results come
            // back through handleActivityResult.
            loginManager.registerCallback(callbackManager, callback)
            // Cancelling the coroutine also unregisters, so a later Facebook result does not reach
            // a cancelled continuation.
            continuation.invokeOnCancellation { loginManager.unregisterCallback(callbackManager) }
            socialTracker.track(SocialTrackingEvent.ContinueWithFacebook)
            // Logging out first clears any earlier session before a new login begins.
            loginManager.logOut()
            FacebookSdk.setApplicationId(socialProviderConfig.clientId)
            // Only ask for the email permission again once the user has declined it
            if (hasUserDeniedEmailPermissions.invoke()) {
                loginManager.logInWithReadPermissions(fragment, listOf("email"))
            } else {
                loginManager.logInWithReadPermissions(fragment, listOf("public_profile", "email"))
            }
        }

    override suspend fun connect(fragment: Fragment) {
        val result = getSocialLoginResult(fragment)
        onResultEvent(SingleLiveEvent(result))
    }

    /**
     * Returns what the callback manager reports; if this is never called, the coroutine in connect
     * stays suspended until cancelled.
     */
    override fun handleActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ): Boolean = callbackManager.onActivityResult(requestCode, resultCode, data)

    companion object {
        // Mutable, but it is read only when a delegate is built with the default loginManager, so
        // a swap affects later instances only.
        var facebookLoginManager: () -> LoginManager = { LoginManager.getInstance() }

        // False when there is no current token; true only when that token lists "email" as
        // declined.
        fun hasUserDeniedEmailPermissions(): Boolean {
            val accessToken = AccessToken.getCurrentAccessToken()
            return accessToken != null && accessToken.declinedPermissions.contains("email")
        }
    }
}
