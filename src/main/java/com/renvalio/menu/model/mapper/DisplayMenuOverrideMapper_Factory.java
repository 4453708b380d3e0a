/*
 * Supplies DisplayMenuOverrideMapper objects, each given a DisplayTagMapper from the stored
 * provider. get() resolves the tag mapper and calls newInstance().
 */
package com.renvalio.menu.model.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class DisplayMenuOverrideMapper_Factory implements Factory<DisplayMenuOverrideMapper> {
  private final Provider<DisplayTagMapper> tagMapperProvider;

  public DisplayMenuOverrideMapper_Factory(Provider<DisplayTagMapper> tagMapperProvider) {
    this.tagMapperProvider = tagMapperProvider;
  }

  @Override
  public DisplayMenuOverrideMapper get() {
    // The tag mapper is fetched on each call, so each override mapper gets whatever instance the
    // provider returns at that moment.
    return newInstance(tagMapperProvider.get());
  }

  public static DisplayMenuOverrideMapper_Factory create(
      Provider<DisplayTagMapper> tagMapperProvider) {
    return new DisplayMenuOverrideMapper_Factory(tagMapperProvider);
  }

  public static DisplayMenuOverrideMapper newInstance(DisplayTagMapper tagMapper) {
    return new DisplayMenuOverrideMapper(tagMapper);
  }
}
