/*
 * Fills the dependency fields of an existing OrderDetailsFragment from 51 javax.inject providers,
 * following Dagger's MembersInjector contract. The providers are handed in once, through create or
 * the constructor, and kept in final fields. Every later injectMembers call asks each provider for
 * a value with get() and passes it to a matching public static inject method, which assigns one
 * field on the fragment. The static inject methods can also be called on their own to set a single
 * field without any provider. Because the fragment's fields are written directly, each must be
 * visible from this package.
 */
package com.renvalio.orders.ui.orderdetails;

import com.renvalio.analytics.EventLogger;
import com.renvalio.configuration.flags.feature.FeatureFlagManager;
import com.renvalio.dispatcher.FeedbackDispatcher;
import com.renvalio.dispatcher.HomeDispatcher;
import com.renvalio.dispatcher.MenuDispatcher;
import com.renvalio.dispatcher.PlayStoreDispatcher;
import com.renvalio.dispatcher.ReorderDispatcher;
import com.renvalio.dispatcher.RestaurantDispatcher;
import com.renvalio.dispatcher.SerpDispatcher;
import com.renvalio.error.Boom;
import com.renvalio.experiment.fullstack.CountdownTimerFeature;
import com.renvalio.experiment.fullstack.OrderTrackingFeedbackFeature;
import com.renvalio.experiment.fullstack.OrdersAwaitingConfirmationOrderStatusFeature;
import com.renvalio.experiment.fullstack.OrdersCancelledSubStatusFeature;
import com.renvalio.experiment.fullstack.OrdersDriverCustomIconFeature;
import com.renvalio.experiment.fullstack.OrdersDriverReassignOrderStatusFeature;
import com.renvalio.experiment.fullstack.OrdersGetDirectionsLinkFeature;
import com.renvalio.experiment.fullstack.OrdersGoogleMapsFeature;
import com.renvalio.experiment.fullstack.OrdersNewStatusHeaderFeature;
import com.renvalio.experiment.fullstack.PlasticWasteInfoFeature;
import com.renvalio.feedback.director.LorroviaDirector;
import com.renvalio.helpcentre.HelpCentreIntentCreator;
import com.renvalio.helpcentre.injector.HelpCentreConfiguration;
import com.renvalio.helpcentre.model.OrderWrapperResourceProvider;
import com.renvalio.logging.CrashLogger;
import com.renvalio.offers.ui.postordercontentcards.PostOrderContent;
import com.renvalio.orders.config.CountryOrdersConfig;
import com.renvalio.orders.inappreview.InAppReviewManager;
import com.renvalio.orders.ui.orderdetails.binders.CookNowEventLogger;
import com.renvalio.orders.ui.orderdetails.binders.DeliveryInfoViewBinder;
import com.renvalio.orders.ui.orderdetails.binders.DriverTrackingPromoUseCase;
import com.renvalio.orders.ui.orderdetails.binders.GetOrderStatusUseCase;
import com.renvalio.orders.ui.orderdetails.binders.NotesViewBinder;
import com.renvalio.orders.ui.orderdetails.binders.OrderBagIconUseCase;
import com.renvalio.orders.ui.orderdetails.binders.OrderDisplayMapper;
import com.renvalio.orders.ui.orderdetails.binders.OrderStatusHeaderBinder;
import com.renvalio.orders.ui.orderdetails.binders.OrderSummaryViewBinder;
import com.renvalio.orders.ui.orderdetails.binders.RestaurantDetailsBinder;
import com.renvalio.orders.ui.orderdetails.dialogs.calculators.CompositeDialogTriggerCalculator;
import com.renvalio.orders.ui.orderdetails.ordertracking.driverlocationupdate.DriverLocationProvider;
import com.renvalio.orders.utils.OrderEngagementEventLogger;
import com.renvalio.orders.utils.OrdersAnalyticsBuilder;
import com.renvalio.orders.utils.UserSharedPreferencesProvider;
import com.renvalio.orders.viewmodel.OrdersViewModelFactory;
import com.renvalio.ordersapi.featureflags.OrdersDineInFeature;
import com.renvalio.ordersapi.utils.GetCancelledTextsUseCase;
import com.renvalio.ordersapi.utils.OrderPlacedTodayUseCase;
import com.renvalio.ordersapi.utils.OrderStatusUtils;
import com.renvalio.utilities.api.hms.MobileServicesChecker;
import com.renvalio.utilities.formatting.OrdersDateTimeResolver;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Serves OrderDetailsFragment only. Its only state is the 51 final provider fields, so one
 * injector can fill any number of fragments, and each injectMembers call pulls fresh values from
 * the providers.
 */
@DaggerGenerated
public final class OrderDetailsFragment_MembersInjector implements MembersInjector<OrderDetailsFragment> {
  /**
   * Set once in the constructor and read only in injectMembers, like every provider field here.
   * The create method and the static setters never touch these fields.
   */
  private final Provider<OrdersViewModelFactory> ordersViewModelFactoryProvider;

  /**
   * Supplies the header binder. This and the other binder providers are asked for a value on every
   * injectMembers call, not when the injector is built.
   */
  private final Provider<OrderStatusHeaderBinder> orderStatusHeaderBinderProvider;

  private final Provider<DeliveryInfoViewBinder> deliveryInfoViewBinderProvider;

  private final Provider<NotesViewBinder> notesViewBinderProvider;

  private final Provider<OrderSummaryViewBinder> orderSummaryViewBinderProvider;

  /**
   * The field name differs from its DriverLocationProvider type. Its value goes to the fragment
   * field pubNubDriverLocationProvider, so the fragment receives the object returned by get(), not
   * this javax.inject Provider wrapper.
   */
  private final Provider<DriverLocationProvider> pubNubDriverLocationProvider;

  /**
   * Feeds the fragment's eventLogger field. OrderEngagementEventLogger and CookNowEventLogger come
   * from their own providers, so the three logging fields are filled independently of each other.
   */
  private final Provider<EventLogger> eventLoggerProvider;

  /**
   * Typed CompositeDialogTriggerCalculator. Its value lands in the fragment field
   * dialogTriggerCalculator, and the injector never calls it.
   */
  private final Provider<CompositeDialogTriggerCalculator> dialogTriggerCalculatorProvider;

  private final Provider<RestaurantDetailsBinder> restaurantDetailsBinderProvider;

  /**
   * First of several dispatcher providers: restaurant, menu, reorder, Serp, home, Play Store and
   * feedback. Each dispatcher reaches the fragment as its own field, and none is invoked here.
   */
  private final Provider<RestaurantDispatcher> restaurantDispatcherProvider;

