/*
 * Stores a feature's evaluation in SharedPreferences while the experiment behind it is running.
 * Several lazies feed each other: the flag matching optimizelyFeatureKey, then its first
 * experiment id, then whether that experiment is running. Each is worked out once per instance.
 * isFeatureEnabled evaluates once and then writes or removes the stored value.
 * getCachedIsFeatureEnabled returns the stored value when the flag is missing or the experiment is
 * running, and the live result otherwise.
 */
package com.renvalio.offers.featureflags

import android.content.SharedPreferences
import com.renvalio.configuration.experiment.ExperimentManager
import com.renvalio.configuration.flags.feature.FeatureFlagManager
import com.renvalio.experiment.fullstack.Feature
import com.optimizely.ab.config.FeatureFlag

abstract class FeatureFlagWithCache(
    private val sharedPreferences: SharedPreferences,
    override val experimentManager: ExperimentManager,
    override val featureFlagManager: FeatureFlagManager,
) : Feature {

    private val flagLazy = lazy<FeatureFlag?> {
        experimentManager.allFeatureFlags.firstOrNull { it.key == optimizelyFeatureKey }
    }

    /**
     * Only the first experiment id counts. A missing flag or an empty id list gives null.
     */
    private val experimentIdLazy = lazy { flagLazy.value?.experimentIds?.firstOrNull() }

    private val experimentRunningLazy = lazy {
        // A null id counts as not running.
        experimentIdLazy.value?.let { isExperimentRunning(it) } ?: false
    }

    // The evaluated value is cached only while the experiment is running
    private val featureEnabledLazy = lazy {
        val v = super.isFeatureEnabled()
        // Removing the key when nothing is running stops later cached reads from returning a value
        // left over from an earlier experiment.
        sharedPreferences.edit {
            if (experimentRunningLazy.value) {
                putBoolean(optimizelyFeatureKey, v)
            } else {
                remove(optimizelyFeatureKey)
            }
        }
        return@lazy v
    }

    private val isExperimentRunning: (expId: String) -> Boolean = { expId ->
        experimentManager.allExperiments.any { it.isRunning && it.id == expId }
    }

    private fun SharedPreferences.edit(block: SharedPreferences.Editor.() -> Unit) {
        val editor = edit()
        editor.block()
        editor.apply()
    }

    fun getCachedIsFeatureEnabled(): Boolean {
        // For example, if the flag is absent and nothing was ever stored, the result is false.
        // While an experiment runs, the result is whatever was last stored, which may come from an
        // earlier session.
        return if (flagLazy.value == null || experimentRunningLazy.value) {
            sharedPreferences.getBoolean(optimizelyFeatureKey, false)
        } else {
            isFeatureEnabled()
        }
    }

    override fun isFeatureEnabled(): Boolean {
        return featureEnabledLazy.value
    }

}
