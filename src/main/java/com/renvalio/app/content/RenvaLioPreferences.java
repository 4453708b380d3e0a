/*
 * Stores a fixed set of long, int and String values in a private SharedPreferences file named
 * "RenvaLioPreferences", through one lazily created shared instance. Getters read the file
 * directly and fall back to 0 or null for keys never written. Three values have setters that write
 * and commit at once; the other six keys are written only through the editor from edit(), which
 * stages puts until its commit() writes them together. Change listeners register on the same file,
 * so they see writes from both paths.
 */
package com.renvalio.app.content;

import android.content.Context;
import android.content.SharedPreferences;

import com.robotoworks.mechanoid.Mechanoid;

public class RenvaLioPreferences {

    private static RenvaLioPreferences instance;
    private final SharedPreferences prefs;

    /**
     * Builds the instance on the first call and returns that same object on every later call, so
     * every caller shares one SharedPreferences object.
     */
    public static RenvaLioPreferences getInstance() {
        if(instance == null) {
            instance = new RenvaLioPreferences(Mechanoid.a());
        }
        return instance;
    }

    private static final String ACTIVE_BASKET_ID = "ACTIVE_BASKET_ID";
    private static final String ACTIVE_BASKET_RESTAURANT_ID = "ACTIVE_BASKET_RESTAURANT_ID";
    private static final String ACTIVE_BASKET_MENU_ID = "ACTIVE_BASKET_MENU_ID";
    private static final String ACTIVE_POSTCODE = "ACTIVE_POSTCODE";
    private static final String LAST_KNOWN_RESTAURANT_JE_ID = "LAST_KNOWN_RESTAURANT_JE_ID";
    private static final String LAST_BASKET_MODIFICATION_TIME = "LAST_BASKET_MODIFICATION_TIME";
    private static final String LAST_VERSION_CHECK_TIME = "LAST_VERSION_CHECK_TIME";
    private static final String APPLICATION_ONLINE_STATUS = "APPLICATION_ONLINE_STATUS";
    private static final String FIRST_VERSION_INSTALLED = "FIRST_VERSION_INSTALLED";

    private RenvaLioPreferences(Context ctx) {
        prefs = ctx.getSharedPreferences("RenvaLioPreferences", Context.MODE_PRIVATE);
    }

    /**
     * Each getter returns 0, or null for the postcode, when its key was never written, so a stored
     * 0 and an absent value look the same to callers.
     */
    public long getActiveBasketId() {
        return prefs.getLong(ACTIVE_BASKET_ID, 0);
    }
    public long getActiveBasketRestaurantId() {
        return prefs.getLong(ACTIVE_BASKET_RESTAURANT_ID, 0);
    }
    public long getActiveBasketMenuId() {
        return prefs.getLong(ACTIVE_BASKET_MENU_ID, 0);
    }
    public String getActivePostcode() {
        return prefs.getString(ACTIVE_POSTCODE, null);
    }
    public long getLastKnownRestaurantJeId() {
        return prefs.getLong(LAST_KNOWN_RESTAURANT_JE_ID, 0);
    }
    public long getLastBasketModificationTime() {
        return prefs.getLong(LAST_BASKET_MODIFICATION_TIME, 0);
    }
    public long getLastVersionCheckTime() {
        return prefs.getLong(LAST_VERSION_CHECK_TIME, 0);
    }
    public int getApplicationOnlineStatus() {
        return prefs.getInt(APPLICATION_ONLINE_STATUS, 0);
    }
    public int getFirstVersionInstalled() {
        return prefs.getInt(FIRST_VERSION_INSTALLED, 0);
    }

    /**
     * Each of these three setters opens its own editor and commits at once, blocking until
     * commit() returns; the method reports nothing back to the caller.
     */
    public void setLastKnownRestaurantJeId(long value) {
        prefs.edit().putLong(RenvaLioPreferences.LAST_KNOWN_RESTAURANT_JE_ID, value).commit();
    }

    public void setLastVersionCheckTime(long value) {
        prefs.edit().putLong(RenvaLioPreferences.LAST_VERSION_CHECK_TIME, value).commit();
    }
    public void setApplicationOnlineStatus(int value) {
        prefs.edit().putInt(RenvaLioPreferences.APPLICATION_ONLINE_STATUS, value).commit();
    }
    /**
     * SharedPreferences keeps no strong reference to a registered listener, so the caller must
     * hold one for as long as it wants callbacks and pass that same object to unregister.
     */
    public void registerPreferenceChangeListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
        prefs.registerOnSharedPreferenceChangeListener(listener);
    }

    public void unregisterPreferenceChangeListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
        prefs.unregisterOnSharedPreferenceChangeListener(listener);
    }

    /**
     * Each call returns a new editor over a fresh SharedPreferences.Editor; setters can be chained
     * and nothing is written until commit().
     */
    public RenvaLioPreferencesEditor edit() {
        return new RenvaLioPreferencesEditor(this, prefs.edit());
    }

    public static class RenvaLioPreferencesEditor {

        final RenvaLioPreferences preferences;

        private SharedPreferences.Editor editor;

        public RenvaLioPreferencesEditor(RenvaLioPreferences preferences, SharedPreferences.Editor editor) {
            this.preferences = preferences;
            this.editor = editor;
        }

        /**
         * Writes every staged value in one step and returns false if the write did not succeed.
         */
        public boolean commit() {
            return editor.commit();
        }

        /**
         * Example: edit().setActiveBasketId(5).setActiveBasketMenuId(9).commit() stores both
         * values together, after which getActiveBasketId() returns 5.
         */
        public RenvaLioPreferencesEditor setActiveBasketId(long value) {
            editor.putLong(preferences.ACTIVE_BASKET_ID, value);
            return this;
        }

        public RenvaLioPreferencesEditor setActiveBasketRestaurantId(long value) {
            editor.putLong(preferences.ACTIVE_BASKET_RESTAURANT_ID, value);
            return this;
        }

        public RenvaLioPreferencesEditor setActiveBasketMenuId(long value) {
            editor.putLong(preferences.ACTIVE_BASKET_MENU_ID, value);
            return this;
        }

        public RenvaLioPreferencesEditor setActivePostcode(String value) {
            editor.putString(preferences.ACTIVE_POSTCODE, value);
            return this;
        }

        public RenvaLioPreferencesEditor setLastKnownRestaurantJeId(long value) {
            editor.putLong(preferences.LAST_KNOWN_RESTAURANT_JE_ID, value);
            return this;
        }

        public RenvaLioPreferencesEditor setLastBasketModificationTime(long value) {
            editor.putLong(preferences.LAST_BASKET_MODIFICATION_TIME, value);
            return this;
        }

        public RenvaLioPreferencesEditor setFirstVersionInstalled(int value) {
            editor.putInt(preferences.FIRST_VERSION_INSTALLED, value);
            return this;
        }
    }
}
