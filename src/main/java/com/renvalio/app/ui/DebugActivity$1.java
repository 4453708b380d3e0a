/*
 * Click listener shared by the debug preferences. It compares the clicked preference's key with
 * three keys from string resources and then starts a database export, clears debug settings,
 * reinitializes the app and closes the screen, or throws a RuntimeException. Any other key returns
 * false, so the click is reported as not handled.
 */
package com.renvalio.app.ui;

import android.preference.Preference;

import com.renvalio.app.JEApplication;
import com.renvalio.app.R$string;
import com.renvalio.app.content.DebugPreferences;

class DebugActivity$1
    implements android.preference.Preference.OnPreferenceClickListener
{

    @Override
    public boolean onPreferenceClick(Preference preference)
    {
        boolean consumed = true;
        // Keys are compared with values read from string resources each time, so they must match
        // the keys declared in the preference XML.
        if(preference.getKey().equals(activity.getString(R$string.pref_key_save_db_to_sdcard)))
            (new DebugActivity$ExportDatabaseFileTask(activity)).execute(new String[0]);
        else
        if(preference.getKey().equals(activity.getString(R$string.pref_key_clear_debug_settings)))
        {
            // The settings are cleared before reinitialize runs, so the app restarts with no debug
            // overrides.
            DebugPreferences.getInstance().edit().clear().commit();
            JEApplication.getInstance(activity).reinitialize();
            activity.finish();
        } else
        if(preference.getKey().equals(activity.getString(R$string.pref_key_debug_crash_app)))
            throw new RuntimeException("Application crashed by a developer");
        else
            consumed = false;
        return consumed;
    }

    DebugActivity$1(DebugActivity activity1)
    {
        activity = activity1;
    }

    final DebugActivity activity;
}
