/*
 * Turns every experiment known to ExperimentManager into a ListPreference whose choices are that
 * experiment's variation keys, preselected with the forced or active variant. Picking an entry
 * sends the choice to setForceVariant, so the list acts as a switch for forcing variants.
 */
package com.renvalio.configuration.flags

import android.content.Context
import android.preference.ListPreference
import android.preference.Preference
import com.renvalio.configuration.experiment.ExperimentManager

class OptimizelyPreferencesFactory(private val experimentManager: ExperimentManager) {

    fun createPreferences(context: Context): List<Preference> {
        val experiments = experimentManager.allExperiments

        val experimentPreferences: MutableList<Preference> = mutableListOf()

        for (experiment in experiments) {
            val variations = arrayOfNulls<String>(experiment.variations.size)
            for (i in variations.indices) {
                variations[i] = experiment.variations[i].key
            }
            val currentValue = experimentManager
                .getForcedOrActiveVariantForExperimentKey(experiment.key)

            val preference = ListPreference(context)
            preference.key = experiment.key
            preference.title = experiment.key
            // Entries and entry values are the same variation keys, so the stored value is the key
            // shown.
            preference.entries = variations
            preference.entryValues = variations
            preference.value = currentValue
            // %s makes the summary show the currently selected entry.
            preference.summary = "%s"
            // The Boolean returned by setForceVariant decides whether the preference accepts the
            // new value.
            preference.onPreferenceChangeListener = Preference.OnPreferenceChangeListener {
                    preference, newValue ->
                experimentManager
                    .setForceVariant(preference.key, newValue.toString())
            }

            experimentPreferences.add(preference)
        }
        return experimentPreferences
    }
}