  private final Provider<MenuDispatcher> menuDispatcherProvider;

  private final Provider<ReorderDispatcher> reorderDispatcherProvider;

  private final Provider<SerpDispatcher> serpDispatcherProvider;

  private final Provider<HomeDispatcher> homeDispatcherProvider;

  /**
   * Supplies HelpCentreConfiguration. The HelpCentreIntentCreator comes from a separate provider
   * further down, so this injector does not tie the two together.
   */
  private final Provider<HelpCentreConfiguration> helpCentreConfigurationProvider;

  /**
   * One of several experiment feature objects, along with the countdown timer, maps, driver icon,
   * status and feedback features. The fragment receives them as they are, and the injector reads
   * nothing from them.
   */
  private final Provider<PlasticWasteInfoFeature> plasticWasteInfoFeatureProvider;

  private final Provider<PlayStoreDispatcher> playStoreDispatcherProvider;

  /**
   * Per-country orders config, passed to the fragment unchanged.
   */
  private final Provider<CountryOrdersConfig> countryOrdersConfigProvider;

  private final Provider<LorroviaDirector> lorroviaDirectorProvider;

  private final Provider<CrashLogger> crashLoggerProvider;

  /**
   * Holds a Provider of a UserSharedPreferencesProvider. The field name has no extra Provider
   * suffix. injectMembers unwraps one layer with get() and hands the fragment the
   * UserSharedPreferencesProvider itself.
   */
  private final Provider<UserSharedPreferencesProvider> userSharedPreferencesProvider;

  private final Provider<OrdersAnalyticsBuilder> ordersAnalyticsBuilderProvider;

  /**
   * Supplies the Boom object for the fragment's boom field. No value is requested from it until
   * injectMembers runs.
   */
  private final Provider<Boom> boomProvider;

  /**
   * Another provider whose type name already ends in Provider. After get(), the fragment gets the
   * OrderWrapperResourceProvider object, not this wrapper.
   */
  private final Provider<OrderWrapperResourceProvider> orderWrapperResourceProvider;

  private final Provider<CountdownTimerFeature> countdownTimerFeatureProvider;

  private final Provider<OrdersGoogleMapsFeature> googleMapsFeatureProvider;

  private final Provider<OrdersDriverCustomIconFeature> driverIconFeatureProvider;

  /**
   * First of two providers of OrdersDateTimeResolver. This one feeds the fragment's
   * dateTimeResolver field, while dateResolverProvider feeds dateResolver. Each is called
   * separately, so the two fields hold the same object only if that binding hands back a shared
   * instance.
   */
  private final Provider<OrdersDateTimeResolver> dateTimeResolverProvider;

  private final Provider<OrderEngagementEventLogger> orderEngagementEventLoggerProvider;

  private final Provider<FeedbackDispatcher> feedbackDispatcherProvider;

  /**
   * Second OrdersDateTimeResolver provider. It has the same type as dateTimeResolverProvider, so
   * the compiler cannot catch the two being swapped in the constructor or in create, and their
   * positions must be kept in step by hand.
   */
  private final Provider<OrdersDateTimeResolver> dateResolverProvider;

  private final Provider<OrderTrackingFeedbackFeature> orderTrackingFeedbackFeatureProvider;

  private final Provider<OrdersAwaitingConfirmationOrderStatusFeature> awaitingConfStatusFeatureProvider;

  /**
   * Typed OrdersCancelledSubStatusFeature even though the field is named for a cancelled order
   * status. It fills the fragment field orderCancelledOrderStatusFeature.
   */
  private final Provider<OrdersCancelledSubStatusFeature> orderCancelledOrderStatusFeatureProvider;

  private final Provider<OrdersDriverReassignOrderStatusFeature> driverReassignOrderStatusFeatureProvider;

  private final Provider<OrdersGetDirectionsLinkFeature> getDirectionsLinkFeatureProvider;

  private final Provider<GetOrderStatusUseCase> getOrderStatusUseCaseProvider;

  private final Provider<MobileServicesChecker> mobileServicesCheckerProvider;

  /**
   * The flag manager is passed through untouched, like the feature objects. No flag is checked
   * here, so every dependency is set whether or not a feature is on.
   */
  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  private final Provider<GetCancelledTextsUseCase> getCancelledTextsUseCaseProvider;

  private final Provider<OrderPlacedTodayUseCase> orderPlacedTodayUseCaseProvider;

  private final Provider<OrderDisplayMapper> orderDisplayMapperProvider;

  private final Provider<PostOrderContent> postOrderContentProvider;

  private final Provider<OrdersNewStatusHeaderFeature> newOrderStatusHeaderFeatureProvider;

  private final Provider<DriverTrackingPromoUseCase> driverTrackingPromoUseCaseProvider;

  private final Provider<HelpCentreIntentCreator> helpCentreIntentCreatorProvider;

  private final Provider<CookNowEventLogger> cookNowEventLoggerProvider;

  /**
   * Typed OrderBagIconUseCase. Its value goes to the fragment's bagIconUseCase field.
   */
  private final Provider<OrderBagIconUseCase> bagIconUseCaseProvider;

  private final Provider<InAppReviewManager> inAppReviewManagerProvider;

  private final Provider<OrderStatusUtils> orderStatusUtilsProvider;

  /**
   * Last provider field. The dine-in feature is also the last constructor parameter, the last
   * create argument and the last injectMembers line, and that shared order makes the lists easy to
   * compare.
   */
  private final Provider<OrdersDineInFeature> dineInFeatureProvider;

