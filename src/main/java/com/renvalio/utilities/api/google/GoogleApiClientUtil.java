package com.renvalio.utilities.api.google;

import android.app.Activity;

import androidx.annotation.Nullable;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Scope;

import java.util.HashSet;
import java.util.Set;

/**
 * Facilitates by helper class the creation of {@link GoogleApiClient} instances.
 */
public final class GoogleApiClientUtil {

    private GoogleApiClientUtil() {
        //utility class!
    }

    /**
     * Gives back a {@link GoogleApiClient.Builder} instance to tweak, if wished, but more importantly to create the {@link GoogleApiClient} instance that is needed by Play Services services.
     *
     * Connecting to the client is NOT here solved : {@link GoogleApiClient#connect()} needs to be called at a later stage.
     *
     * {@see GoogleAPIClient}
     *
     * @param apiBundle The set of API bundles that this client will use for its connection. If empty (or only holding {@link GoogleApiBundle#STUB}), null will be returned;
     */
    @Nullable
    public static GoogleApiClient.Builder createBuilder(Activity activity, @PlayServicesApi Set<GoogleApiBundle> apiBundle) {

        // Works on a copy so that removing the STUB sentinel leaves the caller's set unchanged.
        @PlayServicesApi Set<GoogleApiBundle> apiBundleCopy = new HashSet<>(apiBundle);
        apiBundleCopy.remove(GoogleApiBundle.STUB);

        GoogleApiClient.Builder builder = null;

        // Returns null, not an empty builder, when the set held nothing or only STUB, so callers
        // must check for null.
        if (!apiBundleCopy.isEmpty()) {

            builder = new GoogleApiClient.Builder(activity);

            for (GoogleApiBundle bundle : apiBundleCopy) {

                Api api = bundle.getApi();
                Api.ApiOptions options = bundle.getOptions();
                Scope[] scopes = bundle.getScopes();

                // Options are cast to HasOptions, so any non-null options must implement it or a
                // ClassCastException is thrown.
                if (options != null && scopes != null) {
                    builder.addApiIfAvailable(api, (Api.ApiOptions.HasOptions) options, scopes);
                } else if (scopes != null) {
                    builder.addApiIfAvailable(api, scopes);
                } else if (options != null) {
                    builder.addApi(api, (Api.ApiOptions.HasOptions) options);
                } else {
                    builder.addApi(api);
                }
            }

        }

        return builder;
    }

}
