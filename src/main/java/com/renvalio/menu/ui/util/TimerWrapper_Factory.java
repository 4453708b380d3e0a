/*
 * Supplies TimerWrapper objects to Dagger; the stored PerformanceLogger provider is read once per
 * get() call, and the logger goes to the TimerWrapper constructor through newInstance.
 */
package com.renvalio.menu.ui.util;

import com.renvalio.logging.performance.PerformanceLogger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class TimerWrapper_Factory implements Factory<TimerWrapper> {
  private final Provider<PerformanceLogger> performanceLoggerProvider;

  public TimerWrapper_Factory(Provider<PerformanceLogger> performanceLoggerProvider) {
    this.performanceLoggerProvider = performanceLoggerProvider;
  }

  /**
   * Only wraps the given provider; no logger is requested until get() runs.
   */
  public static TimerWrapper_Factory create(
      Provider<PerformanceLogger> performanceLoggerProvider) {
    return new TimerWrapper_Factory(performanceLoggerProvider);
  }

  public static TimerWrapper newInstance(PerformanceLogger performanceLogger) {
    return new TimerWrapper(performanceLogger);
  }

  @Override
  public TimerWrapper get() {
    return newInstance(performanceLoggerProvider.get());
  }
}
