/*
 * Supplies Dagger bindings for the three preference API services, each created by Retrofit from an
 * injected Retrofit instance. Only the communication-preferences service takes its own base URL,
 * from the network configuration; the other two use the injected instance as it is.
 */
package com.renvalio.user.preferences.api.di

import com.renvalio.configuration.network.NetworkConfiguration
import com.renvalio.user.preferences.api.service.CommunicationPreferencesService
import com.renvalio.user.preferences.api.service.IntlUserPreferenceService
import com.renvalio.user.preferences.api.service.UkUserPreferenceService
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

/**
 * Module to provide API Service specific for User Preferences
 */
@Module
class UserPreferencesApiModule {
  /**
   * newBuilder copies the shared Retrofit setup, so the base URL change applies only to this
   * service.
   */
  @Provides
  fun provideCommunicationPreferencesService(networkConfiguration: NetworkConfiguration, retrofit: Retrofit): CommunicationPreferencesService =
      retrofit.newBuilder()
          .baseUrl(networkConfiguration.kongApiUrl)
          .build()
          .create(CommunicationPreferencesService::class.java)

  @Provides
  fun provideIntlUserPreferenceService(retrofit: Retrofit): IntlUserPreferenceService =
      retrofit.create(IntlUserPreferenceService::class.java)

  @Provides
  fun provideUkUserPreferenceService(retrofit: Retrofit): UkUserPreferenceService =
      retrofit.create(UkUserPreferenceService::class.java)
}
