/*
 * Dagger factory that creates DomainFreeItemToFreeItemUiStateMapper instances, each given a
 * CrashLogger taken from the stored provider at the moment get() is called.
 */
package com.renvalio.menu.freeitem.mapper;

import com.renvalio.logging.CrashLogger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DomainFreeItemToFreeItemUiStateMapper_Factory implements Factory<DomainFreeItemToFreeItemUiStateMapper> {
  private final Provider<CrashLogger> crashLoggerProvider;

  public DomainFreeItemToFreeItemUiStateMapper_Factory(Provider<CrashLogger> crashLoggerProvider) {
    this.crashLoggerProvider = crashLoggerProvider;
  }

  @Override
  public DomainFreeItemToFreeItemUiStateMapper get() {
    // A new mapper is built on each call, and the crash logger is fetched from its provider every
    // time rather than once when the factory is constructed.
    return newInstance(crashLoggerProvider.get());
  }

  public static DomainFreeItemToFreeItemUiStateMapper_Factory create(
      Provider<CrashLogger> crashLoggerProvider) {
    return new DomainFreeItemToFreeItemUiStateMapper_Factory(crashLoggerProvider);
  }

  public static DomainFreeItemToFreeItemUiStateMapper newInstance(CrashLogger crashLogger) {
    return new DomainFreeItemToFreeItemUiStateMapper(crashLogger);
  }
}
