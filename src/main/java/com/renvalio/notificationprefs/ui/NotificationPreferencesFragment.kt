/*
 * Shows the notification switches from an XML preferences resource, stored in a named
 * SharedPreferences file, and sends each switch change to the activity-scoped view model as a key
 * and boolean pair. It listens to the shared preferences only while resumed. The view model
 * reports a failed update as an event carrying the key and the value, and the fragment then sets
 * that switch to the opposite value without sending the change again. When the data-consent
 * feature is on, the cookies entry opens CookiesDialogFragment; when it is off, the whole privacy
 * category is removed.
 */
package com.renvalio.notificationprefs.ui

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.preference.Preference
import androidx.preference.PreferenceCategory
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.SwitchPreferenceCompat
import com.renvalio.di.AppComponent
import com.renvalio.experiment.fullstack.DataConsentOnHomeFeature
import com.renvalio.notificationprefs.R
import com.renvalio.notificationprefs.di.DaggerNotificationPreferencesComponent
import com.renvalio.utilities.viewmodel.ViewModelFactory
import javax.inject.Inject

/**
 * The notification toggles (order updates, news and offers; by email, text message, app
 * notification) and, while the data-consent feature is on, the cookies choice. A toggle is stored
 * in the shared preferences the consumer's local data source reads, then pushed to the server; a
 * failed push turns it back.
 */
class NotificationPreferencesFragment : PreferenceFragmentCompat(),
    SharedPreferences.OnSharedPreferenceChangeListener {

    @Inject
    lateinit var dataConsentFeature: DataConsentOnHomeFeature

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private val viewModel: NotificationPreferenceViewModel by activityViewModels { viewModelFactory }

    /**
     * Injection comes before super.onAttach, so dataConsentFeature and viewModelFactory are set
     * before onCreatePreferences reads them during creation.
     */
    override fun onAttach(context: Context) {
        DaggerNotificationPreferencesComponent.builder()
            .appComponent(AppComponent.instance)
            .activity(requireActivity())
            .build()
            .inject(this)
        super.onAttach(context)
    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        // The file name has to be set before setPreferencesFromResource, so that the switches read
        // and write this file and not the default preferences file.
        preferenceManager.sharedPreferencesName = SHARED_PREFERENCES_NAME
        setPreferencesFromResource(R.xml.notification_preferences, rootKey)
        if (dataConsentFeature.isFeatureEnabled()) {
            findPreference<Preference>(KEY_COOKIES)?.setOnPreferenceClickListener {
                CookiesDialogFragment(parentFragmentManager).show(parentFragmentManager)
                true
            }
        } else {
            findPreference<PreferenceCategory>(KEY_PRIVACY)?.let { preferenceScreen.removePreference(it) }
        }
        // Each event's content is taken through getContentIfNotHandled, and an event that yields
        // null is skipped.
        viewModel.showUpdatePreferencesError.observe(this) { event ->
            event.getContentIfNotHandled()?.let { (key, value) ->
                revert(key, value)
                Toast.makeText(requireContext(), R.string.notification_preferences_update_error, Toast.LENGTH_LONG).show()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The listener is registered only between onResume and onPause, so only changes made while
        // the screen is resumed are sent.
        preferenceManager.sharedPreferences.registerOnSharedPreferenceChangeListener(this)
    }

    override fun onPause() {
        preferenceManager.sharedPreferences.unregisterOnSharedPreferenceChangeListener(this)
        super.onPause()
    }

    /** Called once the toggle's new value is stored, so the pushed preferences include it. */
    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences, key: String?) {
        // Only keys of switches on this screen are sent; other keys written to the same file, and
        // a null key, are ignored.
        if (key != null && findPreference<SwitchPreferenceCompat>(key) != null) {
            viewModel.updatePreference(key to sharedPreferences.getBoolean(key, false))
        }
    }

    /**
     * For a failed update of a key to true, the switch is set to false. Setting isChecked writes
     * false back to the shared preferences, so the listener is off meanwhile; otherwise the revert
     * would be pushed to the server as a new update.
     */
    private fun revert(key: String, value: Boolean) {
        val preferences = preferenceManager.sharedPreferences
        preferences.unregisterOnSharedPreferenceChangeListener(this)
        findPreference<SwitchPreferenceCompat>(key)?.isChecked = !value
        // The listener is registered again only when the fragment is resumed, so that it stays
        // registered only between onResume and onPause.
        if (isResumed) {
            preferences.registerOnSharedPreferenceChangeListener(this)
        }
    }

    companion object {
        /** The file consumer's NotificationPreferencesLocalDataSource reads. */
        const val SHARED_PREFERENCES_NAME = "notification_preferences_screen"
        /**
         * These are the keys of the privacy category and the cookies entry in the preferences XML.
         */
        private const val KEY_PRIVACY = "privacy"
        private const val KEY_COOKIES = "cookies"
    }
}
