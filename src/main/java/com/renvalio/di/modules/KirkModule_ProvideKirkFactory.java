/*
 * Supplies a Kirk by passing six inputs (the Application, an Environment, SharedPreferences, a
 * NetworkConfiguration, a KirkLogSanitizer and a Boolean flag) to KirkModule.provideKirk. The
 * constructor and create only store the module and the providers. get() resolves them all in
 * parameter order and routes the call through the static provideKirk, which rejects a null result.
 * No Kirk is kept, so every get() builds a new one through the module.
 */
package com.renvalio.di.modules;

import android.app.Application;
import android.content.SharedPreferences;

import com.renvalio.configuration.network.Environment;
import com.renvalio.configuration.network.NetworkConfiguration;
import com.renvalio.kirk.Kirk;
import com.renvalio.kirk.KirkLogSanitizer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class KirkModule_ProvideKirkFactory implements Factory<Kirk> {
  private final KirkModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<Environment> environmentProvider;

  /**
   * Which SharedPreferences this yields is decided by the provider passed in, not by this factory.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<NetworkConfiguration> networkConfigurationProvider;

  private final Provider<KirkLogSanitizer> kirkLogSanitizerProvider;

  /**
   * get() unboxes this Boolean into the boolean parameter of provideKirk, so a null value throws
   * NullPointerException before the module runs.
   */
  private final Provider<Boolean> enabledFlagProvider;

  public KirkModule_ProvideKirkFactory(KirkModule module, Provider<Application> applicationProvider,
      Provider<Environment> environmentProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<NetworkConfiguration> networkConfigurationProvider,
      Provider<KirkLogSanitizer> kirkLogSanitizerProvider,
      Provider<Boolean> enabledFlagProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.environmentProvider = environmentProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.networkConfigurationProvider = networkConfigurationProvider;
    this.kirkLogSanitizerProvider = kirkLogSanitizerProvider;
    this.enabledFlagProvider = enabledFlagProvider;
  }

  @Override
  public Kirk get() {
    // Providers are asked left to right, so a failure in an early one, such as the environment
    // provider, stops the later ones from being resolved.
    return provideKirk(module, applicationProvider.get(), environmentProvider.get(), sharedPreferencesProvider.get(), networkConfigurationProvider.get(), kirkLogSanitizerProvider.get(), enabledFlagProvider.get());
  }

  public static KirkModule_ProvideKirkFactory create(KirkModule module,
      Provider<Application> applicationProvider, Provider<Environment> environmentProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<NetworkConfiguration> networkConfigurationProvider,
      Provider<KirkLogSanitizer> kirkLogSanitizerProvider,
      Provider<Boolean> enabledFlagProvider) {
    return new KirkModule_ProvideKirkFactory(module, applicationProvider, environmentProvider, sharedPreferencesProvider, networkConfigurationProvider, kirkLogSanitizerProvider, enabledFlagProvider);
  }

  /**
   * Static path for resolved values: enabledFlag is already a primitive here, and a null Kirk from
   * the module causes NullPointerException.
   */
  public static Kirk provideKirk(KirkModule instance, Application application,
      Environment environment, SharedPreferences sharedPreferences,
      NetworkConfiguration networkConfiguration, KirkLogSanitizer kirkLogSanitizer,
      boolean enabledFlag) {
    return Preconditions.checkNotNullFromProvides(instance.provideKirk(application, environment, sharedPreferences, networkConfiguration, kirkLogSanitizer, enabledFlag));
  }
}
