/*
 * Builds ParsingErrorMapper objects for Dagger from a CrashLogger provider. Each get() pulls a
 * CrashLogger from the provider and passes it to newInstance, which calls the constructor, so
 * every call yields a new mapper.
 */
package com.renvalio.consumer.api.repository.error;

import com.renvalio.logging.CrashLogger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ParsingErrorMapper_Factory implements Factory<ParsingErrorMapper> {
  private final Provider<CrashLogger> crashLoggerProvider;

  public ParsingErrorMapper_Factory(Provider<CrashLogger> crashLoggerProvider) {
    this.crashLoggerProvider = crashLoggerProvider;
  }

  @Override
  public ParsingErrorMapper get() {
    return newInstance(crashLoggerProvider.get());
  }

  public static ParsingErrorMapper_Factory create(Provider<CrashLogger> crashLoggerProvider) {
    return new ParsingErrorMapper_Factory(crashLoggerProvider);
  }

  /**
   * Builds a mapper from a logger the caller supplies, without going through the provider.
   */
  public static ParsingErrorMapper newInstance(CrashLogger crashLogger) {
    return new ParsingErrorMapper(crashLogger);
  }
}
