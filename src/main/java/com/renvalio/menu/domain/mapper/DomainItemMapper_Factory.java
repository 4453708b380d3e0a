/*
 * Creates DomainItemMapper objects. On each get() call it takes a MenuLogger from the stored
 * provider and hands it to newInstance().
 */
package com.renvalio.menu.domain.mapper;

import com.renvalio.menu.logger.MenuLogger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DomainItemMapper_Factory implements Factory<DomainItemMapper> {
  private final Provider<MenuLogger> loggerProvider;

  public DomainItemMapper_Factory(Provider<MenuLogger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  @Override
  public DomainItemMapper get() {
    return newInstance(loggerProvider.get());
  }

  // Unlike the factories with no dependencies, this returns a new factory on every call and wraps
  // the given provider without checking it.
  public static DomainItemMapper_Factory create(Provider<MenuLogger> loggerProvider) {
    return new DomainItemMapper_Factory(loggerProvider);
  }

  public static DomainItemMapper newInstance(MenuLogger logger) {
    return new DomainItemMapper(logger);
  }
}
