/*
 * Chooses the Ravelin ID provider from the RAVELIN feature flag and exposes it as the app-wide
 * RavelinIdProvider.
 */
package com.renvalio.di.modules

import android.app.Application
import com.renvalio.app.prefs.RenvaLioPreferences
import com.renvalio.authorization.api.ravelin.RavelinIdProvider
import com.renvalio.authorization.api.ravelin.RavelinIdProviderNoOp
import com.renvalio.authorization.api.ravelin.RavelinIdProviderProd
import com.renvalio.configuration.flags.Flag
import com.renvalio.configuration.flags.feature.FeatureFlagManager
import com.renvalio.di.AppScope
import com.renvalio.logging.CrashLogger
import com.renvalio.logging.performance.PerformanceLogger
import dagger.Module
import dagger.Provides

@Module
object CommonRavelinModule {

    /**
     * Because the result is AppScope-scoped, the flag is read only when the provider is first
     * created. Toggling it later does not replace the instance within that component.
     */
    @AppScope
    @Provides
    fun providesRavelinProvider(
        application: Application,
        performanceLogger: PerformanceLogger,
        featureFlagManager: FeatureFlagManager,
        crashLogger: CrashLogger,
        renvaLioPreferences: RenvaLioPreferences
    ): RavelinIdProvider = when {
        // With the flag on, the prod implementation gets the application, loggers and preferences.
        // With it off, a no-op implementation needing nothing is used.
        featureFlagManager.isFlagEnabled(Flag.RAVELIN) -> {
            RavelinIdProviderProd(
                application,
                performanceLogger,
                crashLogger,
                renvaLioPreferences
            )
        }
        else -> RavelinIdProviderNoOp()
    }
}
