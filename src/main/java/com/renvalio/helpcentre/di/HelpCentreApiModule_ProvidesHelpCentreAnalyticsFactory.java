/*
 * Supplies HelpCentreAnalytics by combining an EventLogger, a ZopimAnalytics and a Kirk in
 * HelpCentreApiModule. get resolves the three providers in that order, then the static helper
 * calls the module through its INSTANCE and insists on a non-null result.
 */
package com.renvalio.helpcentre.di;

import com.renvalio.analytics.EventLogger;
import com.renvalio.helpcentre.analytics.HelpCentreAnalytics;
import com.renvalio.helpcentre.analytics.ZopimAnalytics;
import com.renvalio.kirk.Kirk;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HelpCentreApiModule_ProvidesHelpCentreAnalyticsFactory implements Factory<HelpCentreAnalytics> {
  private final Provider<EventLogger> loggerProvider;

  // Named analyticsProvider but supplies ZopimAnalytics, which becomes the second argument, not
  // the HelpCentreAnalytics this factory returns.
  private final Provider<ZopimAnalytics> analyticsProvider;

  private final Provider<Kirk> kirkProvider;

  public HelpCentreApiModule_ProvidesHelpCentreAnalyticsFactory(
      Provider<EventLogger> loggerProvider, Provider<ZopimAnalytics> analyticsProvider,
      Provider<Kirk> kirkProvider) {
    this.loggerProvider = loggerProvider;
    this.analyticsProvider = analyticsProvider;
    this.kirkProvider = kirkProvider;
  }

  @Override
  public HelpCentreAnalytics get() {
    // Each call resolves all three dependencies again; a failure in any of them stops the build
    // before the module is called.
    return providesHelpCentreAnalytics(loggerProvider.get(), analyticsProvider.get(), kirkProvider.get());
  }

  public static HelpCentreApiModule_ProvidesHelpCentreAnalyticsFactory create(
      Provider<EventLogger> loggerProvider, Provider<ZopimAnalytics> analyticsProvider,
      Provider<Kirk> kirkProvider) {
    return new HelpCentreApiModule_ProvidesHelpCentreAnalyticsFactory(loggerProvider, analyticsProvider, kirkProvider);
  }

  public static HelpCentreAnalytics providesHelpCentreAnalytics(EventLogger logger,
      ZopimAnalytics analytics, Kirk kirk) {
    // NullPointerException if the module yields null.
    return Preconditions.checkNotNullFromProvides(HelpCentreApiModule.INSTANCE.providesHelpCentreAnalytics(logger, analytics, kirk));
  }
}
