/*
 * Flips DebugAuthOverrides.isAuthTokenExpiredForDebug on each tap and shows the flag as "Enabled"
 * or "Disabled" in the summary. setup binds the listener and then reads the flag once to set the
 * first summary. Later summaries are written by the toggle itself, so the summary stays in step
 * with the flag only through this class.
 */
package com.renvalio.debug.preference

import androidx.preference.PreferenceFragmentCompat
import com.renvalio.authorization.api.DebugAuthOverrides
import com.renvalio.debug.R
import javax.inject.Inject

class ExpiredAuthTokenPreference @Inject constructor(preferenceFragment: PreferenceFragmentCompat) :
    DebugPreference(preferenceFragment, R.string.pref_debug_key_expired_token) {

    override fun setup() {
        this.preference.onPreferenceClickListener = clickListener {
            toggleExpiredToken()
        }
        updateSummary()
    }

    private fun updateSummary() {
        if (DebugAuthOverrides.isAuthTokenExpiredForDebug) {
            preference.summary = "Enabled"
        } else {
            preference.summary = "Disabled"
        }
    }

    private fun toggleExpiredToken() {
        // Each branch sets the flag and writes the matching summary directly instead of calling
        // updateSummary.
        if (DebugAuthOverrides.isAuthTokenExpiredForDebug) {
            DebugAuthOverrides.isAuthTokenExpiredForDebug = false
            preference.summary = "Disabled"
        } else {
            DebugAuthOverrides.isAuthTokenExpiredForDebug = true
            preference.summary = "Enabled"
        }
    }
}
