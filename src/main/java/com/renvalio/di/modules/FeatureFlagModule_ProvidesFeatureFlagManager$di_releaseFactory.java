/*
 * Supplies a FeatureFlagManager from a CountryCode and the Application by calling
 * providesFeatureFlagManager$di_release on FeatureFlagModule.INSTANCE. The module is reached
 * through that static field, so the factory stores only the two providers and create takes no
 * module argument.
 */
package com.renvalio.di.modules;

import android.app.Application;

import com.renvalio.configuration.CountryCode;
import com.renvalio.configuration.flags.feature.FeatureFlagManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class FeatureFlagModule_ProvidesFeatureFlagManager$di_releaseFactory implements Factory<FeatureFlagManager> {
  private final Provider<CountryCode> countryCodeProvider;

  private final Provider<Application> applicationProvider;

  public FeatureFlagModule_ProvidesFeatureFlagManager$di_releaseFactory(
      Provider<CountryCode> countryCodeProvider, Provider<Application> applicationProvider) {
    this.countryCodeProvider = countryCodeProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FeatureFlagManager get() {
    // The country code is resolved before the application, and each call asks the module again.
    return providesFeatureFlagManager$di_release(countryCodeProvider.get(), applicationProvider.get());
  }

  public static FeatureFlagModule_ProvidesFeatureFlagManager$di_releaseFactory create(
      Provider<CountryCode> countryCodeProvider, Provider<Application> applicationProvider) {
    return new FeatureFlagModule_ProvidesFeatureFlagManager$di_releaseFactory(countryCodeProvider, applicationProvider);
  }

  /**
   * Preconditions.checkNotNullFromProvides turns a null result from the module into a
   * NullPointerException.
   */
  public static FeatureFlagManager providesFeatureFlagManager$di_release(CountryCode countryCode,
      Application application) {
    return Preconditions.checkNotNullFromProvides(FeatureFlagModule.INSTANCE.providesFeatureFlagManager$di_release(countryCode, application));
  }
}
