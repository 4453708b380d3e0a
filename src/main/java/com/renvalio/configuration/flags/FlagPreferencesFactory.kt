/*
 * Builds Android list preferences, one per feature flag, either for the current country's flags or
 * for the default flags that country does not override. createPreferences picks the flag map by
 * Filter, shows a toast for the default view, and turns each key into a preference keyed and
 * titled by it.
 */
package com.renvalio.configuration.flags

import android.content.Context
import android.preference.ListPreference
import android.preference.Preference
import android.widget.Toast
import com.renvalio.configuration.CountryCode
import com.renvalio.configuration.api.R

class FlagPreferencesFactory(private val countryCode: CountryCode, private val featureFlags: FlagValues?) {

    enum class Filter {
        PER_COUNTRY, DEFAULT
    }

    /**
     * Returns the default entries minus any key the country map also has. For example, defaults
     * {a, b} with country {b} give {a}. A null outer map or a missing entry counts as empty.
     */
    private fun getDefaultFlagsExcludingCountry(featureFlagsMapAll: Map<String, Map<String, Boolean>>?): Map<String, Boolean> {
        val countryFlags = featureFlagsMapAll?.get(countryCode.toString()) ?: mapOf()
        val defaultFlags = featureFlagsMapAll?.get("default") ?: mapOf()

        return defaultFlags.minus(countryFlags.keys)
    }

    private fun showDefaultExplanation(context: Context) {
        Toast.makeText(context, context.getString(R.string.default_explanation, countryCode.toString()), Toast.LENGTH_LONG).show()
    }

    fun createPreferences(context: Context, filter: Filter): List<Preference> {
        val flags = when (filter) {
            Filter.DEFAULT -> {
                showDefaultExplanation(context)
                getDefaultFlagsExcludingCountry(featureFlags?.countryFeatureFlags)
            }
            Filter.PER_COUNTRY -> featureFlags?.countryFeatureFlags?.get(countryCode.toString()) ?: mapOf()
        }
        return mutableListOf<Preference>().apply {
            flags.entries.map {
                val preference = ListPreference(context)
                preference.key = it.key
                preference.title = it.key.toUpperCase()
                preference.setEntries(R.array.flag_entries)
                preference.setEntryValues(R.array.flag_entry_values)
                // Every preference starts on the disabled value, and the map's Boolean is never
                // read here.
                preference.value = context.getString(R.string.disabled_value)
                // ListPreference replaces %s with the label of the chosen entry.
                preference.summary = "%s"
                add(preference)
            }
        }
    }
}
