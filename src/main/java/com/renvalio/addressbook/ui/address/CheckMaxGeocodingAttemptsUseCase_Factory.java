/*
 * Supplies CheckMaxGeocodingAttemptsUseCase by resolving AddressScreenFeatures from its provider
 * and passing it to the use case constructor. Every get builds a new use case.
 */
package com.renvalio.addressbook.ui.address;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class CheckMaxGeocodingAttemptsUseCase_Factory implements Factory<CheckMaxGeocodingAttemptsUseCase> {
  private final Provider<AddressScreenFeatures> featuresProvider;

  public CheckMaxGeocodingAttemptsUseCase_Factory(Provider<AddressScreenFeatures> featuresProvider) {
    this.featuresProvider = featuresProvider;
  }

  @Override
  public CheckMaxGeocodingAttemptsUseCase get() {
    // The features provider is asked again on each call. This factory keeps no reference to a use
    // case it built earlier.
    return newInstance(featuresProvider.get());
  }

  public static CheckMaxGeocodingAttemptsUseCase_Factory create(
      Provider<AddressScreenFeatures> featuresProvider) {
    return new CheckMaxGeocodingAttemptsUseCase_Factory(featuresProvider);
  }

  public static CheckMaxGeocodingAttemptsUseCase newInstance(AddressScreenFeatures features) {
    return new CheckMaxGeocodingAttemptsUseCase(features);
  }
}