  /**
   * Stores each of the 51 providers in the field of the same name without calling get(), so
   * building the injector creates no dependencies. Nothing is checked for null here. A null
   * provider fails with a NullPointerException only when injectMembers reaches its get() call,
   * after the fields before it have already been set.
   */
  public OrderDetailsFragment_MembersInjector(Provider<OrdersViewModelFactory> ordersViewModelFactoryProvider, Provider<OrderStatusHeaderBinder> orderStatusHeaderBinderProvider, Provider<DeliveryInfoViewBinder> deliveryInfoViewBinderProvider, Provider<NotesViewBinder> notesViewBinderProvider, Provider<OrderSummaryViewBinder> orderSummaryViewBinderProvider, Provider<DriverLocationProvider> pubNubDriverLocationProvider, Provider<EventLogger> eventLoggerProvider, Provider<CompositeDialogTriggerCalculator> dialogTriggerCalculatorProvider, Provider<RestaurantDetailsBinder> restaurantDetailsBinderProvider, Provider<RestaurantDispatcher> restaurantDispatcherProvider, Provider<MenuDispatcher> menuDispatcherProvider, Provider<ReorderDispatcher> reorderDispatcherProvider, Provider<SerpDispatcher> serpDispatcherProvider, Provider<HomeDispatcher> homeDispatcherProvider, Provider<HelpCentreConfiguration> helpCentreConfigurationProvider, Provider<PlasticWasteInfoFeature> plasticWasteInfoFeatureProvider, Provider<PlayStoreDispatcher> playStoreDispatcherProvider, Provider<CountryOrdersConfig> countryOrdersConfigProvider, Provider<LorroviaDirector> lorroviaDirectorProvider, Provider<CrashLogger> crashLoggerProvider, Provider<UserSharedPreferencesProvider> userSharedPreferencesProvider, Provider<OrdersAnalyticsBuilder> ordersAnalyticsBuilderProvider, Provider<Boom> boomProvider, Provider<OrderWrapperResourceProvider> orderWrapperResourceProvider, Provider<CountdownTimerFeature> countdownTimerFeatureProvider, Provider<OrdersGoogleMapsFeature> googleMapsFeatureProvider, Provider<OrdersDriverCustomIconFeature> driverIconFeatureProvider, Provider<OrdersDateTimeResolver> dateTimeResolverProvider, Provider<OrderEngagementEventLogger> orderEngagementEventLoggerProvider, Provider<FeedbackDispatcher> feedbackDispatcherProvider, Provider<OrdersDateTimeResolver> dateResolverProvider, Provider<OrderTrackingFeedbackFeature> orderTrackingFeedbackFeatureProvider, Provider<OrdersAwaitingConfirmationOrderStatusFeature> awaitingConfStatusFeatureProvider, Provider<OrdersCancelledSubStatusFeature> orderCancelledOrderStatusFeatureProvider, Provider<OrdersDriverReassignOrderStatusFeature> driverReassignOrderStatusFeatureProvider, Provider<OrdersGetDirectionsLinkFeature> getDirectionsLinkFeatureProvider, Provider<GetOrderStatusUseCase> getOrderStatusUseCaseProvider, Provider<MobileServicesChecker> mobileServicesCheckerProvider, Provider<FeatureFlagManager> featureFlagManagerProvider, Provider<GetCancelledTextsUseCase> getCancelledTextsUseCaseProvider, Provider<OrderPlacedTodayUseCase> orderPlacedTodayUseCaseProvider, Provider<OrderDisplayMapper> orderDisplayMapperProvider, Provider<PostOrderContent> postOrderContentProvider, Provider<OrdersNewStatusHeaderFeature> newOrderStatusHeaderFeatureProvider, Provider<DriverTrackingPromoUseCase> driverTrackingPromoUseCaseProvider, Provider<HelpCentreIntentCreator> helpCentreIntentCreatorProvider, Provider<CookNowEventLogger> cookNowEventLoggerProvider, Provider<OrderBagIconUseCase> bagIconUseCaseProvider, Provider<InAppReviewManager> inAppReviewManagerProvider, Provider<OrderStatusUtils> orderStatusUtilsProvider, Provider<OrdersDineInFeature> dineInFeatureProvider) {
    // Assignments follow the parameter order. Adding a dependency means adding a field, a
    // constructor parameter, an assignment, a create parameter, an argument in create's call, a
    // line in injectMembers and a static inject method, all in matching positions.
    this.ordersViewModelFactoryProvider = ordersViewModelFactoryProvider;
    this.orderStatusHeaderBinderProvider = orderStatusHeaderBinderProvider;
    this.deliveryInfoViewBinderProvider = deliveryInfoViewBinderProvider;
    this.notesViewBinderProvider = notesViewBinderProvider;
    this.orderSummaryViewBinderProvider = orderSummaryViewBinderProvider;
    // The parameter and the field share the name pubNubDriverLocationProvider, which is also the
    // name of the fragment field it feeds.
    this.pubNubDriverLocationProvider = pubNubDriverLocationProvider;
    this.eventLoggerProvider = eventLoggerProvider;
    this.dialogTriggerCalculatorProvider = dialogTriggerCalculatorProvider;
    this.restaurantDetailsBinderProvider = restaurantDetailsBinderProvider;
    this.restaurantDispatcherProvider = restaurantDispatcherProvider;
    this.menuDispatcherProvider = menuDispatcherProvider;
    this.reorderDispatcherProvider = reorderDispatcherProvider;
    this.serpDispatcherProvider = serpDispatcherProvider;
    this.homeDispatcherProvider = homeDispatcherProvider;
    this.helpCentreConfigurationProvider = helpCentreConfigurationProvider;
    this.plasticWasteInfoFeatureProvider = plasticWasteInfoFeatureProvider;
    this.playStoreDispatcherProvider = playStoreDispatcherProvider;
    this.countryOrdersConfigProvider = countryOrdersConfigProvider;
    this.lorroviaDirectorProvider = lorroviaDirectorProvider;
    this.crashLoggerProvider = crashLoggerProvider;
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
    this.ordersAnalyticsBuilderProvider = ordersAnalyticsBuilderProvider;
    this.boomProvider = boomProvider;
    this.orderWrapperResourceProvider = orderWrapperResourceProvider;
    this.countdownTimerFeatureProvider = countdownTimerFeatureProvider;
    this.googleMapsFeatureProvider = googleMapsFeatureProvider;
    this.driverIconFeatureProvider = driverIconFeatureProvider;
    // Swapping this argument with dateResolverProvider would still compile, and each resolver
    // would end up in the other's fragment field.
    this.dateTimeResolverProvider = dateTimeResolverProvider;
    this.orderEngagementEventLoggerProvider = orderEngagementEventLoggerProvider;
    this.feedbackDispatcherProvider = feedbackDispatcherProvider;
    this.dateResolverProvider = dateResolverProvider;
    this.orderTrackingFeedbackFeatureProvider = orderTrackingFeedbackFeatureProvider;
    this.awaitingConfStatusFeatureProvider = awaitingConfStatusFeatureProvider;
    this.orderCancelledOrderStatusFeatureProvider = orderCancelledOrderStatusFeatureProvider;
    this.driverReassignOrderStatusFeatureProvider = driverReassignOrderStatusFeatureProvider;
    this.getDirectionsLinkFeatureProvider = getDirectionsLinkFeatureProvider;
    this.getOrderStatusUseCaseProvider = getOrderStatusUseCaseProvider;
    this.mobileServicesCheckerProvider = mobileServicesCheckerProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
    this.getCancelledTextsUseCaseProvider = getCancelledTextsUseCaseProvider;
    this.orderPlacedTodayUseCaseProvider = orderPlacedTodayUseCaseProvider;
    this.orderDisplayMapperProvider = orderDisplayMapperProvider;
    this.postOrderContentProvider = postOrderContentProvider;
    this.newOrderStatusHeaderFeatureProvider = newOrderStatusHeaderFeatureProvider;
    this.driverTrackingPromoUseCaseProvider = driverTrackingPromoUseCaseProvider;
    this.helpCentreIntentCreatorProvider = helpCentreIntentCreatorProvider;
    this.cookNowEventLoggerProvider = cookNowEventLoggerProvider;
    this.bagIconUseCaseProvider = bagIconUseCaseProvider;
    this.inAppReviewManagerProvider = inAppReviewManagerProvider;
    this.orderStatusUtilsProvider = orderStatusUtilsProvider;
    this.dineInFeatureProvider = dineInFeatureProvider;
  }

