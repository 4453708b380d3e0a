/*
 * Supplies the checkout feature bundle, NativeCheckoutFeatures, from ten inputs: country code,
 * PayPal, geocodable basket and address validation, delivery notes, map validation, marketing
 * consent, validated-location sending, the mobile services checker and the hide-time-on-ASAP flag.
 * The factory holds one provider per input and resolves none of them until get() is called. get()
 * then pulls each value in constructor order and passes all ten to the module's provide method.
 * The result is checked for null before it is returned. create() is how a component wires the
 * factory. The static provide method lets a caller with values already in hand skip the providers.
 */
package com.renvalio.checkout.ui.nativecheckout.di;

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

/**
 * Keeps no reference to the NativeCheckoutFeatures it returns, so every get() goes back to the
 * module. Whether callers share one bundle is therefore not decided here.
 */
@DaggerGenerated
public final class NativeCheckoutFeaturesModule_ProvideNativeCheckoutFeatures$checkout_ui_renvalioReleaseFactory implements Factory<NativeCheckoutFeatures> {
  /**
   * Inputs are stored as unresolved providers, so building this factory never triggers
   * construction of any feature object; that cost is paid on get().
   */
  private final Provider<CountryCode> countryCodeProvider;

  private final Provider<PayPalFeature> payPalFeatureProvider;

  private final Provider<GeocodableDeliveryBasketFeature> geocodableDeliveryBasketFeatureProvider;

  private final Provider<GeocodableAddressValidationFeature> geocodableAddressValidationFeatureProvider;

  private final Provider<DeliveryNotesFeature> deliveryNotesFeatureProvider;

  private final Provider<MapValidationFeature> mapValidationFeatureProvider;

  private final Provider<MarketingConsentFeature> marketingConsentFeatureProvider;

  private final Provider<CheckoutSendValidatedLocationFeature> checkoutSendValidatedLocationFeatureProvider;

  private final Provider<MobileServicesChecker> mobileServicesCheckerProvider;

  private final Provider<CheckoutHideTimeOnAsapFeature> checkoutHideTimeOnAsapFeatureProvider;

  /**
   * The constructor only assigns its arguments. A null provider is not detected here and would
   * surface as a NullPointerException on the first get(). All ten parameter types differ, so
   * passing arguments out of order fails to compile rather than silently swapping two inputs.
   */
  public NativeCheckoutFeaturesModule_ProvideNativeCheckoutFeatures$checkout_ui_renvalioReleaseFactory(
      Provider<CountryCode> countryCodeProvider,
      Provider<PayPalFeature> payPalFeatureProvider,
      Provider<GeocodableDeliveryBasketFeature> geocodableDeliveryBasketFeatureProvider,
      Provider<GeocodableAddressValidationFeature> geocodableAddressValidationFeatureProvider,
      Provider<DeliveryNotesFeature> deliveryNotesFeatureProvider,
      Provider<MapValidationFeature> mapValidationFeatureProvider,
      Provider<MarketingConsentFeature> marketingConsentFeatureProvider,
      Provider<CheckoutSendValidatedLocationFeature> checkoutSendValidatedLocationFeatureProvider,
      Provider<MobileServicesChecker> mobileServicesCheckerProvider,
      Provider<CheckoutHideTimeOnAsapFeature> checkoutHideTimeOnAsapFeatureProvider) {
    this.countryCodeProvider = countryCodeProvider;
    this.payPalFeatureProvider = payPalFeatureProvider;
    this.geocodableDeliveryBasketFeatureProvider = geocodableDeliveryBasketFeatureProvider;
    this.geocodableAddressValidationFeatureProvider = geocodableAddressValidationFeatureProvider;
    this.deliveryNotesFeatureProvider = deliveryNotesFeatureProvider;
    this.mapValidationFeatureProvider = mapValidationFeatureProvider;
    this.marketingConsentFeatureProvider = marketingConsentFeatureProvider;
    this.checkoutSendValidatedLocationFeatureProvider = checkoutSendValidatedLocationFeatureProvider;
    this.mobileServicesCheckerProvider = mobileServicesCheckerProvider;
    this.checkoutHideTimeOnAsapFeatureProvider = checkoutHideTimeOnAsapFeatureProvider;
  }

