/*
 * Dagger module that builds the app's account storage on top of the Android AccountManager. The
 * manager, the account type string read from resources and a country-specific key provider are
 * injected into one app-scoped AccountStore. That store also gets token parsing, preferences,
 * crash logging and its own new TimeProvider.
 */
package com.renvalio.di.modules

import android.accounts.AccountManager
import android.app.Application
import com.renvalio.app.prefs.RenvaLioPreferences
import com.renvalio.authorization.api.R
import com.renvalio.authorization.api.store.AccountKeysProvider
import com.renvalio.authorization.api.store.AccountStore
import com.renvalio.authorization.api.store.AndroidAccountStore
import com.renvalio.authorization.api.user.ParseTokenUseCase
import com.renvalio.configuration.CountryCode
import com.renvalio.di.AppScope
import com.renvalio.logging.CrashLogger
import com.renvalio.utilities.time.TimeProvider
import dagger.Module
import dagger.Provides

@Module
object AccountStoreModule {
    @AppScope
    @Provides
    fun provideAccountManager(application: Application): AccountManager = AccountManager.get(application)

    /**
     * Unscoped, so each injection site gets a new provider built for the injected country code.
     */
    @Provides
    internal fun provideAccountKeys(application: Application, countryCode: CountryCode): AccountKeysProvider {
        return AccountKeysProvider(application, countryCode)
    }

    @AppScope
    @Provides
    @AccountType
    fun provideAccountType(application: Application): String {
        return application.getString(R.string.account_type)
    }

    @AppScope
    @Provides
    fun providesAccountStore(
        accountManager: AccountManager,
        @AccountType accountType: String,
        accountKeysProvider: AccountKeysProvider,
        parseTokenUseCase: ParseTokenUseCase,
        preferences: RenvaLioPreferences,
        crashLogger: CrashLogger
    ): AccountStore {
        // TimeProvider is constructed here instead of being injected, so this store holds its own
        // instance.
        return AndroidAccountStore(
            accountManager,
            accountType,
            accountKeysProvider,
            TimeProvider(),
            parseTokenUseCase,
            preferences,
            crashLogger
        )
    }
}