  /**
   * Builds the injector from the same 51 providers, in the same order as the constructor. It adds
   * no logic: it forwards every argument by position and returns the result typed as the
   * MembersInjector interface, so callers depend only on injectMembers.
   */
  public static MembersInjector<OrderDetailsFragment> create(
      Provider<OrdersViewModelFactory> ordersViewModelFactoryProvider,
      Provider<OrderStatusHeaderBinder> orderStatusHeaderBinderProvider,
      Provider<DeliveryInfoViewBinder> deliveryInfoViewBinderProvider,
      Provider<NotesViewBinder> notesViewBinderProvider,
      Provider<OrderSummaryViewBinder> orderSummaryViewBinderProvider,
      Provider<DriverLocationProvider> pubNubDriverLocationProvider,
      Provider<EventLogger> eventLoggerProvider,
      Provider<CompositeDialogTriggerCalculator> dialogTriggerCalculatorProvider,
      Provider<RestaurantDetailsBinder> restaurantDetailsBinderProvider,
      Provider<RestaurantDispatcher> restaurantDispatcherProvider,
      Provider<MenuDispatcher> menuDispatcherProvider,
      Provider<ReorderDispatcher> reorderDispatcherProvider,
      Provider<SerpDispatcher> serpDispatcherProvider,
      Provider<HomeDispatcher> homeDispatcherProvider,
      Provider<HelpCentreConfiguration> helpCentreConfigurationProvider,
      Provider<PlasticWasteInfoFeature> plasticWasteInfoFeatureProvider,
      Provider<PlayStoreDispatcher> playStoreDispatcherProvider,
      Provider<CountryOrdersConfig> countryOrdersConfigProvider,
      Provider<LorroviaDirector> lorroviaDirectorProvider,
      Provider<CrashLogger> crashLoggerProvider,
      Provider<UserSharedPreferencesProvider> userSharedPreferencesProvider,
      Provider<OrdersAnalyticsBuilder> ordersAnalyticsBuilderProvider, Provider<Boom> boomProvider,
      Provider<OrderWrapperResourceProvider> orderWrapperResourceProvider,
      Provider<CountdownTimerFeature> countdownTimerFeatureProvider,
      Provider<OrdersGoogleMapsFeature> googleMapsFeatureProvider,
      Provider<OrdersDriverCustomIconFeature> driverIconFeatureProvider,
      Provider<OrdersDateTimeResolver> dateTimeResolverProvider,
      Provider<OrderEngagementEventLogger> orderEngagementEventLoggerProvider,
      Provider<FeedbackDispatcher> feedbackDispatcherProvider,
      Provider<OrdersDateTimeResolver> dateResolverProvider,
      Provider<OrderTrackingFeedbackFeature> orderTrackingFeedbackFeatureProvider,
      Provider<OrdersAwaitingConfirmationOrderStatusFeature> awaitingConfStatusFeatureProvider,
      Provider<OrdersCancelledSubStatusFeature> orderCancelledOrderStatusFeatureProvider,
      Provider<OrdersDriverReassignOrderStatusFeature> driverReassignOrderStatusFeatureProvider,
      Provider<OrdersGetDirectionsLinkFeature> getDirectionsLinkFeatureProvider,
      Provider<GetOrderStatusUseCase> getOrderStatusUseCaseProvider,
      Provider<MobileServicesChecker> mobileServicesCheckerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<GetCancelledTextsUseCase> getCancelledTextsUseCaseProvider,
      Provider<OrderPlacedTodayUseCase> orderPlacedTodayUseCaseProvider,
      Provider<OrderDisplayMapper> orderDisplayMapperProvider,
      Provider<PostOrderContent> postOrderContentProvider,
      Provider<OrdersNewStatusHeaderFeature> newOrderStatusHeaderFeatureProvider,
      Provider<DriverTrackingPromoUseCase> driverTrackingPromoUseCaseProvider,
      Provider<HelpCentreIntentCreator> helpCentreIntentCreatorProvider,
      Provider<CookNowEventLogger> cookNowEventLoggerProvider,
      Provider<OrderBagIconUseCase> bagIconUseCaseProvider,
      Provider<InAppReviewManager> inAppReviewManagerProvider,
      Provider<OrderStatusUtils> orderStatusUtilsProvider,
      Provider<OrdersDineInFeature> dineInFeatureProvider) {
    // Argument order here must match the constructor's parameter list exactly. Most parameters
    // have distinct Provider types, so a slip is a compile error, but the two
    // Provider<OrdersDateTimeResolver> values would swap silently.
    return new OrderDetailsFragment_MembersInjector(ordersViewModelFactoryProvider, orderStatusHeaderBinderProvider, deliveryInfoViewBinderProvider, notesViewBinderProvider, orderSummaryViewBinderProvider, pubNubDriverLocationProvider, eventLoggerProvider, dialogTriggerCalculatorProvider, restaurantDetailsBinderProvider, restaurantDispatcherProvider, menuDispatcherProvider, reorderDispatcherProvider, serpDispatcherProvider, homeDispatcherProvider, helpCentreConfigurationProvider, plasticWasteInfoFeatureProvider, playStoreDispatcherProvider, countryOrdersConfigProvider, lorroviaDirectorProvider, crashLoggerProvider, userSharedPreferencesProvider, ordersAnalyticsBuilderProvider, boomProvider, orderWrapperResourceProvider, countdownTimerFeatureProvider, googleMapsFeatureProvider, driverIconFeatureProvider, dateTimeResolverProvider, orderEngagementEventLoggerProvider, feedbackDispatcherProvider, dateResolverProvider, orderTrackingFeedbackFeatureProvider, awaitingConfStatusFeatureProvider, orderCancelledOrderStatusFeatureProvider, driverReassignOrderStatusFeatureProvider, getDirectionsLinkFeatureProvider, getOrderStatusUseCaseProvider, mobileServicesCheckerProvider, featureFlagManagerProvider, getCancelledTextsUseCaseProvider, orderPlacedTodayUseCaseProvider, orderDisplayMapperProvider, postOrderContentProvider, newOrderStatusHeaderFeatureProvider, driverTrackingPromoUseCaseProvider, helpCentreIntentCreatorProvider, cookNowEventLoggerProvider, bagIconUseCaseProvider, inAppReviewManagerProvider, orderStatusUtilsProvider, dineInFeatureProvider);
  }

