/*
 * Builds the FeatureFlagManager from the country code and two stores: flags bundled as a raw JSON
 * resource, and a debug preferences store.
 */
package com.renvalio.di.modules

import android.app.Application
import com.renvalio.configuration.CountryCode
import com.renvalio.configuration.api.R
import com.renvalio.configuration.flags.DebugPreferencesFlagStore
import com.renvalio.configuration.flags.FlagsFactory
import com.renvalio.configuration.flags.feature.FeatureFlagManager
import com.renvalio.configuration.flags.feature.JsonFlagStore
import dagger.Module
import dagger.Provides

@Module
object FeatureFlagModule {

    /**
     * Unscoped: every injection parses the raw features resource again and constructs a new
     * manager.
     */
    @Provides
    internal fun providesFeatureFlagManager(
        countryCode: CountryCode,
        application: Application
    ): FeatureFlagManager {
        // Flag values come from the bundled raw resource; the debug feature-flags screen's
        // preferences file overrides them.
        val featureFlagValues =
            FlagsFactory.getFlagValues(application.resources, R.raw.features)
        val jsonFlagStore = JsonFlagStore(featureFlagValues)

        // The debug store reads the preferences file named by the debug_feature_flags_file_name
        // string resource, with the JSON store passed before it.
        return FeatureFlagManager(
            countryCode,
            jsonFlagStore,
            DebugPreferencesFlagStore(application, R.string.debug_feature_flags_file_name)
        )
    }
}
