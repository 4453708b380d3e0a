/*
 * Builds HomeContentAssembler objects for Dagger through its Factory contract. It holds seven
 * Providers, one per constructor argument. Its get method asks each Provider for a value and
 * passes the values, in order, to newInstance, which calls the constructor. The static create
 * method builds the factory, and newInstance lets code make an assembler from ready objects
 * without any Providers.
 */
package com.renvalio.home;

import com.renvalio.dispatcher.Dispatcher;
import com.renvalio.home.euro2020.Euro2020ContentDescriptionProvider;
import com.renvalio.home.repository.HomeContentRepository;
import com.renvalio.home.tracking.HomeTracker;
import com.renvalio.offers.ui.homepromotion.HomePromotions;
import com.renvalio.offers.ui.viewoffers.OffersBannerContentDescriptionProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Keeps no cached assembler, so each get builds a new HomeContentAssembler. Any sharing of that
 * assembler has to come from how the binding using this factory is scoped.
 */
@DaggerGenerated
public final class HomeContentAssembler_Factory implements Factory<HomeContentAssembler> {
  private final Provider<HomeContentRepository> homeContentRepositoryProvider;

  private final Provider<Dispatcher.Serp> serpDispatcherProvider;

  private final Provider<HomeTracker> homeTrackerProvider;

  /**
   * Supplies the HomeContentOrderUseCase, the type that HomeContentOrderUseCase_Factory builds.
   */
  private final Provider<HomeContentOrderUseCase> homeContentOrderUseCaseProvider;

  private final Provider<OffersBannerContentDescriptionProvider> offersBannerDescriptionProvider;

  private final Provider<HomePromotions> homePromotionsProvider;

  private final Provider<Euro2020ContentDescriptionProvider> euro2020ContentDescriptionProvider;

  /**
   * Only stores the seven Providers. No dependency is created until get is called.
   */
  public HomeContentAssembler_Factory(Provider<HomeContentRepository> homeContentRepositoryProvider,
      Provider<Dispatcher.Serp> serpDispatcherProvider, Provider<HomeTracker> homeTrackerProvider,
      Provider<HomeContentOrderUseCase> homeContentOrderUseCaseProvider,
      Provider<OffersBannerContentDescriptionProvider> offersBannerDescriptionProvider,
      Provider<HomePromotions> homePromotionsProvider,
      Provider<Euro2020ContentDescriptionProvider> euro2020ContentDescriptionProvider) {
    this.homeContentRepositoryProvider = homeContentRepositoryProvider;
    this.serpDispatcherProvider = serpDispatcherProvider;
    this.homeTrackerProvider = homeTrackerProvider;
    this.homeContentOrderUseCaseProvider = homeContentOrderUseCaseProvider;
    this.offersBannerDescriptionProvider = offersBannerDescriptionProvider;
    this.homePromotionsProvider = homePromotionsProvider;
    this.euro2020ContentDescriptionProvider = euro2020ContentDescriptionProvider;
  }

  @Override
  public HomeContentAssembler get() {
    // Values are fetched left to right in constructor order. If one Provider throws, the Providers
    // after it are never called and no assembler is made.
    return newInstance(homeContentRepositoryProvider.get(), serpDispatcherProvider.get(), homeTrackerProvider.get(), homeContentOrderUseCaseProvider.get(), offersBannerDescriptionProvider.get(), homePromotionsProvider.get(), euro2020ContentDescriptionProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same seven Providers in the same order.
   */
  public static HomeContentAssembler_Factory create(
      Provider<HomeContentRepository> homeContentRepositoryProvider,
      Provider<Dispatcher.Serp> serpDispatcherProvider, Provider<HomeTracker> homeTrackerProvider,
      Provider<HomeContentOrderUseCase> homeContentOrderUseCaseProvider,
      Provider<OffersBannerContentDescriptionProvider> offersBannerDescriptionProvider,
      Provider<HomePromotions> homePromotionsProvider,
      Provider<Euro2020ContentDescriptionProvider> euro2020ContentDescriptionProvider) {
    return new HomeContentAssembler_Factory(homeContentRepositoryProvider, serpDispatcherProvider, homeTrackerProvider, homeContentOrderUseCaseProvider, offersBannerDescriptionProvider, homePromotionsProvider, euro2020ContentDescriptionProvider);
  }

  /**
   * Passes the given objects to the constructor unchanged and unchecked. Its parameter list
   * mirrors HomeContentAssembler's constructor one to one, so both must change together.
   */
  public static HomeContentAssembler newInstance(HomeContentRepository homeContentRepository,
      Dispatcher.Serp serpDispatcher, HomeTracker homeTracker,
      HomeContentOrderUseCase homeContentOrderUseCase,
      OffersBannerContentDescriptionProvider offersBannerDescriptionProvider,
      HomePromotions homePromotions,
      Euro2020ContentDescriptionProvider euro2020ContentDescriptionProvider) {
    return new HomeContentAssembler(homeContentRepository, serpDispatcher, homeTracker, homeContentOrderUseCase, offersBannerDescriptionProvider, homePromotions, euro2020ContentDescriptionProvider);
  }
}
