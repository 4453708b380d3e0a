/*
 * Builds a FlagPreferencesFactory from the current country code and the default flag values stored
 * in the app's raw features resource. The component exposes this factory and uses it for
 * injection.
 */
package com.renvalio.configuration.flags.feature.di

import android.app.Application
import com.renvalio.configuration.CountryCode
import com.renvalio.configuration.flags.FlagPreferencesFactory
import com.renvalio.configuration.flags.FlagsFactory
import com.renvalio.configuration.ui.R
import dagger.Module
import dagger.Provides

@Module
object DebugFeatureFlagModule {

    @Provides
    fun provideFlagPreferenceFactory(
        countryCode: CountryCode,
        application: Application
    ): FlagPreferencesFactory {
        // Parses the raw resource on every call, because the provider has no scope.
        val flagValues = FlagsFactory.getFlagValues(application.resources, R.raw.features)
        return FlagPreferencesFactory(
                countryCode,
                flagValues
        )
    }
}
