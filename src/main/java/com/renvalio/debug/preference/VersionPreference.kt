/*
 * Debug preference that reads this package's info from the package manager and shows the version
 * name with the version code in brackets, for example 1.2.3 (45).
 */
package com.renvalio.debug.preference

import androidx.preference.PreferenceFragmentCompat
import com.renvalio.debug.R
import com.renvalio.debug.di.DebugScope
import javax.inject.Inject

/** Shows the installed app's version name and code; not clickable. */
@DebugScope
class VersionPreference @Inject constructor(fragment: PreferenceFragmentCompat) :
    DebugPreference(fragment, R.string.pref_debug_key_version) {

    override fun setup() {
        val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
        @Suppress("DEPRECATION")
        preference.summary = "${packageInfo.versionName} (${packageInfo.versionCode})"
        // Disabled, so the entry cannot be tapped.
        preference.isEnabled = false
    }
}
