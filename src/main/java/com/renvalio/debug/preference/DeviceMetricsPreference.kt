/*
 * Shows the screen size in dp and in pixels as the summary of a disabled, display-only debug
 * preference; the values are computed once in setup.
 */
package com.renvalio.debug.preference

import androidx.preference.PreferenceFragmentCompat
import com.renvalio.debug.R
import javax.inject.Inject

class DeviceMetricsPreference @Inject constructor(preferenceFragment: PreferenceFragmentCompat) :
    DebugPreference(preferenceFragment, R.string.pref_debug_screen_metrics) {

    override fun setup() {
        val displayMetrics = context.resources.displayMetrics
        // Pixels divided by density give dp. For example, 1080 px at density 2.625 gives about
        // 411.43, printed as a Float.
        val widthDp = displayMetrics.widthPixels / displayMetrics.density
        val heightDp = displayMetrics.heightPixels / displayMetrics.density
        preference.isEnabled = false
        preference.summary = """dip width: $widthDp
dip height: $heightDp
px width: ${displayMetrics.widthPixels}
px height: ${displayMetrics.heightPixels}
"""
    }
}
