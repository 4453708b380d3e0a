/*
 * Runtime-retained Dagger qualifier that marks one injected binding of a type as separate from
 * others.
 */
package com.renvalio.configuration.network

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.MustBeDocumented

@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class Environments
