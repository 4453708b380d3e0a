package com.renvalio.utilities.api.google;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * Qualifier for use in dependency injected components so that {@link GoogleApiBundle}, {@link GoogleApiClient},
 * {@link com.google.android.gms.location.LocationListener}, etc can be defined and injected
 */
@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface PlayServicesApi {
    /**
     * Tells apart several qualified bindings of the same type, such as different bundles or
     * clients.
     */
    String value() default "";
}
