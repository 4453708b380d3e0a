/*
 * Gathers the country code, a MobileServicesChecker and eight feature objects, and hands them to
 * the module's provideNativeCheckoutFeatures$checkout_ui_renvalioRelease to obtain a
 * NativeCheckoutFeatures for Dagger. create() stores ten providers, one per input. get() resolves
 * all ten in a fixed order and calls the static provide method. That method delegates to the
 * module's shared INSTANCE and rejects a null result. Because nothing is cached, every get() asks
 * each provider again and asks the module for a new result.
 */
package com.renvalio.checkout.ui.customerdetails.di;

import com.renvalio.checkout.DeliveryNotesFeature;
import com.renvalio.checkout.featureflags.CheckoutHideTimeOnAsapFeature;
import com.renvalio.checkout.featureflags.MapValidationFeature;
import com.renvalio.checkout.featureflags.MarketingConsentFeature;
import com.renvalio.checkout.ui.nativecheckout.NativeCheckoutFeatures;
import com.renvalio.configuration.CountryCode;
import com.renvalio.experiment.fullstack.CheckoutSendValidatedLocationFeature;
import com.renvalio.experiment.fullstack.GeocodableAddressValidationFeature;
import com.renvalio.experiment.fullstack.GeocodableDeliveryBasketFeature;
import com.renvalio.experiment.fullstack.PayPalFeature;
import com.renvalio.utilities.api.hms.MobileServicesChecker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class CustomerDetailsViewModelModule_ProvideNativeCheckoutFeatures$checkout_ui_renvalioReleaseFactory implements Factory<NativeCheckoutFeatures> {
  /**
   * Each of the ten provider fields below is read once per get() call, and none of the values is
   * kept between calls.
   */
  private final Provider<CountryCode> countryCodeProvider;

  private final Provider<PayPalFeature> payPalFeatureProvider;

  private final Provider<GeocodableDeliveryBasketFeature> geocodableDeliveryBasketFeatureProvider;

  private final Provider<GeocodableAddressValidationFeature> geocodableAddressValidationFeatureProvider;

  private final Provider<DeliveryNotesFeature> deliveryNotesFeatureProvider;

  private final Provider<MapValidationFeature> mapValidationFeatureProvider;

  private final Provider<MarketingConsentFeature> marketingConsentFeatureProvider;

  /**
   * Unlike the other inputs, which are the country code or feature objects, this is a checker; it
   * travels to the module in eighth position alongside them.
   */
  private final Provider<MobileServicesChecker> mobileServicesCheckerProvider;

  private final Provider<CheckoutSendValidatedLocationFeature> checkoutSendValidatedLocationFeatureProvider;

  private final Provider<CheckoutHideTimeOnAsapFeature> checkoutHideTimeOnAsapFeatureProvider;

  /**
   * All ten parameters have distinct types, so a swapped argument fails to compile instead of
   * passing the wrong feature. Adding a dependency means extending the fields, this constructor,
   * create(), get() and the static method in the same order.
   */
  public CustomerDetailsViewModelModule_ProvideNativeCheckoutFeatures$checkout_ui_renvalioReleaseFactory(
      Provider<CountryCode> countryCodeProvider, Provider<PayPalFeature> payPalFeatureProvider,
      Provider<GeocodableDeliveryBasketFeature> geocodableDeliveryBasketFeatureProvider,
      Provider<GeocodableAddressValidationFeature> geocodableAddressValidationFeatureProvider,
      Provider<DeliveryNotesFeature> deliveryNotesFeatureProvider,
      Provider<MapValidationFeature> mapValidationFeatureProvider,
      Provider<MarketingConsentFeature> marketingConsentFeatureProvider,
      Provider<MobileServicesChecker> mobileServicesCheckerProvider,
      Provider<CheckoutSendValidatedLocationFeature> checkoutSendValidatedLocationFeatureProvider,
      Provider<CheckoutHideTimeOnAsapFeature> checkoutHideTimeOnAsapFeatureProvider) {
    this.countryCodeProvider = countryCodeProvider;
    this.payPalFeatureProvider = payPalFeatureProvider;
    this.geocodableDeliveryBasketFeatureProvider = geocodableDeliveryBasketFeatureProvider;
    this.geocodableAddressValidationFeatureProvider = geocodableAddressValidationFeatureProvider;
    this.deliveryNotesFeatureProvider = deliveryNotesFeatureProvider;
    this.mapValidationFeatureProvider = mapValidationFeatureProvider;
    this.marketingConsentFeatureProvider = marketingConsentFeatureProvider;
    this.mobileServicesCheckerProvider = mobileServicesCheckerProvider;
    this.checkoutSendValidatedLocationFeatureProvider = checkoutSendValidatedLocationFeatureProvider;
    this.checkoutHideTimeOnAsapFeatureProvider = checkoutHideTimeOnAsapFeatureProvider;
  }

  /**
   * Arguments are evaluated left to right, so the country code is resolved first and the hide-time
   * feature last. If any provider throws, the remaining providers are not asked and the module
   * method is not called.
   */
  @Override
  public NativeCheckoutFeatures get() {
    return provideNativeCheckoutFeatures$checkout_ui_renvalioRelease(countryCodeProvider.get(), payPalFeatureProvider.get(), geocodableDeliveryBasketFeatureProvider.get(), geocodableAddressValidationFeatureProvider.get(), deliveryNotesFeatureProvider.get(), mapValidationFeatureProvider.get(), marketingConsentFeatureProvider.get(), mobileServicesCheckerProvider.get(), checkoutSendValidatedLocationFeatureProvider.get(), checkoutHideTimeOnAsapFeatureProvider.get());
  }

  /**
   * This only wraps the providers; nothing is resolved until get() runs, so a failing provider
   * surfaces at injection time, not here.
   */
  public static CustomerDetailsViewModelModule_ProvideNativeCheckoutFeatures$checkout_ui_renvalioReleaseFactory create(
      Provider<CountryCode> countryCodeProvider, Provider<PayPalFeature> payPalFeatureProvider,
      Provider<GeocodableDeliveryBasketFeature> geocodableDeliveryBasketFeatureProvider,
      Provider<GeocodableAddressValidationFeature> geocodableAddressValidationFeatureProvider,
      Provider<DeliveryNotesFeature> deliveryNotesFeatureProvider,
      Provider<MapValidationFeature> mapValidationFeatureProvider,
      Provider<MarketingConsentFeature> marketingConsentFeatureProvider,
      Provider<MobileServicesChecker> mobileServicesCheckerProvider,
      Provider<CheckoutSendValidatedLocationFeature> checkoutSendValidatedLocationFeatureProvider,
      Provider<CheckoutHideTimeOnAsapFeature> checkoutHideTimeOnAsapFeatureProvider) {
    return new CustomerDetailsViewModelModule_ProvideNativeCheckoutFeatures$checkout_ui_renvalioReleaseFactory(countryCodeProvider, payPalFeatureProvider, geocodableDeliveryBasketFeatureProvider, geocodableAddressValidationFeatureProvider, deliveryNotesFeatureProvider, mapValidationFeatureProvider, marketingConsentFeatureProvider, mobileServicesCheckerProvider, checkoutSendValidatedLocationFeatureProvider, checkoutHideTimeOnAsapFeatureProvider);
  }

  /**
   * Lets callers that already hold all ten values build the features without providers. The
   * module's shared INSTANCE does the construction. checkNotNullFromProvides returns its value
   * when non-null and throws NullPointerException otherwise, so this factory never hands out a
   * null NativeCheckoutFeatures.
   */
  public static NativeCheckoutFeatures provideNativeCheckoutFeatures$checkout_ui_renvalioRelease(
      CountryCode countryCode, PayPalFeature payPalFeature,
      GeocodableDeliveryBasketFeature geocodableDeliveryBasketFeature,
      GeocodableAddressValidationFeature geocodableAddressValidationFeature,
      DeliveryNotesFeature deliveryNotesFeature,
      MapValidationFeature mapValidationFeature,
      MarketingConsentFeature marketingConsentFeature,
      MobileServicesChecker mobileServicesChecker,
      CheckoutSendValidatedLocationFeature checkoutSendValidatedLocationFeature,
      CheckoutHideTimeOnAsapFeature checkoutHideTimeOnAsapFeature) {
    return Preconditions.checkNotNullFromProvides(CustomerDetailsViewModelModule.INSTANCE.provideNativeCheckoutFeatures$checkout_ui_renvalioRelease(countryCode, payPalFeature, geocodableDeliveryBasketFeature, geocodableAddressValidationFeature, deliveryNotesFeature, mapValidationFeature, marketingConsentFeature, mobileServicesChecker, checkoutSendValidatedLocationFeature, checkoutHideTimeOnAsapFeature));
  }
}
