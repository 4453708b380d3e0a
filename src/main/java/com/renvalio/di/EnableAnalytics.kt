/*
 * Qualifier separating the analytics-enabled Boolean from other Boolean bindings in the graph.
 */
package com.renvalio.di

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.MustBeDocumented

@MustBeDocumented
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class EnableAnalytics