  @Override
  public NativeCheckoutFeatures get() {
    // Resolves all ten providers left to right on every call, even if the module uses only some of
    // them. If any provider throws, the later ones are never resolved and the module is never
    // invoked.
    return provideNativeCheckoutFeatures$checkout_ui_renvalioRelease(countryCodeProvider.get(), payPalFeatureProvider.get(), geocodableDeliveryBasketFeatureProvider.get(), geocodableAddressValidationFeatureProvider.get(), deliveryNotesFeatureProvider.get(), mapValidationFeatureProvider.get(), marketingConsentFeatureProvider.get(), checkoutSendValidatedLocationFeatureProvider.get(), mobileServicesCheckerProvider.get(), checkoutHideTimeOnAsapFeatureProvider.get());
  }

  /**
   * Pure pass-through to the constructor, returning a new factory on each call. Unlike the
   * no-argument factories in this package, it does not share one instance, because it carries
   * per-graph providers.
   */
  public static NativeCheckoutFeaturesModule_ProvideNativeCheckoutFeatures$checkout_ui_renvalioReleaseFactory create(
      Provider<CountryCode> countryCodeProvider,
      Provider<PayPalFeature> payPalFeatureProvider,
      Provider<GeocodableDeliveryBasketFeature> geocodableDeliveryBasketFeatureProvider,
      Provider<GeocodableAddressValidationFeature> geocodableAddressValidationFeatureProvider,
      Provider<DeliveryNotesFeature> deliveryNotesFeatureProvider,
      Provider<MapValidationFeature> mapValidationFeatureProvider,
      Provider<MarketingConsentFeature> marketingConsentFeatureProvider,
      Provider<CheckoutSendValidatedLocationFeature> checkoutSendValidatedLocationFeatureProvider,
      Provider<MobileServicesChecker> mobileServicesCheckerProvider,
      Provider<CheckoutHideTimeOnAsapFeature> checkoutHideTimeOnAsapFeatureProvider) {
    return new NativeCheckoutFeaturesModule_ProvideNativeCheckoutFeatures$checkout_ui_renvalioReleaseFactory(countryCodeProvider, payPalFeatureProvider, geocodableDeliveryBasketFeatureProvider, geocodableAddressValidationFeatureProvider, deliveryNotesFeatureProvider, mapValidationFeatureProvider, marketingConsentFeatureProvider, checkoutSendValidatedLocationFeatureProvider, mobileServicesCheckerProvider, checkoutHideTimeOnAsapFeatureProvider);
  }

  /**
   * Can be called directly with already-resolved values, bypassing the providers. The module is
   * reached through its shared INSTANCE, so no module object is created per call.
   */
  public static NativeCheckoutFeatures provideNativeCheckoutFeatures$checkout_ui_renvalioRelease(
      CountryCode countryCode, PayPalFeature payPalFeature,
      GeocodableDeliveryBasketFeature geocodableDeliveryBasketFeature,
      GeocodableAddressValidationFeature geocodableAddressValidationFeature,
      DeliveryNotesFeature deliveryNotesFeature, MapValidationFeature mapValidationFeature,
      MarketingConsentFeature marketingConsentFeature,
      CheckoutSendValidatedLocationFeature checkoutSendValidatedLocationFeature,
      MobileServicesChecker mobileServicesChecker,
      CheckoutHideTimeOnAsapFeature checkoutHideTimeOnAsapFeature) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a null
    // NativeCheckoutFeatures never reaches an injection site; a non-null value is returned
    // unchanged.
    return Preconditions.checkNotNullFromProvides(NativeCheckoutFeaturesModule.INSTANCE.provideNativeCheckoutFeatures$checkout_ui_renvalioRelease(countryCode, payPalFeature, geocodableDeliveryBasketFeature, geocodableAddressValidationFeature, deliveryNotesFeature, mapValidationFeature, marketingConsentFeature, checkoutSendValidatedLocationFeature, mobileServicesChecker, checkoutHideTimeOnAsapFeature));
  }
}
