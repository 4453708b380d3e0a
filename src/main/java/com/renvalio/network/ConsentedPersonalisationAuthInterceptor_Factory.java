/*
 * Supplies ConsentedPersonalisationAuthInterceptor instances built from an AuthStateProvider and a
 * GetCookiesPreferenceUseCase. Both providers are stored at construction and both are resolved on
 * every get call, which hands the values to newInstance. The interceptor therefore receives
 * whatever instances those providers yield, shared or new depending on their own scoping.
 */
package com.renvalio.network;

import com.renvalio.authstateprovider.AuthStateProvider;
import com.renvalio.dataconsent.usecase.GetCookiesPreferenceUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConsentedPersonalisationAuthInterceptor_Factory implements Factory<ConsentedPersonalisationAuthInterceptor> {
  private final Provider<AuthStateProvider> authStateProviderProvider;

  private final Provider<GetCookiesPreferenceUseCase> getCookiesPreferenceUseCaseProvider;

  public ConsentedPersonalisationAuthInterceptor_Factory(
      Provider<AuthStateProvider> authStateProviderProvider,
      Provider<GetCookiesPreferenceUseCase> getCookiesPreferenceUseCaseProvider) {
    this.authStateProviderProvider = authStateProviderProvider;
    this.getCookiesPreferenceUseCaseProvider = getCookiesPreferenceUseCaseProvider;
  }

  @Override
  public ConsentedPersonalisationAuthInterceptor get() {
    // Resolves the auth state first and the cookies use case second, matching the interceptor
    // constructor's parameter order. A new interceptor results on every call.
    return newInstance(authStateProviderProvider.get(), getCookiesPreferenceUseCaseProvider.get());
  }

  public static ConsentedPersonalisationAuthInterceptor_Factory create(
      Provider<AuthStateProvider> authStateProviderProvider,
      Provider<GetCookiesPreferenceUseCase> getCookiesPreferenceUseCaseProvider) {
    return new ConsentedPersonalisationAuthInterceptor_Factory(authStateProviderProvider, getCookiesPreferenceUseCaseProvider);
  }

  // Direct construction path with no provider lookup. The arguments reach the interceptor
  // constructor in the same order they arrive here.
  public static ConsentedPersonalisationAuthInterceptor newInstance(
      AuthStateProvider authStateProvider,
      GetCookiesPreferenceUseCase getCookiesPreferenceUseCase) {
    return new ConsentedPersonalisationAuthInterceptor(authStateProvider, getCookiesPreferenceUseCase);
  }
}
