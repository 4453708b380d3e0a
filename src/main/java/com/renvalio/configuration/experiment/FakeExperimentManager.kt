package com.renvalio.configuration.experiment

import com.optimizely.ab.config.Experiment
import com.optimizely.ab.config.FeatureFlag
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

/**
 * Not meant to be used for anything other than Unit tests, see [setForceVariant] examples for more
 * usage information.
 */
object FakeExperimentManager : ExperimentManager {

    override val allExperiments: List<Experiment>
        get() = emptyList()
    override val allFeatureFlags: List<FeatureFlag>
        get() = emptyList()
    override val dataFileRevision: String
        get() = "N/A"

    override fun forceFeature(featureKey: String, enabled: Boolean) {}

    /**
     * One map serves experiment keys, feature keys and "featureKey/featureVariable" keys. Values
     * persist across tests on this object until clear() is called.
     */
    private val forcedValues: MutableMap<String, Any> = mutableMapOf()

    fun clear() {
        forcedValues.clear()
    }

    override fun init(googleClientId: String, listeners: List<ExperimentImpressionListener>) {
        // no-op
    }

    override fun setAttributes(newAttributes: Map<String, Any>) {
        // no-op
    }

    override fun track(eventKey: String, eventTags: Map<String, *>?) {
        // no-op
    }

    /**
     * Emits true once and completes, so onInitialised calls its listener exactly once.
     */
    override val initialisation: Flow<Boolean>
        get() = flowOf(true)

    override fun reinitialiseOnAppUpgrade() {}

    override fun getForcedOrActiveVariantForExperimentKey(key: String): String = "N/A"

    /**
     * Forcing a variant allows you to drive application logic in your tests.
     *
     * To describe this, suppose you want to test the following:
     *
     * fun getSearchViewType() : SearchView {
     *      return if (experimentationManager.getVariation(SearchExperiment.NEW_SEARCH)) SearchView.NEW else SearchView.CLASSIC
     * }
     *
     * For testing the "new search" flow:
     *
     * FakeExperimentManager.setForceVariant(SearchExperiment.NEW_SEARCH, true)
     * val result = componentUnderTest.getSearchViewType()
     * assertEquals(SearchView.NEW, result)
     *
     * For testing the "classic search" flow:
     *
     * FakeExperimentManager.setForceVariant(SearchExperiment.NEW_SEARCH, false)
     * val result = componentUnderTest.getSearchViewType()
     * assertEquals(SearchView.CLASSIC, result)
     */
    override fun <T : Any> getVariation(experiment: MultiVariantExperiment<T>): T =
            forcedValues[experiment.experimentKey] as T

    /**
     * Unset keys read as false. A stored non-Boolean value throws ClassCastException.
     */
    override fun isFeatureEnabled(featureKey: String): Boolean =
        forcedValues[featureKey] as Boolean? ?: false

    override fun getFeatureVariableBoolean(
            featureKey: String,
            featureVariable: String
    ): Boolean {
        // Looked up under the combined key, for example "search/limit" for feature "search" and
        // variable "limit".
        return forcedValues["$featureKey/$featureVariable"] as Boolean? ?: false
    }

    override fun getFeatureVariableDouble(
            featureKey: String,
            featureVariable: String
    ): Double {
        return forcedValues["$featureKey/$featureVariable"] as Double? ?: 0.0
    }

    override fun getFeatureVariableInteger(
            featureKey: String,
            featureVariable: String
    ): Int {
        return forcedValues["$featureKey/$featureVariable"] as Int? ?: 0
    }

    override fun getFeatureVariableString(
            featureKey: String,
            featureVariable: String
    ): String {
        return forcedValues["$featureKey/$featureVariable"] as String? ?: ""
    }

    /**
     * Stores the value under the key exactly as given. To drive the getFeatureVariable getters,
     * pass the combined "featureKey/featureVariable" key.
     */
    fun setForceVariant(experimentKey: String, value: Any) {
        forcedValues[experimentKey] = value
    }

    /**
     * Leaves forcedValues untouched, so only the Any overload affects the getters.
     */
    override fun setForceVariant(experimentKey: String, variantKey: String): Boolean {
        return true
    }
}
