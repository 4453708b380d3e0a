/*
 * Supplies DisplayItemSelectorMapper objects, each built with a DisplayItemQualifiedResolver. The
 * stored provider is queried on every get(), and the result is handed to newInstance().
 */
package com.renvalio.menu.model.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class DisplayItemSelectorMapper_Factory implements Factory<DisplayItemSelectorMapper> {
  /**
   * This is the same dependency type the selector-button mapper factory uses, so both kinds of
   * mapper get their resolvers from providers of one type.
   */
  private final Provider<DisplayItemQualifiedResolver> qualifiedResolverProvider;

  public DisplayItemSelectorMapper_Factory(
      Provider<DisplayItemQualifiedResolver> qualifiedResolverProvider) {
    this.qualifiedResolverProvider = qualifiedResolverProvider;
  }

  @Override
  public DisplayItemSelectorMapper get() {
    return newInstance(qualifiedResolverProvider.get());
  }

  public static DisplayItemSelectorMapper_Factory create(
      Provider<DisplayItemQualifiedResolver> qualifiedResolverProvider) {
    return new DisplayItemSelectorMapper_Factory(qualifiedResolverProvider);
  }

  /**
   * Can be called directly when a resolver is already at hand.
   */
  public static DisplayItemSelectorMapper newInstance(DisplayItemQualifiedResolver qualifiedResolver) {
    return new DisplayItemSelectorMapper(qualifiedResolver);
  }
}
