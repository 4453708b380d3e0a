package com.renvalio.location.di;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * Qualifier: each distinct value() string forms a separate binding key.
 */
@Documented
@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface GoogleApi {
    /**
     * The google value with which this is annotated.
     */
    String value() default "";
}
