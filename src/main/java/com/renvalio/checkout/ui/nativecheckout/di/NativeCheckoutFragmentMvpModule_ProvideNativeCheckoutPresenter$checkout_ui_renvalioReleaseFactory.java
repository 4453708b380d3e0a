/*
 * Builds the NativeCheckoutPresenter from ten inputs. These are the view, the features bundle, a
 * crash logger and a checkout logger, a Google Pay button monitor and payments utility, the
 * geolocation requirement, an event logger, the country code and MapAddressToDisplay. Each get()
 * resolves every provider in that order and hands the values to the MVP module, returning its
 * non-null result. NativeCheckoutFeatures, GeolocationRequirement and MapAddressToDisplay are the
 * types other factories in this package produce, so one presenter request can fan out into those
 * inputs as well.
 */
package com.renvalio.checkout.ui.nativecheckout.di;

import com.renvalio.checkout.gpay.GooglePayPaymentsUtil;
import com.renvalio.checkout.logging.CheckoutLogger;
import com.renvalio.checkout.ui.nativecheckout.GeolocationRequirement;
import com.renvalio.checkout.ui.nativecheckout.GooglePayButtonMonitor;
import com.renvalio.checkout.ui.nativecheckout.MapAddressToDisplay;
import com.renvalio.checkout.ui.nativecheckout.NativeCheckoutFeatures;
import com.renvalio.checkout.ui.nativecheckout.NativeCheckoutPresenter;
import com.renvalio.checkout.ui.nativecheckout.NativeCheckoutView;
import com.renvalio.checkout.ui.nativecheckout.tracking.NativeCheckoutEventLogger;
import com.renvalio.configuration.CountryCode;
import com.renvalio.logging.CrashLogger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Keeps no presenter between calls. Every get() builds its inputs and asks the module again.
 */
@DaggerGenerated
public final class NativeCheckoutFragmentMvpModule_ProvideNativeCheckoutPresenter$checkout_ui_renvalioReleaseFactory implements Factory<NativeCheckoutPresenter> {
  /**
   * The view reaches the presenter only through this provider and only when get() runs, so the
   * factory itself holds no view.
   */
  private final Provider<NativeCheckoutView> viewProvider;

  private final Provider<NativeCheckoutFeatures> featuresProvider;

  private final Provider<CrashLogger> loggerProvider;

  private final Provider<CheckoutLogger> checkoutLoggerProvider;

  private final Provider<GooglePayButtonMonitor> ourGooglePayButtonProvider;

  private final Provider<GooglePayPaymentsUtil> googlePayPaymentsUtilProvider;

  private final Provider<GeolocationRequirement> geolocationRequirementProvider;

  private final Provider<NativeCheckoutEventLogger> nativeCheckoutEventLoggerProvider;

  private final Provider<CountryCode> countryCodeProvider;

  private final Provider<MapAddressToDisplay> mapAddressToDisplayProvider;

  /**
   * The constructor assigns only. All ten parameter types are distinct, so reordering arguments
   * here, in create() or in get() fails to compile instead of wiring the wrong input. A null
   * provider shows up only when get() calls it.
   */
  public NativeCheckoutFragmentMvpModule_ProvideNativeCheckoutPresenter$checkout_ui_renvalioReleaseFactory(
      Provider<NativeCheckoutView> viewProvider, Provider<NativeCheckoutFeatures> featuresProvider,
      Provider<CrashLogger> loggerProvider, Provider<CheckoutLogger> checkoutLoggerProvider,
      Provider<GooglePayButtonMonitor> ourGooglePayButtonProvider,
      Provider<GooglePayPaymentsUtil> googlePayPaymentsUtilProvider,
      Provider<GeolocationRequirement> geolocationRequirementProvider,
      Provider<NativeCheckoutEventLogger> nativeCheckoutEventLoggerProvider,
      Provider<CountryCode> countryCodeProvider,
      Provider<MapAddressToDisplay> mapAddressToDisplayProvider) {
    this.viewProvider = viewProvider;
    this.featuresProvider = featuresProvider;
    this.loggerProvider = loggerProvider;
    this.checkoutLoggerProvider = checkoutLoggerProvider;
    this.ourGooglePayButtonProvider = ourGooglePayButtonProvider;
    this.googlePayPaymentsUtilProvider = googlePayPaymentsUtilProvider;
    this.geolocationRequirementProvider = geolocationRequirementProvider;
    this.nativeCheckoutEventLoggerProvider = nativeCheckoutEventLoggerProvider;
    this.countryCodeProvider = countryCodeProvider;
    this.mapAddressToDisplayProvider = mapAddressToDisplayProvider;
  }

