/*
 * Opens FeatureFlagActivity when the preference is tapped. It passes the country code and the
 * resolved environment as serializable extras. The bundle is rebuilt on every click, so it
 * reflects whatever debug environment is stored at that moment.
 */
package com.renvalio.debug.preference

import android.content.Intent
import android.os.Bundle
import androidx.preference.PreferenceFragmentCompat
import com.renvalio.app.prefs.DebugPreferences
import com.renvalio.configuration.CountryCode
import com.renvalio.configuration.flags.feature.FeatureFlagActivity
import com.renvalio.configuration.network.Environment
import com.renvalio.debug.R
import com.renvalio.debug.di.DebugScope
import javax.inject.Inject

@DebugScope
class FeatureFlagsPreference @Inject constructor(
    preferenceFragment: PreferenceFragmentCompat,
    private val countryCode: CountryCode
) : DebugPreference(preferenceFragment, R.string.pref_debug_feature_flags_key) {

    override fun setup() {
        preference.onPreferenceClickListener = clickListener {
            val intent = Intent(context, FeatureFlagActivity::class.java)
            intent.putExtras(buildFeatureFlagArgs())
            context.startActivity(intent)
        }
    }

    private fun buildFeatureFlagArgs(): Bundle {
        val debugEnvironment = DebugPreferences.getInstance().debugEnvironment
        // The stored name may be null or empty. Environment.LIVE is the default handed to
        // environmentOrDefault together with it.
        val environment = Environment.environmentOrDefault(debugEnvironment, Environment.LIVE)

        val args = Bundle()
        // The extra keys are plain strings and must match the keys the receiving activity reads.
        // The country code is passed through valueOfIgnoreCase on its own name.
        args.putSerializable("countryCode", CountryCode.valueOfIgnoreCase(countryCode.name))
        args.putSerializable("environment", environment)
        return args
    }
}
