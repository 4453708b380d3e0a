/*
 * Dagger factory that builds a CommunicationPreferencesService by passing a NetworkConfiguration
 * and a Retrofit, taken from their providers, to the module's provide method. The constructor and
 * create() keep the module and both providers. Each get() calls the module again, so whether
 * callers share one service depends on the providers and the module, not on this class.
 */
package com.renvalio.user.preferences.api.di;

import com.renvalio.configuration.network.NetworkConfiguration;
import com.renvalio.user.preferences.api.service.CommunicationPreferencesService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Supplies CommunicationPreferencesService from UserPreferencesApiModule; the providers stay unresolved until get() is called.
 */
@DaggerGenerated
public final class UserPreferencesApiModule_ProvideCommunicationPreferencesServiceFactory implements Factory<CommunicationPreferencesService> {
  private final UserPreferencesApiModule module;

  private final Provider<NetworkConfiguration> networkConfigurationProvider;

  private final Provider<Retrofit> retrofitProvider;

  public UserPreferencesApiModule_ProvideCommunicationPreferencesServiceFactory(UserPreferencesApiModule module, Provider<NetworkConfiguration> networkConfigurationProvider, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.networkConfigurationProvider = networkConfigurationProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CommunicationPreferencesService get() {
    // Java evaluates arguments left to right, so the network configuration is resolved before
    // Retrofit.
    return provideCommunicationPreferencesService(module, networkConfigurationProvider.get(), retrofitProvider.get());
  }

  public static UserPreferencesApiModule_ProvideCommunicationPreferencesServiceFactory create(UserPreferencesApiModule module, Provider<NetworkConfiguration> networkConfigurationProvider, Provider<Retrofit> retrofitProvider) {
    return new UserPreferencesApiModule_ProvideCommunicationPreferencesServiceFactory(module, networkConfigurationProvider, retrofitProvider);
  }

  /**
   * Static path for callers that already hold both dependencies. It fails if the module returns
   * null, so a service missing from the graph shows up at the point where it is provided.
   */
  public static CommunicationPreferencesService provideCommunicationPreferencesService(UserPreferencesApiModule instance, NetworkConfiguration networkConfiguration, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideCommunicationPreferencesService(networkConfiguration, retrofit));
  }
}
