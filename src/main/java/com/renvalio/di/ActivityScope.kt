/*
 * Dagger scope annotation; scoped bindings share one instance per component.
 */
package com.renvalio.di

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ActivityScope
