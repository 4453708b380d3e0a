/*
 * Adapts DebugModule.providesAccountKeyNamesProvider to a Dagger Factory. get resolves the
 * application and the country code from their providers on each call and hands them to the module.
 * The static helper then rejects a null result.
 */
package com.renvalio.debug.di;

import android.app.Application;

import com.renvalio.authorization.api.store.AccountKeysProvider;
import com.renvalio.configuration.CountryCode;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DebugModule_ProvidesAccountKeyNamesProviderFactory implements Factory<AccountKeysProvider> {
  private final DebugModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<CountryCode> countryCodeProvider;

  public DebugModule_ProvidesAccountKeyNamesProviderFactory(DebugModule module,
      Provider<Application> applicationProvider, Provider<CountryCode> countryCodeProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.countryCodeProvider = countryCodeProvider;
  }

  /**
   * Keeps no result, so each call builds a new object; the component wraps this factory in
   * DoubleCheck to reuse one.
   */
  @Override
  public AccountKeysProvider get() {
    return providesAccountKeyNamesProvider(module, applicationProvider.get(), countryCodeProvider.get());
  }

  public static DebugModule_ProvidesAccountKeyNamesProviderFactory create(DebugModule module,
      Provider<Application> applicationProvider, Provider<CountryCode> countryCodeProvider) {
    return new DebugModule_ProvidesAccountKeyNamesProviderFactory(module, applicationProvider, countryCodeProvider);
  }

  public static AccountKeysProvider providesAccountKeyNamesProvider(DebugModule instance,
      Application application, CountryCode countryCode) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesAccountKeyNamesProvider(application, countryCode));
  }
}
