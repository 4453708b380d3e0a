/*
 * Debug row that opens the system app-details settings page for this app when clicked.
 */
package com.renvalio.debug.preference

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.preference.PreferenceFragmentCompat
import com.renvalio.debug.R
import com.renvalio.debug.di.DebugScope
import com.renvalio.debug.logging.Toaster
import javax.inject.Inject

@DebugScope
class AppSettingsPreference @Inject constructor(
  private val preferenceFragment: PreferenceFragmentCompat,
) : DebugPreference(preferenceFragment, R.string.pref_debug_key_app_settings) {

  override fun setup() {

    preference.onPreferenceClickListener = clickListener {

      preferenceFragment.requireActivity().let { compatActivity ->
        val selfAppSettingsIntent = Intent().apply {
          action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
          addCategory(Intent.CATEGORY_DEFAULT)
          // The package: URI tells the settings screen which app to show, using this activity's
          // package name.
          data = Uri.parse("package:${compatActivity.packageName}")
          // NEW_TASK starts settings in its own task, NO_HISTORY drops it once the user leaves,
          // and EXCLUDE_FROM_RECENTS keeps it out of the recents list.
          addFlags(
            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_NO_HISTORY or
              Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS
          )
        }
        // A device with no activity for this action raises ActivityNotFoundException, which is
        // caught so the click does not crash.
        try {
          compatActivity.startActivity(selfAppSettingsIntent)
        } catch (exception: ActivityNotFoundException) {
          Toaster.debugLong(context, R.string.app_settings_unavailable)
        }
      }
    }
  }
}
