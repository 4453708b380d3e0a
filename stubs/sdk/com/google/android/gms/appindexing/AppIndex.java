/* Stand-in for Google App Indexing (play-services-appindexing), which no reachable registry serves: its API has no client, so nothing is ever indexed. */
package com.google.android.gms.appindexing;

import com.google.android.gms.common.api.Api;

public final class AppIndex {

    public static final Api<Api.ApiOptions.NoOptions> API = new Api<>(
            "AppIndex.API",
            new Api.AbstractClientBuilder<Api.Client, Api.ApiOptions.NoOptions>() { },
            new Api.ClientKey<>());

    private AppIndex() {
    }
}