  /**
   * Fills the fragment's fields in a fixed order, with one get() per provider per call. Calling it
   * twice on the same fragment asks every provider again and overwrites every field; whether the
   * objects are the same depends on how each binding is scoped. If a get() throws, injection stops
   * there: earlier fields keep their new values and later ones keep what they held before. A null
   * instance throws NullPointerException in the first setter, after
   * ordersViewModelFactoryProvider.get() has already run.
   */
  @Override
  public void injectMembers(OrderDetailsFragment instance) {
    // Java evaluates the provider's get() before entering the static setter, so the dependency is
    // created even if the assignment then fails.
    injectOrdersViewModelFactory(instance, ordersViewModelFactoryProvider.get());
    injectOrderStatusHeaderBinder(instance, orderStatusHeaderBinderProvider.get());
    injectDeliveryInfoViewBinder(instance, deliveryInfoViewBinderProvider.get());
    injectNotesViewBinder(instance, notesViewBinderProvider.get());
    injectOrderSummaryViewBinder(instance, orderSummaryViewBinderProvider.get());
    // The fragment field receives the DriverLocationProvider object returned by get(), not the
    // javax.inject Provider held in this injector.
    injectPubNubDriverLocationProvider(instance, pubNubDriverLocationProvider.get());
    injectEventLogger(instance, eventLoggerProvider.get());
    injectDialogTriggerCalculator(instance, dialogTriggerCalculatorProvider.get());
    injectRestaurantDetailsBinder(instance, restaurantDetailsBinderProvider.get());
    injectRestaurantDispatcher(instance, restaurantDispatcherProvider.get());
    injectMenuDispatcher(instance, menuDispatcherProvider.get());
    injectReorderDispatcher(instance, reorderDispatcherProvider.get());
    injectSerpDispatcher(instance, serpDispatcherProvider.get());
    injectHomeDispatcher(instance, homeDispatcherProvider.get());
    // The configuration and the intent creator injected much later are independent calls, so a
    // failure in one leaves the other's state untouched.
    injectHelpCentreConfiguration(instance, helpCentreConfigurationProvider.get());
    injectPlasticWasteInfoFeature(instance, plasticWasteInfoFeatureProvider.get());
    injectPlayStoreDispatcher(instance, playStoreDispatcherProvider.get());
    injectCountryOrdersConfig(instance, countryOrdersConfigProvider.get());
    injectLorroviaDirector(instance, lorroviaDirectorProvider.get());
    injectCrashLogger(instance, crashLoggerProvider.get());
    injectUserSharedPreferencesProvider(instance, userSharedPreferencesProvider.get());
    injectOrdersAnalyticsBuilder(instance, ordersAnalyticsBuilderProvider.get());
    // Boom is requested here, partway through the sequence, so any exception from its provider
    // leaves the fields after it unset.
    injectBoom(instance, boomProvider.get());
    injectOrderWrapperResourceProvider(instance, orderWrapperResourceProvider.get());
    injectCountdownTimerFeature(instance, countdownTimerFeatureProvider.get());
    injectGoogleMapsFeature(instance, googleMapsFeatureProvider.get());
    injectDriverIconFeature(instance, driverIconFeatureProvider.get());
    // Separate get() calls on two providers of the same type. The fragment's dateTimeResolver
    // field is filled here and dateResolver a few lines later, each from its own provider.
    injectDateTimeResolver(instance, dateTimeResolverProvider.get());
    injectOrderEngagementEventLogger(instance, orderEngagementEventLoggerProvider.get());
    injectFeedbackDispatcher(instance, feedbackDispatcherProvider.get());
    // Fills dateResolver from the second OrdersDateTimeResolver provider. It does not reuse the
    // object just handed to dateTimeResolver.
    injectDateResolver(instance, dateResolverProvider.get());
    injectOrderTrackingFeedbackFeature(instance, orderTrackingFeedbackFeatureProvider.get());
    injectAwaitingConfStatusFeature(instance, awaitingConfStatusFeatureProvider.get());
    injectOrderCancelledOrderStatusFeature(instance, orderCancelledOrderStatusFeatureProvider.get());
    injectDriverReassignOrderStatusFeature(instance, driverReassignOrderStatusFeatureProvider.get());
    injectGetDirectionsLinkFeature(instance, getDirectionsLinkFeatureProvider.get());
    injectGetOrderStatusUseCase(instance, getOrderStatusUseCaseProvider.get());
    injectMobileServicesChecker(instance, mobileServicesCheckerProvider.get());
    // The flag manager is injected like any other field. Its place in the sequence has no effect
    // on the feature objects set before or after it, because no flag is read here.
    injectFeatureFlagManager(instance, featureFlagManagerProvider.get());
    injectGetCancelledTextsUseCase(instance, getCancelledTextsUseCaseProvider.get());
    injectOrderPlacedTodayUseCase(instance, orderPlacedTodayUseCaseProvider.get());
    injectOrderDisplayMapper(instance, orderDisplayMapperProvider.get());
    injectPostOrderContent(instance, postOrderContentProvider.get());
    injectNewOrderStatusHeaderFeature(instance, newOrderStatusHeaderFeatureProvider.get());
    injectDriverTrackingPromoUseCase(instance, driverTrackingPromoUseCaseProvider.get());
    injectHelpCentreIntentCreator(instance, helpCentreIntentCreatorProvider.get());
    injectCookNowEventLogger(instance, cookNowEventLoggerProvider.get());
    injectBagIconUseCase(instance, bagIconUseCaseProvider.get());
    injectInAppReviewManager(instance, inAppReviewManagerProvider.get());
    injectOrderStatusUtils(instance, orderStatusUtilsProvider.get());
    // Last assignment. Once this returns, all 51 fields are set, so fragment code that reads them
    // depends on injectMembers having completed first.
    injectDineInFeature(instance, dineInFeatureProvider.get());
  }

