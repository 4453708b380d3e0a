/*
 * Fills three fields of an already constructed FavouriteRestaurantsContentDescriptionProvider:
 * Picasso, a MenuDispatcher and an EventTracker. injectMembers takes one value from each stored
 * provider and writes it through the matching static inject method, in the order picasso, menu
 * dispatcher, event tracker. The static inject methods can also be called on their own, as a
 * component does when it supplies the values itself instead of through providers. Because the
 * fields are assigned directly from another class, Java requires them to be visible from this
 * package, so they cannot be private.
 */
package com.renvalio.home.favouriterestaurants;

import com.renvalio.analytics.carousel.EventTracker;
import com.renvalio.dispatcher.MenuDispatcher;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class FavouriteRestaurantsContentDescriptionProvider_MembersInjector implements MembersInjector<FavouriteRestaurantsContentDescriptionProvider> {
  private final Provider<Picasso> picassoProvider;

  private final Provider<MenuDispatcher> menuDispatcherProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  public FavouriteRestaurantsContentDescriptionProvider_MembersInjector(
      Provider<Picasso> picassoProvider, Provider<MenuDispatcher> menuDispatcherProvider,
      Provider<EventTracker> eventTrackerProvider) {
    this.picassoProvider = picassoProvider;
    this.menuDispatcherProvider = menuDispatcherProvider;
    this.eventTrackerProvider = eventTrackerProvider;
  }

  /**
   * Returns the MembersInjector interface so that callers depend only on that type; the providers
   * are stored, not resolved.
   */
  public static MembersInjector<FavouriteRestaurantsContentDescriptionProvider> create(
      Provider<Picasso> picassoProvider, Provider<MenuDispatcher> menuDispatcherProvider,
      Provider<EventTracker> eventTrackerProvider) {
    return new FavouriteRestaurantsContentDescriptionProvider_MembersInjector(picassoProvider, menuDispatcherProvider, eventTrackerProvider);
  }

  /**
   * Overwrites whatever the three fields already hold, so calling it twice replaces them with
   * fresh provider results.
   */
  @Override
  public void injectMembers(FavouriteRestaurantsContentDescriptionProvider instance) {
    injectPicasso(instance, picassoProvider.get());
    injectMenuDispatcher(instance, menuDispatcherProvider.get());
    injectEventTracker(instance, eventTrackerProvider.get());
  }

  /**
   * The annotation names the fully qualified field that this method writes.
   */
  @InjectedFieldSignature("com.renvalio.home.favouriterestaurants.FavouriteRestaurantsContentDescriptionProvider.picasso")
  public static void injectPicasso(FavouriteRestaurantsContentDescriptionProvider instance,
      Picasso picasso) {
    instance.picasso = picasso;
  }

  @InjectedFieldSignature("com.renvalio.home.favouriterestaurants.FavouriteRestaurantsContentDescriptionProvider.menuDispatcher")
  public static void injectMenuDispatcher(FavouriteRestaurantsContentDescriptionProvider instance,
      MenuDispatcher menuDispatcher) {
    instance.menuDispatcher = menuDispatcher;
  }

  @InjectedFieldSignature("com.renvalio.home.favouriterestaurants.FavouriteRestaurantsContentDescriptionProvider.eventTracker")
  public static void injectEventTracker(FavouriteRestaurantsContentDescriptionProvider instance,
      EventTracker eventTracker) {
    instance.eventTracker = eventTracker;
  }
}
