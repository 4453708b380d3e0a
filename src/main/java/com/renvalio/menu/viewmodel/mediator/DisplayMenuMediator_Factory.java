/*
 * Supplies DisplayMenuMediator through Dagger from four providers: a category quantities mapper, a
 * menu mapper, an EventLogger and a CrashLogger. The constructor or the static create only stores
 * them. get() resolves all four in that order and passes them to newInstance, which calls the
 * mediator's constructor. newInstance can also be used directly with objects already in hand.
 */
package com.renvalio.menu.viewmodel.mediator;

import com.renvalio.analytics.EventLogger;
import com.renvalio.logging.CrashLogger;
import com.renvalio.menu.model.mapper.DisplayCategoryQuantitiesMapper;
import com.renvalio.menu.model.mapper.DisplayMenuMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class DisplayMenuMediator_Factory implements Factory<DisplayMenuMediator> {
  private final Provider<DisplayCategoryQuantitiesMapper> displayCategoryQuantitiesMapperProvider;

  private final Provider<DisplayMenuMapper> displayMenuMapperProvider;

  private final Provider<EventLogger> eventLoggerProvider;

  private final Provider<CrashLogger> crashLoggerProvider;

  /**
   * No argument is checked; a null provider is only noticed when get() calls it.
   */
  public DisplayMenuMediator_Factory(
      Provider<DisplayCategoryQuantitiesMapper> displayCategoryQuantitiesMapperProvider,
      Provider<DisplayMenuMapper> displayMenuMapperProvider, Provider<EventLogger> eventLoggerProvider,
      Provider<CrashLogger> crashLoggerProvider) {
    this.displayCategoryQuantitiesMapperProvider = displayCategoryQuantitiesMapperProvider;
    this.displayMenuMapperProvider = displayMenuMapperProvider;
    this.eventLoggerProvider = eventLoggerProvider;
    this.crashLoggerProvider = crashLoggerProvider;
  }

  /**
   * Providers are called left to right: quantities mapper, menu mapper, event logger, crash
   * logger. An exception from any of them stops the later calls and no mediator is built;
   * otherwise each call returns a new mediator.
   */
  @Override
  public DisplayMenuMediator get() {
    return newInstance(displayCategoryQuantitiesMapperProvider.get(), displayMenuMapperProvider.get(), eventLoggerProvider.get(), crashLoggerProvider.get());
  }

  public static DisplayMenuMediator_Factory create(
      Provider<DisplayCategoryQuantitiesMapper> displayCategoryQuantitiesMapperProvider,
      Provider<DisplayMenuMapper> displayMenuMapperProvider,
      Provider<EventLogger> eventLoggerProvider, Provider<CrashLogger> crashLoggerProvider) {
    return new DisplayMenuMediator_Factory(displayCategoryQuantitiesMapperProvider, displayMenuMapperProvider, eventLoggerProvider, crashLoggerProvider);
  }

  public static DisplayMenuMediator newInstance(
      DisplayCategoryQuantitiesMapper displayCategoryQuantitiesMapper,
      DisplayMenuMapper displayMenuMapper, EventLogger eventLogger, CrashLogger crashLogger) {
    return new DisplayMenuMediator(displayCategoryQuantitiesMapper, displayMenuMapper, eventLogger, crashLogger);
  }
}
