/*
 * Dagger factory that builds an IntlUserPreferenceService by handing the module a Retrofit from
 * its provider. The factory does not cache, so each get() asks the module again.
 */
package com.renvalio.user.preferences.api.di;

import com.renvalio.user.preferences.api.service.IntlUserPreferenceService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Supplies IntlUserPreferenceService from UserPreferencesApiModule; the providers stay unresolved until get() is called.
 */
@DaggerGenerated
public final class UserPreferencesApiModule_ProvideIntlUserPreferenceServiceFactory implements Factory<IntlUserPreferenceService> {
  private final UserPreferencesApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public UserPreferencesApiModule_ProvideIntlUserPreferenceServiceFactory(UserPreferencesApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IntlUserPreferenceService get() {
    // The Retrofit is fetched from its provider on each call.
    return provideIntlUserPreferenceService(module, retrofitProvider.get());
  }

  public static UserPreferencesApiModule_ProvideIntlUserPreferenceServiceFactory create(UserPreferencesApiModule module, Provider<Retrofit> retrofitProvider) {
    return new UserPreferencesApiModule_ProvideIntlUserPreferenceServiceFactory(module, retrofitProvider);
  }

  /**
   * Static path for callers holding a Retrofit already. It throws if the module's provide method
   * returns null instead of passing null into the graph.
   */
  public static IntlUserPreferenceService provideIntlUserPreferenceService(UserPreferencesApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideIntlUserPreferenceService(retrofit));
  }
}
