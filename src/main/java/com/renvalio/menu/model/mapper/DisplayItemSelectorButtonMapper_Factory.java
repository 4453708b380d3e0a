/*
 * Supplies DisplayItemSelectorButtonMapper objects, each given a DisplayItemQualifiedResolver from
 * the provider stored at construction. get() reads the provider once for each mapper and passes
 * the value to newInstance(), which calls the mapper's constructor.
 */
package com.renvalio.menu.model.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class DisplayItemSelectorButtonMapper_Factory implements Factory<DisplayItemSelectorButtonMapper> {
  private final Provider<DisplayItemQualifiedResolver> qualifiedResolverProvider;

  public DisplayItemSelectorButtonMapper_Factory(
      Provider<DisplayItemQualifiedResolver> qualifiedResolverProvider) {
    this.qualifiedResolverProvider = qualifiedResolverProvider;
  }

  @Override
  public DisplayItemSelectorButtonMapper get() {
    // Whether button mappers share one resolver depends on how the provider is bound, not on this
    // factory.
    return newInstance(qualifiedResolverProvider.get());
  }

  public static DisplayItemSelectorButtonMapper_Factory create(
      Provider<DisplayItemQualifiedResolver> qualifiedResolverProvider) {
    return new DisplayItemSelectorButtonMapper_Factory(qualifiedResolverProvider);
  }

  public static DisplayItemSelectorButtonMapper newInstance(
      DisplayItemQualifiedResolver qualifiedResolver) {
    return new DisplayItemSelectorButtonMapper(qualifiedResolver);
  }
}
