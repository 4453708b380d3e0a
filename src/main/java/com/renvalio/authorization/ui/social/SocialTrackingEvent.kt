/*
 * Lists the trackable social login actions. The Facebook-cancel case and both authentication-error
 * cases carry the provider config that SocialTracker reads the country code from; the others are
 * singletons.
 */
package com.renvalio.authorization.ui.social

import com.renvalio.authorization.api.config.SocialProviderConfig

sealed class SocialTrackingEvent {

    object ContinueWithGoogle : SocialTrackingEvent()

    object CancelGoogleSignIn : SocialTrackingEvent()

    data class GoogleAuthenticationError(val config: SocialProviderConfig) : SocialTrackingEvent()

    object ContinueWithFacebook : SocialTrackingEvent()

    data class CancelFacebookLogin(val config: SocialProviderConfig) : SocialTrackingEvent()

    data class FacebookAuthenticationError(val config: SocialProviderConfig) : SocialTrackingEvent()

}
