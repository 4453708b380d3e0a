/*
 * Provides the Feature interface with a constant key string, its Flag entry and the two injected
 * managers; the class is declared open.
 */
package com.renvalio.experiment.fullstack

import com.renvalio.configuration.experiment.ExperimentManager
import com.renvalio.configuration.flags.Flag
import com.renvalio.configuration.flags.feature.FeatureFlagManager
import javax.inject.Inject

/**
 * Being open lets a subclass replace the key, the flag or either manager, because override members
 * in an open class stay overridable.
 */
open class PrepopulateNewAddressesFeature @Inject constructor(
    override val experimentManager: ExperimentManager,
    override val featureFlagManager: FeatureFlagManager

) : Feature {

    companion object {
        const val KEY = "feature_prepopulate_new_addresses"
    }

    override val optimizelyFeatureKey: String = KEY
    override val featureFlag: Flag = Flag.PREPOPULATE_NEW_ADDRESSES
}
