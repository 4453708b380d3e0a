/*
 * Fills the eleven injected fields of a SearchResultsActivity: the view-model factory, screen
 * utilities, three Dispatcher variants, the feature-flag manager, an image loader and four feature
 * or experiment handlers. create() stores one provider per field. injectMembers then resolves each
 * provider and writes its value through a matching static helper. The fields are assigned directly
 * from this class, so the activity must keep them visible within its package, and it holds these
 * values only after injectMembers has returned.
 */
package com.renvalio.serp.screen.ui;

import com.renvalio.configuration.flags.feature.FeatureFlagManager;
import com.renvalio.dispatcher.Dispatcher;
import com.renvalio.experiment.fullstack.CuisineCarouselSeeMoreFeature;
import com.renvalio.media.ImageLoader;
import com.renvalio.serp.dishsearch.DishSearchFeatureHandler;
import com.renvalio.serp.dishsearch.PredictiveDishSearchFeatureHandler;
import com.renvalio.serp.screen.model.Model;
import com.renvalio.serp.screen.viewmodel.ViewModelFactory;
import com.renvalio.utilities.ui.ScreenUtils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class SearchResultsActivity_MembersInjector implements MembersInjector<SearchResultsActivity> {
  private final Provider<ViewModelFactory> viewModelFactory;

  private final Provider<ScreenUtils> screenUtils;

  /**
   * Dispatcher.Restaurant, Dispatcher.Menu and Dispatcher.Home are distinct nested types, so each
   * dispatcher has its own provider and is bound and injected separately.
   */
  private final Provider<Dispatcher.Restaurant> restaurantDispatcher;

  private final Provider<Dispatcher.Menu> menuDispatcher;

  private final Provider<Dispatcher.Home> homeDispatcher;

  private final Provider<FeatureFlagManager> featureFlagManager;

  private final Provider<ImageLoader> imageLoader;

  private final Provider<CuisineCarouselSeeMoreFeature> cuisineCarouselSeeMoreFeature;

  /**
   * Typed by the nested Model.RefineWidgetExperimentHandler, so a binding for that nested type is
   * what gets injected.
   */
  private final Provider<Model.RefineWidgetExperimentHandler> refineWidgetExperimentHandler;

  private final Provider<DishSearchFeatureHandler> dishSearchFeatureHandler;

  private final Provider<PredictiveDishSearchFeatureHandler> predictiveDishSearchFeatureHandler;

  /**
   * The constructor only stores the providers; nothing is resolved until injectMembers runs, so
   * building the injector does not create any dependency.
   */
  public SearchResultsActivity_MembersInjector(Provider<ViewModelFactory> viewModelFactory,
      Provider<ScreenUtils> screenUtils, Provider<Dispatcher.Restaurant> restaurantDispatcher,
      Provider<Dispatcher.Menu> menuDispatcher, Provider<Dispatcher.Home> homeDispatcher,
      Provider<FeatureFlagManager> featureFlagManager, Provider<ImageLoader> imageLoader,
      Provider<CuisineCarouselSeeMoreFeature> cuisineCarouselSeeMoreFeature,
      Provider<Model.RefineWidgetExperimentHandler> refineWidgetExperimentHandler,
      Provider<DishSearchFeatureHandler> dishSearchFeatureHandler,
      Provider<PredictiveDishSearchFeatureHandler> predictiveDishSearchFeatureHandler) {
    this.viewModelFactory = viewModelFactory;
    this.screenUtils = screenUtils;
    this.restaurantDispatcher = restaurantDispatcher;
    this.menuDispatcher = menuDispatcher;
    this.homeDispatcher = homeDispatcher;
    this.featureFlagManager = featureFlagManager;
    this.imageLoader = imageLoader;
    this.cuisineCarouselSeeMoreFeature = cuisineCarouselSeeMoreFeature;
    this.refineWidgetExperimentHandler = refineWidgetExperimentHandler;
    this.dishSearchFeatureHandler = dishSearchFeatureHandler;
    this.predictiveDishSearchFeatureHandler = predictiveDishSearchFeatureHandler;
  }

  /**
   * Arguments follow the constructor's order. All eleven Provider types differ, so a swapped
   * argument fails to compile rather than injecting the wrong object.
   */
  public static MembersInjector<SearchResultsActivity> create(
      Provider<ViewModelFactory> viewModelFactory, Provider<ScreenUtils> screenUtils,
      Provider<Dispatcher.Restaurant> restaurantDispatcher,
      Provider<Dispatcher.Menu> menuDispatcher, Provider<Dispatcher.Home> homeDispatcher,
      Provider<FeatureFlagManager> featureFlagManager, Provider<ImageLoader> imageLoader,
      Provider<CuisineCarouselSeeMoreFeature> cuisineCarouselSeeMoreFeature,
      Provider<Model.RefineWidgetExperimentHandler> refineWidgetExperimentHandler,
      Provider<DishSearchFeatureHandler> dishSearchFeatureHandler,
      Provider<PredictiveDishSearchFeatureHandler> predictiveDishSearchFeatureHandler) {
    return new SearchResultsActivity_MembersInjector(viewModelFactory, screenUtils, restaurantDispatcher, menuDispatcher, homeDispatcher, featureFlagManager, imageLoader, cuisineCarouselSeeMoreFeature, refineWidgetExperimentHandler, dishSearchFeatureHandler, predictiveDishSearchFeatureHandler);
  }

  @Override
  public void injectMembers(SearchResultsActivity instance) {
    // Fields are written top to bottom in the order of these calls. A provider that throws partway
    // leaves the earlier fields set and the rest unassigned, so injection is not all-or-nothing.
    injectViewModelFactory(instance, viewModelFactory.get());
    injectScreenUtils(instance, screenUtils.get());
    injectRestaurantDispatcher(instance, restaurantDispatcher.get());
    injectMenuDispatcher(instance, menuDispatcher.get());
    injectHomeDispatcher(instance, homeDispatcher.get());
    injectFeatureFlagManager(instance, featureFlagManager.get());
    injectImageLoader(instance, imageLoader.get());
    // The four handlers below are resolved fresh on each injection, so each activity instance
    // receives whatever its providers return at that moment.
    injectCuisineCarouselSeeMoreFeature(instance, cuisineCarouselSeeMoreFeature.get());
    injectRefineWidgetExperimentHandler(instance, refineWidgetExperimentHandler.get());
    injectDishSearchFeatureHandler(instance, dishSearchFeatureHandler.get());
    injectPredictiveDishSearchFeatureHandler(instance, predictiveDishSearchFeatureHandler.get());
  }

  /**
   * The annotation records the fully qualified activity field this helper assigns.
   */
  @InjectedFieldSignature("com.renvalio.serp.screen.ui.SearchResultsActivity.viewModelFactory")
  public static void injectViewModelFactory(SearchResultsActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Each helper writes exactly one field and resolves nothing, so it can set a single dependency
   * without touching the other ten providers.
   */
  @InjectedFieldSignature("com.renvalio.serp.screen.ui.SearchResultsActivity.screenUtils")
  public static void injectScreenUtils(SearchResultsActivity instance, ScreenUtils screenUtils) {
    instance.screenUtils = screenUtils;
  }

  /**
   * Assigns the restaurant dispatcher only; the menu and home dispatchers have their own helpers
   * because their types differ.
   */
  @InjectedFieldSignature("com.renvalio.serp.screen.ui.SearchResultsActivity.restaurantDispatcher")
  public static void injectRestaurantDispatcher(SearchResultsActivity instance,
      Dispatcher.Restaurant restaurantDispatcher) {
    instance.restaurantDispatcher = restaurantDispatcher;
  }

  @InjectedFieldSignature("com.renvalio.serp.screen.ui.SearchResultsActivity.menuDispatcher")
  public static void injectMenuDispatcher(SearchResultsActivity instance,
      Dispatcher.Menu menuDispatcher) {
    instance.menuDispatcher = menuDispatcher;
  }

  @InjectedFieldSignature("com.renvalio.serp.screen.ui.SearchResultsActivity.homeDispatcher")
  public static void injectHomeDispatcher(SearchResultsActivity instance,
      Dispatcher.Home homeDispatcher) {
    instance.homeDispatcher = homeDispatcher;
  }

  /**
   * Stores the feature-flag manager on the activity; this helper passes the value through
   * unchanged and does not check it for null.
   */
  @InjectedFieldSignature("com.renvalio.serp.screen.ui.SearchResultsActivity.featureFlagManager")
  public static void injectFeatureFlagManager(SearchResultsActivity instance,
      FeatureFlagManager featureFlagManager) {
    instance.featureFlagManager = featureFlagManager;
  }

  @InjectedFieldSignature("com.renvalio.serp.screen.ui.SearchResultsActivity.imageLoader")
  public static void injectImageLoader(SearchResultsActivity instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  @InjectedFieldSignature("com.renvalio.serp.screen.ui.SearchResultsActivity.cuisineCarouselSeeMoreFeature")
  public static void injectCuisineCarouselSeeMoreFeature(SearchResultsActivity instance,
      CuisineCarouselSeeMoreFeature cuisineCarouselSeeMoreFeature) {
    instance.cuisineCarouselSeeMoreFeature = cuisineCarouselSeeMoreFeature;
  }

  /**
   * Writes the refine-widget experiment handler through the activity's field of the nested Model
   * type named in the annotation.
   */
  @InjectedFieldSignature("com.renvalio.serp.screen.ui.SearchResultsActivity.refineWidgetExperimentHandler")
  public static void injectRefineWidgetExperimentHandler(SearchResultsActivity instance,
      Model.RefineWidgetExperimentHandler refineWidgetExperimentHandler) {
    instance.refineWidgetExperimentHandler = refineWidgetExperimentHandler;
  }

  @InjectedFieldSignature("com.renvalio.serp.screen.ui.SearchResultsActivity.dishSearchFeatureHandler")
  public static void injectDishSearchFeatureHandler(SearchResultsActivity instance,
      DishSearchFeatureHandler dishSearchFeatureHandler) {
    instance.dishSearchFeatureHandler = dishSearchFeatureHandler;
  }

  /**
   * Last of the eleven helpers; injectMembers calls it after all the other fields are set, so the
   * predictive handler is the final field assigned.
   */
  @InjectedFieldSignature("com.renvalio.serp.screen.ui.SearchResultsActivity.predictiveDishSearchFeatureHandler")
  public static void injectPredictiveDishSearchFeatureHandler(SearchResultsActivity instance,
      PredictiveDishSearchFeatureHandler predictiveDishSearchFeatureHandler) {
    instance.predictiveDishSearchFeatureHandler = predictiveDishSearchFeatureHandler;
  }
}