  /**
   * Public and static, so a single field can be set outside injectMembers, for example from a
   * test, without building all 51 providers. The annotation records the fully qualified field that
   * the method writes.
   */
  @InjectedFieldSignature("com.renvalio.orders.ui.orderdetails.OrderDetailsFragment.ordersViewModelFactory")
  public static void injectOrdersViewModelFactory(OrderDetailsFragment instance,
      OrdersViewModelFactory ordersViewModelFactory) {
    // A plain field write with no null check. Passing null clears the fragment's factory field
    // instead of failing.
    instance.ordersViewModelFactory = ordersViewModelFactory;
  }

  @InjectedFieldSignature("com.renvalio.orders.ui.orderdetails.OrderDetailsFragment.orderStatusHeaderBinder")
  public static void injectOrderStatusHeaderBinder(OrderDetailsFragment instance,
      OrderStatusHeaderBinder orderStatusHeaderBinder) {
    instance.orderStatusHeaderBinder = orderStatusHeaderBinder;
  }

  @InjectedFieldSignature("com.renvalio.orders.ui.orderdetails.OrderDetailsFragment.deliveryInfoViewBinder")
  public static void injectDeliveryInfoViewBinder(OrderDetailsFragment instance,
      DeliveryInfoViewBinder deliveryInfoViewBinder) {
    instance.deliveryInfoViewBinder = deliveryInfoViewBinder;
  }

  @InjectedFieldSignature("com.renvalio.orders.ui.orderdetails.OrderDetailsFragment.notesViewBinder")
  public static void injectNotesViewBinder(OrderDetailsFragment instance,
      NotesViewBinder notesViewBinder) {
    instance.notesViewBinder = notesViewBinder;
  }

  @InjectedFieldSignature("com.renvalio.orders.ui.orderdetails.OrderDetailsFragment.orderSummaryViewBinder")
  public static void injectOrderSummaryViewBinder(OrderDetailsFragment instance,
      OrderSummaryViewBinder orderSummaryViewBinder) {
    instance.orderSummaryViewBinder = orderSummaryViewBinder;
  }

  /**
   * Writes to pubNubDriverLocationProvider, whose type is DriverLocationProvider. The name in the
   * annotation string must match the fragment field exactly.
   */
  @InjectedFieldSignature("com.renvalio.orders.ui.orderdetails.OrderDetailsFragment.pubNubDriverLocationProvider")
  public static void injectPubNubDriverLocationProvider(OrderDetailsFragment instance,
      DriverLocationProvider pubNubDriverLocationProvider) {
    instance.pubNubDriverLocationProvider = pubNubDriverLocationProvider;
  }

  /**
   * Like every setter here, this one only assigns. It does not call or keep the logger, and it
   * returns nothing.
   */
  @InjectedFieldSignature("com.renvalio.orders.ui.orderdetails.OrderDetailsFragment.eventLogger")
  public static void injectEventLogger(OrderDetailsFragment instance, EventLogger eventLogger) {
    instance.eventLogger = eventLogger;
  }

  @InjectedFieldSignature("com.renvalio.orders.ui.orderdetails.OrderDetailsFragment.dialogTriggerCalculator")
  public static void injectDialogTriggerCalculator(OrderDetailsFragment instance,
      CompositeDialogTriggerCalculator dialogTriggerCalculator) {
    instance.dialogTriggerCalculator = dialogTriggerCalculator;
  }

  @InjectedFieldSignature("com.renvalio.orders.ui.orderdetails.OrderDetailsFragment.restaurantDetailsBinder")
  public static void injectRestaurantDetailsBinder(OrderDetailsFragment instance,
      RestaurantDetailsBinder restaurantDetailsBinder) {
    instance.restaurantDetailsBinder = restaurantDetailsBinder;
  }

  /**
   * Each dispatcher setter assigns one field. Setting one dispatcher has no effect on the others
   * already held by the fragment.
   */
  @InjectedFieldSignature("com.renvalio.orders.ui.orderdetails.OrderDetailsFragment.restaurantDispatcher")
  public static void injectRestaurantDispatcher(OrderDetailsFragment instance,
      RestaurantDispatcher restaurantDispatcher) {
    instance.restaurantDispatcher = restaurantDispatcher;
  }

  @InjectedFieldSignature("com.renvalio.orders.ui.orderdetails.OrderDetailsFragment.menuDispatcher")
  public static void injectMenuDispatcher(OrderDetailsFragment instance,
      MenuDispatcher menuDispatcher) {
    instance.menuDispatcher = menuDispatcher;
  }

  @InjectedFieldSignature("com.renvalio.orders.ui.orderdetails.OrderDetailsFragment.reorderDispatcher")
  public static void injectReorderDispatcher(OrderDetailsFragment instance,
      ReorderDispatcher reorderDispatcher) {
    instance.reorderDispatcher = reorderDispatcher;
  }

  @InjectedFieldSignature("com.renvalio.orders.ui.orderdetails.OrderDetailsFragment.serpDispatcher")
  public static void injectSerpDispatcher(OrderDetailsFragment instance,
      SerpDispatcher serpDispatcher) {
    instance.serpDispatcher = serpDispatcher;
  }

  @InjectedFieldSignature("com.renvalio.orders.ui.orderdetails.OrderDetailsFragment.homeDispatcher")
  public static void injectHomeDispatcher(OrderDetailsFragment instance,
      HomeDispatcher homeDispatcher) {
    instance.homeDispatcher = homeDispatcher;
  }

  @InjectedFieldSignature("com.renvalio.orders.ui.orderdetails.OrderDetailsFragment.helpCentreConfiguration")
  public static void injectHelpCentreConfiguration(OrderDetailsFragment instance,
      HelpCentreConfiguration helpCentreConfiguration) {
    instance.helpCentreConfiguration = helpCentreConfiguration;
  }

  @InjectedFieldSignature("com.renvalio.orders.ui.orderdetails.OrderDetailsFragment.plasticWasteInfoFeature")
  public static void injectPlasticWasteInfoFeature(OrderDetailsFragment instance,
      PlasticWasteInfoFeature plasticWasteInfoFeature) {
    instance.plasticWasteInfoFeature = plasticWasteInfoFeature;
  }

  @InjectedFieldSignature("com.renvalio.orders.ui.orderdetails.OrderDetailsFragment.playStoreDispatcher")
  public static void injectPlayStoreDispatcher(OrderDetailsFragment instance,
      PlayStoreDispatcher playStoreDispatcher) {
    instance.playStoreDispatcher = playStoreDispatcher;
  }

