/*
 * An OkHttp interceptor that replaces the Requires-User-Auth marker header with a bearer token
 * from AuthStateProvider. Requests without the marker, or that already carry Authorization, go on
 * unchanged.
 */
package com.renvalio.network;

import androidx.annotation.NonNull;

import com.renvalio.authstateprovider.AuthStateProvider;

import java.io.IOException;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Interceptor which adds an auth token to the request.
 */
public class UserAuthInterceptor implements Interceptor {

    private final AuthStateProvider authStateProvider;

    public UserAuthInterceptor(AuthStateProvider authStateProvider) {
        this.authStateProvider = authStateProvider;
    }

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Headers headers = chain.request().headers();

        // Example: with the marker present and no Authorization, the code below runs. With the
        // marker plus an existing Authorization, the request passes through with the marker still
        // attached.
        if (headers.get(HeaderParams.REQUIRES_USER_AUTH) == null || headers.get(HeaderParams.AUTHORIZATION) != null) {
            return chain.proceed(chain.request());
        }

        Request.Builder builder = chain.request().newBuilder();
        builder.removeHeader(HeaderParams.REQUIRES_USER_AUTH);

        String authToken = authStateProvider.getAuthToken();

        // A null or empty token goes to MissingTokenResponse instead. Unlike
        // AnonymousAuthInterceptor, there is no retry after a 401.
        if (authToken == null || authToken.isEmpty()) {
            return MissingTokenResponse.create(chain, this);
        } else {
            builder.addHeader(HeaderParams.AUTHORIZATION, String.format(HeaderParams.BEARER, authToken));
        }

        return chain.proceed(builder.build());
    }
}
