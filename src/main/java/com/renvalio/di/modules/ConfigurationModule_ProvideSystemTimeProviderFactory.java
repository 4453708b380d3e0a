/*
 * Supplies a SystemTimeProvider from ConfigurationModule.provideSystemTimeProvider. That method
 * takes no other dependencies, so the factory stores only the module.
 */
package com.renvalio.di.modules;

import com.renvalio.configuration.SystemTimeProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ConfigurationModule_ProvideSystemTimeProviderFactory implements Factory<SystemTimeProvider> {
  private final ConfigurationModule module;

  public ConfigurationModule_ProvideSystemTimeProviderFactory(ConfigurationModule module) {
    this.module = module;
  }

  @Override
  public SystemTimeProvider get() {
    // The module is called anew on every request, and no instance is kept.
    return provideSystemTimeProvider(module);
  }

  public static ConfigurationModule_ProvideSystemTimeProviderFactory create(
      ConfigurationModule module) {
    return new ConfigurationModule_ProvideSystemTimeProviderFactory(module);
  }

  /**
   * A null result from the module becomes a NullPointerException.
   */
  public static SystemTimeProvider provideSystemTimeProvider(ConfigurationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSystemTimeProvider());
  }
}
