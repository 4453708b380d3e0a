/*
 * Builds CardTimeValidator objects from three dependencies: a java.time.Clock, a Gson instance and
 * a CrashLogger. Each get() resolves all three from their providers and passes them to the
 * constructor, in that order, through newInstance.
 */
package com.renvalio.offers.validation;

import com.google.gson.Gson;
import com.renvalio.logging.CrashLogger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import java.time.Clock;

import javax.inject.Provider;

/**
 * Supplies CardTimeValidator with a Clock, a Gson instance and a CrashLogger. The Clock type comes
 * from java.time, so a java.time.Clock binding cannot satisfy it.
 */
@DaggerGenerated
public final class CardTimeValidator_Factory implements Factory<CardTimeValidator> {
  /**
   * Resolved on every get(), so each validator receives whatever Clock the provider returns at
   * that moment.
   */
  private final Provider<Clock> clockProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<CrashLogger> loggerProvider;

  public CardTimeValidator_Factory(Provider<Clock> clockProvider, Provider<Gson> gsonProvider,
      Provider<CrashLogger> loggerProvider) {
    this.clockProvider = clockProvider;
    this.gsonProvider = gsonProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public CardTimeValidator get() {
    // Providers are asked in constructor order: clock, then Gson, then logger. If an earlier one
    // throws, the later ones are never asked.
    return newInstance(clockProvider.get(), gsonProvider.get(), loggerProvider.get());
  }

  public static CardTimeValidator_Factory create(Provider<Clock> clockProvider,
      Provider<Gson> gsonProvider, Provider<CrashLogger> loggerProvider) {
    return new CardTimeValidator_Factory(clockProvider, gsonProvider, loggerProvider);
  }

  /**
   * Passes the three arguments straight through in the same order as the constructor parameters.
   */
  public static CardTimeValidator newInstance(Clock clock, Gson gson, CrashLogger logger) {
    return new CardTimeValidator(clock, gson, logger);
  }
}
