/*
 * Builds the AppLaunch tracking event. create fills a TrackingEvent builder with device, country,
 * permission, install and experiment values; the optional with methods add or replace entries and
 * return the same factory for chaining; build turns the current entries into an event. Since each
 * entry is a map key, a later call for the same key wins, and build may be called more than once
 * on the same factory.
 */
package com.renvalio.analytics.tracking;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvalio.analytics.events.TrackingEvent;
import com.renvalio.configuration.CountryCode;
import com.renvalio.configuration.experiment.ExperimentManager;
import com.renvalio.utilities.ConnectivityChecker;
import com.renvalio.utilities.Hasher;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class AppLaunchEventFactory {

    public static final String JUST_EAT = "RenvaLio";
    public static final String MENULOG = "Menulog";
    /**
     * Shared by the constructor and every with method; each build copies its entries at that
     * moment.
     */
    private final TrackingEvent.Builder builder;

    private AppLaunchEventFactory(
            @NonNull final ConnectivityChecker connectivityChecker,
            final int currentOrientation,
            final Boolean polygonSettings,
            final Boolean polygonPermission,
            final ExperimentManager experimentManager,
            final SharedPreferences sharedPreferences,
            @Nullable final String consent,
            final boolean isBeta,
            final CountryCode countryCode ) {
        // Both flags must be non-null, as they are unboxed; e.g. permission true and settings
        // false give granted|settings_disabled.
        final String polygonPermissions = ( polygonPermission ? "granted" : "not_granted" )
                .concat( "|" ).concat( polygonSettings ? "settings_enabled" : "settings_disabled" );
        // Menulog country codes are branded "Menulog"; every other code is branded "RenvaLio".
        final String branding = countryCode.isMenulog() ? MENULOG : JUST_EAT;
        // orientationIsPortrait is true only when currentOrientation equals 1. nativePayment
        // starts as an empty string that withNativePayment can replace, and isBeta is sent as the
        // integer 1 or 0.
        builder = TrackingEvent.builder()
                .setType( "AppLaunch" )
                .addData( "platformData_orientationIsPortrait", currentOrientation == 1 )
                .addData( "platformData_network", connectivityChecker.getNetworkClass() )
                .addData( "platformData_nativePayment", "" )
                .addData( "platformData_country", countryCode.name().toLowerCase( Locale.ROOT ) )
                .addData( "platformData_branding", branding )
                .addData( "permissionData_location", polygonPermissions )
                .addData( "userData_auser", sharedPreferences.getString( "INSTALL_ID", "" ) )
                .addData( "experiment_datafileVersion", experimentManager.getDataFileRevision() )
                .addData( "platformData_isBeta", isBeta ? 1 : 0 );

        // A null consent is left out entirely rather than sent as an empty value.
        if ( consent != null ) {
            builder.addData( "userData_consent", consent );
        }
    }

    public TrackingEvent build() {
        return builder.build();
    }

    private String hashSha256( @NonNull String value ) {
        // Empty or null input yields an empty string without hashing; otherwise the value is
        // trimmed and lower-cased first, so " ABC " and "abc" give the same hash.
        return TextUtils.isEmpty( value ) ? "" : Hasher.getSha256Hash( value.trim().toLowerCase( Locale.ROOT ) );
    }

    public static AppLaunchEventFactory create(
            final @NonNull ConnectivityChecker connectivityChecker,
            final int currentOrientation,
            final Boolean polygonSettings,
            final Boolean polygonPermission,
            final ExperimentManager experimentManager,
            final SharedPreferences sharedPreferences,
            @Nullable final String consent,
            final boolean isBeta,
            final CountryCode countryCode ) {
        return new AppLaunchEventFactory( connectivityChecker,
                currentOrientation,
                polygonSettings,
                polygonPermission,
                experimentManager,
                sharedPreferences,
                consent,
                isBeta,
                countryCode );
    }

    @SuppressLint("NewApi")
    public AppLaunchEventFactory withAccessibility( @NonNull Boolean hasCc, @NonNull Boolean hasTalkBack, @NonNull Boolean hasSa, @NonNull Boolean hasFs ) {
        List<String> accessibilityFeatures = new ArrayList<>();
        // Enabled features are joined with commas in this fixed order; e.g. captions and font
        // scale give closedCaptions,fontScale, and none gives an empty string. A null argument
        // would fail unboxing.
        if ( hasCc ) {
            accessibilityFeatures.add( "closedCaptions" );
        }
        if ( hasTalkBack ) {
            accessibilityFeatures.add( "talkback" );
        }
        if ( hasSa ) {
            accessibilityFeatures.add( "switchAccess" );
        }
        if ( hasFs ) {
            accessibilityFeatures.add( "fontScale" );
        }
        builder.addData( "platformData_accessibility", String.join( ",", accessibilityFeatures ) );
        return this;
    }

    public AppLaunchEventFactory withAdIdHash( @Nullable String hashedAdId ) {
        // A null hash adds nothing and leaves any earlier value in place.
        if ( hashedAdId != null ) {
            builder.addData( "userData_hashedAdId", hashedAdId );
        }
        return this;
    }

    public AppLaunchEventFactory withIsLoggedIn( boolean isLoggedIn ) {
        builder.addData( "userData_isUserLoggedIn", isLoggedIn ? "logged_in" : "logged_out" );
        return this;
    }

    public AppLaunchEventFactory withLaunchCount( int launchCount ) {
        // The count is stored as text, e.g. 3 becomes "3".
        builder.addData( "platformData_appLaunchCount", Integer.toString( launchCount ) );
        return this;
    }

    public AppLaunchEventFactory withNativePayment( String nativePaymentType ) {
        // Replaces the empty default set at creation.
        builder.addData( "platformData_nativePayment", nativePaymentType );
        return this;
    }

    public AppLaunchEventFactory withUserDetails( @NonNull String userId, @NonNull String globalUserId, @NonNull String email, @NonNull String consumerStatus ) {
        // Sets the login state to logged_in, overwriting any earlier withIsLoggedIn value, though
        // a later withIsLoggedIn call would override it again; the email is sent only as its
        // normalized SHA-256 hash.
        builder.addData( "userData_globalUserId", globalUserId )
                .addData( "userData_userId", userId )
                .addData( "userData_emailHash", hashSha256( email ) )
                .addData( "userData_consumerStatus", consumerStatus )
                .addData( "userData_isUserLoggedIn", "logged_in" );
        return this;
    }
}
