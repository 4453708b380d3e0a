/*
 * Keeps debug-only settings (a beta flag, an environment name and a mock-mode flag) in a private
 * SharedPreferences file reached through one process-wide instance. init must run once with any
 * Context before getInstance is used, because getInstance throws until then; later init calls
 * return the first instance. Writes go either through a DebugPreferencesEditor batch that the
 * caller finishes with apply or commit, or through the update methods, each of which applies its
 * own edit at once.
 */
package com.renvalio.app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

@SuppressWarnings({"HardCodedStringLiteral", "HardCodedStringLiteral", "HardCodedStringLiteral"})
public class DebugPreferences {

    //region-- Fields --

    public static final String PREFERENCES_NAME = "DebugPreferences";

    // Created by init and never replaced, so every caller in the process reads and writes through
    // the same object.
    private static DebugPreferences instance;

    private final SharedPreferences preferences;

    //endregion

    //region-- Constructors --

    private DebugPreferences(Context context) {
        preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    //endregion

    //region-- Singleton accessors --

    public static DebugPreferences getInstance() {
        if (instance == null) {
            throw new IllegalStateException("We are not yet initialised :(!");
        }
        return instance;
    }

    public static DebugPreferences init(Context context) {
        if (instance == null) {
            // The application context is kept, not the caller's, so the instance does not keep a
            // shorter-lived context such as an activity alive.
            instance = new DebugPreferences(context.getApplicationContext());
        }
        return instance;
    }

    //endregion

    //region-- Edit --

    public DebugPreferencesEditor edit() {
        return new DebugPreferencesEditor(preferences.edit());
    }

    // Wraps a single SharedPreferences.Editor; nothing is stored until apply (asynchronous, no
    // result) or commit (synchronous, returns whether the write succeeded) is called.
    public static class DebugPreferencesEditor {

        private SharedPreferences.Editor editor;

        public DebugPreferencesEditor(SharedPreferences.Editor editor) {
            this.editor = editor;
        }

        public void apply() {
            editor.apply();
        }

        public DebugPreferencesEditor clear() {
            // SharedPreferences carries out a clear before the puts made in the same editor,
            // whatever order they were called in, so clear().putDebugEnvironment(x) still keeps x.
            editor.clear();
            return this;
        }

        public boolean commit() {
            return editor.commit();
        }

        public DebugPreferencesEditor putDebugBetaEnabled(boolean debugBetaEnabled) {
            editor.putBoolean(Keys.DEBUG_BETA_ENABLED, debugBetaEnabled);
            return this;
        }

        public DebugPreferencesEditor putDebugEnvironment(String environment) {
            editor.putString(Keys.DEBUG_ENVIRONMENT, environment);
            return this;
        }

    }

    //endregion

    //region-- Accessors --

    public boolean getDebugBetaEnabled() {
        return preferences.getBoolean(Keys.DEBUG_BETA_ENABLED, false);
    }

    public String getDebugEnvironment() {
        // Null when no environment has ever been saved, so callers must handle a missing value.
        return preferences.getString(Keys.DEBUG_ENVIRONMENT, null);
    }

    public boolean getDebugMockModeEnabled() {
        return preferences.getBoolean(Keys.DEBUG_MOCK_MODE_ENABLED, false);
    }

    public void updateDebugEnvironment(String environment) {
        preferences.edit().putString(Keys.DEBUG_ENVIRONMENT, environment).apply();
    }

    public void updateDebugMockModeEnabled(boolean debugMockModeEnabled) {
        preferences.edit().putBoolean(Keys.DEBUG_MOCK_MODE_ENABLED, debugMockModeEnabled).apply();
    }

    //endregion

    //region-- Keys --

    @SuppressWarnings("InterfaceNeverImplemented")
    public interface Keys {

        String DEBUG_BETA_ENABLED = "DEBUG_BETA_ENABLED";

        String DEBUG_ENVIRONMENT = "DEBUG_ENVIRONMENT";

        String DEBUG_MOCK_MODE_ENABLED = "DEBUG_MOCK_MODE_ENABLED";

    }

    //endregion

}
