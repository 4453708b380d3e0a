/*
 * Dagger factory that builds a ParseTokenUseCase from a CrashLogger taken from its single
 * provider.
 */
package com.renvalio.authorization.api.user;

import com.renvalio.logging.CrashLogger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ParseTokenUseCase_Factory implements Factory<ParseTokenUseCase> {
  private final Provider<CrashLogger> crashLoggerProvider;

  public ParseTokenUseCase_Factory(Provider<CrashLogger> crashLoggerProvider) {
    this.crashLoggerProvider = crashLoggerProvider;
  }

  @Override
  public ParseTokenUseCase get() {
    // Each call fetches the CrashLogger at that moment and returns a new use case; nothing is
    // cached here.
    return newInstance(crashLoggerProvider.get());
  }

  public static ParseTokenUseCase_Factory create(Provider<CrashLogger> crashLoggerProvider) {
    return new ParseTokenUseCase_Factory(crashLoggerProvider);
  }

  // Direct constructor call for callers that already hold a CrashLogger.
  public static ParseTokenUseCase newInstance(CrashLogger crashLogger) {
    return new ParseTokenUseCase(crashLogger);
  }
}
