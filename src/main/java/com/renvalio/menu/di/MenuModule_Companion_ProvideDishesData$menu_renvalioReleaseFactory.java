/*
 * Provides the MergeListDataProvider<DomainDishItem> that MenuModule.Companion builds. create()
 * returns one factory that InstanceHolder builds lazily. Each get() goes through the static
 * method, which calls the companion and rejects a null result.
 */
package com.renvalio.menu.di;

import com.renvalio.menu.domain.model.DomainDishItem;
import com.renvalio.menu.domain.provider.MergeListDataProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class MenuModule_Companion_ProvideDishesData$menu_renvalioReleaseFactory implements Factory<MergeListDataProvider<DomainDishItem>> {
  @Override
  public MergeListDataProvider<DomainDishItem> get() {
    return provideDishesData$menu_renvalioRelease();
  }

  public static MenuModule_Companion_ProvideDishesData$menu_renvalioReleaseFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MergeListDataProvider<DomainDishItem> provideDishesData$menu_renvalioRelease() {
    // Every call reaches the companion again, so whether callers share one provider instance
    // depends on that method and not on this factory.
    return Preconditions.checkNotNullFromProvides(MenuModule.Companion.provideDishesData$menu_renvalioRelease());
  }

  private static final class InstanceHolder {
    private static final MenuModule_Companion_ProvideDishesData$menu_renvalioReleaseFactory INSTANCE = new MenuModule_Companion_ProvideDishesData$menu_renvalioReleaseFactory();
  }
}
