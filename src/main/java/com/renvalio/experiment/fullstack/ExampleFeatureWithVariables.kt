/*
 * Declares a sample feature gated by TEST_FLAG and the key sample_feature. Its four typed
 * properties go through featureVariableDelegate, so every read asks experimentManager again.
 */
package com.renvalio.experiment.fullstack

import com.renvalio.configuration.experiment.ExperimentManager
import com.renvalio.configuration.flags.Flag
import com.renvalio.configuration.flags.feature.FeatureFlagManager

class ExampleFeatureWithVariables(
    override val experimentManager: ExperimentManager,
    override val featureFlagManager: FeatureFlagManager
) : Feature {
    override val optimizelyFeatureKey: String = "sample_feature"

    override val featureFlag = Flag.TEST_FLAG

    /**
     * The declared type Boolean picks the delegate's boolean getter.
     */
    val booleanVar: Boolean by featureVariableDelegate("sample_feature_boolean")
    val stringVar: String by featureVariableDelegate("sample_feature_string")
    val integerVar: Int by featureVariableDelegate("sample_feature_integer")
    val doubleVar: Double by featureVariableDelegate("sample_feature_double")
}
