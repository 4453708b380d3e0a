/*
 * Dagger module that supplies the Google Play Services objects for the activity-scoped navigation
 * component. These are a sign-in client that also asks for the user's email, the
 * GoogleApiAvailability singleton, a GoogleApiClient builder set up for the Credentials API, and a
 * SafeGoogleApiClient built from the last two. Providers marked ActivityScope run once per
 * component, so every injection within one activity shares the same instances.
 */
package com.renvalio.navigation.di

import android.app.Activity
import com.google.android.gms.auth.api.Auth
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.api.GoogleApiClient
import com.renvalio.di.ActivityScope
import com.renvalio.utilities.api.google.GoogleApiBundle
import com.renvalio.utilities.api.google.GoogleApiClientUtil
import com.renvalio.utilities.api.google.SafeGoogleApiClient
import dagger.Module
import dagger.Provides

@Module
object PlayServicesModule {
    @ActivityScope
    @Provides
    internal fun providesGoogleSignInClient(activity: Activity): GoogleSignInClient {
        // DEFAULT_SIGN_IN already asks for the basic profile and ID, and requestEmail adds the
        // email address to the returned account.
        val options = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .build()
        return GoogleSignIn.getClient(activity, options)
    }

    @Provides
    internal fun providesGoogleApiAvailability(): GoogleApiAvailability {
        return GoogleApiAvailability.getInstance()
    }

    @ActivityScope
    @Provides
    internal fun provideGoogleApiClientBuilder(activity: Activity): GoogleApiClient.Builder {
        // The !! makes provisioning throw a NullPointerException if createBuilder returns null,
        // which means the error shows up when the component builds this object rather than later.
        return GoogleApiClientUtil.createBuilder(
            activity,
            mutableSetOf(GoogleApiBundle.create(Auth.CREDENTIALS_API))
        )!!
    }

    @ActivityScope
    @Provides
    internal fun providesSafeGoogleApiClient(
        activity: Activity,
        googleApiAvailability: GoogleApiAvailability,
        googleApiClientBuilder: GoogleApiClient.Builder?
    ): SafeGoogleApiClient {
        return SafeGoogleApiClient(activity, googleApiAvailability, googleApiClientBuilder)
    }
}
