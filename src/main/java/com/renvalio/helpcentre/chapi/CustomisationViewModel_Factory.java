/*
 * Builds CustomisationViewModel instances for Dagger injection, pulling a ConsumerHelpApiService
 * from the injected provider each time one is needed.
 */
package com.renvalio.helpcentre.chapi;

import com.renvalio.helpcentre.network.ConsumerHelpApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class CustomisationViewModel_Factory implements Factory<CustomisationViewModel> {
  private final Provider<ConsumerHelpApiService> serviceProvider;

  public CustomisationViewModel_Factory(Provider<ConsumerHelpApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public CustomisationViewModel get() {
    // Each call asks the provider for a service and builds a new view model, so this factory
    // caches nothing.
    return newInstance(serviceProvider.get());
  }

  public static CustomisationViewModel_Factory create(
      Provider<ConsumerHelpApiService> serviceProvider) {
    return new CustomisationViewModel_Factory(serviceProvider);
  }

  /**
   * Callers that already hold a service can use this to build the view model without going through
   * a provider.
   */
  public static CustomisationViewModel newInstance(ConsumerHelpApiService service) {
    return new CustomisationViewModel(service);
  }
}
