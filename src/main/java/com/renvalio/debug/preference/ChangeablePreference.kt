package com.renvalio.debug.preference

import android.content.SharedPreferences

/** A debug preference that acts when the value stored under its key changes. */
interface ChangeablePreference {
    fun onPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?)
}
