/*
 * Supplies the VersionNameProvider that ConfigurationModule.provideVersionNameProvider creates
 * from the Application. Nothing is resolved at construction: get() fetches the Application, and
 * the static method null-checks the result.
 */
package com.renvalio.di.modules;

import android.app.Application;

import com.renvalio.configuration.network.VersionNameProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class ConfigurationModule_ProvideVersionNameProviderFactory implements Factory<VersionNameProvider> {
  private final ConfigurationModule module;

  private final Provider<Application> applicationProvider;

  public ConfigurationModule_ProvideVersionNameProviderFactory(ConfigurationModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public VersionNameProvider get() {
    // Each call produces a new value from the module.
    return provideVersionNameProvider(module, applicationProvider.get());
  }

  public static ConfigurationModule_ProvideVersionNameProviderFactory create(
      ConfigurationModule module, Provider<Application> applicationProvider) {
    return new ConfigurationModule_ProvideVersionNameProviderFactory(module, applicationProvider);
  }

  /**
   * Can be called directly with an Application already in hand. It throws NullPointerException if
   * the module returns null.
   */
  public static VersionNameProvider provideVersionNameProvider(ConfigurationModule instance,
      Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideVersionNameProvider(application));
  }
}
