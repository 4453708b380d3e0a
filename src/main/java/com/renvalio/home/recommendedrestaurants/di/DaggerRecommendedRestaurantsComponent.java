/*
 * Builds the dependencies of a RecommendedRestaurantsContentDescriptionProvider from a single
 * AppComponent. Picasso, the image loader, the event tracker, the see-all feature and the distance
 * formatter come from the AppComponent. A GlobalRestaurantDispatcher and a SerpDispatcher are
 * constructed here for every injection. Use requires builder(), then appComponent(...), then
 * build(), and then inject on each target.
 */
package com.renvalio.home.recommendedrestaurants.di;

import android.app.Application;

import com.renvalio.di.AppComponent;
import com.renvalio.dispatcher.GlobalRestaurantDispatcher;
import com.renvalio.dispatcher.MenuDispatcher;
import com.renvalio.dispatcher.RestaurantInfoDispatcher;
import com.renvalio.dispatcher.ReviewsDispatcher;
import com.renvalio.dispatcher.SerpDispatcher;
import com.renvalio.home.recommendedrestaurants.RecommendedRestaurantsContentDescriptionProvider;
import com.renvalio.home.recommendedrestaurants.RecommendedRestaurantsContentDescriptionProvider_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerRecommendedRestaurantsComponent implements RecommendedRestaurantsComponent {
  private final DaggerRecommendedRestaurantsComponent recommendedRestaurantsComponent = this;

  private final AppComponent appComponent;

  /**
   * Private constructor, so every instance passes through Builder's check that an AppComponent was
   * supplied.
   */
  private DaggerRecommendedRestaurantsComponent(AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
  }

  public static RecommendedRestaurantsComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public Application application() {
    // Throws NullPointerException instead of returning null if the AppComponent's application()
    // gives null.
    return Preconditions.checkNotNullFromComponent(appComponent.application());
  }

  @Override
  public void inject(RecommendedRestaurantsContentDescriptionProvider target) {
    injectProvider(target);
  }

  /**
   * Builds a new dispatcher and three new sub-dispatchers on every call, so no dispatcher state
   * carries over between injected targets.
   */
  private GlobalRestaurantDispatcher createGlobalRestaurantDispatcher() {
    return new GlobalRestaurantDispatcher(new MenuDispatcher(), new RestaurantInfoDispatcher(), new ReviewsDispatcher());
  }

  private RecommendedRestaurantsContentDescriptionProvider injectProvider(
      RecommendedRestaurantsContentDescriptionProvider instance) {
    // Five values come from AppComponent accessors, and any of them that returns null throws at
    // its own step, leaving earlier fields already written. The SerpDispatcher is created with new
    // for each target instead of being taken from the AppComponent.
    RecommendedRestaurantsContentDescriptionProvider_MembersInjector.injectPicasso(instance, Preconditions.checkNotNullFromComponent(appComponent.picasso()));
    RecommendedRestaurantsContentDescriptionProvider_MembersInjector.injectGlobalRestaurantDispatcher(instance, createGlobalRestaurantDispatcher());
    RecommendedRestaurantsContentDescriptionProvider_MembersInjector.injectImageLoader(instance, Preconditions.checkNotNullFromComponent(appComponent.imageLoader()));
    RecommendedRestaurantsContentDescriptionProvider_MembersInjector.injectRecommendationsTracker(instance, Preconditions.checkNotNullFromComponent(appComponent.eventTracker()));
    RecommendedRestaurantsContentDescriptionProvider_MembersInjector.injectSerpDispatcher(instance, new SerpDispatcher());
    RecommendedRestaurantsContentDescriptionProvider_MembersInjector.injectRecommendedRestaurantsSeeAllFeature(instance, Preconditions.checkNotNullFromComponent(appComponent.recommendedRestaurantsSeeAllFeature()));
    RecommendedRestaurantsContentDescriptionProvider_MembersInjector.injectDistanceFormatter(instance, Preconditions.checkNotNullFromComponent(appComponent.distanceFormatter()));
    return instance;
  }

  private static final class Builder implements RecommendedRestaurantsComponent.Builder {
    private AppComponent appComponent;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // Fails fast with NullPointerException on a null AppComponent.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public RecommendedRestaurantsComponent build() {
      // Throws IllegalStateException if appComponent(...) was skipped, so a component can never
      // hold a null AppComponent.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerRecommendedRestaurantsComponent(appComponent);
    }
  }
}
