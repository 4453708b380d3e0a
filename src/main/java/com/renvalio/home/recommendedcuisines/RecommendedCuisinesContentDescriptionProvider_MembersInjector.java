/*
 * Assigns four dependencies to fields of an already constructed
 * RecommendedCuisinesContentDescriptionProvider: a SerpDispatcher, an ImageLoader, an EventTracker
 * and a CuisineCarouselSeeMoreFeature. injectMembers pulls one value from each provider and routes
 * it through a matching static inject method. Those static methods also work on their own, as
 * DaggerRecommendedCuisinesComponent uses them with values instead of providers. Each
 * @InjectedFieldSignature string names the field its method writes.
 */
package com.renvalio.home.recommendedcuisines;

import com.renvalio.analytics.carousel.EventTracker;
import com.renvalio.dispatcher.SerpDispatcher;
import com.renvalio.experiment.fullstack.CuisineCarouselSeeMoreFeature;
import com.renvalio.media.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class RecommendedCuisinesContentDescriptionProvider_MembersInjector implements MembersInjector<RecommendedCuisinesContentDescriptionProvider> {
    /**
     * Providers are stored rather than values, so each injectMembers call fetches its dependencies
     * at injection time.
     */
    private final Provider<SerpDispatcher> serpDispatcherProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<EventTracker> recommendationsTrackerProvider;

    private final Provider<CuisineCarouselSeeMoreFeature> cuisineSeeMoreFeatureProvider;

    /**
     * Takes the four providers in the same order as the fields. Null providers are not checked
     * here and would only fail when injectMembers calls get() on them.
     */
    public RecommendedCuisinesContentDescriptionProvider_MembersInjector(
            Provider<SerpDispatcher> serpDispatcherProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<EventTracker> recommendationsTrackerProvider,
            Provider<CuisineCarouselSeeMoreFeature> cuisineSeeMoreFeatureProvider) {
        this.serpDispatcherProvider = serpDispatcherProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.recommendationsTrackerProvider = recommendationsTrackerProvider;
        this.cuisineSeeMoreFeatureProvider = cuisineSeeMoreFeatureProvider;
    }

    /**
     * Static entry point returning the injector typed as the MembersInjector interface. It
     * performs no validation beyond what the constructor does.
     */
    public static MembersInjector<RecommendedCuisinesContentDescriptionProvider> create(
            Provider<SerpDispatcher> serpDispatcherProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<EventTracker> recommendationsTrackerProvider,
            Provider<CuisineCarouselSeeMoreFeature> cuisineSeeMoreFeatureProvider) {
        return new RecommendedCuisinesContentDescriptionProvider_MembersInjector(serpDispatcherProvider, imageLoaderProvider, recommendationsTrackerProvider, cuisineSeeMoreFeatureProvider);
    }

    @Override
    public void injectMembers(RecommendedCuisinesContentDescriptionProvider instance) {
        // The four fields are assigned in a fixed sequence. If any provider's get() throws, the
        // fields after it stay unset while the earlier ones remain assigned.
        injectSerpDispatcher(instance, serpDispatcherProvider.get());
        injectImageLoader(instance, imageLoaderProvider.get());
        injectRecommendationsTracker(instance, recommendationsTrackerProvider.get());
        injectCuisineSeeMoreFeature(instance, cuisineSeeMoreFeatureProvider.get());
    }

    /**
     * Writes the field directly and replaces any earlier value. No null check is made, so a null
     * argument leaves the field null.
     */
    @InjectedFieldSignature("com.renvalio.home.recommendedcuisines.RecommendedCuisinesContentDescriptionProvider.serpDispatcher")
    public static void injectSerpDispatcher(RecommendedCuisinesContentDescriptionProvider instance,
                                            SerpDispatcher serpDispatcher) {
        instance.serpDispatcher = serpDispatcher;
    }

    @InjectedFieldSignature("com.renvalio.home.recommendedcuisines.RecommendedCuisinesContentDescriptionProvider.imageLoader")
    public static void injectImageLoader(RecommendedCuisinesContentDescriptionProvider instance,
                                         ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    @InjectedFieldSignature("com.renvalio.home.recommendedcuisines.RecommendedCuisinesContentDescriptionProvider.recommendationsTracker")
    public static void injectRecommendationsTracker(
            RecommendedCuisinesContentDescriptionProvider instance,
            EventTracker recommendationsTracker) {
        instance.recommendationsTracker = recommendationsTracker;
    }

    @InjectedFieldSignature("com.renvalio.home.recommendedcuisines.RecommendedCuisinesContentDescriptionProvider.cuisineSeeMoreFeature")
    public static void injectCuisineSeeMoreFeature(
            RecommendedCuisinesContentDescriptionProvider instance,
            CuisineCarouselSeeMoreFeature cuisineSeeMoreFeature) {
        instance.cuisineSeeMoreFeature = cuisineSeeMoreFeature;
    }
}
