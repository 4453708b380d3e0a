/*
 * Dagger factory that creates DomainItemToFreeItemMapper instances, each wired with a
 * FreeItemNameResolver obtained from the stored provider.
 */
package com.renvalio.menu.freeitem.mapper;

import com.renvalio.menu.freeitem.resolver.FreeItemNameResolver;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DomainItemToFreeItemMapper_Factory implements Factory<DomainItemToFreeItemMapper> {
  private final Provider<FreeItemNameResolver> resolverProvider;

  public DomainItemToFreeItemMapper_Factory(Provider<FreeItemNameResolver> resolverProvider) {
    this.resolverProvider = resolverProvider;
  }

  @Override
  public DomainItemToFreeItemMapper get() {
    // The resolver is looked up here, not in the constructor, so building the factory never
    // touches the resolver's own dependencies. Every call yields a new mapper.
    return newInstance(resolverProvider.get());
  }

  public static DomainItemToFreeItemMapper_Factory create(
      Provider<FreeItemNameResolver> resolverProvider) {
    return new DomainItemToFreeItemMapper_Factory(resolverProvider);
  }

  public static DomainItemToFreeItemMapper newInstance(FreeItemNameResolver resolver) {
    return new DomainItemToFreeItemMapper(resolver);
  }
}
