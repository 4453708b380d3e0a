/*
 * Supplies the settings tracker and the setup use case, building each by hand from injected
 * dependencies. ApplicationScope and DefaultCoroutineContexts are referenced directly here rather
 * than taken from the graph.
 */
package com.renvalio.settings.di

import com.renvalio.analytics.EventLogger
import com.renvalio.authstateprovider.AuthStateProvider
import com.renvalio.configuration.CountryCode
import com.renvalio.coroutines.ApplicationScope
import com.renvalio.coroutines.DefaultCoroutineContexts
import com.renvalio.settings.tracking.SettingsTracker
import com.renvalio.settings.ui.SettingsScreenFeatures
import com.renvalio.settings.ui.fragment.SetupSettingsUseCase
import dagger.Module
import dagger.Provides

@Module
object SettingsModule {

    /**
     * This provider and the next have no scope annotation, so Dagger calls them on every injection
     * request and each consumer gets a new instance.
     */
    @Provides
    fun providesSettingsTracker(
        eventLogger: EventLogger
    ): SettingsTracker {
        return SettingsTracker(
            eventLogger,
            ApplicationScope,
            DefaultCoroutineContexts
        )
    }

    @Provides
    fun providesSetupSettingsUseCase(
        authStateProvider: AuthStateProvider,
        countryCode: CountryCode,
        settingsScreenFeatures: SettingsScreenFeatures
    ): SetupSettingsUseCase {
        return SetupSettingsUseCase(
            authStateProvider,
            countryCode,
            settingsScreenFeatures,
            DefaultCoroutineContexts
        )
    }
}
