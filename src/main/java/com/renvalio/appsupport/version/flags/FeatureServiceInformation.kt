/*
 * Picks the service information URL for the current build environment from two feature variables.
 * The LIVE environment reads the live URL, and every other environment reads the staging URL. Both
 * values come through featureVariableDelegate under the variable names held in the companion
 * object, and the class binds itself to its feature key and flag through Feature.
 */
package com.renvalio.appsupport.version.flags

import com.renvalio.configuration.experiment.ExperimentManager
import com.renvalio.configuration.flags.Flag
import com.renvalio.configuration.flags.feature.FeatureFlagManager
import com.renvalio.configuration.network.Environment
import com.renvalio.experiment.fullstack.Feature
import com.renvalio.experiment.fullstack.featureVariableDelegate
import javax.inject.Inject

class FeatureServiceInformation @Inject constructor(
    override val experimentManager: ExperimentManager,
    override val featureFlagManager: FeatureFlagManager,
    private val environment: Environment,
) : Feature {

    private val stagingUrl by featureVariableDelegate<String>(STAGING_URL)
    private val liveUrl by featureVariableDelegate<String>(LIVE_URL)

    /**
     * A custom getter, so the environment check and the delegate read run again on every access
     * instead of being cached at construction.
     */
    val url: String
        get() = when (environment) {
            Environment.LIVE -> liveUrl
            else -> stagingUrl
        }

    override val optimizelyFeatureKey = KEY

    override val featureFlag = Flag.SERVICE_INFORMATION

    companion object {
        const val KEY = "feature_service_information"
        const val STAGING_URL = "staging_url"
        const val LIVE_URL = "live_url"
    }
}
