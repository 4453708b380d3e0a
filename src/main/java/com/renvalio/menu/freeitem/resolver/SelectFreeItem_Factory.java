/*
 * Dagger factory producing SelectFreeItem objects, each given the CrashLogger fetched from the
 * stored provider when get() runs.
 */
package com.renvalio.menu.freeitem.resolver;

import com.renvalio.logging.CrashLogger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SelectFreeItem_Factory implements Factory<SelectFreeItem> {
  private final Provider<CrashLogger> crashLoggerProvider;

  public SelectFreeItem_Factory(Provider<CrashLogger> crashLoggerProvider) {
    this.crashLoggerProvider = crashLoggerProvider;
  }

  @Override
  public SelectFreeItem get() {
    // No instance is cached here: each call resolves the provider and constructs a new
    // SelectFreeItem, so a null provider fails with NullPointerException at this point.
    return newInstance(crashLoggerProvider.get());
  }

  public static SelectFreeItem_Factory create(Provider<CrashLogger> crashLoggerProvider) {
    return new SelectFreeItem_Factory(crashLoggerProvider);
  }

  public static SelectFreeItem newInstance(CrashLogger crashLogger) {
    return new SelectFreeItem(crashLogger);
  }
}
