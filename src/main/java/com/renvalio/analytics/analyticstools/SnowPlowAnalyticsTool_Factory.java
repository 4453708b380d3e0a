/*
 * Builds SnowPlowAnalyticsTool objects for Dagger from six providers: the enabled flag, the
 * tracker, the crash logger, the screen-view and unstructured event parsers, and the context
 * generator. create stores the providers in a factory. get draws one value from each and passes
 * them to newInstance, which calls the tool's constructor in the same argument order.
 */
package com.renvalio.analytics.analyticstools;

import com.renvalio.analytics.snowplowtracker.IsSnowPlowTrackerEnabled;
import com.renvalio.analytics.snowplowtracker.SnowPlowContextGenerator;
import com.renvalio.analytics.snowplowtracker.SnowPlowScreenViewEventParser;
import com.renvalio.analytics.snowplowtracker.SnowPlowTracker;
import com.renvalio.analytics.snowplowtracker.SnowPlowUnstructuredEventParser;
import com.renvalio.logging.CrashLogger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SnowPlowAnalyticsTool_Factory implements Factory<SnowPlowAnalyticsTool> {
  // Each field keeps a provider rather than a value, so dependencies are resolved only when get
  // runs, not when the factory is built.
  private final Provider<IsSnowPlowTrackerEnabled> enabledProvider;

  private final Provider<SnowPlowTracker> trackerProvider;

  private final Provider<CrashLogger> crashLoggerProvider;

  private final Provider<SnowPlowScreenViewEventParser> screenViewParserProvider;

  private final Provider<SnowPlowUnstructuredEventParser> unstructuredEventParserProvider;

  private final Provider<SnowPlowContextGenerator> contextGeneratorProvider;

  public SnowPlowAnalyticsTool_Factory(Provider<IsSnowPlowTrackerEnabled> enabledProvider,
      Provider<SnowPlowTracker> trackerProvider, Provider<CrashLogger> crashLoggerProvider,
      Provider<SnowPlowScreenViewEventParser> screenViewParserProvider,
      Provider<SnowPlowUnstructuredEventParser> unstructuredEventParserProvider,
      Provider<SnowPlowContextGenerator> contextGeneratorProvider) {
    this.enabledProvider = enabledProvider;
    this.trackerProvider = trackerProvider;
    this.crashLoggerProvider = crashLoggerProvider;
    this.screenViewParserProvider = screenViewParserProvider;
    this.unstructuredEventParserProvider = unstructuredEventParserProvider;
    this.contextGeneratorProvider = contextGeneratorProvider;
  }

  @Override
  public SnowPlowAnalyticsTool get() {
    // Each call queries all six providers again and constructs a new tool; whether the
    // dependencies themselves are shared is decided by the providers' scoping.
    return newInstance(enabledProvider.get(), trackerProvider.get(), crashLoggerProvider.get(), screenViewParserProvider.get(), unstructuredEventParserProvider.get(), contextGeneratorProvider.get());
  }

  // Equivalent to the constructor; it makes no provider calls, so nothing is resolved until get.
  public static SnowPlowAnalyticsTool_Factory create(
      Provider<IsSnowPlowTrackerEnabled> enabledProvider,
      Provider<SnowPlowTracker> trackerProvider, Provider<CrashLogger> crashLoggerProvider,
      Provider<SnowPlowScreenViewEventParser> screenViewParserProvider,
      Provider<SnowPlowUnstructuredEventParser> unstructuredEventParserProvider,
      Provider<SnowPlowContextGenerator> contextGeneratorProvider) {
    return new SnowPlowAnalyticsTool_Factory(enabledProvider, trackerProvider, crashLoggerProvider, screenViewParserProvider, unstructuredEventParserProvider, contextGeneratorProvider);
  }

  // Constructs the tool directly from already-built dependencies, bypassing the providers; get
  // delegates here, so both paths share one constructor call.
  public static SnowPlowAnalyticsTool newInstance(IsSnowPlowTrackerEnabled enabled,
      SnowPlowTracker tracker, CrashLogger crashLogger,
      SnowPlowScreenViewEventParser screenViewEventParser,
      SnowPlowUnstructuredEventParser unstructuredEventParser,
      SnowPlowContextGenerator contextGenerator) {
    return new SnowPlowAnalyticsTool(enabled, tracker, crashLogger, screenViewEventParser, unstructuredEventParser, contextGenerator);
  }
}
