/*
 * Supplies MenuLogger objects from three providers, a Kirk and two Strings. get() reads all three
 * and forwards them to newInstance(), which passes them by position to the MenuLogger constructor.
 */
package com.renvalio.menu.logger;

import com.renvalio.kirk.Kirk;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class MenuLogger_Factory implements Factory<MenuLogger> {
  private final Provider<Kirk> kirkProvider;

  private final Provider<String> firstStringProvider;

  private final Provider<String> secondStringProvider;

  public MenuLogger_Factory(Provider<Kirk> kirkProvider, Provider<String> firstStringProvider,
      Provider<String> secondStringProvider) {
    this.kirkProvider = kirkProvider;
    this.firstStringProvider = firstStringProvider;
    this.secondStringProvider = secondStringProvider;
  }

  @Override
  public MenuLogger get() {
    // The two String providers have the same type, so only their position tells them apart. The
    // first becomes menuType and the second becomes restaurant, and swapping them would still
    // compile.
    return newInstance(kirkProvider.get(), firstStringProvider.get(), secondStringProvider.get());
  }

  public static MenuLogger_Factory create(Provider<Kirk> kirkProvider,
      Provider<String> firstStringProvider, Provider<String> secondStringProvider) {
    return new MenuLogger_Factory(kirkProvider, firstStringProvider, secondStringProvider);
  }

  public static MenuLogger newInstance(Kirk kirk, String menuType, String restaurant) {
    return new MenuLogger(kirk, menuType, restaurant);
  }
}
