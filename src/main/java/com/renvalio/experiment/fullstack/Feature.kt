package com.renvalio.experiment.fullstack

import com.renvalio.configuration.experiment.ExperimentImpression
import com.renvalio.configuration.experiment.ExperimentManager
import com.renvalio.configuration.flags.Flag
import com.renvalio.configuration.flags.feature.FeatureFlagManager
import kotlinx.coroutines.flow.first
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

interface Feature {
    val optimizelyFeatureKey: String
    val featureFlag: Flag
    val experimentManager: ExperimentManager
    val featureFlagManager: FeatureFlagManager

    /**
     * Both checks must pass; && short-circuits, so the experiment manager is not asked when the
     * flag is off.
     */
    fun isFeatureEnabled(): Boolean {
        return featureFlagManager.isFlagEnabled(featureFlag) && experimentManager.isFeatureEnabled(optimizelyFeatureKey)
    }
}

/**
 * Helper property delegate function for defining an experiment feature variable's getter.
 *
 */
inline fun <reified T : Any> featureVariableDelegate(name: String): ReadOnlyProperty<Feature, T> = object : ReadOnlyProperty<Feature, T>  {

	override fun getValue(thisRef: Feature, property: KProperty<*>): T {
		// Only Double, Boolean, Int and String are handled. Any other T reaches the cast with an
		// Error instance instead of a T.
		return when(T::class) {

			Double::class -> thisRef.experimentManager.getFeatureVariableDouble(thisRef.optimizelyFeatureKey, name)
			Boolean::class -> thisRef.experimentManager.getFeatureVariableBoolean(thisRef.optimizelyFeatureKey, name)
			Int::class -> thisRef.experimentManager.getFeatureVariableInteger(thisRef.optimizelyFeatureKey, name)
			String::class -> thisRef.experimentManager.getFeatureVariableString(thisRef.optimizelyFeatureKey, name)
			else -> Error()

		} as T
	}

}

/**
 * Helper function for getting generically typed values from the experiment manager.
 */
inline fun <reified T : Any> Feature.getVariable(name: String): T {
	// Each call queries the experiment manager again. Nothing is cached.
	return when(T::class) {

		Double::class -> experimentManager.getFeatureVariableDouble(optimizelyFeatureKey, name)
		Boolean::class -> experimentManager.getFeatureVariableBoolean(optimizelyFeatureKey, name)
		Int::class -> experimentManager.getFeatureVariableInteger(optimizelyFeatureKey, name)
		String::class -> experimentManager.getFeatureVariableString(optimizelyFeatureKey, name)
		else -> Error()

	} as T
}

/**
 * Helper extension function on [Feature]s for more natural execution of a followup block of code.
 *
 * # Usage
 *
 * To only execute a piece of code if the feature is enabled:
 *
 * ```
 * experiment.ifEnabled {
 *     doSomethingHere()
 * }
 * ```
 *
 */
fun Feature.ifEnabled(block: () -> Unit) {
	if (this.isFeatureEnabled()) {
		block()
	}
}

/**
 * Helper extension for verifying a feature is paired to a given [ExperimentImpression]
 *
 */
fun Feature.isFeatureExperimentImpression(impression: ExperimentImpression): Boolean {
	// This is a substring match, so a key like "feature_gift_cards_v2" also matches
	// "feature_gift_cards".
	return impression.experimentKey.contains(this.optimizelyFeatureKey)
}

suspend fun <T : Feature> T.isSafeEnabled(): Boolean {

	// Suspends until initialisation emits once, so the state is not read before the manager is
	// ready.
	experimentManager.initialisation.first()

	return isFeatureEnabled()

}

suspend fun <T : Feature> T.safeQuery(block: T.() -> Unit) {

	// Runs the block for every emission and returns only when the flow completes.
	experimentManager.initialisation.collect {

		block()

	}

}
