/*
 * Exposes LinksModule.provideDeepLinksController, which assembles a DeepLinkController from a
 * country code, twelve dispatchers, an orders repository, a stamp cards feature and a crash
 * logger. There are two ways in. get() reads each of the sixteen stored providers once and passes
 * the values on. Alternatively, DaggerDeepLinkComponent calls the static method directly with
 * objects it constructed. Both paths end in the same module call, followed by a null check on its
 * result. Every dispatcher parameter has its own Dispatcher nested type, so swapping two
 * dispatcher arguments fails to compile instead of routing links to the wrong screen.
 */
package com.renvalio.links.di;

import com.renvalio.configuration.CountryCode;
import com.renvalio.di.stampcards.StampCardsFeature;
import com.renvalio.dispatcher.Dispatcher;
import com.renvalio.links.api.DeepLinkController;
import com.renvalio.logging.CrashLogger;
import com.renvalio.ordersapi.repository.OrdersRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class LinksModule_ProvideDeepLinksControllerFactory implements Factory<DeepLinkController> {
  /**
   * The same kind of CountryCode value that DaggerDeepLinkComponent reads from the app component
   * and also hands to the orders repository.
   */
  private final Provider<CountryCode> countryCodeProvider;

  /**
   * Each dispatcher provider is typed by a distinct Dispatcher interface; the component fills
   * several of them with instances built on the spot.
   */
  private final Provider<Dispatcher.Serp> serpDispatcherProvider;

  private final Provider<Dispatcher.Reorder> reorderDispatcherProvider;

  private final Provider<Dispatcher.Home> homeDispatcherProvider;

  private final Provider<Dispatcher.Orders> ordersDispatcherProvider;

  /**
   * Stands apart from the dispatchers: the component builds it from a network service, an executor
   * and app-wide state.
   */
  private final Provider<OrdersRepository> ordersRepositoryProvider;

  private final Provider<Dispatcher.GlobalRestaurant> globalRestaurantDispatcherProvider;

  private final Provider<Dispatcher.Account> accountDispatcherProvider;

  private final Provider<Dispatcher.InfoScreens> infoScreensDispatcherProvider;

  private final Provider<Dispatcher.NotificationPreferences> notificationPreferencesDispatcherProvider;

  private final Provider<Dispatcher.Feedback> feedbackDispatcherProvider;

  private final Provider<Dispatcher.Help> helpDispatcherProvider;

  private final Provider<Dispatcher.OfferList> offerListDispatcherProvider;

  private final Provider<StampCardsFeature> stampCardsFeatureProvider;

  private final Provider<Dispatcher.Menu> menuDispatcherProvider;

  private final Provider<CrashLogger> crashLoggerProvider;

  /**
   * Stores all sixteen providers in parameter order without null checks; a null provider surfaces
   * only when get() runs.
   */
  public LinksModule_ProvideDeepLinksControllerFactory(
      Provider<CountryCode> countryCodeProvider,
      Provider<Dispatcher.Serp> serpDispatcherProvider,
      Provider<Dispatcher.Reorder> reorderDispatcherProvider,
      Provider<Dispatcher.Home> homeDispatcherProvider,
      Provider<Dispatcher.Orders> ordersDispatcherProvider,
      Provider<OrdersRepository> ordersRepositoryProvider,
      Provider<Dispatcher.GlobalRestaurant> globalRestaurantDispatcherProvider,
      Provider<Dispatcher.Account> accountDispatcherProvider,
      Provider<Dispatcher.InfoScreens> infoScreensDispatcherProvider,
      Provider<Dispatcher.NotificationPreferences> notificationPreferencesDispatcherProvider,
      Provider<Dispatcher.Feedback> feedbackDispatcherProvider,
      Provider<Dispatcher.Help> helpDispatcherProvider,
      Provider<Dispatcher.OfferList> offerListDispatcherProvider,
      Provider<StampCardsFeature> stampCardsFeatureProvider,
      Provider<Dispatcher.Menu> menuDispatcherProvider,
      Provider<CrashLogger> crashLoggerProvider) {
    this.countryCodeProvider = countryCodeProvider;
    this.serpDispatcherProvider = serpDispatcherProvider;
    this.reorderDispatcherProvider = reorderDispatcherProvider;
    this.homeDispatcherProvider = homeDispatcherProvider;
    this.ordersDispatcherProvider = ordersDispatcherProvider;
    this.ordersRepositoryProvider = ordersRepositoryProvider;
    this.globalRestaurantDispatcherProvider = globalRestaurantDispatcherProvider;
    this.accountDispatcherProvider = accountDispatcherProvider;
    this.infoScreensDispatcherProvider = infoScreensDispatcherProvider;
    this.notificationPreferencesDispatcherProvider = notificationPreferencesDispatcherProvider;
    this.feedbackDispatcherProvider = feedbackDispatcherProvider;
    this.helpDispatcherProvider = helpDispatcherProvider;
    this.offerListDispatcherProvider = offerListDispatcherProvider;
    this.stampCardsFeatureProvider = stampCardsFeatureProvider;
    this.menuDispatcherProvider = menuDispatcherProvider;
    this.crashLoggerProvider = crashLoggerProvider;
  }

  /**
   * Calls every provider once per invocation, in parameter order, and caches nothing, so each call
   * yields a controller built from whatever the providers return at that moment.
   */
  @Override
  public DeepLinkController get() {
    return provideDeepLinksController(countryCodeProvider.get(), serpDispatcherProvider.get(), reorderDispatcherProvider.get(), homeDispatcherProvider.get(), ordersDispatcherProvider.get(), ordersRepositoryProvider.get(), globalRestaurantDispatcherProvider.get(), accountDispatcherProvider.get(), infoScreensDispatcherProvider.get(), notificationPreferencesDispatcherProvider.get(), feedbackDispatcherProvider.get(), helpDispatcherProvider.get(), offerListDispatcherProvider.get(), stampCardsFeatureProvider.get(), menuDispatcherProvider.get(), crashLoggerProvider.get());
  }

  /**
   * Mirrors the constructor's parameter order exactly; adding or reordering a dependency means
   * changing the constructor, create and the static method together.
   */
  public static LinksModule_ProvideDeepLinksControllerFactory create(
      Provider<CountryCode> countryCodeProvider,
      Provider<Dispatcher.Serp> serpDispatcherProvider,
      Provider<Dispatcher.Reorder> reorderDispatcherProvider,
      Provider<Dispatcher.Home> homeDispatcherProvider,
      Provider<Dispatcher.Orders> ordersDispatcherProvider,
      Provider<OrdersRepository> ordersRepositoryProvider,
      Provider<Dispatcher.GlobalRestaurant> globalRestaurantDispatcherProvider,
      Provider<Dispatcher.Account> accountDispatcherProvider,
      Provider<Dispatcher.InfoScreens> infoScreensDispatcherProvider,
      Provider<Dispatcher.NotificationPreferences> notificationPreferencesDispatcherProvider,
      Provider<Dispatcher.Feedback> feedbackDispatcherProvider,
      Provider<Dispatcher.Help> helpDispatcherProvider,
      Provider<Dispatcher.OfferList> offerListDispatcherProvider,
      Provider<StampCardsFeature> stampCardsFeatureProvider,
      Provider<Dispatcher.Menu> menuDispatcherProvider,
      Provider<CrashLogger> crashLoggerProvider) {
    return new LinksModule_ProvideDeepLinksControllerFactory(countryCodeProvider, serpDispatcherProvider, reorderDispatcherProvider, homeDispatcherProvider, ordersDispatcherProvider, ordersRepositoryProvider, globalRestaurantDispatcherProvider, accountDispatcherProvider, infoScreensDispatcherProvider, notificationPreferencesDispatcherProvider, feedbackDispatcherProvider, helpDispatcherProvider, offerListDispatcherProvider, stampCardsFeatureProvider, menuDispatcherProvider, crashLoggerProvider);
  }

  /**
   * Static and free of provider state, so a component can call it with ready-made values;
   * DaggerDeepLinkComponent does exactly that.
   */
  public static DeepLinkController provideDeepLinksController(CountryCode countryCode,
      Dispatcher.Serp serpDispatcher, Dispatcher.Reorder reorderDispatcher,
      Dispatcher.Home homeDispatcher, Dispatcher.Orders ordersDispatcher,
      OrdersRepository ordersRepository, Dispatcher.GlobalRestaurant globalRestaurantDispatcher,
      Dispatcher.Account accountDispatcher, Dispatcher.InfoScreens infoScreensDispatcher,
      Dispatcher.NotificationPreferences notificationPreferencesDispatcher,
      Dispatcher.Feedback feedbackDispatcher, Dispatcher.Help helpDispatcher,
      Dispatcher.OfferList offerListDispatcher, StampCardsFeature stampCardsFeature,
      Dispatcher.Menu menuDispatcher, CrashLogger crashLogger) {
    // checkNotNullFromProvides turns a null result from the module into an immediate exception
    // instead of a null controller.
    return Preconditions.checkNotNullFromProvides(LinksModule.INSTANCE.provideDeepLinksController(countryCode, serpDispatcher, reorderDispatcher, homeDispatcher, ordersDispatcher, ordersRepository, globalRestaurantDispatcher, accountDispatcher, infoScreensDispatcher, notificationPreferencesDispatcher, feedbackDispatcher, helpDispatcher, offerListDispatcher, stampCardsFeature, menuDispatcher, crashLogger));
  }
}