  @Override
  public NativeCheckoutPresenter get() {
    // Resolves the view first and the address mapper last. A provider that throws stops the chain,
    // so inputs after it are never built and the module is not called.
    return provideNativeCheckoutPresenter$checkout_ui_renvalioRelease(viewProvider.get(), featuresProvider.get(), loggerProvider.get(), checkoutLoggerProvider.get(), ourGooglePayButtonProvider.get(), googlePayPaymentsUtilProvider.get(), geolocationRequirementProvider.get(), nativeCheckoutEventLoggerProvider.get(), countryCodeProvider.get(), mapAddressToDisplayProvider.get());
  }

  public static NativeCheckoutFragmentMvpModule_ProvideNativeCheckoutPresenter$checkout_ui_renvalioReleaseFactory create(
      Provider<NativeCheckoutView> viewProvider, Provider<NativeCheckoutFeatures> featuresProvider,
      Provider<CrashLogger> loggerProvider, Provider<CheckoutLogger> checkoutLoggerProvider,
      Provider<GooglePayButtonMonitor> ourGooglePayButtonProvider,
      Provider<GooglePayPaymentsUtil> googlePayPaymentsUtilProvider,
      Provider<GeolocationRequirement> geolocationRequirementProvider,
      Provider<NativeCheckoutEventLogger> nativeCheckoutEventLoggerProvider,
      Provider<CountryCode> countryCodeProvider,
      Provider<MapAddressToDisplay> mapAddressToDisplayProvider) {
    // Returns a new factory on each call, since every provider it carries is specific to the graph
    // wiring it.
    return new NativeCheckoutFragmentMvpModule_ProvideNativeCheckoutPresenter$checkout_ui_renvalioReleaseFactory(viewProvider, featuresProvider, loggerProvider, checkoutLoggerProvider, ourGooglePayButtonProvider, googlePayPaymentsUtilProvider, geolocationRequirementProvider, nativeCheckoutEventLoggerProvider, countryCodeProvider, mapAddressToDisplayProvider);
  }

  /**
   * Static entry point for callers holding already-resolved values. It adds nothing to the module
   * call but the null check.
   */
  public static NativeCheckoutPresenter provideNativeCheckoutPresenter$checkout_ui_renvalioRelease(
      NativeCheckoutView view, NativeCheckoutFeatures features, CrashLogger logger,
      CheckoutLogger checkoutLogger, GooglePayButtonMonitor ourGooglePayButton,
      GooglePayPaymentsUtil googlePayPaymentsUtil, GeolocationRequirement geolocationRequirement,
      NativeCheckoutEventLogger nativeCheckoutEventLogger, CountryCode countryCode,
      MapAddressToDisplay mapAddressToDisplay) {
    // A null presenter from the module raises a NullPointerException here rather than being passed
    // to whatever injected it.
    return Preconditions.checkNotNullFromProvides(NativeCheckoutFragmentMvpModule.INSTANCE.provideNativeCheckoutPresenter$checkout_ui_renvalioRelease(view, features, logger, checkoutLogger, ourGooglePayButton, googlePayPaymentsUtil, geolocationRequirement, nativeCheckoutEventLogger, countryCode, mapAddressToDisplay));
  }
}
