/*
 * Supplies the PushConfiguration by calling BrazeModule.providePushConfiguration with a
 * MobileServicesChecker, the Application and the CountryCode. Each is resolved from its provider
 * when get() runs. The module instance is stored and reused as the call's receiver, and the
 * returned value is checked for null. Every get() call repeats both the resolution and the module
 * call.
 */
package com.renvalio.braze.di;

import android.app.Application;

import com.renvalio.configuration.CountryCode;
import com.renvalio.notifications.PushConfiguration;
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
public final class BrazeModule_ProvidePushConfigurationFactory implements Factory<PushConfiguration> {
  private final BrazeModule module;

  private final Provider<MobileServicesChecker> mobileServicesCheckerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<CountryCode> countryCodeProvider;

  public BrazeModule_ProvidePushConfigurationFactory(BrazeModule module,
      Provider<MobileServicesChecker> mobileServicesCheckerProvider,
      Provider<Application> applicationProvider, Provider<CountryCode> countryCodeProvider) {
    this.module = module;
    this.mobileServicesCheckerProvider = mobileServicesCheckerProvider;
    this.applicationProvider = applicationProvider;
    this.countryCodeProvider = countryCodeProvider;
  }

  @Override
  public PushConfiguration get() {
    // The parameter order differs from BrazeModule_ProvideBrazeEnvironmentProviderFactory: here
    // the services checker comes before the Application, and the providers are called in that
    // order.
    return providePushConfiguration(module, mobileServicesCheckerProvider.get(), applicationProvider.get(), countryCodeProvider.get());
  }

  public static BrazeModule_ProvidePushConfigurationFactory create(BrazeModule module,
      Provider<MobileServicesChecker> mobileServicesCheckerProvider,
      Provider<Application> applicationProvider, Provider<CountryCode> countryCodeProvider) {
    return new BrazeModule_ProvidePushConfigurationFactory(module, mobileServicesCheckerProvider, applicationProvider, countryCodeProvider);
  }

  // Static path for resolved values; the argument order must follow the module method: checker,
  // Application, then CountryCode.
  public static PushConfiguration providePushConfiguration(BrazeModule instance,
      MobileServicesChecker mobileServicesChecker, Application application,
      CountryCode countryCode) {
    // Throws NullPointerException when the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.providePushConfiguration(mobileServicesChecker, application, countryCode));
  }
}
