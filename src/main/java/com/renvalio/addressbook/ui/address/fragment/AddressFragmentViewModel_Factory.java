/*
 * Builds AddressFragmentViewModel objects from six dependency providers. The constructor and the
 * static create method only store the providers and call none of them. Each get() then pulls one
 * value from every provider, in constructor parameter order, and hands the six values to
 * newInstance, which calls the view model constructor. newInstance can also be called on its own
 * with objects the caller already holds.
 */
package com.renvalio.addressbook.ui.address.fragment;

import com.renvalio.addressbook.ui.address.AddressScreenConfiguration;
import com.renvalio.addressbook.ui.address.CheckMaxGeocodingAttemptsUseCase;
import com.renvalio.addressbook.ui.address.tracking.AddressScreenTracker;
import com.renvalio.configuration.CountryCode;
import com.renvalio.consumer.api.repository.ConsumerRepository;
import com.renvalio.location.api.geo.repository.GeolocationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * As a Dagger Factory with no cached field, this class builds a brand-new view model on every
 * get() call.
 */
@DaggerGenerated
public final class AddressFragmentViewModel_Factory implements Factory<AddressFragmentViewModel> {
  /**
   * Each provider field is final and set once in the constructor. None is read until get() runs,
   * so building the factory creates no repository, tracker or other dependency.
   */
  private final Provider<ConsumerRepository> consumerRepositoryProvider;

  private final Provider<AddressScreenConfiguration> addressScreenConfigurationProvider;

  private final Provider<GeolocationRepository> geolocationRepositoryProvider;

  private final Provider<CountryCode> countryCodeProvider;

  private final Provider<CheckMaxGeocodingAttemptsUseCase> checkMaxGeocodingAttemptsUseCaseProvider;

  private final Provider<AddressScreenTracker> addressScreenTrackerProvider;

  public AddressFragmentViewModel_Factory(
      Provider<ConsumerRepository> consumerRepositoryProvider,
      Provider<AddressScreenConfiguration> addressScreenConfigurationProvider,
      Provider<GeolocationRepository> geolocationRepositoryProvider,
      Provider<CountryCode> countryCodeProvider,
      Provider<CheckMaxGeocodingAttemptsUseCase> checkMaxGeocodingAttemptsUseCaseProvider,
      Provider<AddressScreenTracker> addressScreenTrackerProvider) {
    this.consumerRepositoryProvider = consumerRepositoryProvider;
    this.addressScreenConfigurationProvider = addressScreenConfigurationProvider;
    this.geolocationRepositoryProvider = geolocationRepositoryProvider;
    this.countryCodeProvider = countryCodeProvider;
    this.checkMaxGeocodingAttemptsUseCaseProvider = checkMaxGeocodingAttemptsUseCaseProvider;
    this.addressScreenTrackerProvider = addressScreenTrackerProvider;
  }

  @Override
  public AddressFragmentViewModel get() {
    // Values are requested left to right, matching the constructor order. Whether a dependency is
    // new or shared depends on the provider bound to it, not on this method. If any provider
    // throws, the exception propagates and no view model is built.
    return newInstance(consumerRepositoryProvider.get(), addressScreenConfigurationProvider.get(), geolocationRepositoryProvider.get(), countryCodeProvider.get(), checkMaxGeocodingAttemptsUseCaseProvider.get(), addressScreenTrackerProvider.get());
  }

  /**
   * Used by components in place of the constructor. It makes a new factory on every call, unlike
   * the dependency-free factory below, which returns one shared object.
   */
  public static AddressFragmentViewModel_Factory create(
      Provider<ConsumerRepository> consumerRepositoryProvider,
      Provider<AddressScreenConfiguration> addressScreenConfigurationProvider,
      Provider<GeolocationRepository> geolocationRepositoryProvider,
      Provider<CountryCode> countryCodeProvider,
      Provider<CheckMaxGeocodingAttemptsUseCase> checkMaxGeocodingAttemptsUseCaseProvider,
      Provider<AddressScreenTracker> addressScreenTrackerProvider) {
    return new AddressFragmentViewModel_Factory(consumerRepositoryProvider, addressScreenConfigurationProvider, geolocationRepositoryProvider, countryCodeProvider, checkMaxGeocodingAttemptsUseCaseProvider, addressScreenTrackerProvider);
  }

  /**
   * Holds the only constructor call, so code with the six objects already in hand can skip
   * wrapping them in providers. Its argument order must stay aligned with the
   * AddressFragmentViewModel constructor.
   */
  public static AddressFragmentViewModel newInstance(ConsumerRepository consumerRepository,
      AddressScreenConfiguration addressScreenConfiguration,
      GeolocationRepository geolocationRepository, CountryCode countryCode,
      CheckMaxGeocodingAttemptsUseCase checkMaxGeocodingAttemptsUseCase,
      AddressScreenTracker addressScreenTracker) {
    return new AddressFragmentViewModel(consumerRepository, addressScreenConfiguration, geolocationRepository, countryCode, checkMaxGeocodingAttemptsUseCase, addressScreenTracker);
  }
}
