/*
 * Flips the debug beta flag in DebugPreferences on each tap and then restarts the application
 * through the restart dispatcher. setup sets the summary from the stored flag once. Toggling does
 * not rewrite the summary; the restart follows right after the write.
 */
package com.renvalio.debug.preference

import androidx.appcompat.app.AppCompatActivity
import androidx.preference.PreferenceFragmentCompat
import com.renvalio.app.prefs.DebugPreferences
import com.renvalio.debug.R
import com.renvalio.debug.di.DebugScope
import com.renvalio.dispatcher.Dispatcher
import javax.inject.Inject

@DebugScope
class ReleaseTrackPreference @Inject constructor(private val fragment: PreferenceFragmentCompat, private val restartDispatcher: Dispatcher.Restart) :
    DebugPreference(fragment, R.string.pref_debug_key_release_track) {

    private val preferences = DebugPreferences.getInstance()

    override fun setup() {
        updateSummary()
        preference.onPreferenceClickListener = clickListener {
            toggleBetaTrack()
        }
    }

    private fun toggleBetaTrack() {
        // commit writes synchronously, so the flipped value is saved before restartApplication
        // runs.
        preferences.edit().putDebugBetaEnabled(!preferences.debugBetaEnabled).commit()
        // Throws ClassCastException if the hosting activity is not an AppCompatActivity.
        restartDispatcher.restartApplication(fragment.requireActivity() as AppCompatActivity)
    }

    private fun updateSummary() {
        preference.summary = if (preferences.debugBetaEnabled) "Enabled" else "Disabled"
    }
}
