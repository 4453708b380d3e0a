/*
 * Dagger scope: bindings annotated with it live once per AppComponent.
 */
package com.renvalio.di

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class AppScope
