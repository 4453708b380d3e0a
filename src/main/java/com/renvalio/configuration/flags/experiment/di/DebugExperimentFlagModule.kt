/*
 * Supplies FlagPreferencesFactory with the country code and the features flag values from
 * FlagsFactory.
 */
package com.renvalio.configuration.flags.experiment.di

import android.app.Application
import com.renvalio.configuration.CountryCode
import com.renvalio.configuration.flags.FlagPreferencesFactory
import com.renvalio.configuration.flags.FlagsFactory
import com.renvalio.configuration.ui.R
import dagger.Module
import dagger.Provides

@Module
object DebugExperimentFlagModule {

    @Provides
    fun provideFlagPreferenceFactory(
        countryCode: CountryCode,
        application: Application
    ): FlagPreferencesFactory {
        // This provider is not scoped, so each request builds a new factory, but the flag values
        // are the cached object held by FlagsFactory.
        return FlagPreferencesFactory(
            countryCode,
            FlagsFactory.getFlagValues(
                application.resources,
                R.raw.features
            )
        )
    }
}
