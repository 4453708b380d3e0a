/*
 * Supplies the LogcatPerformanceTimer for injection by delegating to the shared PerformanceModule
 * INSTANCE. One factory instance, held by InstanceHolder, serves every caller, and each get() asks
 * the module again.
 */
package com.renvalio.logging.performance.di;

import com.renvalio.logging.performance.timer.LogcatPerformanceTimer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class PerformanceModule_ProvideLogcatPerformanceLoggerFactory implements Factory<LogcatPerformanceTimer> {
  @Override
  public LogcatPerformanceTimer get() {
    return provideLogcatPerformanceLogger();
  }

  public static PerformanceModule_ProvideLogcatPerformanceLoggerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LogcatPerformanceTimer provideLogcatPerformanceLogger() {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(PerformanceModule.INSTANCE.provideLogcatPerformanceLogger());
  }

  private static final class InstanceHolder {
    /**
     * Built on first access through create(), then reused for every later call.
     */
    private static final PerformanceModule_ProvideLogcatPerformanceLoggerFactory INSTANCE = new PerformanceModule_ProvideLogcatPerformanceLoggerFactory();
  }
}
