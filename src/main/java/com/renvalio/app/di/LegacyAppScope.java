package com.renvalio.app.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * Scope used by Legacy project
 */
@Scope
@Retention(value = RetentionPolicy.RUNTIME)
public @interface LegacyAppScope {
}
