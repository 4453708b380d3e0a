/*
 * Builds LocationResolutionUseCase objects from four Providers: a geolocation repository, a
 * validated-address mapper for checkout, native-checkout feature settings and the customer-details
 * event logger. The constructor and create only keep the providers. get resolves all four at that
 * moment and hands them to newInstance, which calls the use-case constructor. Whatever Provider
 * supplies the event logger runs again on each get, so a use case may receive a fresh logger each
 * time.
 */
package com.renvalio.checkout.ui.customerdetails.usecases;

import com.renvalio.checkout.ui.customerdetails.tracking.CustomerDetailsEventLogger;
import com.renvalio.checkout.ui.nativecheckout.NativeCheckoutFeatures;
import com.renvalio.checkout.ui.nativecheckout.addresses.ValidatedAddressMapperForCheckout;
import com.renvalio.location.api.geo.repository.GeolocationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class LocationResolutionUseCase_Factory implements Factory<LocationResolutionUseCase> {
  private final Provider<GeolocationRepository> repositoryProvider;

  private final Provider<ValidatedAddressMapperForCheckout> mapperProvider;

  private final Provider<NativeCheckoutFeatures> featuresProvider;

  private final Provider<CustomerDetailsEventLogger> loggerProvider;

  public LocationResolutionUseCase_Factory(Provider<GeolocationRepository> repositoryProvider,
      Provider<ValidatedAddressMapperForCheckout> mapperProvider,
      Provider<NativeCheckoutFeatures> featuresProvider,
      Provider<CustomerDetailsEventLogger> loggerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
    this.featuresProvider = featuresProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public LocationResolutionUseCase get() {
    // Resolution is lazy: nothing is fetched before get, so a provider that throws does so here,
    // not when the factory is created.
    return newInstance(repositoryProvider.get(), mapperProvider.get(), featuresProvider.get(), loggerProvider.get());
  }

  public static LocationResolutionUseCase_Factory create(
      Provider<GeolocationRepository> repositoryProvider,
      Provider<ValidatedAddressMapperForCheckout> mapperProvider,
      Provider<NativeCheckoutFeatures> featuresProvider,
      Provider<CustomerDetailsEventLogger> loggerProvider) {
    return new LocationResolutionUseCase_Factory(repositoryProvider, mapperProvider, featuresProvider, loggerProvider);
  }

  /**
   * The arguments go straight to the constructor in the same order in which get resolves the
   * providers.
   */
  public static LocationResolutionUseCase newInstance(GeolocationRepository repository,
      ValidatedAddressMapperForCheckout mapper, NativeCheckoutFeatures features,
      CustomerDetailsEventLogger logger) {
    return new LocationResolutionUseCase(repository, mapper, features, logger);
  }
}
