/*
 * Adapts ConfirmModule.providesConfiguration into a Factory<Configuration>. The constructor and
 * create() only store the module and the two providers, so nothing is resolved until get() runs.
 * Each get() then pulls a Bundle and a ResolveConfiguration from the providers and passes them,
 * with the module, to the static helper. The helper turns a null result from the module into a
 * NullPointerException instead of returning it.
 */
package com.renvalio.countryswitcher.confirm.di;

import android.os.Bundle;

import com.renvalio.countryswitcher.confirm.ResolveConfiguration;
import com.renvalio.countryswitcher.confirm.model.Configuration;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConfirmModule_ProvidesConfigurationFactory implements Factory<Configuration> {
  private final ConfirmModule module;

  private final Provider<Bundle> bundleProvider;

  private final Provider<ResolveConfiguration> resolveConfigurationProvider;

  public ConfirmModule_ProvidesConfigurationFactory(ConfirmModule module,
      Provider<Bundle> bundleProvider,
      Provider<ResolveConfiguration> resolveConfigurationProvider) {
    this.module = module;
    this.bundleProvider = bundleProvider;
    this.resolveConfigurationProvider = resolveConfigurationProvider;
  }

  @Override
  public Configuration get() {
    return providesConfiguration(module, bundleProvider.get(), resolveConfigurationProvider.get());
  }

  public static ConfirmModule_ProvidesConfigurationFactory create(ConfirmModule module,
      Provider<Bundle> bundleProvider,
      Provider<ResolveConfiguration> resolveConfigurationProvider) {
    return new ConfirmModule_ProvidesConfigurationFactory(module, bundleProvider, resolveConfigurationProvider);
  }

  public static Configuration providesConfiguration(ConfirmModule instance, Bundle bundle,
      ResolveConfiguration resolveConfiguration) {
    // Callers that already hold the arguments can use this static form and skip the providers;
    // both paths end in the same null check on the module's result.
    return Preconditions.checkNotNullFromProvides(instance.providesConfiguration(bundle, resolveConfiguration));
  }
}
