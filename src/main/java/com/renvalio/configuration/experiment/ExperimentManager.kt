package com.renvalio.configuration.experiment

import com.optimizely.ab.config.Experiment
import com.optimizely.ab.config.FeatureFlag
import kotlinx.coroutines.flow.Flow

/**
 * A/B testing and feature rollout: the app asks it whether a feature is on, for a feature's
 * variables and for an experiment's variant. OptimizelyExperimentManager is the SDK-backed
 * implementation, FakeExperimentManager the one for tests and UI tests.
 *
 * The state is exposed as Kotlin properties, as Kotlin callers read it
 * (experimentManager.initialisation, allExperiments, allFeatureFlags); Java callers use
 * getInitialisation(), getDataFileRevision(), ...
 */
interface ExperimentManager {

    /**
     * Emits true once the manager has been initialised from its datafile.
     */
    val initialisation: Flow<Boolean>

    /**
     * Revision of the datafile in use, or [SDK_NOT_INITIALISED].
     */
    val dataFileRevision: String

    val allExperiments: List<Experiment>

    val allFeatureFlags: List<FeatureFlag>

    fun init(googleClientId: String, listeners: List<ExperimentImpressionListener>)

    fun reinitialiseOnAppUpgrade()

    fun isFeatureEnabled(featureKey: String): Boolean

    fun getFeatureVariableBoolean(featureKey: String, featureVariable: String): Boolean

    fun getFeatureVariableDouble(featureKey: String, featureVariable: String): Double

    fun getFeatureVariableInteger(featureKey: String, featureVariable: String): Int

    fun getFeatureVariableString(featureKey: String, featureVariable: String): String

    fun forceFeature(featureKey: String, enabled: Boolean)

    fun <T : Any> getVariation(experiment: MultiVariantExperiment<T>): T

    fun setForceVariant(experimentKey: String, variantKey: String): Boolean

    fun getForcedOrActiveVariantForExperimentKey(key: String): String

    fun setAttributes(newAttributes: Map<String, Any>)

    fun track(eventKey: String, eventTags: Map<String, *>?)
}