  @InjectedFieldSignature("com.renvalio.orders.ui.orderdetails.OrderDetailsFragment.countryOrdersConfig")
  public static void injectCountryOrdersConfig(OrderDetailsFragment instance,
      CountryOrdersConfig countryOrdersConfig) {
    instance.countryOrdersConfig = countryOrdersConfig;
  }

  @InjectedFieldSignature("com.renvalio.orders.ui.orderdetails.OrderDetailsFragment.lorroviaDirector")
  public static void injectLorroviaDirector(OrderDetailsFragment instance,
      LorroviaDirector lorroviaDirector) {
    instance.lorroviaDirector = lorroviaDirector;
  }

  @InjectedFieldSignature("com.renvalio.orders.ui.orderdetails.OrderDetailsFragment.crashLogger")
  public static void injectCrashLogger(OrderDetailsFragment instance, CrashLogger crashLogger) {
    instance.crashLogger = crashLogger;
  }

  /**
   * Takes the UserSharedPreferencesProvider object itself, already unwrapped from the javax.inject
   * Provider by injectMembers.
   */
  @InjectedFieldSignature("com.renvalio.orders.ui.orderdetails.OrderDetailsFragment.userSharedPreferencesProvider")
  public static void injectUserSharedPreferencesProvider(OrderDetailsFragment instance,
      UserSharedPreferencesProvider userSharedPreferencesProvider) {
    instance.userSharedPreferencesProvider = userSharedPreferencesProvider;
  }

  @InjectedFieldSignature("com.renvalio.orders.ui.orderdetails.OrderDetailsFragment.ordersAnalyticsBuilder")
  public static void injectOrdersAnalyticsBuilder(OrderDetailsFragment instance,
      OrdersAnalyticsBuilder ordersAnalyticsBuilder) {
    instance.ordersAnalyticsBuilder = ordersAnalyticsBuilder;
  }

  /**
   * Sets the fragment's boom field to the given Boom, with no check on the value.
   */
  @InjectedFieldSignature("com.renvalio.orders.ui.orderdetails.OrderDetailsFragment.boom")
  public static void injectBoom(OrderDetailsFragment instance, Boom boom) {
    instance.boom = boom;
  }

  /**
   * Takes the OrderWrapperResourceProvider object, not a javax.inject Provider, so direct callers
   * pass the object they want stored.
   */
  @InjectedFieldSignature("com.renvalio.orders.ui.orderdetails.OrderDetailsFragment.orderWrapperResourceProvider")
  public static void injectOrderWrapperResourceProvider(OrderDetailsFragment instance,
      OrderWrapperResourceProvider orderWrapperResourceProvider) {
    instance.orderWrapperResourceProvider = orderWrapperResourceProvider;
  }

  @InjectedFieldSignature("com.renvalio.orders.ui.orderdetails.OrderDetailsFragment.countdownTimerFeature")
  public static void injectCountdownTimerFeature(OrderDetailsFragment instance,
      CountdownTimerFeature countdownTimerFeature) {
    instance.countdownTimerFeature = countdownTimerFeature;
  }

  @InjectedFieldSignature("com.renvalio.orders.ui.orderdetails.OrderDetailsFragment.googleMapsFeature")
  public static void injectGoogleMapsFeature(OrderDetailsFragment instance,
      OrdersGoogleMapsFeature googleMapsFeature) {
    instance.googleMapsFeature = googleMapsFeature;
  }

  @InjectedFieldSignature("com.renvalio.orders.ui.orderdetails.OrderDetailsFragment.driverIconFeature")
  public static void injectDriverIconFeature(OrderDetailsFragment instance,
      OrdersDriverCustomIconFeature driverIconFeature) {
    instance.driverIconFeature = driverIconFeature;
  }

  /**
   * One of two setters that take an OrdersDateTimeResolver. This one writes dateTimeResolver only.
   */
  @InjectedFieldSignature("com.renvalio.orders.ui.orderdetails.OrderDetailsFragment.dateTimeResolver")
  public static void injectDateTimeResolver(OrderDetailsFragment instance,
      OrdersDateTimeResolver dateTimeResolver) {
    instance.dateTimeResolver = dateTimeResolver;
  }

  @InjectedFieldSignature("com.renvalio.orders.ui.orderdetails.OrderDetailsFragment.orderEngagementEventLogger")
  public static void injectOrderEngagementEventLogger(OrderDetailsFragment instance,
      OrderEngagementEventLogger orderEngagementEventLogger) {
    instance.orderEngagementEventLogger = orderEngagementEventLogger;
  }

  @InjectedFieldSignature("com.renvalio.orders.ui.orderdetails.OrderDetailsFragment.feedbackDispatcher")
  public static void injectFeedbackDispatcher(OrderDetailsFragment instance,
      FeedbackDispatcher feedbackDispatcher) {
    instance.feedbackDispatcher = feedbackDispatcher;
  }

  /**
   * Writes dateResolver only. Calling this does not change dateTimeResolver, even though both
   * fields have the same type.
   */
  @InjectedFieldSignature("com.renvalio.orders.ui.orderdetails.OrderDetailsFragment.dateResolver")
  public static void injectDateResolver(OrderDetailsFragment instance,
      OrdersDateTimeResolver dateResolver) {
    instance.dateResolver = dateResolver;
  }

  @InjectedFieldSignature("com.renvalio.orders.ui.orderdetails.OrderDetailsFragment.orderTrackingFeedbackFeature")
  public static void injectOrderTrackingFeedbackFeature(OrderDetailsFragment instance,
      OrderTrackingFeedbackFeature orderTrackingFeedbackFeature) {
    instance.orderTrackingFeedbackFeature = orderTrackingFeedbackFeature;
  }

  /**
   * The parameter type is OrdersAwaitingConfirmationOrderStatusFeature, while the field it writes
   * is awaitingConfStatusFeature.
   */
  @InjectedFieldSignature("com.renvalio.orders.ui.orderdetails.OrderDetailsFragment.awaitingConfStatusFeature")
  public static void injectAwaitingConfStatusFeature(OrderDetailsFragment instance,
      OrdersAwaitingConfirmationOrderStatusFeature awaitingConfStatusFeature) {
    instance.awaitingConfStatusFeature = awaitingConfStatusFeature;
  }

  /**
   * Takes an OrdersCancelledSubStatusFeature and stores it in the field named
   * orderCancelledOrderStatusFeature.
   */
  @InjectedFieldSignature("com.renvalio.orders.ui.orderdetails.OrderDetailsFragment.orderCancelledOrderStatusFeature")
  public static void injectOrderCancelledOrderStatusFeature(OrderDetailsFragment instance,
      OrdersCancelledSubStatusFeature orderCancelledOrderStatusFeature) {
    instance.orderCancelledOrderStatusFeature = orderCancelledOrderStatusFeature;
  }

