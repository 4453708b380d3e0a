/*
 * Supplies a PerformanceLogger from SamplePerformanceModule.INSTANCE. create() returns one lazily
 * built factory, and every get() calls the module again and null-checks its result.
 */
package com.renvalio.di.sampleapps;

import com.renvalio.logging.performance.PerformanceLogger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class SamplePerformanceModule_ProvidePerformanceLoggerFactory implements Factory<PerformanceLogger> {
  @Override
  public PerformanceLogger get() {
    return providePerformanceLogger();
  }

  public static SamplePerformanceModule_ProvidePerformanceLoggerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PerformanceLogger providePerformanceLogger() {
    return Preconditions.checkNotNullFromProvides(SamplePerformanceModule.INSTANCE.providePerformanceLogger());
  }

  /**
   * The holder class defers building INSTANCE until create() first reads it; class initialization
   * makes this thread-safe.
   */
  private static final class InstanceHolder {
    private static final SamplePerformanceModule_ProvidePerformanceLoggerFactory INSTANCE = new SamplePerformanceModule_ProvidePerformanceLoggerFactory();
  }
}
