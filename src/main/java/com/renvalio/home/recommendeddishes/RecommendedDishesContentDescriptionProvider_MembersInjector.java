/*
 * Assigns four dependencies to fields of an already constructed
 * RecommendedDishesContentDescriptionProvider: an ImageLoader, a MoneyFormatter, an EventTracker
 * and a Dispatcher.GlobalRestaurant. injectMembers draws one value from each stored provider and
 * passes it to a static inject method per field, which writes the field directly. A component
 * holding values instead of providers can call those static methods itself. Each
 * @InjectedFieldSignature string names the field its method writes, and those fields must be
 * accessible from this package.
 */
package com.renvalio.home.recommendeddishes;

import com.renvalio.analytics.carousel.EventTracker;
import com.renvalio.dispatcher.Dispatcher;
import com.renvalio.media.ImageLoader;
import com.renvalio.utilities.formatting.MoneyFormatter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class RecommendedDishesContentDescriptionProvider_MembersInjector implements MembersInjector<RecommendedDishesContentDescriptionProvider> {
    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<MoneyFormatter> moneyFormatterProvider;

    private final Provider<EventTracker> recommendationsTrackerProvider;

    private final Provider<Dispatcher.GlobalRestaurant> globalRestaurantDispatcherProvider;

    /**
     * Providers are kept unresolved, so values are fetched only when injectMembers runs. The
     * constructor does no null checks.
     */
    public RecommendedDishesContentDescriptionProvider_MembersInjector(
            Provider<ImageLoader> imageLoaderProvider,
            Provider<MoneyFormatter> moneyFormatterProvider,
            Provider<EventTracker> recommendationsTrackerProvider,
            Provider<Dispatcher.GlobalRestaurant> globalRestaurantDispatcherProvider) {
        this.imageLoaderProvider = imageLoaderProvider;
        this.moneyFormatterProvider = moneyFormatterProvider;
        this.recommendationsTrackerProvider = recommendationsTrackerProvider;
        this.globalRestaurantDispatcherProvider = globalRestaurantDispatcherProvider;
    }

    /**
     * Static factory with the same parameter order as the constructor, returning the injector
     * through the MembersInjector interface.
     */
    public static MembersInjector<RecommendedDishesContentDescriptionProvider> create(
            Provider<ImageLoader> imageLoaderProvider,
            Provider<MoneyFormatter> moneyFormatterProvider,
            Provider<EventTracker> recommendationsTrackerProvider,
            Provider<Dispatcher.GlobalRestaurant> globalRestaurantDispatcherProvider) {
        return new RecommendedDishesContentDescriptionProvider_MembersInjector(imageLoaderProvider, moneyFormatterProvider, recommendationsTrackerProvider, globalRestaurantDispatcherProvider);
    }

    @Override
    public void injectMembers(RecommendedDishesContentDescriptionProvider instance) {
        // The order is fixed: image loader, money formatter, tracker, then dispatcher. A provider
        // that throws leaves the later fields unassigned and the earlier ones set. Calling this
        // twice on one instance fetches fresh values and overwrites all four fields.
        injectImageLoader(instance, imageLoaderProvider.get());
        injectMoneyFormatter(instance, moneyFormatterProvider.get());
        injectRecommendationsTracker(instance, recommendationsTrackerProvider.get());
        injectGlobalRestaurantDispatcher(instance, globalRestaurantDispatcherProvider.get());
    }

    /**
     * Plain field write with no null check. A later call replaces the earlier value.
     */
    @InjectedFieldSignature("com.renvalio.home.recommendeddishes.RecommendedDishesContentDescriptionProvider.imageLoader")
    public static void injectImageLoader(RecommendedDishesContentDescriptionProvider instance,
                                         ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    @InjectedFieldSignature("com.renvalio.home.recommendeddishes.RecommendedDishesContentDescriptionProvider.moneyFormatter")
    public static void injectMoneyFormatter(RecommendedDishesContentDescriptionProvider instance,
                                            MoneyFormatter moneyFormatter) {
        instance.moneyFormatter = moneyFormatter;
    }

    @InjectedFieldSignature("com.renvalio.home.recommendeddishes.RecommendedDishesContentDescriptionProvider.recommendationsTracker")
    public static void injectRecommendationsTracker(
            RecommendedDishesContentDescriptionProvider instance,
            EventTracker recommendationsTracker) {
        instance.recommendationsTracker = recommendationsTracker;
    }

    /**
     * Takes the nested Dispatcher.GlobalRestaurant type, so callers must supply that specific type
     * rather than any Dispatcher.
     */
    @InjectedFieldSignature("com.renvalio.home.recommendeddishes.RecommendedDishesContentDescriptionProvider.globalRestaurantDispatcher")
    public static void injectGlobalRestaurantDispatcher(
            RecommendedDishesContentDescriptionProvider instance,
            Dispatcher.GlobalRestaurant globalRestaurantDispatcher) {
        instance.globalRestaurantDispatcher = globalRestaurantDispatcher;
    }
}
