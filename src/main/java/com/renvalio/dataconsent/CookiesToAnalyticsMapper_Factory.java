/*
 * Builds a CookiesToAnalyticsMapper around a GetCookiesPreferenceUseCase, taking a use case from
 * the provider on each get().
 */
package com.renvalio.dataconsent;

import com.renvalio.dataconsent.usecase.GetCookiesPreferenceUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class CookiesToAnalyticsMapper_Factory implements Factory<CookiesToAnalyticsMapper> {
  private final Provider<GetCookiesPreferenceUseCase> useCaseProvider;

  public CookiesToAnalyticsMapper_Factory(Provider<GetCookiesPreferenceUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public CookiesToAnalyticsMapper get() {
    // The provider is consulted only at get(), not at construction, so the use case is resolved
    // when a mapper is needed.
    return newInstance(useCaseProvider.get());
  }

  public static CookiesToAnalyticsMapper_Factory create(
      Provider<GetCookiesPreferenceUseCase> useCaseProvider) {
    return new CookiesToAnalyticsMapper_Factory(useCaseProvider);
  }

  /**
   * Static path for callers that already hold the use case; no null check is made on it here.
   */
  public static CookiesToAnalyticsMapper newInstance(GetCookiesPreferenceUseCase useCase) {
    return new CookiesToAnalyticsMapper(useCase);
  }
}
