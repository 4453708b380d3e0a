/*
 * Assembles a LocationSearchAddressFeatureHandler from three collaborators: the
 * LocationSearchAddressFeature, a LocationValidator and a LocationSearchAddressValidator. Each
 * comes from its own provider, which is stored at construction and read only in get. Each get
 * fetches all three and calls the handler's constructor, producing a new handler per call.
 */
package com.renvalio.location.featurehandler;

import com.renvalio.experiment.fullstack.LocationSearchAddressFeature;
import com.renvalio.location.validation.LocationSearchAddressValidator;
import com.renvalio.location.validation.LocationValidator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class LocationSearchAddressFeatureHandler_Factory implements Factory<LocationSearchAddressFeatureHandler> {
  private final Provider<LocationSearchAddressFeature> featureProvider;

  private final Provider<LocationValidator> locationValidatorProvider;

  private final Provider<LocationSearchAddressValidator> locationSearchAddressValidatorProvider;

  public LocationSearchAddressFeatureHandler_Factory(
      Provider<LocationSearchAddressFeature> featureProvider,
      Provider<LocationValidator> locationValidatorProvider,
      Provider<LocationSearchAddressValidator> locationSearchAddressValidatorProvider) {
    this.featureProvider = featureProvider;
    this.locationValidatorProvider = locationValidatorProvider;
    this.locationSearchAddressValidatorProvider = locationSearchAddressValidatorProvider;
  }

  public static LocationSearchAddressFeatureHandler_Factory create(
      Provider<LocationSearchAddressFeature> featureProvider,
      Provider<LocationValidator> locationValidatorProvider,
      Provider<LocationSearchAddressValidator> locationSearchAddressValidatorProvider) {
    return new LocationSearchAddressFeatureHandler_Factory(featureProvider, locationValidatorProvider, locationSearchAddressValidatorProvider);
  }

  public static LocationSearchAddressFeatureHandler newInstance(
      LocationSearchAddressFeature feature, LocationValidator locationValidator,
      LocationSearchAddressValidator locationSearchAddressValidator) {
    // This calls the constructor directly, so the result cannot be null and no precondition check
    // is made; callers can also pass ready-made collaborators here.
    return new LocationSearchAddressFeatureHandler(feature, locationValidator, locationSearchAddressValidator);
  }

  @Override
  public LocationSearchAddressFeatureHandler get() {
    // Providers are queried in parameter order: the feature, then the LocationValidator, then the
    // LocationSearchAddressValidator. An exception from one stops the rest from being fetched.
    return newInstance(featureProvider.get(), locationValidatorProvider.get(), locationSearchAddressValidatorProvider.get());
  }
}
