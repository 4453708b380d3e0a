/*
 * Builds ValidatedAddressMapperForCheckout objects for Dagger from five dependencies: a
 * RecentSearchManager, LocationSearchAddressFeature, CheckoutSendValidatedLocationFeature, a
 * CrashLogger and an AddressLocationValidator. The constructor and create only store one provider
 * per dependency. Each get() pulls a value from all five providers and hands them to newInstance,
 * which passes them by position to the mapper's constructor.
 */
package com.renvalio.checkout.ui.nativecheckout.addresses;

import com.renvalio.experiment.fullstack.CheckoutSendValidatedLocationFeature;
import com.renvalio.experiment.fullstack.LocationSearchAddressFeature;
import com.renvalio.location.api.recentsearch.AddressLocationValidator;
import com.renvalio.location.api.recentsearch.RecentSearchManager;
import com.renvalio.logging.CrashLogger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ValidatedAddressMapperForCheckout_Factory implements Factory<ValidatedAddressMapperForCheckout> {
  private final Provider<RecentSearchManager> recentSearchManagerProvider;

  private final Provider<LocationSearchAddressFeature> locationSearchAddressFeatureProvider;

  private final Provider<CheckoutSendValidatedLocationFeature> checkoutSendValidatedLocationFeatureProvider;

  private final Provider<CrashLogger> crashLoggerProvider;

  private final Provider<AddressLocationValidator> addressLocationValidatorProvider;

  public ValidatedAddressMapperForCheckout_Factory(
      Provider<RecentSearchManager> recentSearchManagerProvider,
      Provider<LocationSearchAddressFeature> locationSearchAddressFeatureProvider,
      Provider<CheckoutSendValidatedLocationFeature> checkoutSendValidatedLocationFeatureProvider,
      Provider<CrashLogger> crashLoggerProvider,
      Provider<AddressLocationValidator> addressLocationValidatorProvider) {
    this.recentSearchManagerProvider = recentSearchManagerProvider;
    this.locationSearchAddressFeatureProvider = locationSearchAddressFeatureProvider;
    this.checkoutSendValidatedLocationFeatureProvider = checkoutSendValidatedLocationFeatureProvider;
    this.crashLoggerProvider = crashLoggerProvider;
    this.addressLocationValidatorProvider = addressLocationValidatorProvider;
  }

  @Override
  public ValidatedAddressMapperForCheckout get() {
    // Providers are queried in constructor-parameter order, from recentSearchManager to
    // addressLocationValidator. They are asked again on every call, so repeated get() calls return
    // separate mapper objects, each built with whatever the providers return at that moment.
    return newInstance(recentSearchManagerProvider.get(), locationSearchAddressFeatureProvider.get(), checkoutSendValidatedLocationFeatureProvider.get(), crashLoggerProvider.get(), addressLocationValidatorProvider.get());
  }

  public static ValidatedAddressMapperForCheckout_Factory create(
      Provider<RecentSearchManager> recentSearchManagerProvider,
      Provider<LocationSearchAddressFeature> locationSearchAddressFeatureProvider,
      Provider<CheckoutSendValidatedLocationFeature> checkoutSendValidatedLocationFeatureProvider,
      Provider<CrashLogger> crashLoggerProvider,
      Provider<AddressLocationValidator> addressLocationValidatorProvider) {
    return new ValidatedAddressMapperForCheckout_Factory(recentSearchManagerProvider, locationSearchAddressFeatureProvider, checkoutSendValidatedLocationFeatureProvider, crashLoggerProvider, addressLocationValidatorProvider);
  }

  // newInstance does not use the providers, so it builds a mapper straight from plain values. Its
  // argument order must match the mapper's constructor, which it calls with the arguments
  // unchanged.
  public static ValidatedAddressMapperForCheckout newInstance(
      RecentSearchManager recentSearchManager,
      LocationSearchAddressFeature locationSearchAddressFeature,
      CheckoutSendValidatedLocationFeature checkoutSendValidatedLocationFeature,
      CrashLogger crashLogger, AddressLocationValidator addressLocationValidator) {
    return new ValidatedAddressMapperForCheckout(recentSearchManager, locationSearchAddressFeature, checkoutSendValidatedLocationFeature, crashLogger, addressLocationValidator);
  }
}
