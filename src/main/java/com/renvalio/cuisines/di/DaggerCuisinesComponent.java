/*
 * Wires the cuisines feature from an AppComponent, exposing its application and preferences and
 * filling in the view holder factory of a PopularCuisinesContentDescriptionProvider. Nothing is
 * cached. Every inject call builds a new ProductionSuggestionSourceChecker from the app
 * configuration and country code, a new tracker from the event logger, and from those a new view
 * holder factory through CuisinesModule. The Builder must receive an AppComponent before build(),
 * which also creates a fresh CuisinesModule.
 */
package com.renvalio.cuisines.di;

import android.app.Application;

import com.renvalio.app.prefs.RenvaLioPreferences;
import com.renvalio.cuisines.PopularCuisinesTracker;
import com.renvalio.cuisines.home.PopularCuisinesContentDescriptionProvider;
import com.renvalio.cuisines.home.PopularCuisinesContentDescriptionProvider_MembersInjector;
import com.renvalio.cuisines.home.PopularCuisinesViewHolderFactory;
import com.renvalio.di.AppComponent;
import com.renvalio.location.util.ProductionSuggestionSourceChecker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerCuisinesComponent implements CuisinesComponent {
  private final CuisinesModule module;

  private final DaggerCuisinesComponent component = this;

  private final AppComponent appComponent;

  private DaggerCuisinesComponent(CuisinesModule moduleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.module = moduleParam;
  }

  public static CuisinesComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(PopularCuisinesContentDescriptionProvider contentDescriptionProvider) {
    injectCuisineCarousel(contentDescriptionProvider);
  }

  @Override
  public Application application() {
    // A null from the parent component throws at this call instead of being passed on.
    return Preconditions.checkNotNullFromComponent(appComponent.application());
  }

  @Override
  public RenvaLioPreferences preferences() {
    return Preconditions.checkNotNullFromComponent(appComponent.renvaLioPreferences());
  }

  private PopularCuisinesViewHolderFactory createCuisineCarouselViewHolderFactory() {
    return CuisinesModule_ProvidesCuisinesCarouselViewHolderFactoryFactory.providesCuisinesCarouselViewHolderFactory(module, createProductionSuggestionSourceChecker(), createPopularCuisinesTracker());
  }

  private ProductionSuggestionSourceChecker createProductionSuggestionSourceChecker() {
    // Both arguments are fetched from the AppComponent on every call and null-checked before the
    // constructor runs.
    return new ProductionSuggestionSourceChecker(Preconditions.checkNotNullFromComponent(appComponent.appConfiguration()), Preconditions.checkNotNullFromComponent(appComponent.countryCode()));
  }

  private PopularCuisinesTracker createPopularCuisinesTracker() {
    return CuisinesModule_ProvidesPopularCuisinesTrackerFactory.providesPopularCuisinesTracker(module, Preconditions.checkNotNullFromComponent(appComponent.eventLogger()));
  }

  private PopularCuisinesContentDescriptionProvider injectCuisineCarousel(
      PopularCuisinesContentDescriptionProvider instance) {
    // The factory is built here and written straight into the field, without going through a
    // Provider.
    PopularCuisinesContentDescriptionProvider_MembersInjector.injectCuisineCarouselViewHolderFactory(instance, createCuisineCarouselViewHolderFactory());
    return instance;
  }

  private static final class Builder implements CuisinesComponent.Builder {
    private AppComponent appComponent;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // Null is rejected as soon as it is set, not later at build().
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public CuisinesComponent build() {
      // Throws if appComponent(...) was never called, naming AppComponent in the error, so a
      // component is never built without its parent.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCuisinesComponent(new CuisinesModule(), appComponent);
    }
  }
}
