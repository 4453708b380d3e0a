/*
 * Shows debug feature-flag preferences backed by their own shared-preferences file. onCreate
 * points the preference manager at that file and inflates the static XML. onActivityCreated then
 * injects FlagPreferencesFactory through Dagger. It appends the generated flag preferences to the
 * category in that XML, filtered by the Filter that newInstance stored in the arguments.
 */
package com.renvalio.configuration.flags.feature

import android.content.Context
import android.os.Bundle
import android.preference.PreferenceCategory
import android.preference.PreferenceFragment
import android.preference.PreferenceManager
import com.renvalio.configuration.flags.FlagPreferencesFactory
import com.renvalio.configuration.flags.feature.di.DaggerDebugFeatureFlagComponent
import com.renvalio.configuration.ui.R
import com.renvalio.di.AppComponent
import javax.inject.Inject

class FeatureFlagFragment : PreferenceFragment() {

    @Inject
    lateinit var flagPreferenceFactory: FlagPreferencesFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // With readAgain set to false, the XML defaults are written into the named file once, not
        // on every creation.
        PreferenceManager.setDefaultValues(
            activity, getString(R.string.debug_feature_flags_file_name), Context.MODE_PRIVATE,
            R.xml.debug_feature_flag_preferences, false
        )
        // Set before inflation so that the inflated preferences, and those added later, read and
        // write the debug file rather than the default one.
        preferenceManager.sharedPreferencesName =
            getString(R.string.debug_feature_flags_file_name)

        addPreferencesFromResource(R.xml.debug_feature_flag_preferences)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        injectDependencies()

        // The XML must contain a PreferenceCategory under this key, or the cast fails.
        val preferenceCategory =
            findPreference(getString(R.string.flags_category_key)) as PreferenceCategory
        addFlagPreferences(preferenceCategory)
    }

    private fun injectDependencies() {
        DaggerDebugFeatureFlagComponent.builder()
            .appComponent(AppComponent.instance)
            .build()
            .inject(this)
    }

    private fun addFlagPreferences(preferenceCategory: PreferenceCategory) {
        // Requires the arguments set by newInstance; a fragment created any other way fails here.
        val filter = arguments.getSerializable(EXTRA_FRAGMENT_ARGUMENT) as FlagPreferencesFactory.Filter
        val flagPreferences = flagPreferenceFactory.createPreferences(activity, filter)
        for (flagPreference in flagPreferences) {
            preferenceCategory.addPreference(flagPreference)
        }
    }

    companion object {
        private const val EXTRA_FRAGMENT_ARGUMENT = "fragment_argument"

        fun newInstance(filter: FlagPreferencesFactory.Filter): FeatureFlagFragment {
            val fragment = FeatureFlagFragment()
            val arguments = Bundle()
            arguments.putSerializable(EXTRA_FRAGMENT_ARGUMENT, filter)
            fragment.setArguments(arguments)
            return fragment
        }
    }
}
