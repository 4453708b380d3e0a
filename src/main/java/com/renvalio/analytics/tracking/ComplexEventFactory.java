/*
 * Builds events of type Complex that always carry a screen name and an action, both set at
 * creation. Optional with methods add category, label, value and user auth, sign-in and login
 * data, each returning the factory for chaining; build copies the current entries into an event.
 */
package com.renvalio.analytics.tracking;

import androidx.annotation.NonNull;

import com.renvalio.analytics.events.TrackingEvent;

public class ComplexEventFactory {

    private final TrackingEvent.Builder builder;

    private ComplexEventFactory( @NonNull String screenName, @NonNull String action ) {
        builder = TrackingEvent.builder()
                .setType( "Complex" )
                .addData( "screenName", screenName )
                .addData( "eventAction", action );
    }

    public static ComplexEventFactory create( @NonNull String screenName, @NonNull String action ) {
        return new ComplexEventFactory( screenName, action );
    }

    public TrackingEvent build() {
        return builder.build();
    }

    public ComplexEventFactory withAuthType( @NonNull String authType ) {
        // Calling any with method again replaces the earlier value for its key.
        builder.addData( "userData_authType", authType );
        return this;
    }

    public ComplexEventFactory withCategory( @NonNull String category ) {
        builder.addData( "eventCategory", category );
        return this;
    }

    public ComplexEventFactory withIsLoggedIn( @NonNull Boolean isLoggedIn ) {
        // The flag is sent as logged_in or logged_out; a null argument would fail unboxing.
        builder.addData( "userData_isUserLoggedIn", isLoggedIn ? "logged_in" : "logged_out" );
        return this;
    }

    public ComplexEventFactory withLabel( @NonNull String label ) {
        builder.addData( "eventLabel", label );
        return this;
    }

    public ComplexEventFactory withSignInType( @NonNull String signInType ) {
        builder.addData( "userData_signinType", signInType );
        return this;
    }

    public ComplexEventFactory withValue( @NonNull String value ) {
        builder.addData( "eventValue", value );
        return this;
    }
}
