/*
 * Builds and injects the object graphs behind the orders screens: order details, order history,
 * the orders activity and the review activity. OrdersComponentBuilder collects an Activity and an
 * AppComponent. build() passes them, with new Braze and user-preference modules, to the
 * constructor, which stores them and lets initialize set up the provider fields. Each public
 * inject overload forwards to a private injector that fills the target through its static
 * member-injector calls, taking every value from a create method. The create methods call one
 * another to assemble nested objects and read app-wide dependencies from appComponent under a null
 * check. The builder's setters must run before build(), and injection can happen at any point
 * after construction returns.
 */
package com.renvalio.orders.di;

import android.app.Activity;
import android.app.Application;
import android.content.res.Resources;

import com.appboy.Appboy;
import com.google.android.play.core.review.ReviewManager;
import com.renvalio.app.prefs.RenvaLioPreferences;
import com.renvalio.authstateprovider.AuthStateProvider;
import com.renvalio.braze.di.BrazeModule;
import com.renvalio.braze.di.BrazeModule_ProvideBrazeEventTrackingLoggerFactory;
import com.renvalio.braze.di.BrazeModule_ProvidesAppboyFactory;
import com.renvalio.braze.events.BrazeEventTrackingLogger;
import com.renvalio.configuration.AppConfiguration;
import com.renvalio.configuration.CountryCode;
import com.renvalio.configuration.flags.feature.FeatureFlagManager;
import com.renvalio.configuration.network.Environment;
import com.renvalio.configuration.network.NetworkConfiguration;
import com.renvalio.di.AppComponent;
import com.renvalio.dispatcher.FeedbackDispatcher;
import com.renvalio.dispatcher.HomeDispatcher;
import com.renvalio.dispatcher.MenuDispatcher;
import com.renvalio.dispatcher.PlayStoreDispatcher;
import com.renvalio.dispatcher.ReorderDispatcher;
import com.renvalio.dispatcher.RestaurantDispatcher;
import com.renvalio.dispatcher.SerpDispatcher;
import com.renvalio.error.Boom;
import com.renvalio.experiment.fullstack.CheckoutDeliveryTimeBandsFeature;
import com.renvalio.experiment.fullstack.HelpCentreFeature;
import com.renvalio.experiment.fullstack.OrdersCancelledSubStatusFeature;
import com.renvalio.experiment.fullstack.OrdersCookNowEventFeature;
import com.renvalio.experiment.fullstack.OrdersDriverCustomIconFeature;
import com.renvalio.experiment.fullstack.OrdersDriverReassignOrderStatusFeature;
import com.renvalio.experiment.fullstack.OrdersDriverTrackingPromoFeature;
import com.renvalio.experiment.fullstack.OrdersGetDirectionsLinkFeature;
import com.renvalio.experiment.fullstack.OrdersGoogleMapsFeature;
import com.renvalio.experiment.fullstack.OrdersNewStatusHeaderFeature;
import com.renvalio.experiment.fullstack.OrdersServiceChargeFeature;
import com.renvalio.experiment.fullstack.OrdersTimeBandsPostOrderFeature;
import com.renvalio.experiment.fullstack.OrdersVoucherMessageFeature;
import com.renvalio.experiment.fullstack.LorroviaFeature;
import com.renvalio.feedback.di.FeedbackModule_ProvidesLorroviaDirector$feedback_renvalioReleaseFactory;
import com.renvalio.feedback.director.LorroviaDirector;
import com.renvalio.helpcentre.HelpCentreIntentCreator;
import com.renvalio.helpcentre.di.HelpCentreApiModule_ProvidesHelpCentreConfigurationFactory;
import com.renvalio.helpcentre.injector.HelpCentreConfiguration;
import com.renvalio.helpcentre.model.OrderWrapperResourceProvider;
import com.renvalio.offers.analytics.CardAnalytics;
import com.renvalio.offers.featureflags.FirstTimeCustomerFeature;
import com.renvalio.offers.featureflags.PostOrderPromotionCardFeature;
import com.renvalio.offers.logging.OffersLogger;
import com.renvalio.offers.ui.postordercontentcards.PostOrderContent;
import com.renvalio.offers.ui.postordercontentcards.PostOrderContentCardViewBinder;
import com.renvalio.offers.ui.postordercontentcards.PostOrderContentCardViewModelFactory;
import com.renvalio.offers.ui.postordercontentcards.PostOrderContentUseCase;
import com.renvalio.offers.ui.postordercontentcards.PostOrderContent_Factory;
import com.renvalio.offers.ui.postordercontentcards.PostOrderContent_MembersInjector;
import com.renvalio.offers.validation.CardAuthValidator;
import com.renvalio.offers.validation.CardDataValidator;
import com.renvalio.offers.validation.CardFeatureValidator;
import com.renvalio.offers.validation.CardTimeValidator;
import com.renvalio.offers.validation.CardValidator;
import com.renvalio.orders.config.CountryOrdersConfig;
import com.renvalio.orders.featureflags.ActiveBasketFinderOnOrdersFeature;
import com.renvalio.orders.featureflags.InAppReviewsFeature;
import com.renvalio.orders.inappreview.InAppReviewManager;
import com.renvalio.orders.ui.OrdersActivity;
import com.renvalio.orders.ui.OrdersActivity_MembersInjector;
import com.renvalio.orders.ui.PubNubOrderUpdateManager;
import com.renvalio.orders.ui.orderdetails.OrderDetailsFragment;
import com.renvalio.orders.ui.orderdetails.OrderDetailsFragment_MembersInjector;
import com.renvalio.orders.ui.orderdetails.binders.CookNowEventLogger;
import com.renvalio.orders.ui.orderdetails.binders.DeliveryInfoViewBinder;
import com.renvalio.orders.ui.orderdetails.binders.DriverTrackingPromoUseCase;
import com.renvalio.orders.ui.orderdetails.binders.EtaInThePastUseCase;
import com.renvalio.orders.ui.orderdetails.binders.GetOrderStatusUseCase;
import com.renvalio.orders.ui.orderdetails.binders.NotesViewBinder;
import com.renvalio.orders.ui.orderdetails.binders.OrderBagIconUseCase;
import com.renvalio.orders.ui.orderdetails.binders.OrderDisplayMapper;
import com.renvalio.orders.ui.orderdetails.binders.OrderStatusHeaderBinder;
import com.renvalio.orders.ui.orderdetails.binders.OrderSummaryViewBinder;
import com.renvalio.orders.ui.orderdetails.binders.RestaurantDetailsBinder;
import com.renvalio.orders.ui.orderdetails.dialogs.calculators.CompositeDialogTriggerCalculator;
import com.renvalio.orders.ui.orderdetails.dialogs.calculators.PushNotificationConsentTriggerCalculator;
import com.renvalio.orders.ui.orderdetails.dialogs.calculators.RateAppTriggerCalculator;
import com.renvalio.orders.ui.orderdetails.ordertracking.driverlocationupdate.DriverLocationProvider;
import com.renvalio.orders.ui.orderdetails.ordertracking.orderstatusupdate.PubNubOrderStatusProvider;
import com.renvalio.orders.ui.orderhistory.OrdersHistoryFragment;
import com.renvalio.orders.ui.orderhistory.OrdersHistoryFragment_MembersInjector;
import com.renvalio.orders.ui.orderhistory.adapter.OrderHistoryDiffCallback;
import com.renvalio.orders.ui.orderhistory.adapter.OrderItemBinder;
import com.renvalio.orders.ui.orderhistory.adapter.OrdersHistoryAdapter;
import com.renvalio.orders.ui.pushnotifications.OrderStatusRefreshReceiver;
import com.renvalio.orders.ui.reviews.ReviewOrderActivity;
import com.renvalio.orders.ui.reviews.ReviewOrderActivity_MembersInjector;
import com.renvalio.orders.utils.AddressUtils;
import com.renvalio.orders.utils.LocationResolver;
import com.renvalio.orders.utils.OrderDisplayInfoProvider;
import com.renvalio.orders.utils.OrderEngagementEventLogger;
import com.renvalio.orders.utils.OrdersAnalyticsBuilder;
import com.renvalio.orders.utils.UserSharedPreferencesProvider;
import com.renvalio.orders.viewmodel.OrdersViewModelFactory;
import com.renvalio.orders.viewmodel.ReviewOrderViewModelFactory;
import com.renvalio.ordersapi.featureflags.OrdersDineInFeature;
import com.renvalio.ordersapi.repository.OrdersRepository;
import com.renvalio.ordersapi.service.OrderOrchestratorKongService;
import com.renvalio.ordersapi.utils.DineInTitleStatusUseCase;
import com.renvalio.ordersapi.utils.GetCancelledTextsUseCase;
import com.renvalio.ordersapi.utils.GetEtaTimeUseCase;
import com.renvalio.ordersapi.utils.NewOrderDisplayInfoProvider;
import com.renvalio.ordersapi.utils.OrderDueTimeBandHelper;
import com.renvalio.ordersapi.utils.OrderPlacedTodayUseCase;
import com.renvalio.ordersapi.utils.OrderStatusUtils;
import com.renvalio.user.preferences.api.di.UserPreferencesApiModule;
import com.renvalio.user.preferences.api.di.UserPreferencesApiModule_ProvideCommunicationPreferencesServiceFactory;
import com.renvalio.user.preferences.api.di.UserPreferencesApiModule_ProvideIntlUserPreferenceServiceFactory;
import com.renvalio.user.preferences.api.di.UserPreferencesApiModule_ProvideUkUserPreferenceServiceFactory;
import com.renvalio.user.preferences.api.repository.UserPreferenceRepository;
import com.renvalio.user.preferences.api.service.CommunicationPreferencesService;
import com.renvalio.user.preferences.api.service.IntlUserPreferenceService;
import com.renvalio.user.preferences.api.service.UkUserPreferenceService;
import com.renvalio.utilities.ConnectivityChecker;
import com.renvalio.utilities.api.hms.MobileServicesChecker;
import com.renvalio.utilities.formatting.AdjustmentValueFormatter;
import com.renvalio.utilities.formatting.OrdersDateTimeResolver;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * This wires the orders screens from an AppComponent and an Activity. Only the help-centre
 * configuration and the Lorrovia director are cached per component. Every other dependency is
 * built fresh on each create call, so two injection targets never share those objects, and neither
 * do two fields of one target. Instances come only from builder(), because the constructor is
 * private.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DaggerOrdersComponent implements OrdersComponent {
  // Source of every app-wide dependency. Create methods call its accessors on each use and pass
  // the result through checkNotNullFromComponent, which throws a NullPointerException if an
  // accessor returns null. A null from the parent therefore fails during injection rather than
  // later inside a screen.
  private final AppComponent appComponent;

  // The builder creates this module. Only the UK, international and communication-preference
  // service factories receive it, and they run each time a UserPreferenceRepository is built.
  private final UserPreferencesApiModule userPreferencesApiModule;

  @SuppressWarnings("unused")
  private final DaggerOrdersComponent self = this;

  // This field and the other Provider fields are assigned once in initialize and never reassigned.
  // The eight from here down to renvaLioPreferencesProvider feed only the help-centre
  // configuration factory, and each of their get() calls asks appComponent again.
  private Provider<FeatureFlagManager> featureFlagManagerProvider;

  private Provider<HelpCentreFeature> helpCentreFeatureProvider;

  private Provider<CountryCode> countryCodeProvider;

  private Provider<Environment> environmentProvider;

  private Provider<ConnectivityChecker> connectivityCheckerProvider;

  private Provider<NetworkConfiguration> networkConfigurationProvider;

  private Provider<AuthStateProvider> authStateProviderProvider;

  private Provider<RenvaLioPreferences> renvaLioPreferencesProvider;

  // Wrapped in DoubleCheck, so the first get() runs the factory over the eight providers above and
  // every later get() in this component returns that same object. OrderDetailsFragment injection
  // is its only reader here.
  private Provider<HelpCentreConfiguration> helpCentreConfigurationProvider;

  // Shared by the Lorrovia director factory and the Appboy factory. The create methods do not use
  // it; they call appComponent.application() directly.
  private Provider<Application> applicationProvider;

  private Provider<AppConfiguration> appConfigurationProvider;

  private Provider<LorroviaFeature> lorroviaFeatureProvider;

  // Read only while an OrderDetailsFragment is being injected.
  private Provider<LorroviaDirector> lorroviaDirectorProvider;

  // Kept beyond initialize because createAppboy and createBrazeEventTrackingLogger pass it to the
  // Braze factory methods every time they run.
  private final BrazeModule brazeModule;

  // The Activity given to the builder, which is not necessarily the object being injected.
  // UserSharedPreferencesProvider and DineInTitleStatusUseCase receive it as a constructor
  // argument.
  private final Activity activity;

  // A plain factory provider with no DoubleCheck, so this component caches no Appboy. Each get()
  // runs the Braze module's providesAppboy with the Application from applicationProvider.
  private Provider<Appboy> appboyProvider;

  // Private, and called only by OrdersComponentBuilder.build() after both required inputs are
  // checked. The fields are stored first and the providers built second, so every create and
  // inject method finds all fields set once construction returns.
  private DaggerOrdersComponent(BrazeModule brazeModuleParam,
      UserPreferencesApiModule userPreferencesApiModuleParam, AppComponent appComponentParam,
      Activity activityParam) {
    this.appComponent = appComponentParam;
    this.userPreferencesApiModule = userPreferencesApiModuleParam;
    this.activity = activityParam;
    this.brazeModule = brazeModuleParam;
    initialize(brazeModuleParam, userPreferencesApiModuleParam, appComponentParam, activityParam);

  }

  // Builds the provider graph once per component. The wrapper providers are assigned before the
  // DoubleCheck lines because the factories receive those provider objects as arguments here.
  // Passing a field before it is set would hand the factory null, and the failure would only
  // appear when the cached value is first requested.
  @SuppressWarnings("unchecked")
  private void initialize(final BrazeModule brazeModuleParam,
      final UserPreferencesApiModule userPreferencesApiModuleParam,
      final AppComponent appComponentParam, final Activity activityParam) {
    this.featureFlagManagerProvider = new FeatureFlagManagerProvider(appComponentParam);
    this.helpCentreFeatureProvider = new HelpCentreFeatureProvider(appComponentParam);
    this.countryCodeProvider = new CountryCodeProvider(appComponentParam);
    this.environmentProvider = new EnvironmentProvider(appComponentParam);
    this.connectivityCheckerProvider = new ConnectivityCheckerProvider(appComponentParam);
    this.networkConfigurationProvider = new NetworkConfigurationProvider(appComponentParam);
    this.authStateProviderProvider = new AuthStateProviderSupplier(appComponentParam);
    this.renvaLioPreferencesProvider = new RenvaLioPreferencesProvider(appComponentParam);
    // Nothing is constructed yet: DoubleCheck defers the factory until the first get(), and
    // concurrent first calls still yield one object. The eight arguments are positional and must
    // follow the factory's create parameter order.
    this.helpCentreConfigurationProvider = DoubleCheck.provider(HelpCentreApiModule_ProvidesHelpCentreConfigurationFactory.create(featureFlagManagerProvider, helpCentreFeatureProvider, countryCodeProvider, environmentProvider, connectivityCheckerProvider, networkConfigurationProvider, authStateProviderProvider, renvaLioPreferencesProvider));
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.appConfigurationProvider = new AppConfigurationProvider(appComponentParam);
    this.lorroviaFeatureProvider = new LorroviaFeatureProvider(appComponentParam);
    // This is cached the same way as the help-centre configuration. It is one LorroviaDirector per
    // component, and a second component from another build() gets its own.
    this.lorroviaDirectorProvider = DoubleCheck.provider(FeedbackModule_ProvidesLorroviaDirector$feedback_renvalioReleaseFactory.create(applicationProvider, appConfigurationProvider, lorroviaFeatureProvider));
    // Created after applicationProvider because it captures that provider. The module passed here
    // is the same object stored in brazeModule, so this provider and createAppboy both go through
    // one BrazeModule instance.
    this.appboyProvider = BrazeModule_ProvidesAppboyFactory.create(brazeModuleParam, applicationProvider);
  }

  // Each public overload only forwards to a private injector. Java picks the overload by static
  // type, so a subclass passed here receives only the members set in injectOrdersHistoryFragment.
  @Override
  public void inject(OrdersHistoryFragment fragment) {
    injectOrdersHistoryFragment(fragment);
  }

  // Every field is assigned on every call, so injecting the same fragment twice replaces each
  // injected object with a newly created one. The help-centre configuration and the Lorrovia
  // director are the exception and stay the same.
  @Override
  public void inject(OrderDetailsFragment fragment) {
    injectOrderDetailsFragment(fragment);
  }

  // Inside this method the parameter named activity hides the component's activity field. The
  // field, holding the builder's Activity, is what the UserSharedPreferencesProvider and
  // DineInTitleStatusUseCase create methods read.
  @Override
  public void inject(ReviewOrderActivity activity) {
    injectReviewOrderActivity(activity);
  }

  // OrdersActivity gets its own OrdersViewModelFactory, built separately from each fragment's. The
  // activity and its fragments therefore do not receive one shared OrdersRepository instance from
  // this component.
  @Override
  public void inject(OrdersActivity activity) {
    injectOrdersActivity(activity);
  }

  // Builds three preference services and combines them with appComponent's coroutine contexts,
  // network configuration and crash logger. Two of those services are built from the module and
  // appComponent.retrofit() alone. Only createOrdersViewModelFactory calls this, so every view
  // model factory ends up with its own repository.
  private UserPreferenceRepository createUserPreferenceRepository() {
    return new UserPreferenceRepository(createUkUserPreferenceService(), createIntlUserPreferenceService(), createCommunicationPreferencesService(), Preconditions.checkNotNullFromComponent(appComponent.coroutineContexts()), Preconditions.checkNotNullFromComponent(appComponent.networkConfiguration()), Preconditions.checkNotNullFromComponent(appComponent.crashLogger()));
  }

  // The largest graph in this component, with 51 member-injector calls each filled by its own
  // create call. A type needed in several places, such as OrdersDineInFeature, is therefore a
  // separate instance per field. Only the help-centre configuration and the Lorrovia director come
  // from cached providers. The first OrderDetailsFragment injected through this component triggers
  // their construction.
  private OrderDetailsFragment injectOrderDetailsFragment(OrderDetailsFragment instance) {
    OrderDetailsFragment_MembersInjector.injectOrdersViewModelFactory(instance, createOrdersViewModelFactory());
    OrderDetailsFragment_MembersInjector.injectOrderStatusHeaderBinder(instance, createOrderStatusHeaderBinder());
    OrderDetailsFragment_MembersInjector.injectDeliveryInfoViewBinder(instance, createDeliveryInfoViewBinder());
    OrderDetailsFragment_MembersInjector.injectNotesViewBinder(instance, new NotesViewBinder());
    OrderDetailsFragment_MembersInjector.injectOrderSummaryViewBinder(instance, createOrderSummaryViewBinder());
    // Built through the module with its own providesHandler and provideTimeProvider calls,
    // independent of the Handler call made for the PubNub status provider inside this fragment's
    // view model factory.
    OrderDetailsFragment_MembersInjector.injectPubNubDriverLocationProvider(instance, createDriverLocationProvider());
    OrderDetailsFragment_MembersInjector.injectEventLogger(instance, Preconditions.checkNotNullFromComponent(appComponent.eventLogger()));
    OrderDetailsFragment_MembersInjector.injectDialogTriggerCalculator(instance, createCompositeDialogTriggerCalculator());
    OrderDetailsFragment_MembersInjector.injectRestaurantDetailsBinder(instance, createRestaurantDetailsBinder());
    OrderDetailsFragment_MembersInjector.injectRestaurantDispatcher(instance, new RestaurantDispatcher());
    OrderDetailsFragment_MembersInjector.injectMenuDispatcher(instance, new MenuDispatcher());
    OrderDetailsFragment_MembersInjector.injectReorderDispatcher(instance, new ReorderDispatcher());
    OrderDetailsFragment_MembersInjector.injectSerpDispatcher(instance, new SerpDispatcher());
    OrderDetailsFragment_MembersInjector.injectHomeDispatcher(instance, new HomeDispatcher());
    // The first call in this component runs the help-centre factory, and every later
    // OrderDetailsFragment receives that same configuration object.
    OrderDetailsFragment_MembersInjector.injectHelpCentreConfiguration(instance, helpCentreConfigurationProvider.get());
    OrderDetailsFragment_MembersInjector.injectPlasticWasteInfoFeature(instance, Preconditions.checkNotNullFromComponent(appComponent.plasticWasteInfoFeature()));
    OrderDetailsFragment_MembersInjector.injectPlayStoreDispatcher(instance, new PlayStoreDispatcher());
    OrderDetailsFragment_MembersInjector.injectCountryOrdersConfig(instance, createCountryOrdersConfig());
    // Every OrderDetailsFragment injected through this component receives the same
    // LorroviaDirector object.
    OrderDetailsFragment_MembersInjector.injectLorroviaDirector(instance, lorroviaDirectorProvider.get());
    OrderDetailsFragment_MembersInjector.injectCrashLogger(instance, Preconditions.checkNotNullFromComponent(appComponent.crashLogger()));
    // This provider and the one inside the push-consent calculator injected above are two separate
    // UserSharedPreferencesProvider instances. Both are built from the current country code and
    // the builder's Activity.
    OrderDetailsFragment_MembersInjector.injectUserSharedPreferencesProvider(instance, createUserSharedPreferencesProvider());
    OrderDetailsFragment_MembersInjector.injectOrdersAnalyticsBuilder(instance, new OrdersAnalyticsBuilder());
    OrderDetailsFragment_MembersInjector.injectBoom(instance, createBoom());
    OrderDetailsFragment_MembersInjector.injectOrderWrapperResourceProvider(instance, createOrderWrapperResourceProvider());
    OrderDetailsFragment_MembersInjector.injectCountdownTimerFeature(instance, Preconditions.checkNotNullFromComponent(appComponent.countdownTimerFeature()));
    OrderDetailsFragment_MembersInjector.injectGoogleMapsFeature(instance, createOrdersGoogleMapsFeature());
    OrderDetailsFragment_MembersInjector.injectDriverIconFeature(instance, createOrdersDriverCustomIconFeature());
    // injectDateTimeResolver here and injectDateResolver below each call
    // createOrdersDateTimeResolver. The fragment therefore holds two distinct
    // OrdersDateTimeResolver objects, each over its own provideClock result.
    OrderDetailsFragment_MembersInjector.injectDateTimeResolver(instance, createOrdersDateTimeResolver());
    OrderDetailsFragment_MembersInjector.injectOrderEngagementEventLogger(instance, createOrderEngagementEventLogger());
    OrderDetailsFragment_MembersInjector.injectFeedbackDispatcher(instance, new FeedbackDispatcher());
    OrderDetailsFragment_MembersInjector.injectDateResolver(instance, createOrdersDateTimeResolver());
    OrderDetailsFragment_MembersInjector.injectOrderTrackingFeedbackFeature(instance, Preconditions.checkNotNullFromComponent(appComponent.orderTrackingFeedbackFeature()));
    OrderDetailsFragment_MembersInjector.injectAwaitingConfStatusFeature(instance, Preconditions.checkNotNullFromComponent(appComponent.ordersAwaitingConfirmationOrderStatusFeature()));
    OrderDetailsFragment_MembersInjector.injectOrderCancelledOrderStatusFeature(instance, createOrdersCancelledSubStatusFeature());
    OrderDetailsFragment_MembersInjector.injectDriverReassignOrderStatusFeature(instance, createOrdersDriverReassignOrderStatusFeature());
    OrderDetailsFragment_MembersInjector.injectGetDirectionsLinkFeature(instance, createOrdersGetDirectionsLinkFeature());
    OrderDetailsFragment_MembersInjector.injectGetOrderStatusUseCase(instance, createGetOrderStatusUseCase());
    // Separate from the MobileServicesChecker inside the rate-app calculator injected above. Both
    // wrap appComponent.application().
    OrderDetailsFragment_MembersInjector.injectMobileServicesChecker(instance, createMobileServicesChecker());
    OrderDetailsFragment_MembersInjector.injectFeatureFlagManager(instance, Preconditions.checkNotNullFromComponent(appComponent.featureFlagManager()));
    OrderDetailsFragment_MembersInjector.injectGetCancelledTextsUseCase(instance, createGetCancelledTextsUseCase());
    OrderDetailsFragment_MembersInjector.injectOrderPlacedTodayUseCase(instance, createOrderPlacedTodayUseCase());
    OrderDetailsFragment_MembersInjector.injectOrderDisplayMapper(instance, createOrderDisplayMapper());
    // createPostOrderContent sets all three of PostOrderContent's members before returning it, so
    // the object stored on the fragment is already filled.
    OrderDetailsFragment_MembersInjector.injectPostOrderContent(instance, createPostOrderContent());
    OrderDetailsFragment_MembersInjector.injectNewOrderStatusHeaderFeature(instance, createOrdersNewStatusHeaderFeature());
    OrderDetailsFragment_MembersInjector.injectDriverTrackingPromoUseCase(instance, createDriverTrackingPromoUseCase());
    OrderDetailsFragment_MembersInjector.injectHelpCentreIntentCreator(instance, new HelpCentreIntentCreator());
    OrderDetailsFragment_MembersInjector.injectCookNowEventLogger(instance, createCookNowEventLogger());
    OrderDetailsFragment_MembersInjector.injectBagIconUseCase(instance, createOrderBagIconUseCase());
    // Built through the in-app reviews module from the coroutine contexts, a fresh ReviewManager
    // and the crash logger, with no caching in this component.
    OrderDetailsFragment_MembersInjector.injectInAppReviewManager(instance, createInAppReviewManager());
    OrderDetailsFragment_MembersInjector.injectOrderStatusUtils(instance, new OrderStatusUtils());
    OrderDetailsFragment_MembersInjector.injectDineInFeature(instance, createOrdersDineInFeature());
    return instance;
  }

  // Called twice for each OrderDetailsFragment injection, once for its own field and once through
  // createPushNotificationConsentTriggerCalculator. Each call reads the country code at that
  // moment and passes the builder's Activity.
  private UserSharedPreferencesProvider createUserSharedPreferencesProvider() {
    return new UserSharedPreferencesProvider(Preconditions.checkNotNullFromComponent(appComponent.countryCode()), activity);
  }

  // Sets six members. The country code and environment come straight from appComponent rather than
  // through countryCodeProvider or environmentProvider, so the per-component wrappers play no part
  // here.
  private OrdersActivity injectOrdersActivity(OrdersActivity instance) {
    // A new receiver on every injection; this component only constructs it.
    OrdersActivity_MembersInjector.injectMOrderStatusRefreshReceiver(instance, new OrderStatusRefreshReceiver());
    OrdersActivity_MembersInjector.injectMViewModelFactory(instance, createOrdersViewModelFactory());
    OrdersActivity_MembersInjector.injectMHomeDispatcher(instance, new HomeDispatcher());
    OrdersActivity_MembersInjector.injectMNewOrderStatusHeaderFeature(instance, createOrdersNewStatusHeaderFeature());
    OrdersActivity_MembersInjector.injectMCountryCode(instance, Preconditions.checkNotNullFromComponent(appComponent.countryCode()));
    OrdersActivity_MembersInjector.injectMEnvironment(instance, Preconditions.checkNotNullFromComponent(appComponent.environment()));
    return instance;
  }

  // createBoom runs twice in this graph, once for the fragment field and once inside
  // createOrdersHistoryAdapter. appComponent.glazeOrderHistoryFeature() is likewise read twice,
  // once here and once for the adapter.
  private OrdersHistoryFragment injectOrdersHistoryFragment(OrdersHistoryFragment instance) {
    OrdersHistoryFragment_MembersInjector.injectMViewModelFactory(instance, createOrdersViewModelFactory());
    OrdersHistoryFragment_MembersInjector.injectMOrdersHistoryAdapter(instance, createOrdersHistoryAdapter());
    OrdersHistoryFragment_MembersInjector.injectMBoom(instance, createBoom());
    OrdersHistoryFragment_MembersInjector.injectMHomeDispatcher(instance, new HomeDispatcher());
    OrdersHistoryFragment_MembersInjector.injectMEventLogger(instance, Preconditions.checkNotNullFromComponent(appComponent.eventLogger()));
    OrdersHistoryFragment_MembersInjector.injectMGlazeOrderHistoryFeature(instance, Preconditions.checkNotNullFromComponent(appComponent.glazeOrderHistoryFeature()));
    OrdersHistoryFragment_MembersInjector.injectMReorderDispatcher(instance, new ReorderDispatcher());
    // Each LocationResolver comes with its own CountryOrdersConfig built from the current country
    // code.
    OrdersHistoryFragment_MembersInjector.injectMLocationResolver(instance, createLocationResolver());
    OrdersHistoryFragment_MembersInjector.injectMStatusHeaderFeature(instance, createOrdersNewStatusHeaderFeature());
    OrdersHistoryFragment_MembersInjector.injectMActiveBasketFinderOnOrdersFeature(instance, createActiveBasketFinderOnOrdersFeature());
    return instance;
  }

  // Reached only from createPostOrderContent with an instance from
  // PostOrderContent_Factory.newInstance(). It sets three members and returns the same object so
  // the caller can use it in one expression.
  private PostOrderContent injectPostOrderContent(PostOrderContent instance) {
    PostOrderContent_MembersInjector.injectPostOrderPromotionCardFeature(instance, createPostOrderPromotionCardFeature());
    PostOrderContent_MembersInjector.injectViewModelFactory(instance, createPostOrderContentCardViewModelFactory());
    PostOrderContent_MembersInjector.injectPostOrderCardViewBinder(instance, createPostOrderContentCardViewBinder());
    return instance;
  }

  // The view model factory gets its own OrdersRepository from createOrdersRepository, separate
  // from any repository built for the other orders screens.
  private ReviewOrderActivity injectReviewOrderActivity(ReviewOrderActivity instance) {
    ReviewOrderActivity_MembersInjector.injectMViewModelFactory(instance, createReviewOrderViewModelFactory());
    ReviewOrderActivity_MembersInjector.injectMEventLogger(instance, Preconditions.checkNotNullFromComponent(appComponent.eventLogger()));
    return instance;
  }

  // Like the UK service, it takes only the module and appComponent.retrofit(). The
  // communication-preferences service also takes the network configuration, in that factory's
  // parameter order.
  private IntlUserPreferenceService createIntlUserPreferenceService() {
    return UserPreferencesApiModule_ProvideIntlUserPreferenceServiceFactory.provideIntlUserPreferenceService(userPreferencesApiModule, Preconditions.checkNotNullFromComponent(appComponent.retrofit()));
  }

  // Used by OrdersHistoryFragment for its field and by createRestaurantDetailsBinder on the
  // details screen. Each call builds a new CountryOrdersConfig from the country code current at
  // that time.
  private LocationResolver createLocationResolver() {
    return new LocationResolver(createCountryOrdersConfig(), Preconditions.checkNotNullFromComponent(appComponent.recentSearchManager()));
  }

  // A new checker per call over appComponent.application(); the details fragment and the rate-app
  // calculator each get one.
  private MobileServicesChecker createMobileServicesChecker() {
    return new MobileServicesChecker(Preconditions.checkNotNullFromComponent(appComponent.application()));
  }

  // Pulls in several nested chains. Tracing the calls gives five OrdersDateTimeResolver instances:
  // one direct, one in the direct OrderDueTimeBandHelper, two inside GetEtaTimeUseCase (its own
  // and its helper's), and one in DineInTitleStatusUseCase. It also makes four providesTimer calls
  // and two OrdersDineInFeature objects, one direct and one inside GetCancelledTextsUseCase.
  private NewOrderDisplayInfoProvider createNewOrderDisplayInfoProvider() {
    return new NewOrderDisplayInfoProvider(Preconditions.checkNotNullFromComponent(appComponent.application()), createOrdersDateTimeResolver(), OrdersOverridableModule_ProvidesTimerFactory.providesTimer(), createOrderDueTimeBandHelper(), createOrdersCancelledSubStatusFeature(), createGetCancelledTextsUseCase(), createOrdersNewStatusHeaderFeature(), createGetEtaTimeUseCase(), createDineInTitleStatusUseCase(), createOrdersDineInFeature());
  }

  // Wraps appComponent.kirk(). Only CardDataValidator uses it, so each CardValidator chain has its
  // own logger.
  private OffersLogger createOffersLogger() {
    return new OffersLogger(Preconditions.checkNotNullFromComponent(appComponent.kirk()));
  }

  // The EtaInThePastUseCase inside brings its own OrdersTimeBandsPostOrderFeature, separate from
  // those made for other binders.
  private OrderBagIconUseCase createOrderBagIconUseCase() {
    return new OrderBagIconUseCase(createEtaInThePastUseCase(), createOrdersDineInFeature());
  }

  // Reached only through createOrderItemBinder for order-history rows. Unlike
  // NewOrderDisplayInfoProvider, it formats with appComponent.prettyDateFormatter() and needs only
  // a due-time-band helper and the dine-in feature.
  private OrderDisplayInfoProvider createOrderDisplayInfoProvider() {
    return new OrderDisplayInfoProvider(Preconditions.checkNotNullFromComponent(appComponent.application()), Preconditions.checkNotNullFromComponent(appComponent.prettyDateFormatter()), createOrderDueTimeBandHelper(), createOrdersDineInFeature());
  }

  // Each mapper has its own OrderPlacedTodayUseCase, so the details fragment ends up with two: its
  // own field and the one inside this mapper.
  private OrderDisplayMapper createOrderDisplayMapper() {
    return new OrderDisplayMapper(createOrderPlacedTodayUseCase());
  }

  // Each helper gets its own resolver, two time-band feature objects and a timer. All four callers
  // build a separate helper: NewOrderDisplayInfoProvider, GetEtaTimeUseCase,
  // OrderDisplayInfoProvider and OrderWrapperResourceProvider.
  private OrderDueTimeBandHelper createOrderDueTimeBandHelper() {
    return new OrderDueTimeBandHelper(createOrdersDateTimeResolver(), createOrdersTimeBandsPostOrderFeature(), createCheckoutDeliveryTimeBandsFeature(), OrdersOverridableModule_ProvidesTimerFactory.providesTimer());
  }

  // Goes through the overridable module with a new Braze event-tracking logger, which in turn
  // holds appboyProvider.
  private OrderEngagementEventLogger createOrderEngagementEventLogger() {
    return OrdersOverridableModule_ProvideOrderEngagementEventLoggerFactory.provideOrderEngagementEventLogger(createBrazeEventTrackingLogger());
  }

  // Combines the history display provider, appComponent's money formatter, a new OrderStatusUtils
  // and a dine-in feature. The arguments are positional and must match the constructor.
  private OrderItemBinder createOrderItemBinder() {
    return new OrderItemBinder(createOrderDisplayInfoProvider(), Preconditions.checkNotNullFromComponent(appComponent.moneyFormatter()), new OrderStatusUtils(), createOrdersDineInFeature());
  }

  // Built from appComponent's Retrofit and network configuration; every OrdersRepository gets its
  // own service.
  private OrderOrchestratorKongService createOrderOrchestratorKongService() {
    return OrdersModule_ProvideOrderOrchestratorKongServiceFactory.provideOrderOrchestratorKongService(Preconditions.checkNotNullFromComponent(appComponent.retrofit()), Preconditions.checkNotNullFromComponent(appComponent.networkConfiguration()));
  }

  // The timer comes from a static module call that takes no inputs from this component.
  private OrderPlacedTodayUseCase createOrderPlacedTodayUseCase() {
    return new OrderPlacedTodayUseCase(OrdersOverridableModule_ProvidesTimerFactory.providesTimer());
  }

  // Assembles the status header from a NewOrderDisplayInfoProvider and
  // appComponent.ordersEtaInThePast(), plus a separate EtaInThePastUseCase and
  // DineInTitleStatusUseCase. Those two do not share objects with the copies inside the display
  // provider.
  private OrderStatusHeaderBinder createOrderStatusHeaderBinder() {
    return new OrderStatusHeaderBinder(createNewOrderDisplayInfoProvider(), Preconditions.checkNotNullFromComponent(appComponent.ordersEtaInThePast()), createOrdersCancelledSubStatusFeature(), createOrdersVoucherMessageFeature(), createEtaInThePastUseCase(), new OrderStatusUtils(), createDineInTitleStatusUseCase(), createOrdersDineInFeature());
  }

  // Uses a new AdjustmentValueFormatter and OrderStatusUtils per binder, with the money formatter
  // from appComponent.
  private OrderSummaryViewBinder createOrderSummaryViewBinder() {
    return new OrderSummaryViewBinder(Preconditions.checkNotNullFromComponent(appComponent.moneyFormatter()), new AdjustmentValueFormatter(), new OrderStatusUtils(), createOrdersServiceChargeFeature());
  }

  // Wraps its own OrderDueTimeBandHelper, so its due-time logic runs on a resolver and timer
  // separate from the header binder's.
  private OrderWrapperResourceProvider createOrderWrapperResourceProvider() {
    return new OrderWrapperResourceProvider(createOrderDueTimeBandHelper());
  }

  // Most feature create methods follow this pattern: a new feature object over
  // appComponent.experimentManager() and featureFlagManager(), both read on each call.
  // CheckoutDeliveryTimeBandsFeature and PostOrderPromotionCardFeature also take the country code,
  // third in one and first in the other.
  private OrdersCancelledSubStatusFeature createOrdersCancelledSubStatusFeature() {
    return new OrdersCancelledSubStatusFeature(Preconditions.checkNotNullFromComponent(appComponent.experimentManager()), Preconditions.checkNotNullFromComponent(appComponent.featureFlagManager()));
  }

  private OrdersCookNowEventFeature createOrdersCookNowEventFeature() {
    return new OrdersCookNowEventFeature(Preconditions.checkNotNullFromComponent(appComponent.experimentManager()), Preconditions.checkNotNullFromComponent(appComponent.featureFlagManager()));
  }

  // provideClock is a static module call with no inputs from this component, and it runs once per
  // resolver created.
  private OrdersDateTimeResolver createOrdersDateTimeResolver() {
    return new OrdersDateTimeResolver(OrdersOverridableModule_ProvideClockFactory.provideClock());
  }

  // Requested at ten call sites across the create and inject methods, each producing a separate
  // OrdersDineInFeature over the same experiment and flag managers.
  private OrdersDineInFeature createOrdersDineInFeature() {
    return new OrdersDineInFeature(Preconditions.checkNotNullFromComponent(appComponent.experimentManager()), Preconditions.checkNotNullFromComponent(appComponent.featureFlagManager()));
  }

  private ActiveBasketFinderOnOrdersFeature createActiveBasketFinderOnOrdersFeature() {
    return new ActiveBasketFinderOnOrdersFeature(Preconditions.checkNotNullFromComponent(appComponent.experimentManager()), Preconditions.checkNotNullFromComponent(appComponent.featureFlagManager()));
  }

  private OrdersDriverCustomIconFeature createOrdersDriverCustomIconFeature() {
    return new OrdersDriverCustomIconFeature(Preconditions.checkNotNullFromComponent(appComponent.experimentManager()), Preconditions.checkNotNullFromComponent(appComponent.featureFlagManager()));
  }

  // Calls the module's providesAppboy directly with appComponent.application(), bypassing
  // appboyProvider and applicationProvider. Only createPostOrderContentUseCase takes this path.
  private Appboy createAppboy() {
    return BrazeModule_ProvidesAppboyFactory.providesAppboy(brazeModule, Preconditions.checkNotNullFromComponent(appComponent.application()));
  }

  private OrdersDriverReassignOrderStatusFeature createOrdersDriverReassignOrderStatusFeature() {
    return new OrdersDriverReassignOrderStatusFeature(Preconditions.checkNotNullFromComponent(appComponent.experimentManager()), Preconditions.checkNotNullFromComponent(appComponent.featureFlagManager()));
  }

  // The only way to get this component. Both activity() and appComponent() must be called before
  // build().
  public static OrdersComponent.Builder builder() {
    return new OrdersComponentBuilder();
  }

  // Each call makes a fresh providesBoom call with the Application; the history fragment and its
  // adapter each trigger one.
  private Boom createBoom() {
    return OrdersModule_ProvideBoomFactory.provideBoom(Preconditions.checkNotNullFromComponent(appComponent.application()));
  }

  private OrdersDriverTrackingPromoFeature createOrdersDriverTrackingPromoFeature() {
    return new OrdersDriverTrackingPromoFeature(Preconditions.checkNotNullFromComponent(appComponent.experimentManager()), Preconditions.checkNotNullFromComponent(appComponent.featureFlagManager()));
  }

  // Passes appboyProvider itself rather than an Appboy instance, so no Appboy is obtained here.
  // Only createOrderEngagementEventLogger calls this.
  private BrazeEventTrackingLogger createBrazeEventTrackingLogger() {
    return BrazeModule_ProvideBrazeEventTrackingLoggerFactory.provideBrazeEventTrackingLogger(brazeModule, appboyProvider);
  }

  private OrdersGetDirectionsLinkFeature createOrdersGetDirectionsLinkFeature() {
    return new OrdersGetDirectionsLinkFeature(Preconditions.checkNotNullFromComponent(appComponent.experimentManager()), Preconditions.checkNotNullFromComponent(appComponent.featureFlagManager()));
  }

  // Built over appComponent.eventLogger(); one per post-order view model factory.
  private CardAnalytics createCardAnalytics() {
    return new CardAnalytics(Preconditions.checkNotNullFromComponent(appComponent.eventLogger()));
  }

  private OrdersGoogleMapsFeature createOrdersGoogleMapsFeature() {
    return new OrdersGoogleMapsFeature(Preconditions.checkNotNullFromComponent(appComponent.experimentManager()), Preconditions.checkNotNullFromComponent(appComponent.featureFlagManager()));
  }

  // Reads the auth state provider directly from appComponent, not through
  // authStateProviderProvider.
  private CardAuthValidator createCardAuthValidator() {
    return new CardAuthValidator(Preconditions.checkNotNullFromComponent(appComponent.authStateProvider()));
  }

  // Each adapter gets a new OrderHistoryDiffCallback, its own OrderItemBinder chain and its own
  // Boom. Picasso and the glaze feature come from appComponent.
  private OrdersHistoryAdapter createOrdersHistoryAdapter() {
    return new OrdersHistoryAdapter(createOrderItemBinder(), Preconditions.checkNotNullFromComponent(appComponent.picasso()), createBoom(), new OrderHistoryDiffCallback(), Preconditions.checkNotNullFromComponent(appComponent.glazeOrderHistoryFeature()));
  }

  // Each data validator has its own OffersLogger.
  private CardDataValidator createCardDataValidator() {
    return new CardDataValidator(createOffersLogger());
  }

  private OrdersNewStatusHeaderFeature createOrdersNewStatusHeaderFeature() {
    return new OrdersNewStatusHeaderFeature(Preconditions.checkNotNullFromComponent(appComponent.experimentManager()), Preconditions.checkNotNullFromComponent(appComponent.featureFlagManager()));
  }

  // Wraps a new FirstTimeCustomerFeature per validator.
  private CardFeatureValidator createCardFeatureValidator() {
    return new CardFeatureValidator(createFirstTimeCustomerFeature());
  }

  // The network executor comes from a static module call with no component inputs. A repository is
  // built per view model factory, so OrdersActivity, OrdersHistoryFragment, OrderDetailsFragment
  // and ReviewOrderActivity each get their own.
  private OrdersRepository createOrdersRepository() {
    return OrdersModule_ProvideOrdersRepositoryFactory.provideOrdersRepository(createOrderOrchestratorKongService(), OrdersModule_ProvideNetworkExecutorFactory.provideNetworkExecutor(), Preconditions.checkNotNullFromComponent(appComponent.connectivityChecker()), Preconditions.checkNotNullFromComponent(appComponent.authStateProvider()), Preconditions.checkNotNullFromComponent(appComponent.crashLogger()), Preconditions.checkNotNullFromComponent(appComponent.countryCode()));
  }

  // Uses the same static provideClock source as the resolvers, plus appComponent's Gson and crash
  // logger.
  private CardTimeValidator createCardTimeValidator() {
    return new CardTimeValidator(OrdersOverridableModule_ProvideClockFactory.provideClock(), Preconditions.checkNotNullFromComponent(appComponent.gson()), Preconditions.checkNotNullFromComponent(appComponent.crashLogger()));
  }

  private OrdersServiceChargeFeature createOrdersServiceChargeFeature() {
    return new OrdersServiceChargeFeature(Preconditions.checkNotNullFromComponent(appComponent.experimentManager()), Preconditions.checkNotNullFromComponent(appComponent.featureFlagManager()));
  }

  // Combines four freshly built validators in this order: data, auth, time and feature. The
  // constructor is positional, so reordering these calls would pass them to the wrong parameters.
  private CardValidator createCardValidator() {
    return new CardValidator(createCardDataValidator(), createCardAuthValidator(), createCardTimeValidator(), createCardFeatureValidator());
  }

  // Built again for each OrderDueTimeBandHelper and each EtaInThePastUseCase.
  private OrdersTimeBandsPostOrderFeature createOrdersTimeBandsPostOrderFeature() {
    return new OrdersTimeBandsPostOrderFeature(Preconditions.checkNotNullFromComponent(appComponent.experimentManager()), Preconditions.checkNotNullFromComponent(appComponent.featureFlagManager()));
  }

  private CheckoutDeliveryTimeBandsFeature createCheckoutDeliveryTimeBandsFeature() {
    return new CheckoutDeliveryTimeBandsFeature(Preconditions.checkNotNullFromComponent(appComponent.experimentManager()), Preconditions.checkNotNullFromComponent(appComponent.featureFlagManager()), Preconditions.checkNotNullFromComponent(appComponent.countryCode()));
  }

  // Joins three chains: an orders repository (Kong service plus network executor), a user
  // preference repository (three services), and a PubNubOrderUpdateManager over a new status
  // provider. The orders activity, the history fragment and the details fragment each get one.
  private OrdersViewModelFactory createOrdersViewModelFactory() {
    return new OrdersViewModelFactory(createOrdersRepository(), createUserPreferenceRepository(), createPubNubOrderUpdateManager());
  }

  // The network configuration comes before Retrofit here, the reverse of the UK and international
  // service factories' use of Retrofit alone.
  private CommunicationPreferencesService createCommunicationPreferencesService() {
    return UserPreferencesApiModule_ProvideCommunicationPreferencesServiceFactory.provideCommunicationPreferencesService(userPreferencesApiModule, Preconditions.checkNotNullFromComponent(appComponent.networkConfiguration()), Preconditions.checkNotNullFromComponent(appComponent.retrofit()));
  }

  private OrdersVoucherMessageFeature createOrdersVoucherMessageFeature() {
    return new OrdersVoucherMessageFeature(Preconditions.checkNotNullFromComponent(appComponent.experimentManager()), Preconditions.checkNotNullFromComponent(appComponent.featureFlagManager()));
  }

  // The push-consent calculator is passed first and the rate-app calculator second, as the
  // constructor's positional parameters require.
  private CompositeDialogTriggerCalculator createCompositeDialogTriggerCalculator() {
    return new CompositeDialogTriggerCalculator(createPushNotificationConsentTriggerCalculator(), createRateAppTriggerCalculator());
  }

  // Creates the instance and runs injectPostOrderContent on it before returning, so callers always
  // get a filled object.
  private PostOrderContent createPostOrderContent() {
    return injectPostOrderContent(PostOrderContent_Factory.newInstance());
  }

  // Combines the event logger and appComponent.kirk() with its own OrdersCookNowEventFeature.
  private CookNowEventLogger createCookNowEventLogger() {
    return new CookNowEventLogger(Preconditions.checkNotNullFromComponent(appComponent.eventLogger()), createOrdersCookNowEventFeature(), Preconditions.checkNotNullFromComponent(appComponent.kirk()));
  }

  // One binder per PostOrderContent, holding appComponent's Picasso.
  private PostOrderContentCardViewBinder createPostOrderContentCardViewBinder() {
    return new PostOrderContentCardViewBinder(Preconditions.checkNotNullFromComponent(appComponent.picasso()));
  }

  // Each call passes the country code current at that moment to the module.
  private CountryOrdersConfig createCountryOrdersConfig() {
    return OrdersModule_ProvideCountryOrdersConfigFactory.provideCountryOrdersConfig(Preconditions.checkNotNullFromComponent(appComponent.countryCode()));
  }

  // Each factory gets its own PostOrderContentUseCase and CardAnalytics.
  private PostOrderContentCardViewModelFactory createPostOrderContentCardViewModelFactory() {
    return new PostOrderContentCardViewModelFactory(createPostOrderContentUseCase(), createCardAnalytics());
  }

  // A new AddressUtils per binder; createRestaurantDetailsBinder makes a separate one.
  private DeliveryInfoViewBinder createDeliveryInfoViewBinder() {
    return new DeliveryInfoViewBinder(new AddressUtils(), createOrdersDineInFeature());
  }

  // Obtains its Appboy from createAppboy rather than appboyProvider, together with a fully built
  // CardValidator.
  private PostOrderContentUseCase createPostOrderContentUseCase() {
    return new PostOrderContentUseCase(createAppboy(), createCardValidator());
  }

  // Receives the builder's Activity, not the object being injected.
  private DineInTitleStatusUseCase createDineInTitleStatusUseCase() {
    return new DineInTitleStatusUseCase(activity, createOrdersDateTimeResolver());
  }

  // The country code is the first argument here, unlike CheckoutDeliveryTimeBandsFeature where it
  // is last.
  private PostOrderPromotionCardFeature createPostOrderPromotionCardFeature() {
    return new PostOrderPromotionCardFeature(Preconditions.checkNotNullFromComponent(appComponent.countryCode()), Preconditions.checkNotNullFromComponent(appComponent.experimentManager()), Preconditions.checkNotNullFromComponent(appComponent.featureFlagManager()));
  }

  // The arguments follow the module method's order, with appConfiguration third.
  // createPubNubOrderStatusProvider lists it last, so the two calls are not interchangeable.
  private DriverLocationProvider createDriverLocationProvider() {
    return OrdersModule_ProvideOrderLocationProviderFactory.provideOrderLocationProvider(OrdersModule_ProvidesHandlerFactory.providesHandler(), OrdersModule_ProvideTimeProviderFactory.provideTimeProvider(), Preconditions.checkNotNullFromComponent(appComponent.appConfiguration()), Preconditions.checkNotNullFromComponent(appComponent.gson()), Preconditions.checkNotNullFromComponent(appComponent.crashLogger()));
  }

  // Reached only through createPubNubOrderUpdateManager, so each OrdersViewModelFactory has its
  // own status provider.
  private PubNubOrderStatusProvider createPubNubOrderStatusProvider() {
    return OrdersModule_ProvideOrderStatusProviderFactory.provideOrderStatusProvider(OrdersModule_ProvidesHandlerFactory.providesHandler(), Preconditions.checkNotNullFromComponent(appComponent.gson()), Preconditions.checkNotNullFromComponent(appComponent.crashLogger()), Preconditions.checkNotNullFromComponent(appComponent.appConfiguration()));
  }

  private DriverTrackingPromoUseCase createDriverTrackingPromoUseCase() {
    return new DriverTrackingPromoUseCase(createOrdersDriverTrackingPromoFeature());
  }

  // Only the view model factory uses this manager.
  private PubNubOrderUpdateManager createPubNubOrderUpdateManager() {
    return new PubNubOrderUpdateManager(createPubNubOrderStatusProvider());
  }

  // Each use case gets its own OrdersTimeBandsPostOrderFeature.
  private EtaInThePastUseCase createEtaInThePastUseCase() {
    return new EtaInThePastUseCase(createOrdersTimeBandsPostOrderFeature());
  }

  // Combines a fresh CountryOrdersConfig, appComponent's preferences and a
  // UserSharedPreferencesProvider over the builder's Activity.
  private PushNotificationConsentTriggerCalculator createPushNotificationConsentTriggerCalculator() {
    return new PushNotificationConsentTriggerCalculator(createCountryOrdersConfig(), Preconditions.checkNotNullFromComponent(appComponent.renvaLioPreferences()), createUserSharedPreferencesProvider());
  }

  private FirstTimeCustomerFeature createFirstTimeCustomerFeature() {
    return new FirstTimeCustomerFeature(Preconditions.checkNotNullFromComponent(appComponent.experimentManager()), Preconditions.checkNotNullFromComponent(appComponent.featureFlagManager()));
  }

  // Reads the preferences from appComponent directly and makes its own InAppReviewsFeature and
  // MobileServicesChecker.
  private RateAppTriggerCalculator createRateAppTriggerCalculator() {
    return new RateAppTriggerCalculator(Preconditions.checkNotNullFromComponent(appComponent.renvaLioPreferences()), createInAppReviewsFeature(), createMobileServicesChecker());
  }

  // Resources come from the Application through providesResources. One details-fragment injection
  // builds three of these use cases: one for its field, one inside the header binder's display
  // provider and one inside the restaurant details binder.
  private GetCancelledTextsUseCase createGetCancelledTextsUseCase() {
    return new GetCancelledTextsUseCase(createResources(), Preconditions.checkNotNullFromComponent(appComponent.eventLogger()), createOrdersDineInFeature());
  }

  // Every GetCancelledTextsUseCase triggers its own providesResources call over
  // appComponent.application().
  private Resources createResources() {
    return OrdersModule_ProvidesResourcesFactory.providesResources(Preconditions.checkNotNullFromComponent(appComponent.application()));
  }

  // Builds its own resolver, timer and OrderDueTimeBandHelper, which has another resolver and
  // timer.
  private GetEtaTimeUseCase createGetEtaTimeUseCase() {
    return new GetEtaTimeUseCase(createOrdersDateTimeResolver(), OrdersOverridableModule_ProvidesTimerFactory.providesTimer(), createOrderDueTimeBandHelper());
  }

  // Eight positional arguments, with a new AddressUtils and OrderStatusUtils and its own
  // LocationResolver, cancelled-texts use case and feature objects.
  private RestaurantDetailsBinder createRestaurantDetailsBinder() {
    return new RestaurantDetailsBinder(Preconditions.checkNotNullFromComponent(appComponent.picasso()), new AddressUtils(), createLocationResolver(), Preconditions.checkNotNullFromComponent(appComponent.crashLogger()), createGetCancelledTextsUseCase(), createOrdersCancelledSubStatusFeature(), new OrderStatusUtils(), createOrdersDineInFeature());
  }

  // A new OrderStatusUtils and dine-in feature per use case, separate from the fragment's own
  // OrderStatusUtils field.
  private GetOrderStatusUseCase createGetOrderStatusUseCase() {
    return new GetOrderStatusUseCase(new OrderStatusUtils(), createOrdersDineInFeature());
  }

  // The Play Core ReviewManager is built from the Application on every call, with no caching here.
  private ReviewManager createReviewManager() {
    return InAppReviewsModule_ProvidesReviewManagerFactory.providesReviewManager(Preconditions.checkNotNullFromComponent(appComponent.application()));
  }

  // Only OrderDetailsFragment injection calls this, once per injection.
  private InAppReviewManager createInAppReviewManager() {
    return InAppReviewsModule_ProvidesInAppReviewManagerFactory.providesInAppReviewManager(Preconditions.checkNotNullFromComponent(appComponent.coroutineContexts()), createReviewManager(), Preconditions.checkNotNullFromComponent(appComponent.crashLogger()));
  }

  // Its only dependency is a new OrdersRepository.
  private ReviewOrderViewModelFactory createReviewOrderViewModelFactory() {
    return new ReviewOrderViewModelFactory(createOrdersRepository());
  }

  // Only the rate-app calculator uses it.
  private InAppReviewsFeature createInAppReviewsFeature() {
    return new InAppReviewsFeature(Preconditions.checkNotNullFromComponent(appComponent.experimentManager()), Preconditions.checkNotNullFromComponent(appComponent.featureFlagManager()));
  }

  // Needs only the module and appComponent.retrofit().
  private UkUserPreferenceService createUkUserPreferenceService() {
    return UserPreferencesApiModule_ProvideUkUserPreferenceServiceFactory.provideUkUserPreferenceService(userPreferencesApiModule, Preconditions.checkNotNullFromComponent(appComponent.retrofit()));
  }

  // Passed only to the Lorrovia director factory. Each get() reads appComponent.appConfiguration()
  // again.
  private static final class AppConfigurationProvider implements Provider<AppConfiguration> {
    private final AppComponent appComponent;

    AppConfigurationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppConfiguration get() {
      // Throws a NullPointerException if appComponent returns null; every wrapper below applies
      // the same check on each get().
      return Preconditions.checkNotNullFromComponent(appComponent.appConfiguration());
    }
  }

  // The only wrapper shared by two factories: the Lorrovia director and Appboy.
  private static final class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNullFromComponent(appComponent.application());
    }
  }

  // Despite the name, a javax.inject Provider like the others. Only the help-centre factory uses
  // it, while CardAuthValidator and the repository read authStateProvider() directly.
  private static final class AuthStateProviderSupplier implements Provider<AuthStateProvider> {
    private final AppComponent appComponent;

    AuthStateProviderSupplier(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AuthStateProvider get() {
      return Preconditions.checkNotNullFromComponent(appComponent.authStateProvider());
    }
  }

  // Only the help-centre factory uses it; createOrdersRepository reads connectivityChecker()
  // directly.
  private static final class ConnectivityCheckerProvider implements Provider<ConnectivityChecker> {
    private final AppComponent appComponent;

    ConnectivityCheckerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ConnectivityChecker get() {
      return Preconditions.checkNotNullFromComponent(appComponent.connectivityChecker());
    }
  }

  // Only the help-centre factory uses it. The create methods call appComponent.countryCode()
  // directly instead.
  private static final class CountryCodeProvider implements Provider<CountryCode> {
    private final AppComponent appComponent;

    CountryCodeProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CountryCode get() {
      return Preconditions.checkNotNullFromComponent(appComponent.countryCode());
    }
  }

  // Only the help-centre factory uses it; injectOrdersActivity reads environment() directly.
  private static final class EnvironmentProvider implements Provider<Environment> {
    private final AppComponent appComponent;

    EnvironmentProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Environment get() {
      return Preconditions.checkNotNullFromComponent(appComponent.environment());
    }
  }

  // Feeds the help-centre factory. The feature-object create methods call
  // appComponent.featureFlagManager() directly.
  private static final class FeatureFlagManagerProvider implements Provider<FeatureFlagManager> {
    private final AppComponent appComponent;

    FeatureFlagManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FeatureFlagManager get() {
      return Preconditions.checkNotNullFromComponent(appComponent.featureFlagManager());
    }
  }

  // The help-centre feature is read only through this wrapper; no create method asks appComponent
  // for it.
  private static final class HelpCentreFeatureProvider implements Provider<HelpCentreFeature> {
    private final AppComponent appComponent;

    HelpCentreFeatureProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public HelpCentreFeature get() {
      return Preconditions.checkNotNullFromComponent(appComponent.helpCentreFeature());
    }
  }

  // Only the help-centre factory uses it; the two dialog trigger calculators read
  // renvaLioPreferences() directly.
  private static final class RenvaLioPreferencesProvider implements Provider<RenvaLioPreferences> {
    private final AppComponent appComponent;

    RenvaLioPreferencesProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RenvaLioPreferences get() {
      return Preconditions.checkNotNullFromComponent(appComponent.renvaLioPreferences());
    }
  }

  // Only the help-centre factory uses it. The repository and service create methods call
  // networkConfiguration() directly.
  private static final class NetworkConfigurationProvider implements Provider<NetworkConfiguration> {
    private final AppComponent appComponent;

    NetworkConfigurationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public NetworkConfiguration get() {
      return Preconditions.checkNotNullFromComponent(appComponent.networkConfiguration());
    }
  }

  // Each get() re-reads appComponent.lorroviaFeature(). The cached director calls this only when
  // it is first built.
  private static final class LorroviaFeatureProvider implements Provider<LorroviaFeature> {
    private final AppComponent appComponent;

    LorroviaFeatureProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public LorroviaFeature get() {
      return Preconditions.checkNotNullFromComponent(appComponent.lorroviaFeature());
    }
  }

  // Holds the two required inputs until build(). The fields are never cleared, so a second build()
  // returns another component over the same Activity and AppComponent, with its own cached
  // help-centre configuration and Lorrovia director.
  private static final class OrdersComponentBuilder implements OrdersComponent.Builder {
    private Activity activity;

    private AppComponent appComponent;

    @Override
    public OrdersComponentBuilder activity(Activity activity) {
      // checkNotNull rejects null at once with a NullPointerException, so build() never sees a
      // null. Calling the setter again replaces the earlier value.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public OrdersComponentBuilder appComponent(AppComponent appComponent) {
      // Same rule as activity(): null fails here, and the last non-null value set is the one
      // build() uses.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public OrdersComponent build() {
      // checkBuilderRequirement throws an IllegalStateException naming the missing type when its
      // setter was never called, so a half-configured builder never reaches the constructor.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // Every build makes a new BrazeModule and UserPreferencesApiModule; this builder has no way
      // to pass in other module instances.
      return new DaggerOrdersComponent(new BrazeModule(), new UserPreferencesApiModule(), appComponent, activity);
    }
  }
}
