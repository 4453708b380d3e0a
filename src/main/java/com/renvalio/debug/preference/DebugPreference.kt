/*
 * Base for debug rows: the constructor gets the fragment's context, turns the string resource into
 * a key and looks up the matching Preference; subclasses wire behaviour in setup().
 */
package com.renvalio.debug.preference

import android.content.Context
import androidx.annotation.StringRes
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat

abstract class DebugPreference(
  preferenceFragmentCompat: PreferenceFragmentCompat,
  @StringRes preferenceKey: Int,
) {

  protected val context: Context = preferenceFragmentCompat.requireContext()
  val preferenceKeyString: String = context.getString(preferenceKey)
  /**
   * !! throws NullPointerException when the fragment has no preference with this key, such as
   * before its hierarchy is loaded.
   */
  protected val preference: Preference = preferenceFragmentCompat.findPreference(this.preferenceKeyString)!!

  protected fun clickListener(action: () -> Unit) = Preference.OnPreferenceClickListener { runClickAction(action, it) }

  @Suppress("UNUSED_PARAMETER")
  private fun runClickAction(action: () -> Unit, preference: Preference): Boolean {
    action()
    // Returning true marks the click as handled.
    return true
  }

  abstract fun setup()
}
