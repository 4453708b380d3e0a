/*
 * Qualifier separating the Retrofit bound to the configured googleApiUrl.
 */
package com.renvalio.location.api.di

import javax.inject.Qualifier

@Qualifier
@MustBeDocumented
annotation class GoogleRetrofit(val value: String = "")
