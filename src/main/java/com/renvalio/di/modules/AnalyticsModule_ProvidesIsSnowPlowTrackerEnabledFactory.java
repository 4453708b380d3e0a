/*
 * Turns the SnowPlowTrackerFeature into an IsSnowPlowTrackerEnabled value by calling
 * providesIsSnowPlowTrackerEnabled on the stored AnalyticsModule. The feature is read from its
 * provider at each get. A fresh IsSnowPlowTrackerEnabled is therefore requested from the module
 * every time unless the binding is scoped elsewhere.
 */
package com.renvalio.di.modules;

import com.renvalio.analytics.snowplowtracker.IsSnowPlowTrackerEnabled;
import com.renvalio.experiment.fullstack.SnowPlowTrackerFeature;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class AnalyticsModule_ProvidesIsSnowPlowTrackerEnabledFactory implements Factory<IsSnowPlowTrackerEnabled> {
  private final AnalyticsModule module;

  private final Provider<SnowPlowTrackerFeature> snowPlowTrackerFeatureProvider;

  public AnalyticsModule_ProvidesIsSnowPlowTrackerEnabledFactory(AnalyticsModule module,
      Provider<SnowPlowTrackerFeature> snowPlowTrackerFeatureProvider) {
    this.module = module;
    this.snowPlowTrackerFeatureProvider = snowPlowTrackerFeatureProvider;
  }

  @Override
  public IsSnowPlowTrackerEnabled get() {
    // The feature is resolved first, so an exception from its provider means the module method is
    // never reached.
    return providesIsSnowPlowTrackerEnabled(module, snowPlowTrackerFeatureProvider.get());
  }

  public static AnalyticsModule_ProvidesIsSnowPlowTrackerEnabledFactory create(
      AnalyticsModule module,
      Provider<SnowPlowTrackerFeature> snowPlowTrackerFeatureProvider) {
    return new AnalyticsModule_ProvidesIsSnowPlowTrackerEnabledFactory(module, snowPlowTrackerFeatureProvider);
  }

  public static IsSnowPlowTrackerEnabled providesIsSnowPlowTrackerEnabled(AnalyticsModule instance,
      SnowPlowTrackerFeature snowPlowTrackerFeature) {
    // A null result becomes a NullPointerException rather than an injected null.
    return Preconditions.checkNotNullFromProvides(instance.providesIsSnowPlowTrackerEnabled(snowPlowTrackerFeature));
  }
}
