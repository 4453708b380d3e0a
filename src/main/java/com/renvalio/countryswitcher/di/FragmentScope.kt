/*
 * Custom Dagger scope: one instance per component annotated with it.
 */
package com.renvalio.countryswitcher.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class FragmentScope
