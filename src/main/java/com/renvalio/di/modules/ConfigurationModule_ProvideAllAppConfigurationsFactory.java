/*
 * Produces AllAppConfigurations from the Application by forwarding to
 * ConfigurationModule.provideAllAppConfigurations. get() resolves the Application provider on each
 * call, and the static method rejects a null result.
 */
package com.renvalio.di.modules;

import android.app.Application;

import com.renvalio.configuration.AllAppConfigurations;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class ConfigurationModule_ProvideAllAppConfigurationsFactory implements Factory<AllAppConfigurations> {
  private final ConfigurationModule module;

  private final Provider<Application> applicationProvider;

  public ConfigurationModule_ProvideAllAppConfigurationsFactory(ConfigurationModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AllAppConfigurations get() {
    // Nothing is cached here, so each call asks the module for a new value.
    return provideAllAppConfigurations(module, applicationProvider.get());
  }

  public static ConfigurationModule_ProvideAllAppConfigurationsFactory create(
      ConfigurationModule module, Provider<Application> applicationProvider) {
    return new ConfigurationModule_ProvideAllAppConfigurationsFactory(module, applicationProvider);
  }

  /**
   * Preconditions.checkNotNullFromProvides throws NullPointerException if the module returns null.
   */
  public static AllAppConfigurations provideAllAppConfigurations(ConfigurationModule instance,
      Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideAllAppConfigurations(application));
  }
}
