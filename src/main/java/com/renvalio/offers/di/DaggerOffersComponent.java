/*
 * Wires the offers screens: an OffersComponent built for one Activity on top of an AppComponent,
 * which supplies app-wide objects, fills the fields of OffersActivity and three fragments. The
 * builder checks both inputs. The constructor then runs initialize to assemble a graph of Provider
 * objects, and each inject method calls a helper that sets fields through members injectors.
 * Objects reached through createX helpers are built anew on every call, while the few memoized
 * providers give one instance per component. So two fragments injected by the same component share
 * the sushi header feature and the view-model factory, but not their dispatchers or validators.
 */
package com.renvalio.offers.di;

import android.app.Activity;
import android.app.Application;

import androidx.lifecycle.ViewModel;

import com.appboy.Appboy;
import com.renvalio.analytics.EventLogger;
import com.renvalio.authstateprovider.AuthStateProvider;
import com.renvalio.braze.di.BrazeModule;
import com.renvalio.braze.di.BrazeModule_ProvidesAppboyFactory;
import com.renvalio.configuration.experiment.ExperimentManager;
import com.renvalio.configuration.flags.feature.FeatureFlagManager;
import com.renvalio.di.AppComponent;
import com.renvalio.dispatcher.AccountDispatcher;
import com.renvalio.dispatcher.CountrySwitchDispatcher;
import com.renvalio.dispatcher.DebugDispatcher;
import com.renvalio.dispatcher.FeedbackDispatcher;
import com.renvalio.dispatcher.GiftCardsDispatcher;
import com.renvalio.dispatcher.HelpDispatcher;
import com.renvalio.dispatcher.HomeDispatcher;
import com.renvalio.dispatcher.InfoScreensDispatcher;
import com.renvalio.dispatcher.NotificationPreferencesDispatcher;
import com.renvalio.dispatcher.OfferListDispatcher;
import com.renvalio.dispatcher.OrdersDispatcher;
import com.renvalio.dispatcher.SerpDispatcher;
import com.renvalio.dispatcher.SettingsDispatcher;
import com.renvalio.experiment.fullstack.CountrySwitchFeature;
import com.renvalio.experiment.fullstack.GiftCardFeature;
import com.renvalio.experiment.fullstack.PermanentOffersInboxFeature;
import com.renvalio.navigation.ui.MainNavigationController;
import com.renvalio.navigation.ui.MainNavigationLogger;
import com.renvalio.offers.analytics.CardAnalytics;
import com.renvalio.offers.analytics.CardAnalytics_Factory;
import com.renvalio.offers.featureflags.EmptyViewWithSerpCtaFeature;
import com.renvalio.offers.featureflags.FirstTimeCustomerFeature;
import com.renvalio.offers.featureflags.ForYouSushiHeaderFeature;
import com.renvalio.offers.featureflags.ForYouSushiHeaderFeature_Factory;
import com.renvalio.offers.logging.OffersLogger;
import com.renvalio.offers.scaffold.BaseContentCardListFragment_MembersInjector;
import com.renvalio.offers.scaffold.GetDisplayableCardsUseCase;
import com.renvalio.offers.ui.OffersActivity;
import com.renvalio.offers.ui.OffersActivity_MembersInjector;
import com.renvalio.offers.ui.contentcards.ContentCardListFragment;
import com.renvalio.offers.ui.contentcards.ContentCardListFragment_MembersInjector;
import com.renvalio.offers.ui.contentcards.ContentCardsUpdateHandler;
import com.renvalio.offers.ui.contentcards.ContentCardsViewBindingHandler;
import com.renvalio.offers.ui.contentcards.EmptyViewUseCase;
import com.renvalio.offers.ui.contentcards.OffersViewModel;
import com.renvalio.offers.ui.contentcards.OffersViewModel_Factory;
import com.renvalio.offers.ui.header.GetHeaderLocationUseCase;
import com.renvalio.offers.ui.header.GetHeaderLocationUseCase_Factory;
import com.renvalio.offers.ui.header.OffersActivityHairyTacosHeaderDelegate;
import com.renvalio.offers.ui.header.OffersActivityHairyTacosHeaderDelegate_Factory;
import com.renvalio.offers.ui.header.OffersActivitySushiHeaderDelegate;
import com.renvalio.offers.ui.header.OffersActivitySushiHeaderDelegate_Factory;
import com.renvalio.offers.ui.header.OffersActivityViewModel;
import com.renvalio.offers.ui.header.OffersActivityViewModel_Factory;
import com.renvalio.offers.ui.stamps.StampCardsFragment;
import com.renvalio.offers.ui.stamps.StampCardsFragment_MembersInjector;
import com.renvalio.offers.ui.stamps.StampCardsHelpFragment;
import com.renvalio.offers.ui.stamps.StampCardsHelpFragment_MembersInjector;
import com.renvalio.offers.ui.stamps.StampCardsUpdateHandler;
import com.renvalio.offers.ui.stamps.StampsViewModel;
import com.renvalio.offers.ui.stamps.StampsViewModel_Factory;
import com.renvalio.offers.ui.stamps.adapter.view.StampsViewHolder10PercentFactory;
import com.renvalio.offers.ui.stamps.adapter.view.StampsViewHolder10PercentFactory_Factory;
import com.renvalio.offers.ui.stamps.adapter.view.StampsViewHolder15PercentFactory;
import com.renvalio.offers.ui.stamps.adapter.view.StampsViewHolder15PercentFactory_Factory;
import com.renvalio.offers.ui.stamps.adapter.view.StampsViewHolderBinder;
import com.renvalio.offers.ui.stamps.adapter.view.StampsViewHolderFactory;
import com.renvalio.offers.validation.CardAuthValidator;
import com.renvalio.offers.validation.CardDataValidator;
import com.renvalio.offers.validation.CardFeatureValidator;
import com.renvalio.offers.validation.CardTimeValidator;
import com.renvalio.offers.validation.CardValidator;
import com.renvalio.utilities.api.hms.MobileServicesChecker;
import com.renvalio.utilities.viewmodel.ViewModelFactory;
import com.renvalio.utilities.viewmodel.ViewModelFactory_Factory;
import com.squareup.picasso.Picasso;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import java.util.Map;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerOffersComponent implements OffersComponent {
  /**
   * Wraps the activity passed to the builder, so factories that need a Provider<Activity> get that
   * same instance on every get.
   */
  private Provider<Activity> activityProvider;

  private Provider<ExperimentManager> experimentManagerProvider;

  private Provider<FeatureFlagManager> featureFlagManagerProvider;

  /**
   * Memoized with DoubleCheck, so the content card binding handler, the fragment field and the
   * header delegate all receive one shared instance per component.
   */
  private Provider<ForYouSushiHeaderFeature> forYouSushiHeaderFeatureProvider;

  private Provider<Application> applicationProvider;

  /**
   * Unscoped: each get asks the Braze module again, using the application fetched from the app
   * component.
   */
  private Provider<Appboy> appboyProvider;

  private Provider<EventLogger> eventLoggerProvider;

  /**
   * Unscoped, so each view model built through the map gets its own CardAnalytics, separate from
   * the one createCardAnalytics makes for the binding handler.
   */
  private Provider<CardAnalytics> cardAnalyticsProvider;

  private Provider<AuthStateProvider> authStateProviderProvider;

  private Provider<OffersViewModel> offersViewModelProvider;

  private Provider<StampsViewModel> stampsViewModelProvider;

  private Provider<GetHeaderLocationUseCase> headerLocationUseCaseProvider;

  private Provider<OffersActivityViewModel> offersActivityViewModelProvider;

  /**
   * Keys are view-model classes and values are their unscoped providers; this map is the only
   * input handed to the ViewModelFactory.
   */
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelMapProvider;

  /**
   * Memoized with SingleCheck, which caches without locking. On one thread it yields a single
   * factory per component, shared by both list fragments and the sushi header delegate.
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Unscoped, and only reached through the Lazy made in createHeaderDelegate, so it is not built
   * during injection unless that Lazy is asked for.
   */
  private Provider<OffersActivitySushiHeaderDelegate> sushiHeaderDelegateProvider;

  private Provider<OffersActivityHairyTacosHeaderDelegate> hairyTacosHeaderDelegateProvider;

  private Provider<Picasso> picassoProvider;

  /**
   * Both stamp view-holder factory providers are passed unresolved, with the country code, to the
   * stamps view-holder factory method, so neither is built in this class.
   */
  private Provider<StampsViewHolder15PercentFactory> stampsViewHolder15PercentFactoryProvider;

  private Provider<StampsViewHolder10PercentFactory> stampsViewHolder10PercentFactoryProvider;

  private final DaggerOffersComponent self = this;

  private final Activity activity;

  private final AppComponent appComponent;

  /**
   * Private, so instances come only from Builder.build. The activity and app component are kept
   * for the createX helpers, and initialize must run before any inject call because the provider
   * fields start out null.
   */
  private DaggerOffersComponent(BrazeModule brazeModuleParam, AppComponent appComponentParam,
      Activity activityParam) {
    this.activity = activityParam;
    this.appComponent = appComponentParam;
    initialize(brazeModuleParam, appComponentParam, activityParam);
  }

  /**
   * Builds a new StampsViewHolderFactory per call. checkNotNullFromComponent throws a
   * NullPointerException if the app component returns a null country code, and the same rule holds
   * for every appComponent accessor in this class.
   */
  private StampsViewHolderFactory createStampsViewHolderFactory() {
    return OfferProviderModule_ProvidesStampsViewHolderFactoryFactory.providesStampsViewHolderFactory(Preconditions.checkNotNullFromComponent(appComponent.countryCode()), stampsViewHolder15PercentFactoryProvider, stampsViewHolder10PercentFactoryProvider);
  }

  private AccountDispatcher createAccountDispatcher() {
    return new AccountDispatcher(Preconditions.checkNotNullFromComponent(appComponent.authStateProvider()));
  }

  private CardAnalytics createCardAnalytics() {
    return new CardAnalytics(Preconditions.checkNotNullFromComponent(appComponent.eventLogger()));
  }

  private CardAuthValidator createCardAuthValidator() {
    return new CardAuthValidator(Preconditions.checkNotNullFromComponent(appComponent.authStateProvider()));
  }

  private CardDataValidator createCardDataValidator() {
    return new CardDataValidator(createOffersLogger());
  }

  private CardFeatureValidator createCardFeatureValidator() {
    return new CardFeatureValidator(createFirstTimeCustomerFeature());
  }

  /**
   * The clock comes from the module through a static call, not a stored provider, so each
   * validator gets whatever the module returns at that moment.
   */
  private CardTimeValidator createCardTimeValidator() {
    return new CardTimeValidator(OfferProviderModule_ProvidesClockFactory.providesClock(), Preconditions.checkNotNullFromComponent(appComponent.gson()), Preconditions.checkNotNullFromComponent(appComponent.crashLogger()));
  }

  /**
   * Each call builds a fresh chain of four sub-validators, including a new OffersLogger and
   * FirstTimeCustomerFeature, so the content and stamp update handlers never share validator
   * objects.
   */
  private CardValidator createCardValidator() {
    return new CardValidator(createCardDataValidator(), createCardAuthValidator(), createCardTimeValidator(), createCardFeatureValidator());
  }

  private ContentCardsUpdateHandler createContentCardsUpdateHandler() {
    return new ContentCardsUpdateHandler(createCardValidator(), new GetDisplayableCardsUseCase());
  }

  private ContentCardsViewBindingHandler createContentCardsViewBindingHandler() {
    return new ContentCardsViewBindingHandler(Preconditions.checkNotNullFromComponent(appComponent.imageLoader()), Preconditions.checkNotNullFromComponent(appComponent.picasso()), createCardAnalytics(), Preconditions.checkNotNullFromComponent(appComponent.crashLogger()), forYouSushiHeaderFeatureProvider.get());
  }

  private CountrySwitchFeature createCountrySwitchFeature() {
    return new CountrySwitchFeature(Preconditions.checkNotNullFromComponent(appComponent.experimentManager()), Preconditions.checkNotNullFromComponent(appComponent.featureFlagManager()));
  }

  private EmptyViewUseCase createEmptyViewUseCase() {
    return new EmptyViewUseCase(createEmptyViewWithSerpCtaFeature(), Preconditions.checkNotNullFromComponent(appComponent.recentSearchManager()));
  }

  private EmptyViewWithSerpCtaFeature createEmptyViewWithSerpCtaFeature() {
    return new EmptyViewWithSerpCtaFeature(Preconditions.checkNotNullFromComponent(appComponent.countryCode()), Preconditions.checkNotNullFromComponent(appComponent.experimentManager()), Preconditions.checkNotNullFromComponent(appComponent.featureFlagManager()));
  }

  private FirstTimeCustomerFeature createFirstTimeCustomerFeature() {
    return new FirstTimeCustomerFeature(Preconditions.checkNotNullFromComponent(appComponent.experimentManager()), Preconditions.checkNotNullFromComponent(appComponent.featureFlagManager()));
  }

  private GiftCardFeature createGiftCardFeature() {
    return new GiftCardFeature(Preconditions.checkNotNullFromComponent(appComponent.experimentManager()), Preconditions.checkNotNullFromComponent(appComponent.featureFlagManager()));
  }

  /**
   * Only the sushi header feature is resolved now. The two delegates are wrapped in
   * DoubleCheck.lazy, so neither is constructed until its Lazy.get is called, and after that the
   * same Lazy keeps returning that instance.
   */
  private OffersActivity.HeaderDelegate createHeaderDelegate() {
    return OfferProviderModule_ProvidesHeaderDelegateFactory.providesHeaderDelegate(forYouSushiHeaderFeatureProvider.get(), DoubleCheck.lazy(sushiHeaderDelegateProvider), DoubleCheck.lazy(hairyTacosHeaderDelegateProvider));
  }

  private void initialize(final BrazeModule brazeModuleParam, final AppComponent appComponentParam,
      final Activity activityParam) {
    // Assignments follow dependency order. Each create call captures the current value of the
    // provider fields it is given, so moving a line above the field it reads would capture null
    // and fail at the first get.
    this.activityProvider = InstanceFactory.create(activityParam);
    this.experimentManagerProvider = new ExperimentManagerProvider(appComponentParam);
    this.featureFlagManagerProvider = new FeatureFlagManagerProvider(appComponentParam);
    // The feature needs the activity and the experiment and feature flag managers, all read
    // through providers when the feature is first built.
    this.forYouSushiHeaderFeatureProvider = DoubleCheck.provider(ForYouSushiHeaderFeature_Factory.create(activityProvider, experimentManagerProvider, featureFlagManagerProvider));
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.appboyProvider = BrazeModule_ProvidesAppboyFactory.create(brazeModuleParam, applicationProvider);
    this.eventLoggerProvider = new EventLoggerProvider(appComponentParam);
    this.cardAnalyticsProvider = CardAnalytics_Factory.create(eventLoggerProvider);
    this.authStateProviderProvider = new AuthStateProviderProvider(appComponentParam);
    this.offersViewModelProvider = OffersViewModel_Factory.create(appboyProvider, cardAnalyticsProvider, authStateProviderProvider);
    this.stampsViewModelProvider = StampsViewModel_Factory.create(appboyProvider, cardAnalyticsProvider, authStateProviderProvider);
    this.headerLocationUseCaseProvider = GetHeaderLocationUseCase_Factory.create(appboyProvider);
    this.offersActivityViewModelProvider = OffersActivityViewModel_Factory.create(headerLocationUseCaseProvider);
    // Sized for three entries. The raw Provider casts let each typed provider be stored as a
    // Provider<ViewModel>. The casts are unchecked, so a wrong class-to-provider pairing would
    // only show up when the object is used.
    this.viewModelMapProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(3)
        .put(OffersViewModel.class, (Provider) offersViewModelProvider)
        .put(StampsViewModel.class, (Provider) stampsViewModelProvider)
        .put(OffersActivityViewModel.class, (Provider) offersActivityViewModelProvider)
        .build();
    this.viewModelFactoryProvider = SingleCheck.provider(ViewModelFactory_Factory.create(viewModelMapProvider));
    // Must stay after the viewModelFactoryProvider assignment, because it captures that field.
    this.sushiHeaderDelegateProvider = OffersActivitySushiHeaderDelegate_Factory.create(activityProvider, viewModelFactoryProvider);
    this.hairyTacosHeaderDelegateProvider = OffersActivityHairyTacosHeaderDelegate_Factory.create(activityProvider);
    // The two stamp factory providers below share this unscoped provider, which fetches Picasso
    // from the app component on every get.
    this.picassoProvider = new PicassoProvider(appComponentParam);
    this.stampsViewHolder15PercentFactoryProvider = StampsViewHolder15PercentFactory_Factory.create(picassoProvider);
    this.stampsViewHolder10PercentFactoryProvider = StampsViewHolder10PercentFactory_Factory.create(picassoProvider);
  }

  /**
   * Sets the base-class fields first, then the ContentCardListFragment fields. The account
   * dispatcher, update handler, binding handler and empty-view use case are new per injection,
   * while the view-model factory and sushi header feature come from memoized providers. Returns
   * the instance it was given.
   */
  private ContentCardListFragment injectContentCardListFragment(ContentCardListFragment instance) {
    BaseContentCardListFragment_MembersInjector.injectCrashLogger(instance, Preconditions.checkNotNullFromComponent(appComponent.crashLogger()));
    BaseContentCardListFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseContentCardListFragment_MembersInjector.injectAccountDispatcher(instance, createAccountDispatcher());
    BaseContentCardListFragment_MembersInjector.injectAuthEventDispatcher(instance, Preconditions.checkNotNullFromComponent(appComponent.authEventsDispatcher()));
    ContentCardListFragment_MembersInjector.injectContentCardsUpdateHandler(instance, createContentCardsUpdateHandler());
    ContentCardListFragment_MembersInjector.injectContentCardsBindingHandler(instance, createContentCardsViewBindingHandler());
    ContentCardListFragment_MembersInjector.injectForYouSushiHeaderFeature(instance, forYouSushiHeaderFeatureProvider.get());
    ContentCardListFragment_MembersInjector.injectEmptyViewUseCase(instance, createEmptyViewUseCase());
    ContentCardListFragment_MembersInjector.injectCountryCode(instance, Preconditions.checkNotNullFromComponent(appComponent.countryCode()));
    ContentCardListFragment_MembersInjector.injectImageLoader(instance, Preconditions.checkNotNullFromComponent(appComponent.imageLoader()));
    ContentCardListFragment_MembersInjector.injectSerpDispatcher(instance, new SerpDispatcher());
    return instance;
  }

  /**
   * Injects a new navigation controller and header delegate each time, so injecting an activity
   * again replaces both.
   */
  private OffersActivity injectOffersActivity(OffersActivity instance) {
    OffersActivity_MembersInjector.injectMMainNavController(instance, createMainNavigationController());
    OffersActivity_MembersInjector.injectHeaderDelegate(instance, createHeaderDelegate());
    return instance;
  }

  /**
   * Sets the same four base-class fields as the content card fragment, then the stamp fields. The
   * stamp update handler builds its own CardValidator chain.
   */
  private StampCardsFragment injectStampCardsFragment(StampCardsFragment instance) {
    BaseContentCardListFragment_MembersInjector.injectCrashLogger(instance, Preconditions.checkNotNullFromComponent(appComponent.crashLogger()));
    BaseContentCardListFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseContentCardListFragment_MembersInjector.injectAccountDispatcher(instance, createAccountDispatcher());
    BaseContentCardListFragment_MembersInjector.injectAuthEventDispatcher(instance, Preconditions.checkNotNullFromComponent(appComponent.authEventsDispatcher()));
    StampCardsFragment_MembersInjector.injectCountryCode(instance, Preconditions.checkNotNullFromComponent(appComponent.countryCode()));
    StampCardsFragment_MembersInjector.injectStampCardsUpdateHandler(instance, createStampCardsUpdateHandler());
    StampCardsFragment_MembersInjector.injectPicasso(instance, Preconditions.checkNotNullFromComponent(appComponent.picasso()));
    StampCardsFragment_MembersInjector.injectViewHolderFactory(instance, createStampsViewHolderFactory());
    StampCardsFragment_MembersInjector.injectViewHolderBinder(instance, new StampsViewHolderBinder());
    return instance;
  }

  /**
   * Needs only app-wide objects and a new InfoScreensDispatcher; none of this component's
   * providers are used.
   */
  private StampCardsHelpFragment injectStampCardsHelpFragment(StampCardsHelpFragment instance) {
    StampCardsHelpFragment_MembersInjector.injectInfoScreens(instance, new InfoScreensDispatcher());
    StampCardsHelpFragment_MembersInjector.injectCrashLogger(instance, Preconditions.checkNotNullFromComponent(appComponent.crashLogger()));
    StampCardsHelpFragment_MembersInjector.injectNetworkConfiguration(instance, Preconditions.checkNotNullFromComponent(appComponent.networkConfiguration()));
    StampCardsHelpFragment_MembersInjector.injectAppConfiguration(instance, Preconditions.checkNotNullFromComponent(appComponent.appConfiguration()));
    return instance;
  }

  /**
   * Passes the activity kept by the constructor directly, not through activityProvider, along with
   * a fresh AccountDispatcher and a new instance of each screen dispatcher.
   */
  private MainNavigationController createMainNavigationController() {
    return new MainNavigationController(activity, createMainNavigationLogger(), Preconditions.checkNotNullFromComponent(appComponent.renvaLioPreferences()), Preconditions.checkNotNullFromComponent(appComponent.featureFlagManager()), createAccountDispatcher(), new OfferListDispatcher(), new GiftCardsDispatcher(), new HomeDispatcher(), new OrdersDispatcher(), new DebugDispatcher(), new SettingsDispatcher(), new HelpDispatcher(), new FeedbackDispatcher(), new CountrySwitchDispatcher(), new NotificationPreferencesDispatcher(), Preconditions.checkNotNullFromComponent(appComponent.growthOfferFeature()), createPermanentOffersInboxFeature(), Preconditions.checkNotNullFromComponent(appComponent.environment()), Preconditions.checkNotNullFromComponent(appComponent.countryCode()), createGiftCardFeature(), createMobileServicesChecker(), createCountrySwitchFeature());
  }

  private MainNavigationLogger createMainNavigationLogger() {
    return new MainNavigationLogger(Preconditions.checkNotNullFromComponent(appComponent.eventLogger()));
  }

  private MobileServicesChecker createMobileServicesChecker() {
    return new MobileServicesChecker(Preconditions.checkNotNullFromComponent(appComponent.application()));
  }

  private OffersLogger createOffersLogger() {
    return new OffersLogger(Preconditions.checkNotNullFromComponent(appComponent.kirk()));
  }

  private PermanentOffersInboxFeature createPermanentOffersInboxFeature() {
    return new PermanentOffersInboxFeature(Preconditions.checkNotNullFromComponent(appComponent.experimentManager()), Preconditions.checkNotNullFromComponent(appComponent.featureFlagManager()), Preconditions.checkNotNullFromComponent(appComponent.countryCode()));
  }

  private StampCardsUpdateHandler createStampCardsUpdateHandler() {
    return new StampCardsUpdateHandler(createCardValidator(), new GetDisplayableCardsUseCase());
  }

  /**
   * Callers must set both activity and appComponent before build.
   */
  public static OffersComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Each inject method forwards to its helper and ignores the returned instance, since the fields
   * are set on the target itself.
   */
  @Override
  public void inject(OffersActivity target) {
    injectOffersActivity(target);
  }

  @Override
  public void inject(ContentCardListFragment target) {
    injectContentCardListFragment(target);
  }

  @Override
  public void inject(StampCardsFragment target) {
    injectStampCardsFragment(target);
  }

  @Override
  public void inject(StampCardsHelpFragment target) {
    injectStampCardsHelpFragment(target);
  }

  private static final class Builder implements OffersComponent.Builder {
    private Activity activity;

    private AppComponent appComponent;

    @Override
    public Builder activity(Activity activityParam) {
      // checkNotNull throws a NullPointerException at once on a null argument, so build never
      // receives an explicitly passed null.
      this.activity = Preconditions.checkNotNull(activityParam);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponentParam) {
      this.appComponent = Preconditions.checkNotNull(appComponentParam);
      return this;
    }

    @Override
    public OffersComponent build() {
      // Throws IllegalStateException if either setter was never called. A new BrazeModule is made
      // for every component.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerOffersComponent(new BrazeModule(), appComponent, activity);
    }
  }

  /**
   * Adapts an AppComponent accessor to Provider. get calls the accessor every time, caches
   * nothing, and throws a NullPointerException on a null result. The five other nested providers
   * below follow the same pattern.
   */
  private static final class ExperimentManagerProvider implements Provider<ExperimentManager> {
    private final AppComponent appComponent;

    ExperimentManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ExperimentManager get() {
      return Preconditions.checkNotNullFromComponent(appComponent.experimentManager());
    }
  }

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

  /**
   * Feeds the Braze module through appboyProvider, which calls it on each of its own gets.
   */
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

  private static final class EventLoggerProvider implements Provider<EventLogger> {
    private final AppComponent appComponent;

    EventLoggerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public EventLogger get() {
      return Preconditions.checkNotNullFromComponent(appComponent.eventLogger());
    }
  }

  private static final class AuthStateProviderProvider implements Provider<AuthStateProvider> {
    private final AppComponent appComponent;

    AuthStateProviderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AuthStateProvider get() {
      return Preconditions.checkNotNullFromComponent(appComponent.authStateProvider());
    }
  }

  /**
   * Shared by both stamp view-holder factory providers.
   */
  private static final class PicassoProvider implements Provider<Picasso> {
    private final AppComponent appComponent;

    PicassoProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Picasso get() {
      return Preconditions.checkNotNullFromComponent(appComponent.picasso());
    }
  }
}
