/*
 * Dagger factory that builds an OptionalTrackingHelper from a cookie-preference use case and a
 * data-consent feature. get pulls both dependencies from their providers and passes them to
 * newInstance, which calls the constructor.
 */
package com.renvalio.app;

import com.renvalio.dataconsent.usecase.GetCookiesPreferenceUseCase;
import com.renvalio.experiment.fullstack.DataConsentOnHomeFeature;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class OptionalTrackingHelper_Factory implements Factory<OptionalTrackingHelper> {
  private final Provider<GetCookiesPreferenceUseCase> cookiesPreferenceUseCaseProvider;

  private final Provider<DataConsentOnHomeFeature> dataConsentFeatureProvider;

  public OptionalTrackingHelper_Factory(
      Provider<GetCookiesPreferenceUseCase> cookiesPreferenceUseCaseProvider,
      Provider<DataConsentOnHomeFeature> dataConsentFeatureProvider) {
    this.cookiesPreferenceUseCaseProvider = cookiesPreferenceUseCaseProvider;
    this.dataConsentFeatureProvider = dataConsentFeatureProvider;
  }

  /**
   * Creates a new helper on every call; any sharing must come from a scope applied around this
   * factory.
   */
  @Override
  public OptionalTrackingHelper get() {
    return newInstance(cookiesPreferenceUseCaseProvider.get(), dataConsentFeatureProvider.get());
  }

  public static OptionalTrackingHelper_Factory create(
      Provider<GetCookiesPreferenceUseCase> cookiesPreferenceUseCaseProvider,
      Provider<DataConsentOnHomeFeature> dataConsentFeatureProvider) {
    return new OptionalTrackingHelper_Factory(cookiesPreferenceUseCaseProvider, dataConsentFeatureProvider);
  }

  /**
   * Lets callers that already hold both dependencies build the helper without going through
   * providers.
   */
  public static OptionalTrackingHelper newInstance(
      GetCookiesPreferenceUseCase cookiesPreferenceUseCase, DataConsentOnHomeFeature dataConsentFeature) {
    return new OptionalTrackingHelper(cookiesPreferenceUseCase, dataConsentFeature);
  }
}
