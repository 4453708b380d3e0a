/*
 * Produces the LegalItemStrategy by passing a LegalItem and four candidate strategies to
 * LegalModule.provideLegalItemStrategy, and throws a NullPointerException if the module returns
 * null. get resolves all five providers before that call, so every candidate strategy is built
 * even if the module returns only one. DaggerLegalComponent skips the providers and calls the
 * static method with values it builds itself.
 */
package com.renvalio.legal.di;

import com.renvalio.legal.model.LegalItem;
import com.renvalio.legal.strategy.CookiesPolicyStrategy;
import com.renvalio.legal.strategy.EulaStrategy;
import com.renvalio.legal.strategy.LegalItemStrategy;
import com.renvalio.legal.strategy.PrivacyPolicyStrategy;
import com.renvalio.legal.strategy.TermsAndConditionsStrategy;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class LegalModule_ProvideLegalItemStrategyFactory implements Factory<LegalItemStrategy> {
  private final LegalModule module;

  private final Provider<LegalItem> itemProvider;

  private final Provider<TermsAndConditionsStrategy> termsStrategyProvider;

  private final Provider<PrivacyPolicyStrategy> privacyStrategyProvider;

  private final Provider<CookiesPolicyStrategy> cookiesStrategyProvider;

  private final Provider<EulaStrategy> eulaStrategyProvider;

  public LegalModule_ProvideLegalItemStrategyFactory(LegalModule module,
      Provider<LegalItem> itemProvider, Provider<TermsAndConditionsStrategy> termsStrategyProvider,
      Provider<PrivacyPolicyStrategy> privacyStrategyProvider,
      Provider<CookiesPolicyStrategy> cookiesStrategyProvider,
      Provider<EulaStrategy> eulaStrategyProvider) {
    this.module = module;
    this.itemProvider = itemProvider;
    this.termsStrategyProvider = termsStrategyProvider;
    this.privacyStrategyProvider = privacyStrategyProvider;
    this.cookiesStrategyProvider = cookiesStrategyProvider;
    this.eulaStrategyProvider = eulaStrategyProvider;
  }

  @Override
  public LegalItemStrategy get() {
    // Providers are resolved left to right in argument order: item, terms, privacy, cookies, then
    // EULA. An exception from one leaves the later ones unbuilt.
    return provideLegalItemStrategy(module, itemProvider.get(), termsStrategyProvider.get(), privacyStrategyProvider.get(), cookiesStrategyProvider.get(), eulaStrategyProvider.get());
  }

  public static LegalModule_ProvideLegalItemStrategyFactory create(LegalModule module,
      Provider<LegalItem> itemProvider, Provider<TermsAndConditionsStrategy> termsStrategyProvider,
      Provider<PrivacyPolicyStrategy> privacyStrategyProvider,
      Provider<CookiesPolicyStrategy> cookiesStrategyProvider,
      Provider<EulaStrategy> eulaStrategyProvider) {
    return new LegalModule_ProvideLegalItemStrategyFactory(module, itemProvider, termsStrategyProvider, privacyStrategyProvider, cookiesStrategyProvider, eulaStrategyProvider);
  }

  /**
   * Static form for callers that already hold every input; it does no provider lookups.
   */
  public static LegalItemStrategy provideLegalItemStrategy(LegalModule instance, LegalItem item,
      TermsAndConditionsStrategy termsAndConditionsStrategy,
      PrivacyPolicyStrategy privacyPolicyStrategy,
      CookiesPolicyStrategy cookiesPolicyStrategy, EulaStrategy eulaStrategy) {
    return Preconditions.checkNotNullFromProvides(instance.provideLegalItemStrategy(item, termsAndConditionsStrategy, privacyPolicyStrategy, cookiesPolicyStrategy, eulaStrategy));
  }
}
