/*
 * Keeps debug settings in a private SharedPreferences file named "DebugPreferences", reached
 * through one lazily created shared instance. Getters read that file directly, while writes go
 * through the editor returned by edit(), whose setters only stage values until commit() writes
 * them.
 */
package com.renvalio.app.content;

import android.content.Context;
import android.content.SharedPreferences;

import com.robotoworks.mechanoid.Mechanoid;

public class DebugPreferences {

    private static DebugPreferences instance;
    private final SharedPreferences prefs;

    /**
     * Builds the instance on the first call and returns that same object on every later call, so
     * all callers share one SharedPreferences object.
     */
    public static DebugPreferences getInstance() {
        if(instance == null) {
            instance = new DebugPreferences(Mechanoid.a());
        }
        return instance;
    }

    private static final String DEBUG_ENVIRONMENT_SWITCHER_ENABLED = "DEBUG_ENVIRONMENT_SWITCHER_ENABLED";
    private static final String DEBUG_ENVIRONMENT = "DEBUG_ENVIRONMENT";
    private static final String DEBUG_A_P_I_HOST_HEADER = "DEBUG_A_P_I_HOST_HEADER";

    private DebugPreferences(Context ctx) {
        prefs = ctx.getSharedPreferences("DebugPreferences", Context.MODE_PRIVATE);
    }

    /**
     * Returns false until a true value has been committed under this key.
     */
    public boolean isEnvironmentSwitcherEnabled() {
        return prefs.getBoolean(DEBUG_ENVIRONMENT_SWITCHER_ENABLED, false);
    }

    /**
     * Both string getters return null when their key has never been stored, so callers must handle
     * null.
     */
    public String getEnvironment() {
        return prefs.getString(DEBUG_ENVIRONMENT, null);
    }
    public String getApiHostHeader() {
        return prefs.getString(DEBUG_A_P_I_HOST_HEADER, null);
    }

    public DebugPreferencesEditor edit() {
        return new DebugPreferencesEditor(this, prefs.edit());
    }

    public static class DebugPreferencesEditor {

        final DebugPreferences preferences;

        private SharedPreferences.Editor editor;

        public DebugPreferencesEditor(DebugPreferences preferences, SharedPreferences.Editor editor) {
            this.preferences = preferences;
            this.editor = editor;
        }

        public boolean commit() {
            return editor.commit();
        }

        /**
         * SharedPreferences applies clear() before any staged puts at commit, whatever the call
         * order, so clear().setEnvironment(x).commit() leaves only x stored.
         */
        public DebugPreferencesEditor clear() {
            editor.clear();
            return this;
        }

        public DebugPreferencesEditor setEnvironmentSwitcherEnabled(boolean value) {
            editor.putBoolean(preferences.DEBUG_ENVIRONMENT_SWITCHER_ENABLED, value);
            return this;
        }

        public DebugPreferencesEditor setEnvironment(String value) {
            editor.putString(preferences.DEBUG_ENVIRONMENT, value);
            return this;
        }
    }
}
