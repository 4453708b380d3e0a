/*
 * Builds ShowItemSelectorUseCase from a DisplayItemSelectorItemMapper and a CrashLogger. Only the
 * two providers are stored. Every get() reads both and passes them to newInstance, which returns a
 * new use case.
 */
package com.renvalio.menu.domain;

import com.renvalio.logging.CrashLogger;
import com.renvalio.menu.model.mapper.DisplayItemSelectorItemMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ShowItemSelectorUseCase_Factory implements Factory<ShowItemSelectorUseCase> {
  private final Provider<DisplayItemSelectorItemMapper> displayItemSelectorItemMapperProvider;

  /**
   * Supplies the CrashLogger handed to the use case; how it is used is up to
   * ShowItemSelectorUseCase.
   */
  private final Provider<CrashLogger> crashLoggerProvider;

  public ShowItemSelectorUseCase_Factory(
      Provider<DisplayItemSelectorItemMapper> displayItemSelectorItemMapperProvider,
      Provider<CrashLogger> crashLoggerProvider) {
    this.displayItemSelectorItemMapperProvider = displayItemSelectorItemMapperProvider;
    this.crashLoggerProvider = crashLoggerProvider;
  }

  @Override
  public ShowItemSelectorUseCase get() {
    // The mapper is read before the logger, and both are fetched anew on each call rather than
    // held by the factory.
    return newInstance(displayItemSelectorItemMapperProvider.get(), crashLoggerProvider.get());
  }

  public static ShowItemSelectorUseCase_Factory create(
      Provider<DisplayItemSelectorItemMapper> displayItemSelectorItemMapperProvider,
      Provider<CrashLogger> crashLoggerProvider) {
    return new ShowItemSelectorUseCase_Factory(displayItemSelectorItemMapperProvider, crashLoggerProvider);
  }

  public static ShowItemSelectorUseCase newInstance(
      DisplayItemSelectorItemMapper displayItemSelectorItemMapper, CrashLogger crashLogger) {
    // Lets callers such as tests supply a mapper and logger without a component.
    return new ShowItemSelectorUseCase(displayItemSelectorItemMapper, crashLogger);
  }
}
