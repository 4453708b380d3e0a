/*
 * Dagger module that wires crash reporting. It wraps the Firebase Crashlytics singleton and the
 * app preferences in one Crashlytics SDK wrapper, then passes that wrapper with Kirk into the
 * production crash logger. Both bindings are app-scoped, so every crash logger consumer shares
 * that single wrapper.
 */
package com.renvalio.di.modules

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.renvalio.app.prefs.RenvaLioPreferences
import com.renvalio.di.AppScope
import com.renvalio.kirk.Kirk
import com.renvalio.logging.CrashLogger
import com.renvalio.logging.ProductionCrashLogger
import com.renvalio.logging.crashlyticssdk.CrashlyticsSdk
import com.renvalio.logging.crashlyticssdk.FirebaseCrashlyticsSdk

import dagger.Module
import dagger.Provides

@Module
class LoggingModule {

    @AppScope
    @Provides
    fun providesCrashLogger(
        kirk: Kirk,
        crashlyticsSdk: CrashlyticsSdk
    ): CrashLogger {
        return ProductionCrashLogger(
            kirk = kirk,
            crashlyticsSdk = crashlyticsSdk
        )
    }

    @AppScope
    @Provides
    fun providesCrashlyticsSdk(
        renvaLioPreferences: RenvaLioPreferences
    ): CrashlyticsSdk {
        // Both arguments are handed to a static getInstance factory rather than a constructor
        // call.
        return FirebaseCrashlyticsSdk.getInstance(
            FirebaseCrashlytics.getInstance(),
            preferences = renvaLioPreferences
        )
    }
}
