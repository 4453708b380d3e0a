/*
 * Provides Google Play services clients, permission helpers and a suggestion source checker, all
 * built from the Activity bound in the component. The Google API builder and GoogleApiAvailability
 * feed into one activity-scoped SafeGoogleApiClient. The other bindings are unscoped and are
 * created anew on each request.
 */
package com.renvalio.home.di

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.appindexing.AppIndex
import com.google.android.gms.auth.api.Auth
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.api.GoogleApiClient
import com.renvalio.configuration.AppConfiguration
import com.renvalio.configuration.CountryCode
import com.renvalio.di.ActivityScope
import com.renvalio.location.util.ProductionSuggestionSourceChecker
import com.renvalio.location.util.SuggestionSourceChecker
import com.renvalio.utilities.api.google.GoogleApiBundle
import com.renvalio.utilities.api.google.GoogleApiClientUtil
import com.renvalio.utilities.api.google.SafeGoogleApiClient
import com.renvalio.utilities.compatibility.PermissionCompatUtil
import com.renvalio.utilities.permissions.PermissionBroker
import dagger.Module
import dagger.Provides

@Module
object HomeActivityModule {
    @Provides
    internal fun provideGoogleApiClientBuilder(activity: Activity): GoogleApiClient.Builder {
        // Registers the App Indexing and Credentials APIs on the builder; the !! makes a null
        // result from createBuilder throw NullPointerException during injection.
        return GoogleApiClientUtil.createBuilder(
            activity,
            mutableSetOf(
                GoogleApiBundle.create(AppIndex.API),
                GoogleApiBundle.create(Auth.CREDENTIALS_API)
            )
        )!!
    }

    @Provides
    internal fun providesAppCompatActivity(activity: Activity): AppCompatActivity {
        // Requires the bound Activity to be an AppCompatActivity; any other Activity makes this
        // cast throw ClassCastException.
        return activity as AppCompatActivity
    }

    @Provides
    internal fun providesGoogleApiAvailability(): GoogleApiAvailability =
        GoogleApiAvailability.getInstance()

    @Provides
    internal fun providesGoogleSignInClient(activity: Activity): GoogleSignInClient = GoogleSignIn.getClient(
        activity,
        GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().build()
    )

    @Provides
    internal fun providesPermissionBroker(permissionCompatUtil: PermissionCompatUtil) =
        PermissionBroker(permissionCompatUtil)

    @Provides
    internal fun providesPermissionCompatUtil(activity: Activity) = PermissionCompatUtil(activity)

    /**
     * Scoped, so every injection within one component shares the same client and the builder it
     * was created with.
     */
    @Provides
    @ActivityScope
    internal fun providesSafeGoogleApiClient(
        activity: Activity,
        googleApiAvailability: GoogleApiAvailability,
        googleApiClientBuilder: GoogleApiClient.Builder
    ): SafeGoogleApiClient = SafeGoogleApiClient(
        activity,
        googleApiAvailability,
        googleApiClientBuilder
    )

    @Provides
    fun providesSuggestionSourceChecker(
        dynamicConfig: AppConfiguration,
        countryCode: CountryCode
    ): SuggestionSourceChecker = ProductionSuggestionSourceChecker(
        dynamicConfig,
        countryCode
    )
}
