/*
 * Holds one Google Play services Api with its optional options and scopes, describing one API a
 * client should be built with. The create overloads differ only in which of options and scopes
 * stay null, and GoogleApiClientUtil picks its builder call from that combination. STUB, built by
 * the private no-argument constructor, has every field null, and that helper removes it before
 * building.
 */
package com.renvalio.utilities.api.google;

import androidx.annotation.Nullable;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Scope;
import com.renvalio.utilities.Preconditions;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Value object that holds up a subset of Google Api {@link Api} and its configuration values.
 * When used together with {@link GoogleApiClientUtil} this will facilitate the creation of a {@link GoogleApiClient} instance.
 */
public class GoogleApiBundle<O extends Api.ApiOptions> {

    public static final GoogleApiBundle STUB = new GoogleApiBundle();

    private final Api<O> api;
    private final O options;
    private final List<Scope> scopes;

    private GoogleApiBundle(Api<O> api, @Nullable O options, @Nullable List<Scope> scopes) {
        this.api = Preconditions.checkNotNull(api);
        this.options = options;
        this.scopes = scopes;
    }

    /**
     * With no scopes passed the list is empty rather than null, so getScopes returns an empty
     * array and the helper takes an addApiIfAvailable branch.
     */
    public static <O extends Api.ApiOptions> GoogleApiBundle create(Api<O> api, O options, Scope... scopes) {
        return new GoogleApiBundle<O>(
            api,
            options,
            Collections.unmodifiableList(Arrays.asList(scopes))
        );
    }

    public static <O extends Api.ApiOptions> GoogleApiBundle create(Api<O> api, O options) {
        return new GoogleApiBundle<O>(api, options, null);
    }

    public static <O extends Api.ApiOptions> GoogleApiBundle create(Api<O> api) {
        return new GoogleApiBundle<O>(api, null, null);
    }

    public Api<O> getApi() {
        return api;
    }

    public O getOptions() {
        return options;
    }

    public Scope[] getScopes() {
        return scopes == null ? null : scopes.toArray(new Scope[scopes.size()]);
    }

    private GoogleApiBundle() {
        api = null;
        options = null;
        scopes = null;
    }

}
