/*
 * Ties one experiment key and one local Flag value to the Feature contract for the home repository
 * Kong migration, passing through the injected experiment and flag managers.
 */
package com.renvalio.home.featureflags

import com.renvalio.configuration.experiment.ExperimentManager
import com.renvalio.configuration.flags.Flag
import com.renvalio.configuration.flags.feature.FeatureFlagManager
import com.renvalio.experiment.fullstack.Feature
import javax.inject.Inject

class HomeContentRepositoryKongMigrationFeature @Inject constructor(
    override val experimentManager: ExperimentManager,
    override val featureFlagManager: FeatureFlagManager
) : Feature {

    override val optimizelyFeatureKey: String = KEY
    override val featureFlag: Flag = Flag.HOME_REPOSITORY_KONG_MIGRATION

    companion object {
        /**
         * The key is a compile-time constant, so other code can read it without an instance.
         */
        const val KEY = "feature_home_repository_kong_migration"
    }
}
