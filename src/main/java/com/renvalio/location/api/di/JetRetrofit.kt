/*
 * Qualifier separating the Retrofit bound to the configured kongApiUrl.
 */
package com.renvalio.location.api.di

import javax.inject.Qualifier

@Qualifier
@MustBeDocumented
annotation class JetRetrofit(val value: String = "")
