/*
 * Builds DomainCrossSellMapper objects from two providers: one for an item mapper and one for a
 * MenuLogger. The constructor only stores the providers, and they are queried inside get(). Each
 * get() therefore pulls fresh values from them and passes those values to newInstance(), which
 * calls the mapper's constructor.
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
public final class DomainCrossSellMapper_Factory implements Factory<DomainCrossSellMapper> {
  private final Provider<DomainCrossSellItemMapper> itemMapperProvider;

  private final Provider<MenuLogger> loggerProvider;

  public DomainCrossSellMapper_Factory(Provider<DomainCrossSellItemMapper> itemMapperProvider,
      Provider<MenuLogger> loggerProvider) {
    this.itemMapperProvider = itemMapperProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public DomainCrossSellMapper get() {
    // Java evaluates arguments left to right, so the item mapper provider is asked before the
    // logger provider.
    return newInstance(itemMapperProvider.get(), loggerProvider.get());
  }

  public static DomainCrossSellMapper_Factory create(
      Provider<DomainCrossSellItemMapper> itemMapperProvider,
      Provider<MenuLogger> loggerProvider) {
    return new DomainCrossSellMapper_Factory(itemMapperProvider, loggerProvider);
  }

  public static DomainCrossSellMapper newInstance(DomainCrossSellItemMapper itemMapper,
      MenuLogger logger) {
    return new DomainCrossSellMapper(itemMapper, logger);
  }
}
