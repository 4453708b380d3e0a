/*
 * Builds DomainCheckoutDetailsMapper objects for a Dagger graph from two providers: one for
 * PayPalFeature and one for MobileServicesChecker. create or the constructor only stores the
 * providers. Each get reads both providers, the PayPal feature first, and passes the values to
 * newInstance. newInstance calls the mapper's constructor, and no result is cached, so every get
 * returns a separate mapper.
 */
package com.renvalio.checkout.apicheckoutdetails.model.mapper;

import com.renvalio.experiment.fullstack.PayPalFeature;
import com.renvalio.utilities.api.hms.MobileServicesChecker;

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
public final class DomainCheckoutDetailsMapper_Factory implements Factory<DomainCheckoutDetailsMapper> {
  // Stored as a provider, so no PayPalFeature is resolved until get runs.
  private final Provider<PayPalFeature> payPalFeatureProvider;

  private final Provider<MobileServicesChecker> mobileServicesCheckerProvider;

  public DomainCheckoutDetailsMapper_Factory(Provider<PayPalFeature> payPalFeatureProvider,
      Provider<MobileServicesChecker> mobileServicesCheckerProvider) {
    this.payPalFeatureProvider = payPalFeatureProvider;
    this.mobileServicesCheckerProvider = mobileServicesCheckerProvider;
  }

  @Override
  public DomainCheckoutDetailsMapper get() {
    // The argument order follows the mapper constructor: the PayPal feature comes first and the
    // services checker second. Swapping the providers here would not compile, because the two
    // types differ.
    return newInstance(payPalFeatureProvider.get(), mobileServicesCheckerProvider.get());
  }

  public static DomainCheckoutDetailsMapper_Factory create(
      Provider<PayPalFeature> payPalFeatureProvider,
      Provider<MobileServicesChecker> mobileServicesCheckerProvider) {
    return new DomainCheckoutDetailsMapper_Factory(payPalFeatureProvider, mobileServicesCheckerProvider);
  }

  // Builds a mapper directly when both dependencies are already at hand, with no provider lookup.
  public static DomainCheckoutDetailsMapper newInstance(PayPalFeature payPalFeature,
      MobileServicesChecker mobileServicesChecker) {
    return new DomainCheckoutDetailsMapper(payPalFeature, mobileServicesChecker);
  }
}
