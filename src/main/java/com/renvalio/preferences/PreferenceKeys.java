package com.renvalio.preferences;

/**
 * Contains the keys for the shared preferences that are used on the application.
 */
public interface PreferenceKeys {

    /**
     * Renaming any of these strings orphans values already stored under the old name on installed
     * devices.
     */
    String COMMON_PREFERENCES_NAME = "CommonSharedPreferences";
    String SHARED_PREFS_NAME = "RenvaLioSharedPreferences";
    String USER_BUCKET = "PreferenceKeys.UserBucket";
    String EXPERIMENTS = "Experiments";
    String EXPERIMENTS_SAVED_TIME = "ExperimentsSavedAt";
    String EXPERIMENTS_FOR_INTERCEPTOR = "ExperimentsForInterceptor";
    String INSTALL_ID = "INSTALL_ID";

}
