/*
 * Dagger factory producing FreeDomainItemResolver objects, each constructed with a MenuLogger from
 * the stored provider.
 */
package com.renvalio.menu.freeitem.resolver;

import com.renvalio.menu.logger.MenuLogger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FreeDomainItemResolver_Factory implements Factory<FreeDomainItemResolver> {
  private final Provider<MenuLogger> loggerProvider;

  public FreeDomainItemResolver_Factory(Provider<MenuLogger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  @Override
  public FreeDomainItemResolver get() {
    // The logger is resolved on each call and a new resolver is returned. create() likewise makes
    // a new factory every time rather than reusing one.
    return newInstance(loggerProvider.get());
  }

  public static FreeDomainItemResolver_Factory create(Provider<MenuLogger> loggerProvider) {
    return new FreeDomainItemResolver_Factory(loggerProvider);
  }

  public static FreeDomainItemResolver newInstance(MenuLogger logger) {
    return new FreeDomainItemResolver(logger);
  }
}
