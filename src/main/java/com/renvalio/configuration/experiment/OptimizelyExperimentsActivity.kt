/*
 * Shows OptimizelyExperimentsFragment in android.R.id.content through the platform fragment
 * manager. The fragment is added only when there is no saved state, so a recreated activity keeps
 * the restored fragment.
 */
package com.renvalio.configuration.experiment

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/** Debug screen of the A/B experiments: hosts [OptimizelyExperimentsFragment]. */
class OptimizelyExperimentsActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            @Suppress("DEPRECATION")
            fragmentManager.beginTransaction()
                .replace(android.R.id.content, OptimizelyExperimentsFragment.newInstance())
                .commit()
        }
    }
}
