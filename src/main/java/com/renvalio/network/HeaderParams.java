/*
 * Holds header names and formats shared by the interceptors in this package. AUTHORIZATION and
 * BEARER are used together by AnonymousAuthInterceptor and UserAuthInterceptor. REQUIRES_USER_AUTH
 * is the marker UserAuthInterceptor looks for and strips.
 */
package com.renvalio.network;

public final class HeaderParams {

    public static final String HOST = "Host";
    // #######################################################
    // # Legacy headers
    public static final String ACCEPT_TENANT = "Accept-Tenant";
    public static final String USER_AGENT = "User-Agent";
    public static final String ANONYMOUS_USER = "x-je-auser";
    public static final String ANDROID_REST_CLIENT = "x-je-android-rest-client";
    public static final String APPLICATION_VERSION = "Application-Version";
    public static final String ACCEPT_LANGUAGE = "Accept-Language";
    public static final String APPLICATION_VARIANT = "x-je-applicationvariant";
    public static final String CONVERSATION = "x-je-conversation";
    public static final String SESSION = "x-je-session";
    public static final String SCREEN_NAME = "screen_name";
    // #######################################################
    // # Generic headers
    public static final String ACCEPT = "Accept";
    public static final String AUTHORIZATION = "Authorization";
    /**
     * This is a String.format pattern, not a header name. Formatting it with token "abc" gives
     * "Bearer abc", which is sent as the Authorization value.
     */
    public static final String BEARER = "Bearer %s";
    public static final String ACCEPT_CHARSET = "Accept-Charset";
    // #######################################################
    public static final String AUTH_TOKEN = "Auth-Token";
    public static final String GRANT_TYPE_MARKER_HEADER = "Grant-Type-Marker-Header";
    /**
     * These two share the x-je-exp- prefix that ExperimentsRequestInterceptor prepends, so an
     * experiment entry named ga-property-id or ga-client-id would produce a header with the same
     * name.
     */
    public static final String GA_PROPERTY_ID = "x-je-exp-ga-property-id";
    public static final String GA_CLIENT_ID = "x-je-exp-ga-client-id";
    // #######################################################
    // # Interceptor config headers
    public static final String REQUIRES_BEARER_TOKEN = "Requires-Bearer-Token";
    public static final String PERSONALISATION = "Personalisation";
    public static final String REQUIRES_USER_AUTH = "Requires-User-Auth";
    public static final String ERROR_RESPONSE = "Error-Reponse";
    // #######################################################
    // # Hms api call headers
    public static final String ACCEPT_VERSION = "Accept-Version";
    public static final String APPLICATION_ID = "Application-Id";
    // #######################################################
    public static final String SEARCH_DEALS_DESCRIPTION_ENABLED = "x-je-search-deals-description-enabled";
}
