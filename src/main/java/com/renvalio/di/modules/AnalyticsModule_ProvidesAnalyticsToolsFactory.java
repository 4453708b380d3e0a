/*
 * Combines four analytics tools (Firebase, Facebook, Optimizely and SnowPlow) into one
 * AnalyticsTools value through providesAnalyticsTools on the stored AnalyticsModule. Three of the
 * tool types are built by sibling factories in this package, so a request here can pull in their
 * chains as well. The Firebase tool takes a wrapper and a tracker, and the Facebook tool takes a
 * FacebookWrapper and a flag. AnalyticsTools is in turn the input type of the BootstrapGtmSdk
 * factory.
 */
package com.renvalio.di.modules;

import com.renvalio.analytics.AnalyticsTools;
import com.renvalio.analytics.analyticstools.FacebookAnalyticsTool;
import com.renvalio.analytics.analyticstools.FirebaseAnalyticsTool;
import com.renvalio.analytics.analyticstools.OptimizelyAnalyticsTool;
import com.renvalio.analytics.analyticstools.SnowPlowAnalyticsTool;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class AnalyticsModule_ProvidesAnalyticsToolsFactory implements Factory<AnalyticsTools> {
  private final AnalyticsModule module;

  private final Provider<FirebaseAnalyticsTool> firebaseAnalyticsToolProvider;

  private final Provider<FacebookAnalyticsTool> facebookAnalyticsToolProvider;

  private final Provider<OptimizelyAnalyticsTool> optimizelyAnalyticsToolProvider;

  private final Provider<SnowPlowAnalyticsTool> snowPlowAnalyticsToolProvider;

  /**
   * The constructor only stores the module and the four providers. No tool is built until get
   * runs.
   */
  public AnalyticsModule_ProvidesAnalyticsToolsFactory(AnalyticsModule module,
      Provider<FirebaseAnalyticsTool> firebaseAnalyticsToolProvider,
      Provider<FacebookAnalyticsTool> facebookAnalyticsToolProvider,
      Provider<OptimizelyAnalyticsTool> optimizelyAnalyticsToolProvider,
      Provider<SnowPlowAnalyticsTool> snowPlowAnalyticsToolProvider) {
    this.module = module;
    this.firebaseAnalyticsToolProvider = firebaseAnalyticsToolProvider;
    this.facebookAnalyticsToolProvider = facebookAnalyticsToolProvider;
    this.optimizelyAnalyticsToolProvider = optimizelyAnalyticsToolProvider;
    this.snowPlowAnalyticsToolProvider = snowPlowAnalyticsToolProvider;
  }

  @Override
  public AnalyticsTools get() {
    // Arguments are evaluated in the order Firebase, Facebook, Optimizely, SnowPlow. A provider
    // that throws stops the later tools from being requested. Nothing is reused between calls
    // unless those providers are scoped.
    return providesAnalyticsTools(module, firebaseAnalyticsToolProvider.get(), facebookAnalyticsToolProvider.get(), optimizelyAnalyticsToolProvider.get(), snowPlowAnalyticsToolProvider.get());
  }

  public static AnalyticsModule_ProvidesAnalyticsToolsFactory create(AnalyticsModule module,
      Provider<FirebaseAnalyticsTool> firebaseAnalyticsToolProvider,
      Provider<FacebookAnalyticsTool> facebookAnalyticsToolProvider,
      Provider<OptimizelyAnalyticsTool> optimizelyAnalyticsToolProvider,
      Provider<SnowPlowAnalyticsTool> snowPlowAnalyticsToolProvider) {
    return new AnalyticsModule_ProvidesAnalyticsToolsFactory(module, firebaseAnalyticsToolProvider, facebookAnalyticsToolProvider, optimizelyAnalyticsToolProvider, snowPlowAnalyticsToolProvider);
  }

  public static AnalyticsTools providesAnalyticsTools(AnalyticsModule instance,
      FirebaseAnalyticsTool firebaseAnalyticsTool, FacebookAnalyticsTool facebookAnalyticsTool,
      OptimizelyAnalyticsTool optimizelyAnalyticsTool,
      SnowPlowAnalyticsTool snowPlowAnalyticsTool) {
    // A null AnalyticsTools from the module becomes a NullPointerException here, so downstream
    // bindings never receive null from this factory.
    return Preconditions.checkNotNullFromProvides(instance.providesAnalyticsTools(firebaseAnalyticsTool, facebookAnalyticsTool, optimizelyAnalyticsTool, snowPlowAnalyticsTool));
  }
}
