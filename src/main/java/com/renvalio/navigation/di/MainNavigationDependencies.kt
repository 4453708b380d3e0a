/*
 * Plain holder whose lateinit fields are filled only when MainNavigationComponent.inject is called
 * on it. Reading any field before that throws UninitializedPropertyAccessException, so callers
 * must run the injection first.
 */
package com.renvalio.navigation.di

import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.renvalio.authorization.api.events.AuthEventDispatcher
import com.renvalio.authorization.api.logout.LogoutUseCase
import com.renvalio.authstateprovider.AuthStateProvider
import com.renvalio.smartlock.CredentialsApiWrapper
import com.renvalio.utilities.api.google.SafeGoogleApiClient
import dagger.Lazy
import javax.inject.Inject

class MainNavigationDependencies {
    @Inject
    lateinit var authStateProvider: AuthStateProvider

    @Inject
    lateinit var logoutUseCase: LogoutUseCase

    @Inject
    lateinit var credentialsApiWrapper: CredentialsApiWrapper

    /**
     * Dagger's Lazy puts off creating the sign-in client until the first get() call and returns
     * that same instance on every later call.
     */
    @Inject
    lateinit var lazyGoogleSignInClient: Lazy<GoogleSignInClient>

    @Inject
    lateinit var authEventDispatcher: AuthEventDispatcher

    @Inject
    lateinit var safeGoogleApiClient: SafeGoogleApiClient
}
