/*
 * Builds a RecommendedDishesContentDescriptionProvider's dependencies from one AppComponent. The
 * image loader, money formatter and event tracker are taken from the AppComponent, while a
 * GlobalRestaurantDispatcher is assembled here on each injection. Callers must get a Builder from
 * builder(), pass the AppComponent, call build(), and only then call inject on each target.
 */
package com.renvalio.home.recommendeddishes.di;

import android.app.Application;

import com.renvalio.di.AppComponent;
import com.renvalio.dispatcher.GlobalRestaurantDispatcher;
import com.renvalio.dispatcher.MenuDispatcher;
import com.renvalio.dispatcher.RestaurantInfoDispatcher;
import com.renvalio.dispatcher.ReviewsDispatcher;
import com.renvalio.home.recommendeddishes.RecommendedDishesContentDescriptionProvider;
import com.renvalio.home.recommendeddishes.RecommendedDishesContentDescriptionProvider_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerRecommendedDishesComponent implements RecommendedDishesComponent {
  private final DaggerRecommendedDishesComponent recommendedDishesComponent = this;

  private final AppComponent appComponent;

  /**
   * Private, so an instance can only come from Builder.build(), which has already ensured the
   * AppComponent is not null.
   */
  private DaggerRecommendedDishesComponent(AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
  }

  public static RecommendedDishesComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public Application application() {
    // checkNotNullFromComponent throws NullPointerException if the AppComponent returns null, so
    // callers never receive a null Application from here.
    return Preconditions.checkNotNullFromComponent(appComponent.application());
  }

  @Override
  public void inject(RecommendedDishesContentDescriptionProvider target) {
    injectProvider(target);
  }

  /**
   * Each call constructs new Menu, RestaurantInfo and Reviews dispatchers, so two injected
   * providers never share a dispatcher created by this component.
   */
  private GlobalRestaurantDispatcher createGlobalRestaurantDispatcher() {
    return new GlobalRestaurantDispatcher(new MenuDispatcher(), new RestaurantInfoDispatcher(), new ReviewsDispatcher());
  }

  /**
   * Sets four fields one after another. A null from any AppComponent accessor throws at that step,
   * leaving the earlier fields set and the later ones untouched on the target.
   */
  private RecommendedDishesContentDescriptionProvider injectProvider(
      RecommendedDishesContentDescriptionProvider instance) {
    RecommendedDishesContentDescriptionProvider_MembersInjector.injectImageLoader(instance, Preconditions.checkNotNullFromComponent(appComponent.imageLoader()));
    RecommendedDishesContentDescriptionProvider_MembersInjector.injectMoneyFormatter(instance, Preconditions.checkNotNullFromComponent(appComponent.moneyFormatter()));
    RecommendedDishesContentDescriptionProvider_MembersInjector.injectRecommendationsTracker(instance, Preconditions.checkNotNullFromComponent(appComponent.eventTracker()));
    RecommendedDishesContentDescriptionProvider_MembersInjector.injectGlobalRestaurantDispatcher(instance, createGlobalRestaurantDispatcher());
    return instance;
  }

  private static final class Builder implements RecommendedDishesComponent.Builder {
    private AppComponent appComponent;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // Rejects a null AppComponent immediately with NullPointerException instead of failing later
      // in build().
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public RecommendedDishesComponent build() {
      // Throws IllegalStateException naming AppComponent if appComponent(...) was never called
      // before build().
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerRecommendedDishesComponent(appComponent);
    }
  }
}
