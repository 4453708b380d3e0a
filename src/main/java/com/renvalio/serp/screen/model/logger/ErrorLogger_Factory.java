/*
 * Creates ErrorLogger instances by constructor injection, combining a CrashLogger with a
 * SearchKibanaLogger. get() resolves both providers and calls newInstance, which invokes the
 * ErrorLogger constructor directly. Unlike the module-backed factories there is no null check,
 * since a constructor cannot return null. The SearchKibanaLogger argument is the type
 * SearchKibanaLogger_Factory in this package builds from a Kirk.
 */
package com.renvalio.serp.screen.model.logger;

import com.renvalio.logging.CrashLogger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ErrorLogger_Factory implements Factory<ErrorLogger> {
  private final Provider<CrashLogger> crashLoggerProvider;

  private final Provider<SearchKibanaLogger> searchKibanaLoggerProvider;

  public ErrorLogger_Factory(Provider<CrashLogger> crashLoggerProvider,
      Provider<SearchKibanaLogger> searchKibanaLoggerProvider) {
    this.crashLoggerProvider = crashLoggerProvider;
    this.searchKibanaLoggerProvider = searchKibanaLoggerProvider;
  }

  @Override
  public ErrorLogger get() {
    return newInstance(crashLoggerProvider.get(), searchKibanaLoggerProvider.get());
  }

  public static ErrorLogger_Factory create(Provider<CrashLogger> crashLoggerProvider,
      Provider<SearchKibanaLogger> searchKibanaLoggerProvider) {
    return new ErrorLogger_Factory(crashLoggerProvider, searchKibanaLoggerProvider);
  }

  public static ErrorLogger newInstance(CrashLogger crashLogger,
      SearchKibanaLogger searchKibanaLogger) {
    return new ErrorLogger(crashLogger, searchKibanaLogger);
  }
}
