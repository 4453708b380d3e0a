/*
 * Supplies a GetCookiesPreferenceUseCase by passing a DataConsentOnHomeFeature, a
 * CookiesPreferenceRepository and a ConsentValidityChecker to
 * CookiesPreferenceModule.provideCookiesPreferenceUseCase. The three providers are captured at
 * construction and resolved together on each get(), in that order. The static method is the one
 * place where the module is invoked and its result checked for null.
 */
package com.renvalio.di.modules;

import com.renvalio.dataconsent.ConsentValidityChecker;
import com.renvalio.dataconsent.data.CookiesPreferenceRepository;
import com.renvalio.dataconsent.usecase.GetCookiesPreferenceUseCase;
import com.renvalio.experiment.fullstack.DataConsentOnHomeFeature;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class CookiesPreferenceModule_ProvideCookiesPreferenceUseCaseFactory implements Factory<GetCookiesPreferenceUseCase> {
  /**
   * The CookiesPreferenceModule instance that performs the construction; unlike the configuration
   * factories, this one calls a different module type.
   */
  private final CookiesPreferenceModule module;

  /**
   * This provider is resolved first in get(). If it throws, the repository and validity checker
   * providers are never asked.
   */
  private final Provider<DataConsentOnHomeFeature> dataConsentOnHomeFeatureProvider;

  private final Provider<CookiesPreferenceRepository> cookiesPreferenceRepositoryProvider;

  private final Provider<ConsentValidityChecker> consentValidityCheckerProvider;

  public CookiesPreferenceModule_ProvideCookiesPreferenceUseCaseFactory(
      CookiesPreferenceModule module,
      Provider<DataConsentOnHomeFeature> dataConsentOnHomeFeatureProvider,
      Provider<CookiesPreferenceRepository> cookiesPreferenceRepositoryProvider,
      Provider<ConsentValidityChecker> consentValidityCheckerProvider) {
    this.module = module;
    this.dataConsentOnHomeFeatureProvider = dataConsentOnHomeFeatureProvider;
    this.cookiesPreferenceRepositoryProvider = cookiesPreferenceRepositoryProvider;
    this.consentValidityCheckerProvider = consentValidityCheckerProvider;
  }

  @Override
  public GetCookiesPreferenceUseCase get() {
    // Each call requests fresh values from all three providers, so a new use case is built every
    // time unless the module itself reuses one.
    return provideCookiesPreferenceUseCase(module, dataConsentOnHomeFeatureProvider.get(), cookiesPreferenceRepositoryProvider.get(), consentValidityCheckerProvider.get());
  }

  public static CookiesPreferenceModule_ProvideCookiesPreferenceUseCaseFactory create(
      CookiesPreferenceModule module,
      Provider<DataConsentOnHomeFeature> dataConsentOnHomeFeatureProvider,
      Provider<CookiesPreferenceRepository> cookiesPreferenceRepositoryProvider,
      Provider<ConsentValidityChecker> consentValidityCheckerProvider) {
    return new CookiesPreferenceModule_ProvideCookiesPreferenceUseCaseFactory(module, dataConsentOnHomeFeatureProvider, cookiesPreferenceRepositoryProvider, consentValidityCheckerProvider);
  }

  /**
   * Takes dependencies that are already resolved. Preconditions.checkNotNullFromProvides throws
   * NullPointerException when the module returns null.
   */
  public static GetCookiesPreferenceUseCase provideCookiesPreferenceUseCase(
      CookiesPreferenceModule instance,
      DataConsentOnHomeFeature dataConsentOnHomeFeature,
      CookiesPreferenceRepository cookiesPreferenceRepository,
      ConsentValidityChecker consentValidityChecker) {
    return Preconditions.checkNotNullFromProvides(instance.provideCookiesPreferenceUseCase(dataConsentOnHomeFeature, cookiesPreferenceRepository, consentValidityChecker));
  }
}
