/*
 * Creates the OptimizelyAnalyticsTool from the ExperimentManager via
 * providesOptimizelyAnalyticsTool on the stored AnalyticsModule. Its result type is one of the
 * four tools that the AnalyticsTools factory combines.
 */
package com.renvalio.di.modules;

import com.renvalio.analytics.analyticstools.OptimizelyAnalyticsTool;
import com.renvalio.configuration.experiment.ExperimentManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class AnalyticsModule_ProvidesOptimizelyAnalyticsToolFactory implements Factory<OptimizelyAnalyticsTool> {
  private final AnalyticsModule module;

  private final Provider<ExperimentManager> experimentManagerProvider;

  public AnalyticsModule_ProvidesOptimizelyAnalyticsToolFactory(AnalyticsModule module,
      Provider<ExperimentManager> experimentManagerProvider) {
    this.module = module;
    this.experimentManagerProvider = experimentManagerProvider;
  }

  @Override
  public OptimizelyAnalyticsTool get() {
    // The ExperimentManager is resolved on each get and passed straight to the module.
    return providesOptimizelyAnalyticsTool(module, experimentManagerProvider.get());
  }

  public static AnalyticsModule_ProvidesOptimizelyAnalyticsToolFactory create(
      AnalyticsModule module, Provider<ExperimentManager> experimentManagerProvider) {
    return new AnalyticsModule_ProvidesOptimizelyAnalyticsToolFactory(module, experimentManagerProvider);
  }

  public static OptimizelyAnalyticsTool providesOptimizelyAnalyticsTool(AnalyticsModule instance,
      ExperimentManager experimentManager) {
    // A null tool from the module is rejected with a NullPointerException before it can reach
    // AnalyticsTools.
    return Preconditions.checkNotNullFromProvides(instance.providesOptimizelyAnalyticsTool(experimentManager));
  }
}
