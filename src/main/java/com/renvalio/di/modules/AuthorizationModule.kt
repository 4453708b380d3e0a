/*
 * Registers the app-wide AuthStateProvider as a GlobalAuthStateProvider. Dagger injects account
 * storage, account repository, connectivity, authorization client, logging, preferences, tracking
 * and coroutine contexts into it.
 */
package com.renvalio.di.modules

import com.renvalio.app.prefs.RenvaLioPreferences
import com.renvalio.authorization.api.GlobalAuthStateProvider
import com.renvalio.authorization.api.ProdAuthOverrides
import com.renvalio.authorization.api.authorize.AuthorizationServiceClient
import com.renvalio.authorization.api.repository.AccountRepository
import com.renvalio.authorization.api.store.AccountStore
import com.renvalio.authorization.api.tracking.AuthApiTracker
import com.renvalio.authstateprovider.AuthStateProvider
import com.renvalio.coroutines.CoroutineContexts
import com.renvalio.di.AppScope
import com.renvalio.logging.CrashLogger
import com.renvalio.utilities.ConnectivityChecker
import com.renvalio.utilities.time.TimeProvider
import dagger.Module
import dagger.Provides

@Module
object AuthorizationModule {

    /**
     * Scoped to AppScope, so every consumer in the component shares one auth state instance. The
     * TimeProvider is created here rather than injected, and ProdAuthOverrides is always passed as
     * the overrides object.
     */
    @Provides
    @AppScope
    fun providesGlobalAuthStateProvider(
        accountStore: AccountStore,
        accountRepository: AccountRepository,
        connectivityChecker: ConnectivityChecker,
        authorizationServiceClient: AuthorizationServiceClient,
        crashLogger: CrashLogger,
        preferences: RenvaLioPreferences,
        authApiTracker: AuthApiTracker,
        coroutineContexts: CoroutineContexts
    ): AuthStateProvider = GlobalAuthStateProvider(
        accountStore = accountStore,
        accountRepository = accountRepository,
        connectivityChecker = connectivityChecker,
        authorizationServiceClient = authorizationServiceClient,
        timeProvider = TimeProvider(),
        crashLogger = crashLogger,
        preferences = preferences,
        authApiTracker = authApiTracker,
        coroutineContexts = coroutineContexts,
        authOverrides = ProdAuthOverrides
    )
}
