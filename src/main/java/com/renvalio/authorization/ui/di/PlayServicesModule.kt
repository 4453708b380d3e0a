/*
 * Supplies the Google Play services objects used by the account screens.
 * provideGoogleApiClientBuilder registers the app indexing and credentials APIs for the injected
 * Activity. SafeGoogleApiClient then wraps that builder together with GoogleApiAvailability.
 * PlayServicesChecker pairs the same availability object with CrashLogger. The ActivityScope
 * providers return one shared instance per component, while CredentialsApiWrapper and
 * GoogleApiAvailability are requested again on each injection.
 */
package com.renvalio.authorization.ui.di

import android.app.Activity

import com.google.android.gms.appindexing.AppIndex
import com.google.android.gms.auth.api.Auth
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.api.GoogleApiClient
import com.renvalio.di.ActivityScope
import com.renvalio.logging.CrashLogger
import com.renvalio.smartlock.CredentialsApiWrapper
import com.renvalio.smartlock.PlayServicesChecker
import com.renvalio.utilities.api.google.GoogleApiBundle
import com.renvalio.utilities.api.google.GoogleApiClientUtil
import com.renvalio.utilities.api.google.SafeGoogleApiClient

import dagger.Module
import dagger.Provides

@Module
internal object PlayServicesModule {

    @Provides
    internal fun providesCredentialsApiWrapper() = CredentialsApiWrapper()

    @Provides
    internal fun providesGoogleApiAvailability(): GoogleApiAvailability = GoogleApiAvailability.getInstance()

    @Provides
    @ActivityScope
    internal fun providesPlayServicesChecker(
        googleApiAvailability: GoogleApiAvailability,
        crashLogger: CrashLogger
    ) = PlayServicesChecker(googleApiAvailability, crashLogger)

    @Provides
    @ActivityScope
    internal fun providesSafeGoogleApiClient(
        activity: Activity,
        googleApiAvailability: GoogleApiAvailability,
        googleApiClientBuilder: GoogleApiClient.Builder?
    ) = SafeGoogleApiClient(activity, googleApiAvailability, googleApiClientBuilder)

    @Provides
    @ActivityScope
    internal fun provideGoogleApiClientBuilder(activity: Activity): GoogleApiClient.Builder {
        val collection = mutableSetOf<GoogleApiBundle<*>>()
        collection.add(GoogleApiBundle.create(AppIndex.API))
        collection.add(GoogleApiBundle.create(Auth.CREDENTIALS_API))
        // The !! throws NullPointerException if createBuilder returns null, which aborts
        // construction of the builder and of anything injected with it.
        return GoogleApiClientUtil.createBuilder(activity, collection)!!
    }
}
