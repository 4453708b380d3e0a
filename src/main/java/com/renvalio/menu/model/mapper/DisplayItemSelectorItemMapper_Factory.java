/*
 * Supplies DisplayItemSelectorItemMapper objects that log through a MenuLogger. The constructor or
 * create() stores the provider, each get() reads it, and the logger is passed to newInstance().
 */
package com.renvalio.menu.model.mapper;

import com.renvalio.menu.logger.MenuLogger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class DisplayItemSelectorItemMapper_Factory implements Factory<DisplayItemSelectorItemMapper> {
  private final Provider<MenuLogger> menuLoggerProvider;

  public DisplayItemSelectorItemMapper_Factory(Provider<MenuLogger> menuLoggerProvider) {
    this.menuLoggerProvider = menuLoggerProvider;
  }

  @Override
  public DisplayItemSelectorItemMapper get() {
    return newInstance(menuLoggerProvider.get());
  }

  public static DisplayItemSelectorItemMapper_Factory create(
      Provider<MenuLogger> menuLoggerProvider) {
    return new DisplayItemSelectorItemMapper_Factory(menuLoggerProvider);
  }

  /**
   * Static construction path for callers that already hold a MenuLogger and have no provider.
   */
  public static DisplayItemSelectorItemMapper newInstance(MenuLogger menuLogger) {
    return new DisplayItemSelectorItemMapper(menuLogger);
  }
}
