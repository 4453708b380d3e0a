/*
 * Assembles GlobalRestaurantDispatcher from three dispatcher interfaces for the menu, restaurant
 * information and reviews. Each get() resolves all three providers and calls newInstance, so every
 * call returns a new dispatcher wrapping whatever implementations are bound.
 */
package com.renvalio.dispatcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GlobalRestaurantDispatcher_Factory implements Factory<GlobalRestaurantDispatcher> {
  /**
   * All three dependencies are asked for by interface type, so the concrete dispatchers are
   * decided by the bindings, not by this factory.
   */
  private final Provider<Dispatcher.Menu> menuProvider;

  private final Provider<Dispatcher.RestaurantInfo> restaurantInfoProvider;

  private final Provider<Dispatcher.Reviews> reviewsProvider;

  /**
   * Stores the providers only; lookups are deferred to get().
   */
  public GlobalRestaurantDispatcher_Factory(Provider<Dispatcher.Menu> menuProvider,
      Provider<Dispatcher.RestaurantInfo> restaurantInfoProvider, Provider<Dispatcher.Reviews> reviewsProvider) {
    this.menuProvider = menuProvider;
    this.restaurantInfoProvider = restaurantInfoProvider;
    this.reviewsProvider = reviewsProvider;
  }

  public static GlobalRestaurantDispatcher_Factory create(Provider<Dispatcher.Menu> menuProvider,
      Provider<Dispatcher.RestaurantInfo> restaurantInfoProvider, Provider<Dispatcher.Reviews> reviewsProvider) {
    return new GlobalRestaurantDispatcher_Factory(menuProvider, restaurantInfoProvider, reviewsProvider);
  }

  /**
   * Argument order is menu, restaurant info, reviews, matching the constructor call below.
   */
  public static GlobalRestaurantDispatcher newInstance(Dispatcher.Menu menu,
      Dispatcher.RestaurantInfo restaurantInfo, Dispatcher.Reviews reviews) {
    return new GlobalRestaurantDispatcher(menu, restaurantInfo, reviews);
  }

  @Override
  public GlobalRestaurantDispatcher get() {
    // Resolves menu first, then restaurant info, then reviews; a failing lookup stops construction
    // before the later ones run.
    return newInstance(menuProvider.get(), restaurantInfoProvider.get(), reviewsProvider.get());
  }
}
