/*
 * Supplies ActiveBasketStateManager objects to Dagger from ActiveBasketStateManagerModule.INSTANCE
 * with no inputs. The factory holds no state, so create hands out one shared instance kept in a
 * nested class, and get only forwards to the static provides method.
 */
package com.renvalio.activebasketfinder.di;

import com.renvalio.activebasketfinder.model.ActiveBasketStateManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActiveBasketStateManagerModule_ProvidesActiveBasketStateManager$active_basket_finder_shared_ui_renvalioReleaseFactory implements Factory<ActiveBasketStateManager> {
  @Override
  public ActiveBasketStateManager get() {
    return providesActiveBasketStateManager$active_basket_finder_shared_ui_renvalioRelease();
  }

  public static ActiveBasketStateManagerModule_ProvidesActiveBasketStateManager$active_basket_finder_shared_ui_renvalioReleaseFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static ActiveBasketStateManager providesActiveBasketStateManager$active_basket_finder_shared_ui_renvalioRelease(
      ) {
    // The module method runs on every call and nothing here caches its result. A null result makes
    // checkNotNullFromProvides throw a NullPointerException.
    return Preconditions.checkNotNullFromProvides(ActiveBasketStateManagerModule.INSTANCE.providesActiveBasketStateManager$active_basket_finder_shared_ui_renvalioRelease());
  }

  // The JVM initialises this holder only on first access to INSTANCE, so the shared factory is
  // created lazily and once, without explicit locking.
  private static final class InstanceHolder {
    private static final ActiveBasketStateManagerModule_ProvidesActiveBasketStateManager$active_basket_finder_shared_ui_renvalioReleaseFactory INSTANCE = new ActiveBasketStateManagerModule_ProvidesActiveBasketStateManager$active_basket_finder_shared_ui_renvalioReleaseFactory();
  }
}
