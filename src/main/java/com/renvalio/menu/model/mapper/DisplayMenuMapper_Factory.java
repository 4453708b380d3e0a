/*
 * Supplies DisplayMenuMapper objects built from a DisplayMenuOverrideMapper and a
 * DisplayOfferMapper. Both providers are held as fields, and each get() reads one value from each
 * and passes them, in that order, to newInstance().
 */
package com.renvalio.menu.model.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class DisplayMenuMapper_Factory implements Factory<DisplayMenuMapper> {
  private final Provider<DisplayMenuOverrideMapper> menuOverrideMapperProvider;

  private final Provider<DisplayOfferMapper> offerMapperProvider;

  public DisplayMenuMapper_Factory(Provider<DisplayMenuOverrideMapper> menuOverrideMapperProvider,
      Provider<DisplayOfferMapper> offerMapperProvider) {
    this.menuOverrideMapperProvider = menuOverrideMapperProvider;
    this.offerMapperProvider = offerMapperProvider;
  }

  @Override
  public DisplayMenuMapper get() {
    // The override mapper is taken before the offer mapper, and both are resolved again on each
    // call.
    return newInstance(menuOverrideMapperProvider.get(), offerMapperProvider.get());
  }

  public static DisplayMenuMapper_Factory create(
      Provider<DisplayMenuOverrideMapper> menuOverrideMapperProvider,
      Provider<DisplayOfferMapper> offerMapperProvider) {
    return new DisplayMenuMapper_Factory(menuOverrideMapperProvider, offerMapperProvider);
  }

  /**
   * The argument order matches the DisplayMenuMapper constructor: override mapper first, offer
   * mapper second.
   */
  public static DisplayMenuMapper newInstance(DisplayMenuOverrideMapper menuOverrideMapper,
      DisplayOfferMapper offerMapper) {
    return new DisplayMenuMapper(menuOverrideMapper, offerMapper);
  }
}
