/*
 * Opens OptimizelyExperimentsActivity with no extras whenever the preference is tapped. setup only
 * binds that click listener and leaves the summary as it is.
 */
package com.renvalio.debug.preference

import android.content.Intent
import androidx.preference.PreferenceFragmentCompat
import com.renvalio.configuration.experiment.OptimizelyExperimentsActivity
import com.renvalio.debug.R
import com.renvalio.debug.di.DebugScope
import javax.inject.Inject

@DebugScope
class OptimizelyPreference @Inject constructor(preferenceFragment: PreferenceFragmentCompat) :
    DebugPreference(preferenceFragment, R.string.optimizely_experiments_key) {

    override fun setup() {
        preference.onPreferenceClickListener = clickListener {
            val intent = Intent(context, OptimizelyExperimentsActivity::class.java)
            context.startActivity(intent)
        }
    }
}
