/*
 * Builds events of type Deeplink from optional campaign parameters and the target screen name,
 * each added through a chainable method before build copies them into an event.
 */
package com.renvalio.analytics.tracking;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvalio.analytics.events.TrackingEvent;

public class DeepLinkEventFactory {

    private final TrackingEvent.Builder builder;

    private DeepLinkEventFactory() {
        builder = TrackingEvent.builder().setType( "Deeplink" );
    }

    public static DeepLinkEventFactory create() {
        return new DeepLinkEventFactory();
    }

    public TrackingEvent build() {
        return builder.build();
    }

    public DeepLinkEventFactory withCampaignParams(
            @Nullable String source,
            @Nullable String medium,
            @Nullable String campaign,
            @Nullable String adContent,
            @Nullable String keyword,
            @Nullable String gclid,
            @Nullable String referrer ) {
        // Every key is written even when its argument is null, since the String overload stores
        // the value as given; a deep link without a medium still sends campaignData_medium with a
        // null value.
        builder.addData( "campaignData_source", source )
                .addData( "campaignData_medium", medium )
                .addData( "campaignData_campaign", campaign )
                .addData( "campaignData_adContent", adContent )
                .addData( "campaignData_keyword", keyword )
                .addData( "campaignData_gclid", gclid )
                .addData( "campaignData_referrer", referrer );
        return this;
    }

    public DeepLinkEventFactory withDeepLinkScreenName( @NonNull String screenName ) {
        // A second call replaces the screen name.
        builder.addData( "screen", screenName );
        return this;
    }
}
