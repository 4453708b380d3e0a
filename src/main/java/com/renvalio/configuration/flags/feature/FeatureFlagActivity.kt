/*
 * Shows FeatureFlagFragment in android.R.id.content through the platform fragment manager,
 * filtered with FlagPreferencesFactory.Filter.PER_COUNTRY. The fragment is added only when there
 * is no saved state, so a recreated activity keeps the restored fragment.
 */
package com.renvalio.configuration.flags.feature

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.renvalio.configuration.flags.FlagPreferencesFactory

/** Debug screen of the feature flags: hosts [FeatureFlagFragment] with the current country's flags. */
class FeatureFlagActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            @Suppress("DEPRECATION")
            fragmentManager.beginTransaction()
                .replace(android.R.id.content, FeatureFlagFragment.newInstance(FlagPreferencesFactory.Filter.PER_COUNTRY))
                .commit()
        }
    }
}
