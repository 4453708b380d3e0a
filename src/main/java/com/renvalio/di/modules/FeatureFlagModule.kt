package com.renvalio.di.modules

import android.app.Application
import com.renvalio.configuration.CountryCode
import com.renvalio.configuration.api.R
import com.renvalio.configuration.flags.FlagsFactory
import com.renvalio.configuration.flags.feature.FeatureFlagManager
import com.renvalio.configuration.flags.feature.JsonFlagStore
import dagger.Module
import dagger.Provides

@Module
object FeatureFlagModule {

    /**
     * This is unscoped, so each injection re-reads and parses R.raw.features from resources.
     */
    @Provides
    internal fun providesFeatureFlagManager(
        countryCode: CountryCode,
        application: Application
    ): FeatureFlagManager {
        // Flag values come from the bundled raw resource, so changing flags requires changing that
        // file.
        val featureFlagValues =
            FlagsFactory.getFlagValues(application.resources, R.raw.features)
        val jsonFlagStore = JsonFlagStore(featureFlagValues)

        return FeatureFlagManager(countryCode, jsonFlagStore)
    }
}
