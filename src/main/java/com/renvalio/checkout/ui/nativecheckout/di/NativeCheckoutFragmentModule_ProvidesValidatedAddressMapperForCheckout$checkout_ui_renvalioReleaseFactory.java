/*
 * Builds the ValidatedAddressMapperForCheckout from five inputs: the recent-search manager, the
 * location-search address feature, the validated-location feature, a crash logger and an address
 * location validator. The providers are stored at construction and resolved only inside get(), in
 * that order. The resolved values are handed to the fragment module, and a null result from it is
 * rejected with a NullPointerException. A component can use create() to wire the factory by
 * providers, or call the static provide method with values it already holds.
 */
package com.renvalio.checkout.ui.nativecheckout.di;

import com.renvalio.checkout.ui.nativecheckout.addresses.ValidatedAddressMapperForCheckout;
import com.renvalio.experiment.fullstack.CheckoutSendValidatedLocationFeature;
import com.renvalio.experiment.fullstack.LocationSearchAddressFeature;
import com.renvalio.location.api.recentsearch.AddressLocationValidator;
import com.renvalio.location.api.recentsearch.RecentSearchManager;
import com.renvalio.logging.CrashLogger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds no mapper between calls. Each get() resolves all inputs again and asks the module again,
 * so any reuse of one mapper must come from outside this class.
 */
@DaggerGenerated
public final class NativeCheckoutFragmentModule_ProvidesValidatedAddressMapperForCheckout$checkout_ui_renvalioReleaseFactory implements Factory<ValidatedAddressMapperForCheckout> {
  private final Provider<RecentSearchManager> recentSearchManagerProvider;

  private final Provider<LocationSearchAddressFeature> locationSearchAddressFeatureProvider;

  /**
   * CheckoutSendValidatedLocationFeature is also one of the inputs to the features-bundle factory.
   * Here it is passed to the mapper directly, not read from that bundle.
   */
  private final Provider<CheckoutSendValidatedLocationFeature> checkoutSendValidatedLocationFeatureProvider;

  private final Provider<CrashLogger> crashLoggerProvider;

  private final Provider<AddressLocationValidator> addressLocationValidatorProvider;

  /**
   * The constructor only stores the five providers. A null provider goes unnoticed until get()
   * calls it.
   */
  public NativeCheckoutFragmentModule_ProvidesValidatedAddressMapperForCheckout$checkout_ui_renvalioReleaseFactory(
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
    // All five providers are resolved on each call even if the module ignores some of them. If any
    // provider throws, the remaining ones are skipped and the module is never reached.
    return providesValidatedAddressMapperForCheckout$checkout_ui_renvalioRelease(recentSearchManagerProvider.get(), locationSearchAddressFeatureProvider.get(), checkoutSendValidatedLocationFeatureProvider.get(), crashLoggerProvider.get(), addressLocationValidatorProvider.get());
  }

  /**
   * Returns a new factory per call, since its providers belong to the graph that wires it.
   */
  public static NativeCheckoutFragmentModule_ProvidesValidatedAddressMapperForCheckout$checkout_ui_renvalioReleaseFactory create(
      Provider<RecentSearchManager> recentSearchManagerProvider,
      Provider<LocationSearchAddressFeature> locationSearchAddressFeatureProvider,
      Provider<CheckoutSendValidatedLocationFeature> checkoutSendValidatedLocationFeatureProvider,
      Provider<CrashLogger> crashLoggerProvider,
      Provider<AddressLocationValidator> addressLocationValidatorProvider) {
    return new NativeCheckoutFragmentModule_ProvidesValidatedAddressMapperForCheckout$checkout_ui_renvalioReleaseFactory(recentSearchManagerProvider, locationSearchAddressFeatureProvider, checkoutSendValidatedLocationFeatureProvider, crashLoggerProvider, addressLocationValidatorProvider);
  }

  /**
   * The argument order mirrors the module method. The five parameter types are all distinct, so a
   * misordered call is a compile error rather than a silent swap.
   */
  public static ValidatedAddressMapperForCheckout providesValidatedAddressMapperForCheckout$checkout_ui_renvalioRelease(
      RecentSearchManager recentSearchManager,
      LocationSearchAddressFeature locationSearchAddressFeature,
      CheckoutSendValidatedLocationFeature checkoutSendValidatedLocationFeature,
      CrashLogger crashLogger, AddressLocationValidator addressLocationValidator) {
    // Besides the null check, the module result passes through unchanged.
    return Preconditions.checkNotNullFromProvides(NativeCheckoutFragmentModule.INSTANCE.providesValidatedAddressMapperForCheckout$checkout_ui_renvalioRelease(recentSearchManager, locationSearchAddressFeature, checkoutSendValidatedLocationFeature, crashLogger, addressLocationValidator));
  }
}
