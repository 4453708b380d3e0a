/*
 * Qualifier that marks the Retrofit instance used by the authorization API services.
 */
package com.renvalio.di.modules

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class AuthRetrofit
