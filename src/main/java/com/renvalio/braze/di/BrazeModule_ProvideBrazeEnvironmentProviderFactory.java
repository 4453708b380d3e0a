/*
 * Builds a BrazeEnvironmentProvider through BrazeModule.provideBrazeEnvironmentProvider from five
 * inputs: the Application, a MobileServicesChecker, the CountryCode, RenvaLioPreferences and an
 * AuthStateProvider. All five come from providers queried inside get(), so nothing is resolved
 * when the factory is created. The module instance is stored once and reused on each call, and the
 * module's result passes a null check before it is returned.
 */
package com.renvalio.braze.di;

import android.app.Application;

import com.renvalio.app.prefs.RenvaLioPreferences;
import com.renvalio.authstateprovider.AuthStateProvider;
import com.renvalio.braze.BrazeEnvironmentProvider;
import com.renvalio.configuration.CountryCode;
import com.renvalio.utilities.api.hms.MobileServicesChecker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BrazeModule_ProvideBrazeEnvironmentProviderFactory implements Factory<BrazeEnvironmentProvider> {
  private final BrazeModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<MobileServicesChecker> mobileServicesCheckerProvider;

  private final Provider<CountryCode> countryCodeProvider;

  private final Provider<RenvaLioPreferences> preferencesProvider;

  // The type is Provider<AuthStateProvider>; the field name leaves off the extra suffix.
  private final Provider<AuthStateProvider> authStateProvider;

  public BrazeModule_ProvideBrazeEnvironmentProviderFactory(BrazeModule module,
      Provider<Application> applicationProvider,
      Provider<MobileServicesChecker> mobileServicesCheckerProvider,
      Provider<CountryCode> countryCodeProvider,
      Provider<RenvaLioPreferences> preferencesProvider,
      Provider<AuthStateProvider> authStateProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.mobileServicesCheckerProvider = mobileServicesCheckerProvider;
    this.countryCodeProvider = countryCodeProvider;
    this.preferencesProvider = preferencesProvider;
    this.authStateProvider = authStateProvider;
  }

  @Override
  public BrazeEnvironmentProvider get() {
    // Providers are called left to right in parameter order. If any of them throws, the later ones
    // are not called and no environment provider is produced.
    return provideBrazeEnvironmentProvider(module, applicationProvider.get(), mobileServicesCheckerProvider.get(), countryCodeProvider.get(), preferencesProvider.get(), authStateProvider.get());
  }

  public static BrazeModule_ProvideBrazeEnvironmentProviderFactory create(BrazeModule module,
      Provider<Application> applicationProvider,
      Provider<MobileServicesChecker> mobileServicesCheckerProvider,
      Provider<CountryCode> countryCodeProvider,
      Provider<RenvaLioPreferences> preferencesProvider,
      Provider<AuthStateProvider> authStateProvider) {
    return new BrazeModule_ProvideBrazeEnvironmentProviderFactory(module, applicationProvider, mobileServicesCheckerProvider, countryCodeProvider, preferencesProvider, authStateProvider);
  }

  // Static path for callers that hold resolved values; the arguments are forwarded to the module
  // method in the same order.
  public static BrazeEnvironmentProvider provideBrazeEnvironmentProvider(BrazeModule instance,
      Application application, MobileServicesChecker mobileServicesChecker,
      CountryCode countryCode, RenvaLioPreferences preferences, AuthStateProvider authStateProvider) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideBrazeEnvironmentProvider(application, mobileServicesChecker, countryCode, preferences, authStateProvider));
  }
}
