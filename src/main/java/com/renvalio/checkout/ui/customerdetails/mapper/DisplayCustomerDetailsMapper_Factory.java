/*
 * Builds DisplayCustomerDetailsMapper objects from five Providers: Android Resources, a date
 * formatter, a marketing-consent feature, a use case that decides whether to capture marketing
 * consent, and a validation-expression provider. The constructor and create only store the
 * providers. Each get call asks every provider for a value at that moment and passes the values to
 * newInstance, which calls the mapper constructor. Whether repeated get calls share dependency
 * objects depends on the providers passed in, not on this class.
 */
package com.renvalio.checkout.ui.customerdetails.mapper;

import android.content.res.Resources;

import com.renvalio.checkout.featureflags.MarketingConsentFeature;
import com.renvalio.location.api.ValidationExpressionProvider;
import com.renvalio.user.preferences.api.usecase.ShouldCaptureMarketingConsentUseCase;
import com.renvalio.utilities.formatting.PrettyDateFormatter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class DisplayCustomerDetailsMapper_Factory implements Factory<DisplayCustomerDetailsMapper> {
  private final Provider<Resources> resourcesProvider;

  private final Provider<PrettyDateFormatter> formatterProvider;

  private final Provider<MarketingConsentFeature> featureProvider;

  private final Provider<ShouldCaptureMarketingConsentUseCase> useCaseProvider;

  private final Provider<ValidationExpressionProvider> validationProvider;

  public DisplayCustomerDetailsMapper_Factory(Provider<Resources> resourcesProvider,
      Provider<PrettyDateFormatter> formatterProvider, Provider<MarketingConsentFeature> featureProvider,
      Provider<ShouldCaptureMarketingConsentUseCase> useCaseProvider,
      Provider<ValidationExpressionProvider> validationProvider) {
    this.resourcesProvider = resourcesProvider;
    this.formatterProvider = formatterProvider;
    this.featureProvider = featureProvider;
    this.useCaseProvider = useCaseProvider;
    this.validationProvider = validationProvider;
  }

  @Override
  public DisplayCustomerDetailsMapper get() {
    // Providers are read in constructor-argument order, and a new mapper results from each call,
    // so a caller that needs one shared mapper has to keep it rather than call get again.
    return newInstance(resourcesProvider.get(), formatterProvider.get(), featureProvider.get(), useCaseProvider.get(), validationProvider.get());
  }

  /**
   * Unlike the parameterless error-mapper factory, this returns a new factory on every call
   * because each one carries its own providers.
   */
  public static DisplayCustomerDetailsMapper_Factory create(
      Provider<Resources> resourcesProvider, Provider<PrettyDateFormatter> formatterProvider,
      Provider<MarketingConsentFeature> featureProvider,
      Provider<ShouldCaptureMarketingConsentUseCase> useCaseProvider,
      Provider<ValidationExpressionProvider> validationProvider) {
    return new DisplayCustomerDetailsMapper_Factory(resourcesProvider, formatterProvider, featureProvider, useCaseProvider, validationProvider);
  }

  /**
   * Lets a caller that already holds all five dependencies skip the providers, and the argument
   * order must match the mapper constructor exactly.
   */
  public static DisplayCustomerDetailsMapper newInstance(Resources resources,
      PrettyDateFormatter formatter, MarketingConsentFeature feature,
      ShouldCaptureMarketingConsentUseCase shouldCaptureMarketingConsentUseCase,
      ValidationExpressionProvider validationExpressionProvider) {
    return new DisplayCustomerDetailsMapper(resources, formatter, feature, shouldCaptureMarketingConsentUseCase, validationExpressionProvider);
  }
}
