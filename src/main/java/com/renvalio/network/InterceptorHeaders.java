/*
 * Builds "Name: value" header strings by appending ": true" to marker names from HeaderParams. For
 * example, BEARER_REQUIRED reads "Requires-Bearer-Token: true".
 */
package com.renvalio.network;

public final class InterceptorHeaders {
    public static final String ENABLED =": true";
    public static final String BEARER_REQUIRED = HeaderParams.REQUIRES_BEARER_TOKEN + ENABLED;
    public static final String PERSONALISATION_ENABLED = HeaderParams.PERSONALISATION + ENABLED;
    public static final String AUTHENTICATION_REQUIRED = HeaderParams.REQUIRES_USER_AUTH + ENABLED;
    public static final String ERROR_RESPONSE_ENABLED = HeaderParams.ERROR_RESPONSE + ENABLED;
}
