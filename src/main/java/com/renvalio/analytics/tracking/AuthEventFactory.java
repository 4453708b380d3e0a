package com.renvalio.analytics.tracking;

import androidx.annotation.NonNull;

import com.renvalio.analytics.events.TrackingEvent;

/**
 * Builds the Complex events of signing in with a social account: choosing Google or Facebook,
 * cancelling, and an authentication error, each against the screen it happened on.
 */
public final class AuthEventFactory {

    private static final String CATEGORY = "engagement";
    private static final String GOOGLE = "google";
    private static final String FACEBOOK = "facebook";

    private AuthEventFactory() {
    }

    public static TrackingEvent continueWithGoogleEvent( @NonNull String screenName ) {
        return event( screenName, "continue_with_google", GOOGLE );
    }

    public static TrackingEvent cancelGoogleSignInEvent( @NonNull String screenName ) {
        return event( screenName, "cancel_google_sign_in", GOOGLE );
    }

    public static TrackingEvent googleSignInAuthenticationErrorEvent( @NonNull String previousScreen ) {
        return event( previousScreen, "google_authentication_error", GOOGLE );
    }

    public static TrackingEvent continueWithFacebookEvent() {
        return event( "/login_options", "continue_with_facebook", FACEBOOK );
    }

    /** In the UK the Facebook button is on the login screen. */
    public static TrackingEvent cancelUKFacebookLoginEvent() {
        return event( "/login", "cancel_facebook_login", FACEBOOK );
    }

    public static TrackingEvent cancelIntlContinueWithFacebook() {
        return event( "/login_options", "cancel_continue_with_facebook", FACEBOOK );
    }

    public static TrackingEvent facebookLogInAuthenticationErrorEvent( @NonNull String previousScreen ) {
        return event( previousScreen, "facebook_authentication_error", FACEBOOK );
    }

    private static TrackingEvent event( String screenName, String action, String label ) {
        return ComplexEventFactory.create( screenName, action )
                .withCategory( CATEGORY )
                .withLabel( label )
                .withSignInType( label )
                .build();
    }
}
