/*
 * Dagger factory that builds a UkUserPreferenceService from the module and a Retrofit provider.
 * The factory does not cache, so sharing depends on the provider and the module.
 */
package com.renvalio.user.preferences.api.di;

import com.renvalio.user.preferences.api.service.UkUserPreferenceService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Supplies UkUserPreferenceService from UserPreferencesApiModule; the providers stay unresolved until get() is called.
 */
@DaggerGenerated
public final class UserPreferencesApiModule_ProvideUkUserPreferenceServiceFactory implements Factory<UkUserPreferenceService> {
  private final UserPreferencesApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public UserPreferencesApiModule_ProvideUkUserPreferenceServiceFactory(UserPreferencesApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UkUserPreferenceService get() {
    // The Retrofit provider is resolved anew on every get().
    return provideUkUserPreferenceService(module, retrofitProvider.get());
  }

  public static UserPreferencesApiModule_ProvideUkUserPreferenceServiceFactory create(UserPreferencesApiModule module, Provider<Retrofit> retrofitProvider) {
    return new UserPreferencesApiModule_ProvideUkUserPreferenceServiceFactory(module, retrofitProvider);
  }

  /**
   * Static path for callers that already hold a Retrofit. It fails if the module's provide method
   * returns null, rather than passing null on.
   */
  public static UkUserPreferenceService provideUkUserPreferenceService(UserPreferencesApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideUkUserPreferenceService(retrofit));
  }
}
