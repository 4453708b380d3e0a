/*
 * Dagger factory for the preferences factory: it takes an ExperimentManager from a provider and
 * delegates to the singleton module instance. The static provide method is also called directly by
 * the component, with a manager it fetched itself.
 */
package com.renvalio.configuration.experiment.di;

import com.renvalio.configuration.experiment.ExperimentManager;
import com.renvalio.configuration.flags.OptimizelyPreferencesFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DebugOptimizelyExperimentModule_ProvideOptimizelyPreferencesFactoryFactory implements Factory<OptimizelyPreferencesFactory> {
  private final Provider<ExperimentManager> managerProvider;

  public DebugOptimizelyExperimentModule_ProvideOptimizelyPreferencesFactoryFactory(
      Provider<ExperimentManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public OptimizelyPreferencesFactory get() {
    // Resolves the manager on every get call; no result is cached here.
    return provideOptimizelyPreferencesFactory(managerProvider.get());
  }

  public static DebugOptimizelyExperimentModule_ProvideOptimizelyPreferencesFactoryFactory create(
      Provider<ExperimentManager> managerProvider) {
    return new DebugOptimizelyExperimentModule_ProvideOptimizelyPreferencesFactoryFactory(managerProvider);
  }

  public static OptimizelyPreferencesFactory provideOptimizelyPreferencesFactory(
      ExperimentManager manager) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers never receive null.
    return Preconditions.checkNotNullFromProvides(DebugOptimizelyExperimentModule.INSTANCE.provideOptimizelyPreferencesFactory(manager));
  }
}
