/*
 * An OkHttp interceptor that attaches a client bearer token to requests without an Authorization
 * header, and retries once with a freshly requested token after a 401. Requests that already carry
 * Authorization, for example one set by UserAuthInterceptor, pass through untouched.
 */
package com.renvalio.network;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.net.HttpURLConnection;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds an anonymous bearer token to api requests if the request has no authorization header.
 */
public class AnonymousAuthInterceptor implements Interceptor {

    private final ClientTokenProvider tokenProvider;

    public AnonymousAuthInterceptor(ClientTokenProvider tokenProvider) {
        this.tokenProvider = tokenProvider;
    }

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        if (chain.request().headers().get(HeaderParams.AUTHORIZATION) != null) {
            return chain.proceed(chain.request());
        }

        Request.Builder builder = chain.request().newBuilder();

        String clientToken = tokenProvider.getClientToken();

        // A null or empty token hands the request to MissingTokenResponse instead of adding a
        // header.
        if (clientToken == null || clientToken.equals("")) {
            return MissingTokenResponse.create(chain, this);
        }

        builder.addHeader(HeaderParams.AUTHORIZATION, String.format(HeaderParams.BEARER, clientToken));

        return proceedWithClientToken(chain, builder.build());
    }

    @NonNull
    private Response proceedWithClientToken(@NonNull Chain chain, @NonNull Request request) throws IOException {
        Response response = chain.proceed(request);

        if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
            // The cached token is dropped before asking again. If the second token is null or
            // empty, the 401 response goes back to the caller unchanged.
            tokenProvider.destroyCachedToken();

            String clientToken = tokenProvider.getClientToken();

            if (clientToken == null || clientToken.equals("")) {
                return response;
            }

            // OkHttp requires the earlier response to be closed before the chain proceeds again.
            // The retry happens at most once, whatever it returns.
            response.close();
            Request newRequest = chain.request().newBuilder()
                    .addHeader(HeaderParams.AUTHORIZATION, String.format(HeaderParams.BEARER, clientToken))
                    .build();

            return chain.proceed(newRequest);
        }

        return response;
    }
}
