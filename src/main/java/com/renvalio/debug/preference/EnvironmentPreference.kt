/*
 * Lets a developer pick the API environment from a list and restarts the app after a change. setup
 * fills the list from the injected environment set and then restores the stored choice. That order
 * matters because the summary is read from the entry that matches the value, and that lookup needs
 * the entries in place. On change, the new value is copied into DebugPreferences, the Kong token
 * is destroyed, and the app restarts.
 */
package com.renvalio.debug.preference

import android.content.SharedPreferences
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.preference.ListPreference
import androidx.preference.PreferenceFragmentCompat
import com.renvalio.app.prefs.DebugPreferences
import com.renvalio.app.prefs.RenvaLioPreferences
import com.renvalio.configuration.network.Environment
import com.renvalio.configuration.network.Environments
import com.renvalio.debug.R
import com.renvalio.debug.di.DebugScope
import com.renvalio.dispatcher.Dispatcher
import javax.inject.Inject

@DebugScope
class EnvironmentPreference @Inject constructor(
    private val fragment: PreferenceFragmentCompat,
    @Environments private val environments: Set<Environment>,
    private val restartDispatcher: Dispatcher.Restart
) : DebugPreference(fragment, R.string.pref_debug_key_api_server),
        ChangeablePreference {

    /**
     * Throws ClassCastException if the preference under this key is anything other than a
     * ListPreference.
     */
    private val listPreference: ListPreference = preference as ListPreference

    override fun setup() {
        populateEnvironments()
        restoreSelectedEnvironment()
    }

    private fun populateEnvironments() {
        val environmentNames = ArrayList<CharSequence>()
        for (environment in environments) {
            environmentNames.add(environment.toString())
        }

        // Entries and values are the same strings, so the stored value is each environment's
        // toString text.
        listPreference.entries = environmentNames.toTypedArray()
        listPreference.entryValues = environmentNames.toTypedArray()
    }

    private fun restoreSelectedEnvironment() {
        val debugEnvironment = DebugPreferences.getInstance().debugEnvironment

        // A null or empty stored value leaves the list's current value untouched.
        if (!TextUtils.isEmpty(debugEnvironment)) {
            listPreference.value = debugEnvironment
        }

        // entry is null when the value matches no entry, which clears the summary.
        listPreference.summary = listPreference.entry
    }

    override fun onPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
        // If the key holds no string, the text "Unknown" comes back and is then stored as the
        // environment too. A null sharedPreferences gives null.
        val environment = sharedPreferences?.getString(key, "Unknown")

        // commit writes synchronously, so the new value is saved before the restart below.
        DebugPreferences.getInstance().edit().putDebugEnvironment(environment).commit()
        listPreference.summary = environment
        RenvaLioPreferences.getInstance().edit().destroyKongToken().commit()
        restartDispatcher.restartApplication(fragment.requireActivity() as AppCompatActivity)
    }
}
