/*
 * Sets the seven injectable fields of RecommendedRestaurantsContentDescriptionProvider in one of
 * two ways. injectMembers takes one value from each stored Provider and writes it. The static
 * inject methods write a single field from a value the caller supplies, which lets a component
 * build some values itself. Provider.get is called only when injectMembers runs, never at
 * construction, so a Provider that returns new objects gives each target its own. Each static
 * method's annotation records the fully qualified field it assigns.
 */
package com.renvalio.home.recommendedrestaurants;

import com.renvalio.analytics.carousel.EventTracker;
import com.renvalio.dispatcher.Dispatcher;
import com.renvalio.dispatcher.SerpDispatcher;
import com.renvalio.experiment.fullstack.RecommendedRestaurantsSeeAllFeature;
import com.renvalio.media.ImageLoader;
import com.renvalio.utilities.formatting.DistanceFormatter;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class RecommendedRestaurantsContentDescriptionProvider_MembersInjector implements MembersInjector<RecommendedRestaurantsContentDescriptionProvider> {
  /**
   * Each Provider is kept for the injector's whole life and asked for a value once per
   * injectMembers call.
   */
  private final Provider<Picasso> picassoProvider;

  private final Provider<Dispatcher.GlobalRestaurant> globalRestaurantDispatcherProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<EventTracker> recommendationsTrackerProvider;

  private final Provider<SerpDispatcher> serpDispatcherProvider;

  private final Provider<RecommendedRestaurantsSeeAllFeature> recommendedRestaurantsSeeAllFeatureProvider;

  private final Provider<DistanceFormatter> distanceFormatterProvider;

  /**
   * Stores the providers without calling them or checking them for null. A null Provider only
   * fails, with NullPointerException, when injectMembers reaches it.
   */
  public RecommendedRestaurantsContentDescriptionProvider_MembersInjector(
      Provider<Picasso> picassoProvider,
      Provider<Dispatcher.GlobalRestaurant> globalRestaurantDispatcherProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<EventTracker> recommendationsTrackerProvider,
      Provider<SerpDispatcher> serpDispatcherProvider,
      Provider<RecommendedRestaurantsSeeAllFeature> recommendedRestaurantsSeeAllFeatureProvider,
      Provider<DistanceFormatter> distanceFormatterProvider) {
    this.picassoProvider = picassoProvider;
    this.globalRestaurantDispatcherProvider = globalRestaurantDispatcherProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.recommendationsTrackerProvider = recommendationsTrackerProvider;
    this.serpDispatcherProvider = serpDispatcherProvider;
    this.recommendedRestaurantsSeeAllFeatureProvider = recommendedRestaurantsSeeAllFeatureProvider;
    this.distanceFormatterProvider = distanceFormatterProvider;
  }

  /**
   * Static equivalent of the constructor. The argument order must match the constructor's, and
   * several parameters share the generic Provider type only by erasure, so the compiler still
   * catches a swap between differently typed providers.
   */
  public static MembersInjector<RecommendedRestaurantsContentDescriptionProvider> create(
      Provider<Picasso> picassoProvider,
      Provider<Dispatcher.GlobalRestaurant> globalRestaurantDispatcherProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<EventTracker> recommendationsTrackerProvider,
      Provider<SerpDispatcher> serpDispatcherProvider,
      Provider<RecommendedRestaurantsSeeAllFeature> recommendedRestaurantsSeeAllFeatureProvider,
      Provider<DistanceFormatter> distanceFormatterProvider) {
    return new RecommendedRestaurantsContentDescriptionProvider_MembersInjector(picassoProvider, globalRestaurantDispatcherProvider, imageLoaderProvider, recommendationsTrackerProvider, serpDispatcherProvider, recommendedRestaurantsSeeAllFeatureProvider, distanceFormatterProvider);
  }

  @Override
  public void injectMembers(RecommendedRestaurantsContentDescriptionProvider instance) {
    // Fields are written in this fixed order. If a Provider's get throws, the fields before it
    // stay set and the rest keep their old values. Returned values are not null-checked here, so a
    // Provider that returns null leaves that field null.
    injectPicasso(instance, picassoProvider.get());
    injectGlobalRestaurantDispatcher(instance, globalRestaurantDispatcherProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectRecommendationsTracker(instance, recommendationsTrackerProvider.get());
    injectSerpDispatcher(instance, serpDispatcherProvider.get());
    injectRecommendedRestaurantsSeeAllFeature(instance, recommendedRestaurantsSeeAllFeatureProvider.get());
    injectDistanceFormatter(instance, distanceFormatterProvider.get());
  }

  @InjectedFieldSignature("com.renvalio.home.recommendedrestaurants.RecommendedRestaurantsContentDescriptionProvider.picasso")
  public static void injectPicasso(RecommendedRestaurantsContentDescriptionProvider instance,
      Picasso picasso) {
    // Writes the field directly rather than through a setter, which only compiles while the target
    // field is visible from this package; making it private would break every inject method here.
    instance.picasso = picasso;
  }

  @InjectedFieldSignature("com.renvalio.home.recommendedrestaurants.RecommendedRestaurantsContentDescriptionProvider.globalRestaurantDispatcher")
  public static void injectGlobalRestaurantDispatcher(
      RecommendedRestaurantsContentDescriptionProvider instance,
      Dispatcher.GlobalRestaurant globalRestaurantDispatcher) {
    // The parameter is typed as Dispatcher.GlobalRestaurant, so callers may pass any subtype; the
    // component passes a GlobalRestaurantDispatcher.
    instance.globalRestaurantDispatcher = globalRestaurantDispatcher;
  }

  @InjectedFieldSignature("com.renvalio.home.recommendedrestaurants.RecommendedRestaurantsContentDescriptionProvider.imageLoader")
  public static void injectImageLoader(RecommendedRestaurantsContentDescriptionProvider instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  @InjectedFieldSignature("com.renvalio.home.recommendedrestaurants.RecommendedRestaurantsContentDescriptionProvider.recommendationsTracker")
  public static void injectRecommendationsTracker(
      RecommendedRestaurantsContentDescriptionProvider instance, EventTracker recommendationsTracker) {
    // The target field is named recommendationsTracker but receives a plain EventTracker, the same
    // type the components obtain from AppComponent.eventTracker().
    instance.recommendationsTracker = recommendationsTracker;
  }

  @InjectedFieldSignature("com.renvalio.home.recommendedrestaurants.RecommendedRestaurantsContentDescriptionProvider.serpDispatcher")
  public static void injectSerpDispatcher(RecommendedRestaurantsContentDescriptionProvider instance,
      SerpDispatcher serpDispatcher) {
    // Accepts any SerpDispatcher the caller chooses; the component passes a newly constructed one
    // for each target.
    instance.serpDispatcher = serpDispatcher;
  }

  @InjectedFieldSignature("com.renvalio.home.recommendedrestaurants.RecommendedRestaurantsContentDescriptionProvider.recommendedRestaurantsSeeAllFeature")
  public static void injectRecommendedRestaurantsSeeAllFeature(
      RecommendedRestaurantsContentDescriptionProvider instance,
      RecommendedRestaurantsSeeAllFeature recommendedRestaurantsSeeAllFeature) {
    instance.recommendedRestaurantsSeeAllFeature = recommendedRestaurantsSeeAllFeature;
  }

  @InjectedFieldSignature("com.renvalio.home.recommendedrestaurants.RecommendedRestaurantsContentDescriptionProvider.distanceFormatter")
  public static void injectDistanceFormatter(
      RecommendedRestaurantsContentDescriptionProvider instance,
      DistanceFormatter distanceFormatter) {
    // The last field set by injectMembers, so it stays unset if any earlier Provider throws.
    instance.distanceFormatter = distanceFormatter;
  }
}
