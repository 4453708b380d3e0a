/*
 * Stores app-wide user and app state in one private SharedPreferences file behind a process-wide
 * instance: saved address, order and launch counters, prompt nag counts, version check times, a
 * client token and various flags. init must be called once before getInstance, which throws until
 * then. Reads go straight to SharedPreferences with a fixed default for each key. Writes happen
 * either through RenvaLioPreferencesEditor batches that the caller finishes with apply or commit,
 * or through the update, clear and destroy methods, each of which builds its own editor and
 * applies at once. Every key string comes from Keys.
 */
package com.renvalio.app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import java.util.HashSet;
import java.util.Set;

@SuppressWarnings({"HardCodedStringLiteral", "TooManyMethods", "OverlyComplexClass", "HardCodedStringLiteral", "HardCodedStringLiteral"})
public class RenvaLioPreferences {

    //region-- Fields --

    public static final String PREFERENCES_NAME = "RenvaLioPreferences";

    // Set once by init and never replaced; every caller in the process shares it.
    private static RenvaLioPreferences instance;

    private final SharedPreferences preferences;

    //endregion

    //region-- Constructors --

    private RenvaLioPreferences(Context context) {
        // MODE_PRIVATE keeps the file readable only by this app.
        preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    //endregion

    //region-- Singleton accessors --

    public static RenvaLioPreferences getInstance() {
        if (instance == null) {
            throw new IllegalStateException("We are not yet initialised :(!");
        }
        return instance;
    }

    public static RenvaLioPreferences init(Context context) {
        if (instance == null) {
            // Holds the application context rather than the caller's, so the instance cannot keep
            // a shorter-lived context alive.
            instance = new RenvaLioPreferences(context.getApplicationContext());
        }
        return instance;
    }

    //endregion

    //region-- Edit --

    public void clearRecentSearchData() {
        // Removes the address lines, city, coordinates and the deprecated active postcode in one
        // apply, so they disappear together. Afterwards the string getters return null and the
        // coordinate getters fall back to Double.MAX_VALUE. UNIT_NUMBER is not among the removed
        // keys and keeps its value.
        preferences.edit().remove(Keys.ADDRESS_LINE1).remove(Keys.ADDRESS_LINE2)
                .remove(Keys.ADDRESS_LINE3).remove(Keys.ADDRESS_CITY).remove(Keys.ADDRESS_LATITUDE)
                .remove(Keys.ADDRESS_LONGITUDE).remove(Keys.ACTIVE_POSTCODE).apply();

    }

    public void destroyKongToken() {
        // Overwrites instead of removing, writing exactly the defaults the getters use. Afterwards
        // getKongClientToken returns an empty string and the refresh time reads 0, just as if
        // nothing had ever been stored.
        preferences.edit().putString(Keys.KONG_CLIENT_TOKEN, "")
                .putLong(Keys.KONG_CLIENT_TOKEN_REFRESH_TIME, 0L).apply();
    }

    public RenvaLioPreferencesEditor edit() {
        return new RenvaLioPreferencesEditor(preferences.edit());
    }

    // A non-static inner class, so instances come from edit() on the shared object. Each wraps one
    // Editor and stores nothing until apply (asynchronous) or commit (synchronous, returns whether
    // it succeeded) runs.
    public class RenvaLioPreferencesEditor {

        private SharedPreferences.Editor editor;

        public RenvaLioPreferencesEditor(SharedPreferences.Editor editor) {
            this.editor = editor;
        }

        public void apply() {
            editor.apply();
        }

        public RenvaLioPreferencesEditor clear() {
            // SharedPreferences carries out a clear before that editor's puts, whatever the call
            // order, so clear().putCountryCode(x) still keeps x.
            editor.clear();
            return this;
        }

        public boolean commit() {
            return editor.commit();
        }

        public RenvaLioPreferencesEditor destroyKongToken() {
            // Writes the same values as the outer destroyKongToken, but batched into this editor
            // instead of being applied on its own.
            editor.putString(Keys.KONG_CLIENT_TOKEN, "");
            editor.putLong(Keys.KONG_CLIENT_TOKEN_REFRESH_TIME, 0L);
            return this;
        }

        public RenvaLioPreferencesEditor putCountryCode(String countryCode) {
            editor.putString(Keys.COUNTRY_CODE, countryCode);
            return this;
        }

        public RenvaLioPreferencesEditor putFirstVersionInstalled(int versionCode) {
            editor.putInt(Keys.FIRST_VERSION_INSTALLED, versionCode);
            return this;
        }

        public RenvaLioPreferencesEditor putInstallationId(@NonNull String installationId) {
            editor.putString(Keys.INSTALLATION_ID, installationId);
            return this;
        }

        public RenvaLioPreferencesEditor putUnitNumber(String postcode) {
            editor.putString(Keys.UNIT_NUMBER, postcode);
            return this;
        }

    }

    //endregion

    //region-- Accessors --

    @Deprecated
    public String getActivePostcode() {
        // Still deprecated, yet clearRecentSearchData removes this key along with the address
        // fields.
        return preferences.getString(Keys.ACTIVE_POSTCODE, null);
    }

    public String getAddressCity() {
        return preferences.getString(Keys.ADDRESS_CITY, null);
    }

    public double getAddressLatitude() {
        // Coordinates are stored as strings and parsed here. When the key is absent, the default
        // is the string form of Double.MAX_VALUE, so callers get Double.MAX_VALUE as a marker for
        // no saved location. A stored string that is not a number makes parseDouble throw
        // NumberFormatException.
        return Double.parseDouble(
                preferences.getString(Keys.ADDRESS_LATITUDE, Double.toString(Double.MAX_VALUE)));
    }

    public String getAddressLine1() {
        return preferences.getString(Keys.ADDRESS_LINE1, null);
    }

    public String getAddressLine2() {
        return preferences.getString(Keys.ADDRESS_LINE2, null);
    }

    public String getAddressLine3() {
        return preferences.getString(Keys.ADDRESS_LINE3, null);
    }

    public double getAddressLongitude() {
        // Same string storage, parsing and Double.MAX_VALUE fallback as getAddressLatitude.
        return Double.parseDouble(
                preferences.getString(Keys.ADDRESS_LONGITUDE, Double.toString(Double.MAX_VALUE)));
    }

    public int getAppOrderCount() {
        return preferences.getInt(Keys.APP_ORDER_COUNT, 0);
    }

    public int getAppOrderCountSinceNewsLetterPrefsFeature() {
        return preferences.getInt(Keys.APP_ORDER_COUNT_SINCE_NEWS_LETTER_PREFS_FEATURE, 0);
    }

    public boolean getAreaSearchHistoryPurged() {
        return preferences.getBoolean(Keys.AREA_SEARCH_HISTORY_PURGED, false);
    }

    public String getAuthType() {
        return preferences.getString(Keys.AUTH_TYPE, null);
    }

    public boolean getBrazeWipeDataCalled() {
        return preferences.getBoolean(Keys.BRAZE_WIPE_DATA_CALLED, false);
    }

    public String getConsumerStatus() {
        return preferences.getString(Keys.CONSUMER_STATUS, null);
    }

    public String getCountryCode() {
        return preferences.getString(Keys.COUNTRY_CODE, null);
    }

    public int getFirstVersionInstalled() {
        // Returns 0 until putFirstVersionInstalled has been applied or committed.
        return preferences.getInt(Keys.FIRST_VERSION_INSTALLED, 0);
    }

    public boolean getHasRatedApp() {
        return preferences.getBoolean(Keys.HAS_RATED_APP, false);
    }

    public String getInstallationId() {
        return preferences.getString(Keys.INSTALLATION_ID, null);
    }

    public String getKongClientToken() {
        // Returns an empty string rather than null when missing, which matches what
        // destroyKongToken writes.
        return preferences.getString(Keys.KONG_CLIENT_TOKEN, "");
    }

    public Long getKongClientTokenRefreshTime() {
        // The primitive read is boxed on return; it is never null because a default of 0 is
        // supplied.
        return preferences.getLong(Keys.KONG_CLIENT_TOKEN_REFRESH_TIME, 0L);
    }

    public long getLastBuildDateVersionCheckTime() {
        return preferences.getLong(Keys.LAST_BUILD_DATE_VERSION_CHECK_TIME, 0L);
    }

    public long getLastRecommendedVersionCheckTime() {
        return preferences.getLong(Keys.LAST_RECOMMENDED_VERSION_CHECK_TIME, 0L);
    }

    public int getLastSelectedAddressId() {
        return preferences.getInt(Keys.LAST_SELECTED_ADDRESS_ID, 0);
    }

    public String getLastUsedCheckoutUrl() {
        return preferences.getString(Keys.LAST_USED_CHECKOUT_URL, null);
    }

    public String getLastUsedEmailForPasswordReset() {
        return preferences.getString(Keys.LAST_USED_EMAIL_FOR_PASSWORD_RESET, null);
    }

    public boolean getLocationPermissionDenied() {
        return preferences.getBoolean(Keys.LOCATION_PERMISSION_DENIED, false);
    }

    public boolean getNotificationConsentGiven() {
        return preferences.getBoolean(Keys.NOTIFICATION_CONSENT_GIVEN, false);
    }

    public String getNotificationConsentLastOrderId() {
        return preferences.getString(Keys.NOTIFICATION_CONSENT_LAST_ORDER_ID, null);
    }

    public int getNotificationConsentNagCount() {
        return preferences.getInt(Keys.NOTIFICATION_CONSENT_NAG_COUNT, 0);
    }

    public SharedPreferences getPreferences() {
        // Returns the same object as getSharedPreferences; both hand out the underlying
        // preferences, so callers can read or write any key directly.
        return preferences;
    }

    public String getPushToRateLastOrderId() {
        return preferences.getString(Keys.PUSH_TO_RATE_LAST_ORDER_ID, null);
    }

    public int getPushToRateNagCount() {
        // Starts at 0. updatePushToRateNagCount stores whatever count it is given, so incrementing
        // is the caller's job.
        return preferences.getInt(Keys.PUSH_TO_RATE_NAG_COUNT, 0);
    }

    public String getRecentOrderIdDeliveryTimeFeedbackForm() {
        // Defaults to an empty string rather than null, unlike most string getters here.
        return preferences.getString(Keys.RECENT_ORDER_ID_DELIVERY_TIME_FEEDBACK_FORM, "");
    }

    public boolean getRecentSearchDataMigrated() {
        return preferences.getBoolean(Keys.RECENT_SEARCH_DATA_MIGRATED, false);
    }

    public Set<String> getSearchParsingErrors() {
        // A fresh empty HashSet is returned when the key is missing. A set that does come from
        // SharedPreferences should not be changed in place; copy it, change the copy and pass that
        // to updateSearchParsingErrors.
        return preferences.getStringSet(Keys.SEARCH_PARSING_ERRORS, new HashSet<String>());
    }

    public SharedPreferences getSharedPreferences() {
        return preferences;
    }

    public boolean getShouldShowNavDrawerNewFeature() {
        // Reads SHOULD_SHOW_NAV_DRAWER_BADGE and defaults to true, so the flag stays on until
        // updateShouldShowNavDrawerNewFeature writes false.
        return preferences.getBoolean(Keys.SHOULD_SHOW_NAV_DRAWER_BADGE, true);
    }

    public boolean getShouldShowNavDrawerOnAppStart() {
        // Also defaults to true until it is explicitly set to false.
        return preferences.getBoolean(Keys.SHOULD_SHOW_NAV_DRAWER_ON_APP_START, true);
    }

    public String getUnitNumber() {
        return preferences.getString(Keys.UNIT_NUMBER, null);
    }

    public int incrementAndGetAppLaunchCounter() {
        // Reads, increments and writes back: the first call on a fresh install reads the default 0
        // and returns 1, and the next call returns 2. apply updates the in-memory value
        // immediately, so a following call sees the new count even before the disk write finishes.
        int count = preferences.getInt(Keys.APP_LAUNCH_COUNTER, 0);
        count++;
        preferences.edit().putInt(Keys.APP_LAUNCH_COUNTER, count).apply();
        return count;
    }

    public void updateAppOrderCount(int orderCount) {
        preferences.edit().putInt(Keys.APP_ORDER_COUNT, orderCount).apply();
    }

    public void updateAppOrderCountSinceNewsLetterPrefsFeature(int orderCount) {
        preferences.edit()
                .putInt(Keys.APP_ORDER_COUNT_SINCE_NEWS_LETTER_PREFS_FEATURE, orderCount)
                .apply();
    }

    public void updateAreaSearchHistoryPurged(boolean areaSearchHistoryPurged) {
        preferences.edit().putBoolean(Keys.AREA_SEARCH_HISTORY_PURGED, areaSearchHistoryPurged)
                .apply();
    }

    @Deprecated
    public void updateAuthRefreshTime(long authRefreshTime) {
        preferences.edit().putLong(Keys.AUTH_REFRESH_TIME, authRefreshTime).apply();
    }

    public void updateBrazeWipeDataCalled(boolean brazeWipeDataCalled) {
        preferences.edit().putBoolean(Keys.BRAZE_WIPE_DATA_CALLED, brazeWipeDataCalled).apply();
    }

    public void updateConsumerStatus(String consumerStatus) {
        preferences.edit().putString(Keys.CONSUMER_STATUS, consumerStatus).apply();
    }

    public void updateHasRatedApp(boolean hasRatedStore) {
        preferences.edit().putBoolean(Keys.HAS_RATED_APP, hasRatedStore).apply();
    }

    public void updateInstallationId(String installationId) {
        preferences.edit().putString(Keys.INSTALLATION_ID, installationId).apply();
    }

    public void updateKongToken(String clientToken,
            Long clientTokenRefreshTime) {
        // Writes token and refresh time in one editor so they are applied together.
        // clientTokenRefreshTime is unboxed for putLong, so it must not be null.
        preferences.edit()
                .putString(Keys.KONG_CLIENT_TOKEN, clientToken)
                .putLong(Keys.KONG_CLIENT_TOKEN_REFRESH_TIME, clientTokenRefreshTime)
                .apply();
    }

    public void updateLastBuildDateVersionCheckTime(long versionCheckTime) {
        preferences.edit().putLong(Keys.LAST_BUILD_DATE_VERSION_CHECK_TIME, versionCheckTime)
                .apply();
    }

    public void updateLastRecommendedVersionCheckTime(long versionCheckTime) {
        preferences.edit()
                .putLong(Keys.LAST_RECOMMENDED_VERSION_CHECK_TIME, versionCheckTime)
                .apply();
    }

    public void updateLastSelectedAddressId(int addressId) {
        preferences.edit().putInt(Keys.LAST_SELECTED_ADDRESS_ID, addressId).apply();
    }

    public void updateLastUsedCheckoutUrl(String lastUsedCheckoutUrl) {
        preferences.edit().putString(Keys.LAST_USED_CHECKOUT_URL, lastUsedCheckoutUrl).apply();
    }

    public void updateLastUsedEmailForPasswordReset(String email) {
        preferences.edit().putString(Keys.LAST_USED_EMAIL_FOR_PASSWORD_RESET, email).apply();
    }

    public void updateLocationPermissionDenied(boolean locationPermissionDenied) {
        preferences.edit()
                .putBoolean(Keys.LOCATION_PERMISSION_DENIED, locationPermissionDenied)
                .apply();
    }

    public void updateNotificationConsentGiven(boolean notificationConsentGiven) {
        preferences.edit()
                .putBoolean(Keys.NOTIFICATION_CONSENT_GIVEN, notificationConsentGiven)
                .apply();
    }

    public void updateNotificationConsentLastOrderId(String orderId) {
        preferences.edit().putString(Keys.NOTIFICATION_CONSENT_LAST_ORDER_ID, orderId).apply();
    }

    public void updateNotificationConsentNagCount(int count) {
        preferences.edit().putInt(Keys.NOTIFICATION_CONSENT_NAG_COUNT, count).apply();
    }

    public void updatePushToRateLastOrderId(String orderId) {
        preferences.edit().putString(Keys.PUSH_TO_RATE_LAST_ORDER_ID, orderId).apply();
    }

    public void updatePushToRateNagCount(int count) {
        preferences.edit().putInt(Keys.PUSH_TO_RATE_NAG_COUNT, count).apply();
    }

    public void updateRecentOrderIdDeliveryTimeFeedbackForm(String orderId) {
        preferences.edit().putString(Keys.RECENT_ORDER_ID_DELIVERY_TIME_FEEDBACK_FORM, orderId)
                .apply();
    }

    public void updateRecentSearchDataMigrated(boolean recentSearchDataMigrated) {
        preferences.edit()
                .putBoolean(Keys.RECENT_SEARCH_DATA_MIGRATED, recentSearchDataMigrated).apply();
    }

    public void updateSearchParsingErrors(Set<String> searchParsingErrors) {
        // Stores the given set as the new value for the key; the rule in getSearchParsingErrors
        // about not changing sets in place applies here too.
        preferences.edit()
                .putStringSet(Keys.SEARCH_PARSING_ERRORS, searchParsingErrors)
                .apply();
    }

    public void updateShouldShowAllergyReminder(boolean shouldShow) {
        preferences.edit().putBoolean(Keys.SHOULD_SHOW_ALLERGY_REMINDER, shouldShow).apply();
    }

    public void updateShouldShowNavDrawerNewFeature(boolean shouldShowNewFeature) {
        preferences.edit().putBoolean(Keys.SHOULD_SHOW_NAV_DRAWER_BADGE,
                shouldShowNewFeature).apply();
    }

    public void updateShouldShowNavDrawerOnAppStart(boolean shouldShowOnAppStart) {
        preferences.edit().putBoolean(Keys.SHOULD_SHOW_NAV_DRAWER_ON_APP_START,
                shouldShowOnAppStart).apply();
    }

    public void updateUserCheckedPrivacyPolicyDoNotReceiveMarketingCommunications(
            boolean userChecked) {
        preferences.edit()
                .putBoolean(Keys.USER_CHECKED_PRIVACY_POLICY_DO_NOT_RECEIVE_MARKETING_COMMUNICATIONS,
                        userChecked).apply();
    }

    //endregion

    //region Keys

    @SuppressWarnings({"InterfaceNeverImplemented", "HardCodedStringLiteral",
            "HardCodedStringLiteral", "HardCodedStringLiteral"})
    public interface Keys {

        // These values are the key names saved on disk. Changing a value loses data already stored
        // under the old name, while renaming only the constant is harmless.
        String ACTIVE_POSTCODE = "ACTIVE_POSTCODE";
        String ADDRESS_CITY = "ADDRESS_CITY";
        String ADDRESS_LATITUDE = "ADDRESS_LATITUDE";
        String ADDRESS_LINE1 = "ADDRESS_LINE1";
        String ADDRESS_LINE2 = "ADDRESS_LINE2";
        String ADDRESS_LINE3 = "ADDRESS_LINE3";
        String ADDRESS_LONGITUDE = "ADDRESS_LONGITUDE";
        String APP_LAUNCH_COUNTER = "APP_LAUNCH_COUNTER";
        String APP_ORDER_COUNT = "APP_ORDER_COUNT";
        String APP_ORDER_COUNT_SINCE_NEWS_LETTER_PREFS_FEATURE =
                "APP_ORDER_COUNT_SINCE_NEWS_LETTER_PREFS_FEATURE";
        String AREA_SEARCH_HISTORY_PURGED = "AREA_SEARCH_HISTORY_PURGED";
        String AUTH_REFRESH_TIME = "AUTH_REFRESH_TIME";
        String AUTH_TYPE = "AUTH_TYPE";
        String BRAZE_WIPE_DATA_CALLED = "BRAZE_WIPE_DATA_CALLED";
        String CONSUMER_STATUS = "CONSUMER_STATUS";
        String COUNTRY_CODE = "COUNTRY_CODE";
        String FIRST_VERSION_INSTALLED = "FIRST_VERSION_INSTALLED";
        String HAS_RATED_APP = "HAS_RATED_APP";
        String INSTALLATION_ID = "INSTALLATION_ID";
        String KONG_CLIENT_TOKEN = "KONG_CLIENT_TOKEN";
        String KONG_CLIENT_TOKEN_REFRESH_TIME = "KONG_CLIENT_TOKEN_REFRESH_TIME";
        String LAST_BUILD_DATE_VERSION_CHECK_TIME = "LAST_BUILD_DATE_VERSION_CHECK_TIME";
        String LAST_RECOMMENDED_VERSION_CHECK_TIME = "LAST_RECOMMENDED_VERSION_CHECK_TIME";
        String LAST_SELECTED_ADDRESS_ID = "LAST_SELECTED_ADDRESS_ID";
        String LAST_USED_CHECKOUT_URL = "LAST_USED_CHECKOUT_URL";
        String LAST_USED_EMAIL_FOR_PASSWORD_RESET = "LAST_USED_EMAIL_FOR_PASSWORD_RESET";
        String LOCATION_PERMISSION_DENIED = "LOCATION_PERMISSION_DENIED";
        String NOTIFICATION_CONSENT_GIVEN = "NOTIFICATION_CONSENT_GIVEN";
        String NOTIFICATION_CONSENT_LAST_ORDER_ID = "NOTIFICATION_CONSENT_LAST_ORDER_ID";
        String NOTIFICATION_CONSENT_NAG_COUNT = "NOTIFICATION_CONSENT_NAG_COUNT";
        String PUSH_TO_RATE_LAST_ORDER_ID = "PUSH_TO_RATE_LAST_ORDER_ID";
        String PUSH_TO_RATE_NAG_COUNT = "PUSH_TO_RATE_NAG_COUNT";
        String RECENT_ORDER_ID_DELIVERY_TIME_FEEDBACK_FORM =
                "RECENT_ORDER_ID_DELIVERY_TIME_FEEDBACK_FORM";
        String RECENT_SEARCH_DATA_MIGRATED = "RECENT_SEARCH_DATA_MIGRATED";
        // The stored key string is SEARCH_PARSING_ERROR, without the trailing S of the constant
        // name; existing data lives under that exact string.
        String SEARCH_PARSING_ERRORS = "SEARCH_PARSING_ERROR";
        String SHOULD_SHOW_ALLERGY_REMINDER = "APP_SHOULD_SHOW_ALLERGY_REMINDER";
        // Backs getShouldShowNavDrawerNewFeature and updateShouldShowNavDrawerNewFeature. The
        // stored strings of this key and the keys just above and below it carry an APP_ prefix
        // that their constant names lack.
        String SHOULD_SHOW_NAV_DRAWER_BADGE = "APP_SHOULD_SHOW_NAV_DRAWER_BADGE";
        String SHOULD_SHOW_NAV_DRAWER_ON_APP_START = "APP_SHOULD_SHOW_NAV_DRAWER_ON_APP_START";
        String UNIT_NUMBER = "UNIT_NUMBER";
        String USER_CHECKED_PRIVACY_POLICY_DO_NOT_RECEIVE_MARKETING_COMMUNICATIONS =
                "USER_CHECKED_PRIVACY_POLICY_DO_NOT_RECEIVE_MARKETING_COMMUNICATIONS";
        String USER_ENTERED_POSTCODE = "USER_ENTERED_POSTCODE";
    }

    //endregion

}
