/*
 * Creates LegalItemTracker instances for Dagger by pairing an EventLogger with a
 * LegalItemStrategy. get() resolves both Providers, logger first, and forwards them to
 * newInstance.
 */
package com.renvalio.legal.tracking;

import com.renvalio.analytics.EventLogger;
import com.renvalio.legal.strategy.LegalItemStrategy;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class LegalItemTracker_Factory implements Factory<LegalItemTracker> {
  private final Provider<EventLogger> loggerProvider;

  /**
   * This provider is typed as the LegalItemStrategy abstraction. The Dagger binding for that type,
   * not this factory, decides which concrete strategy the tracker receives.
   */
  private final Provider<LegalItemStrategy> strategyProvider;

  public LegalItemTracker_Factory(Provider<EventLogger> loggerProvider,
      Provider<LegalItemStrategy> strategyProvider) {
    this.loggerProvider = loggerProvider;
    this.strategyProvider = strategyProvider;
  }

  @Override
  public LegalItemTracker get() {
    return newInstance(loggerProvider.get(), strategyProvider.get());
  }

  public static LegalItemTracker_Factory create(Provider<EventLogger> loggerProvider,
      Provider<LegalItemStrategy> strategyProvider) {
    return new LegalItemTracker_Factory(loggerProvider, strategyProvider);
  }

  public static LegalItemTracker newInstance(EventLogger logger, LegalItemStrategy strategy) {
    return new LegalItemTracker(logger, strategy);
  }
}
