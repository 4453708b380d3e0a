/*
 * Implements FavouriteRestaurantsComponent on top of an AppComponent, which supplies the
 * Application, Picasso and EventTracker. A caller gets a builder, passes it the AppComponent, then
 * calls build, and build fails if the AppComponent was never set. inject then fills the three
 * fields of the provider. It takes Picasso and the tracker from the AppComponent and creates a new
 * MenuDispatcher on every call.
 */
package com.renvalio.home.favouriterestaurants.di;

import android.app.Application;

import com.renvalio.di.AppComponent;
import com.renvalio.dispatcher.MenuDispatcher;
import com.renvalio.home.favouriterestaurants.FavouriteRestaurantsContentDescriptionProvider;
import com.renvalio.home.favouriterestaurants.FavouriteRestaurantsContentDescriptionProvider_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerFavouriteRestaurantsComponent implements FavouriteRestaurantsComponent {
  private final AppComponent appComponent;

  private final DaggerFavouriteRestaurantsComponent self = this;

  private DaggerFavouriteRestaurantsComponent(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  public static FavouriteRestaurantsComponent.Builder builder() {
    return new FavouriteRestaurantsComponentBuilder();
  }

  @Override
  public Application application() {
    // Throws NullPointerException if the AppComponent returns null, so callers never receive a
    // null Application.
    return Preconditions.checkNotNullFromComponent(appComponent.application());
  }

  @Override
  public void inject(FavouriteRestaurantsContentDescriptionProvider provider) {
    injectFields(provider);
  }

  private FavouriteRestaurantsContentDescriptionProvider injectFields(
      FavouriteRestaurantsContentDescriptionProvider instance) {
    FavouriteRestaurantsContentDescriptionProvider_MembersInjector.injectPicasso(instance, Preconditions.checkNotNullFromComponent(appComponent.picasso()));
    // Unlike the other two fields, the dispatcher is not taken from the AppComponent, and each
    // injected instance gets its own new MenuDispatcher.
    FavouriteRestaurantsContentDescriptionProvider_MembersInjector.injectMenuDispatcher(instance, new MenuDispatcher());
    FavouriteRestaurantsContentDescriptionProvider_MembersInjector.injectEventTracker(instance, Preconditions.checkNotNullFromComponent(appComponent.eventTracker()));
    return instance;
  }

  private static final class FavouriteRestaurantsComponentBuilder implements FavouriteRestaurantsComponent.Builder {
    private AppComponent appComponent;

    @Override
    public FavouriteRestaurantsComponentBuilder appComponent(AppComponent appComponent) {
      // Rejects null when it is passed in, so the error shows up here rather than later at build.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public FavouriteRestaurantsComponent build() {
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerFavouriteRestaurantsComponent(appComponent);
    }
  }
}
