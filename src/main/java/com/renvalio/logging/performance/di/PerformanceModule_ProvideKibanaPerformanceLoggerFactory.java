/*
 * Supplies a KibanaPerformanceTimer by taking a Kirk from the injected provider and passing it to
 * PerformanceModule INSTANCE. Unlike the argument-free factories, it keeps a Provider field, so
 * each create() builds a new factory. Each get() fetches a Kirk afresh before asking the module.
 */
package com.renvalio.logging.performance.di;

import com.renvalio.kirk.Kirk;
import com.renvalio.logging.performance.timer.KibanaPerformanceTimer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class PerformanceModule_ProvideKibanaPerformanceLoggerFactory implements Factory<KibanaPerformanceTimer> {
  private final Provider<Kirk> kirkProvider;

  public PerformanceModule_ProvideKibanaPerformanceLoggerFactory(Provider<Kirk> kirkProvider) {
    this.kirkProvider = kirkProvider;
  }

  @Override
  public KibanaPerformanceTimer get() {
    // The Kirk is fetched on every call, so the module receives whatever the provider yields at
    // that moment.
    return provideKibanaPerformanceLogger(kirkProvider.get());
  }

  public static PerformanceModule_ProvideKibanaPerformanceLoggerFactory create(
      Provider<Kirk> kirkProvider) {
    return new PerformanceModule_ProvideKibanaPerformanceLoggerFactory(kirkProvider);
  }

  public static KibanaPerformanceTimer provideKibanaPerformanceLogger(Kirk kirk) {
    // A null return from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(PerformanceModule.INSTANCE.provideKibanaPerformanceLogger(kirk));
  }
}
