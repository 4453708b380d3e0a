/*
 * Wraps one TrackingEvent builder per factory. create sets the Identify type and the action. Each
 * with* call adds one data entry under a fixed key and returns the same factory for chaining, and
 * build produces the event.
 */
package com.renvalio.analytics.tracking;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvalio.analytics.events.TrackingEvent;

/**
 * Builds an Identify event, which tells who the user is after a login, sign-up, logout or app
 * launch. Only the action is always present; other fields appear when their with* method is
 * called.
 */
public class IdentifyEventFactory {

    /**
     * Changed in place by each with* call and read by build, so one factory holds one event's
     * data.
     */
    private final TrackingEvent.Builder builder;

    /**
     * Private: instances come only from create.
     */
    private IdentifyEventFactory( @NonNull String action ) {
        builder = TrackingEvent.builder()
                .setType( "Identify" )
                .addData( "eventAction", action );
    }

    public static IdentifyEventFactory create( @NonNull String action ) {
        return new IdentifyEventFactory( action );
    }

    public TrackingEvent build() {
        return builder.build();
    }

    public IdentifyEventFactory withAuthMethod( @NonNull String authMethod ) {
        builder.addData( "userData_authType", authMethod );
        return this;
    }

    /**
     * Nullable values go to addData unchanged; how a null entry is stored is up to the builder.
     */
    public IdentifyEventFactory withConsumerStatus( @Nullable String consumerStatus ) {
        builder.addData( "userData_consumerStatus", consumerStatus );
        return this;
    }

    public IdentifyEventFactory withConversationId( @NonNull String conversationId ) {
        builder.addData( "conversationId", conversationId );
        return this;
    }

    public IdentifyEventFactory withEmail( @Nullable String email ) {
        builder.addData( "userData_email", email );
        return this;
    }

    public IdentifyEventFactory withGlobalUserId( @Nullable String globalUserId ) {
        builder.addData( "userData_globalId", globalUserId );
        return this;
    }

    /**
     * The Boolean is unboxed, so passing null throws.
     */
    public IdentifyEventFactory withIsLoggedIn( @NonNull Boolean isLoggedIn ) {
        builder.addData( "userData_isUserLoggedIn", isLoggedIn ? "logged_in" : "logged_out" );
        return this;
    }

    public IdentifyEventFactory withNativePayment( @NonNull String nativePayment ) {
        builder.addData( "userData_nativePayment", nativePayment );
        return this;
    }

    public IdentifyEventFactory withUserId( @Nullable String userId ) {
        builder.addData( "userData_id", userId );
        return this;
    }
}