  @InjectedFieldSignature("com.renvalio.orders.ui.orderdetails.OrderDetailsFragment.driverReassignOrderStatusFeature")
  public static void injectDriverReassignOrderStatusFeature(OrderDetailsFragment instance,
      OrdersDriverReassignOrderStatusFeature driverReassignOrderStatusFeature) {
    instance.driverReassignOrderStatusFeature = driverReassignOrderStatusFeature;
  }

  @InjectedFieldSignature("com.renvalio.orders.ui.orderdetails.OrderDetailsFragment.getDirectionsLinkFeature")
  public static void injectGetDirectionsLinkFeature(OrderDetailsFragment instance,
      OrdersGetDirectionsLinkFeature getDirectionsLinkFeature) {
    instance.getDirectionsLinkFeature = getDirectionsLinkFeature;
  }

  @InjectedFieldSignature("com.renvalio.orders.ui.orderdetails.OrderDetailsFragment.getOrderStatusUseCase")
  public static void injectGetOrderStatusUseCase(OrderDetailsFragment instance,
      GetOrderStatusUseCase getOrderStatusUseCase) {
    instance.getOrderStatusUseCase = getOrderStatusUseCase;
  }

  @InjectedFieldSignature("com.renvalio.orders.ui.orderdetails.OrderDetailsFragment.mobileServicesChecker")
  public static void injectMobileServicesChecker(OrderDetailsFragment instance,
      MobileServicesChecker mobileServicesChecker) {
    instance.mobileServicesChecker = mobileServicesChecker;
  }

  /**
   * Stores the flag manager as is. Feature objects set by the other setters are not derived from
   * it here.
   */
  @InjectedFieldSignature("com.renvalio.orders.ui.orderdetails.OrderDetailsFragment.featureFlagManager")
  public static void injectFeatureFlagManager(OrderDetailsFragment instance,
      FeatureFlagManager featureFlagManager) {
    instance.featureFlagManager = featureFlagManager;
  }

  @InjectedFieldSignature("com.renvalio.orders.ui.orderdetails.OrderDetailsFragment.getCancelledTextsUseCase")
  public static void injectGetCancelledTextsUseCase(OrderDetailsFragment instance,
      GetCancelledTextsUseCase getCancelledTextsUseCase) {
    instance.getCancelledTextsUseCase = getCancelledTextsUseCase;
  }

  @InjectedFieldSignature("com.renvalio.orders.ui.orderdetails.OrderDetailsFragment.orderPlacedTodayUseCase")
  public static void injectOrderPlacedTodayUseCase(OrderDetailsFragment instance,
      OrderPlacedTodayUseCase orderPlacedTodayUseCase) {
    instance.orderPlacedTodayUseCase = orderPlacedTodayUseCase;
  }

  @InjectedFieldSignature("com.renvalio.orders.ui.orderdetails.OrderDetailsFragment.orderDisplayMapper")
  public static void injectOrderDisplayMapper(OrderDetailsFragment instance,
      OrderDisplayMapper orderDisplayMapper) {
    instance.orderDisplayMapper = orderDisplayMapper;
  }

  @InjectedFieldSignature("com.renvalio.orders.ui.orderdetails.OrderDetailsFragment.postOrderContent")
  public static void injectPostOrderContent(OrderDetailsFragment instance,
      PostOrderContent postOrderContent) {
    instance.postOrderContent = postOrderContent;
  }

  @InjectedFieldSignature("com.renvalio.orders.ui.orderdetails.OrderDetailsFragment.newOrderStatusHeaderFeature")
  public static void injectNewOrderStatusHeaderFeature(OrderDetailsFragment instance,
      OrdersNewStatusHeaderFeature newOrderStatusHeaderFeature) {
    instance.newOrderStatusHeaderFeature = newOrderStatusHeaderFeature;
  }

  @InjectedFieldSignature("com.renvalio.orders.ui.orderdetails.OrderDetailsFragment.driverTrackingPromoUseCase")
  public static void injectDriverTrackingPromoUseCase(OrderDetailsFragment instance,
      DriverTrackingPromoUseCase driverTrackingPromoUseCase) {
    instance.driverTrackingPromoUseCase = driverTrackingPromoUseCase;
  }

  @InjectedFieldSignature("com.renvalio.orders.ui.orderdetails.OrderDetailsFragment.helpCentreIntentCreator")
  public static void injectHelpCentreIntentCreator(OrderDetailsFragment instance,
      HelpCentreIntentCreator helpCentreIntentCreator) {
    instance.helpCentreIntentCreator = helpCentreIntentCreator;
  }

  @InjectedFieldSignature("com.renvalio.orders.ui.orderdetails.OrderDetailsFragment.cookNowEventLogger")
  public static void injectCookNowEventLogger(OrderDetailsFragment instance,
      CookNowEventLogger cookNowEventLogger) {
    instance.cookNowEventLogger = cookNowEventLogger;
  }

  /**
   * Takes an OrderBagIconUseCase and writes the shorter-named bagIconUseCase field.
   */
  @InjectedFieldSignature("com.renvalio.orders.ui.orderdetails.OrderDetailsFragment.bagIconUseCase")
  public static void injectBagIconUseCase(OrderDetailsFragment instance,
      OrderBagIconUseCase bagIconUseCase) {
    instance.bagIconUseCase = bagIconUseCase;
  }

  @InjectedFieldSignature("com.renvalio.orders.ui.orderdetails.OrderDetailsFragment.inAppReviewManager")
  public static void injectInAppReviewManager(OrderDetailsFragment instance,
      InAppReviewManager inAppReviewManager) {
    instance.inAppReviewManager = inAppReviewManager;
  }

  @InjectedFieldSignature("com.renvalio.orders.ui.orderdetails.OrderDetailsFragment.orderStatusUtils")
  public static void injectOrderStatusUtils(OrderDetailsFragment instance,
      OrderStatusUtils orderStatusUtils) {
    instance.orderStatusUtils = orderStatusUtils;
  }

  /**
   * Last setter in the class. OrdersDineInFeature comes from the ordersapi featureflags package
   * rather than the experiment package, but it is handled the same way.
   */
  @InjectedFieldSignature("com.renvalio.orders.ui.orderdetails.OrderDetailsFragment.dineInFeature")
  public static void injectDineInFeature(OrderDetailsFragment instance,
      OrdersDineInFeature dineInFeature) {
    instance.dineInFeature = dineInFeature;
  }
}
