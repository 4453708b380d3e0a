/*
 * Supplies the Feature interface with an injected experiment manager and feature flag manager, the
 * experiment key below and the LOCATION_JET_GEOCODING_API flag.
 */
package com.renvalio.location.api.features

import com.renvalio.configuration.experiment.ExperimentManager
import com.renvalio.configuration.flags.Flag
import com.renvalio.configuration.flags.feature.FeatureFlagManager
import com.renvalio.experiment.fullstack.Feature
import javax.inject.Inject

class LocationJetGeocodingApiFeature @Inject constructor(
    override val experimentManager: ExperimentManager,
    override val featureFlagManager: FeatureFlagManager
) : Feature {

    override val optimizelyFeatureKey = KEY
    override val featureFlag = Flag.LOCATION_JET_GEOCODING_API

    companion object {
        /**
         * Being const in the companion, the key can be read without an instance of the feature.
         */
        const val KEY = "location_jet_geocoding_api"
    }
}
