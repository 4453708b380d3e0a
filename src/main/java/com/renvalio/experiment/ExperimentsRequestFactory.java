package com.renvalio.experiment;

import android.content.SharedPreferences;

import com.renvalio.configuration.network.NetworkConfiguration;
import com.renvalio.configuration.network.VersionNameProvider;
import com.renvalio.utilities.formatting.Strings;

import javax.inject.Inject;
import javax.inject.Named;

import org.jetbrains.annotations.NotNull;

/**
 * Creates {@link ExperimentsRequest} instances.
 */
public class ExperimentsRequestFactory {

    private final NetworkConfiguration networkConfiguration;
    private final VersionNameProvider versionNameProvider;
    private final SharedPreferences sharedPreferences;

    /**
     * Constructs an instance of {@link ExperimentsRequestFactory}.
     *
     * @param networkConfiguration the network configuration.
     * @param versionNameProvider  the version name provider.
     * @param sharedPreferences    the shared preferences.
     */
    @Inject
    public ExperimentsRequestFactory(NetworkConfiguration networkConfiguration,
                                     VersionNameProvider versionNameProvider,
                                     @Named("CommonSharedPreferences") SharedPreferences sharedPreferences) {
        this.networkConfiguration = networkConfiguration;
        this.versionNameProvider = versionNameProvider;
        this.sharedPreferences = sharedPreferences;
    }

    /**
     * Retrieves language header from network configuration.
     *
     * @return language header.
     */
    @NotNull
    private String getLanguageHeader() {
        return networkConfiguration.getApiLanguageHeader();
    }

    /**
     * Retrieves user-agent header from network configuration.
     *
     * @return user-agent header.
     */
    @NotNull
    private String getUserAgentHeader() {
        return networkConfiguration.getUserAgent();
    }

    /**
     * Retrieves the user bucket, initialising it from the install id when it is not yet stored.
     *
     * @return user bucket.
     */
    @NotNull
    private String getOrCreateUserBucket() {
        // An empty stored bucket counts as missing.
        String userBucket = sharedPreferences.getString("PreferenceKeys.UserBucket", "");
        // The bucket is copied from INSTALL_ID once and then kept, so it does not follow later
        // changes to INSTALL_ID.
        if (Strings.isNullOrEmpty(userBucket)) {
            // If INSTALL_ID is absent, an empty string is stored and the copy is retried on the
            // next call.
            userBucket = sharedPreferences.getString("INSTALL_ID", "");
            // apply() writes asynchronously. The local value is returned either way.
            sharedPreferences.edit().putString("PreferenceKeys.UserBucket", userBucket).apply();
        }
        return userBucket;
    }

    /**
     * Retrieves app version name from version name provider.
     *
     * @return app version name.
     */
    @NotNull
    private String getAppVersionName() {
        return versionNameProvider.getVersionName();
    }

    /**
     * Creates an instance of {@link ExperimentsRequest} based on the device information.
     *
     * @return instance of {@link ExperimentsRequest}.
     */
    @NotNull
    public ExperimentsRequest createExperimentsRequest() {
        // Every call re-reads the version, headers and bucket, so configuration changes reach the
        // next request. The platform string and the false flag are fixed.
        return new ExperimentsRequest(
                "Android",
                getAppVersionName(),
                getLanguageHeader(),
                getOrCreateUserBucket(),
                false,
                getUserAgentHeader()
        );
    }
}
