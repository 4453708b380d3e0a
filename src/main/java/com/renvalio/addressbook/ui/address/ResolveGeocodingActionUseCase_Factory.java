/*
 * Supplies ResolveGeocodingActionUseCase by resolving AddressScreenFeatures from its provider and
 * passing it to the use case constructor. Each get call returns a new use case.
 */
package com.renvalio.addressbook.ui.address;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ResolveGeocodingActionUseCase_Factory implements Factory<ResolveGeocodingActionUseCase> {
  private final Provider<AddressScreenFeatures> featuresProvider;

  public ResolveGeocodingActionUseCase_Factory(Provider<AddressScreenFeatures> featuresProvider) {
    this.featuresProvider = featuresProvider;
  }

  @Override
  public ResolveGeocodingActionUseCase get() {
    // The features provider is consulted on every call. This factory caches neither the features
    // nor the use case it built.
    return newInstance(featuresProvider.get());
  }

  public static ResolveGeocodingActionUseCase_Factory create(
      Provider<AddressScreenFeatures> featuresProvider) {
    return new ResolveGeocodingActionUseCase_Factory(featuresProvider);
  }

  public static ResolveGeocodingActionUseCase newInstance(AddressScreenFeatures features) {
    return new ResolveGeocodingActionUseCase(features);
  }
}
