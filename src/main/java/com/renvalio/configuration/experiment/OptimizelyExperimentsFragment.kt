/*
 * Debug preference screen that keeps its values in a dedicated SharedPreferences file. In onCreate
 * it inflates a static XML layout. In onActivityCreated it injects the preference factory through
 * Dagger and appends the factory's preferences to a category found by key. Injection must come
 * before the factory is used.
 */
package com.renvalio.configuration.experiment

import android.os.Bundle
import android.preference.PreferenceCategory
import android.preference.PreferenceFragment
import com.renvalio.configuration.experiment.di.DaggerDebugOptimizelyExperimentComponent
import com.renvalio.configuration.flags.OptimizelyPreferencesFactory
import com.renvalio.configuration.ui.R
import com.renvalio.di.AppComponent
import javax.inject.Inject

class OptimizelyExperimentsFragment : PreferenceFragment() {

    /**
     * Set only by injectDependencies; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var optimizelyPreferenceFactory: OptimizelyPreferencesFactory

    companion object {
        fun newInstance() = OptimizelyExperimentsFragment()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        injectDependencies()
        // Throws if the key finds no preference or finds one that is not a PreferenceCategory,
        // since the cast is to a non-null type.
        addPreferences(findPreference(getString(R.string.optimizely_experiments_category_key)) as PreferenceCategory)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must be set before inflating so the inflated preferences read and write this file rather
        // than the default one.
        preferenceManager.sharedPreferencesName = getString(R.string.debug_optimizely_experiments_file_name)
        addPreferencesFromResource(R.xml.debug_optimizely_experiment_preferences)
    }

    private fun addPreferences(preferenceCategory: PreferenceCategory) {
        activity.let {
            with(optimizelyPreferenceFactory.createPreferences(it)) {
                // Each created preference is added in the order the factory returns it.
                forEach { preferenceCategory.addPreference(it) }
            }
        }
    }

    private fun injectDependencies() {
        DaggerDebugOptimizelyExperimentComponent
            .builder()
            .appComponent(AppComponent.instance)
            .build()
            .inject(this)
    }
}
