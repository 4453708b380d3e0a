/*
 * Wires the object graph for the active-basket finder screen of one activity and fragment pair. A
 * builder insists on an app-level component, an activity and a fragment. The constructor then
 * links a chain of Provider objects that create repositories, use cases, one view model and a
 * view-model factory when asked. App-wide services are never built here: small adapter providers
 * forward each request to the AppComponent and reject a null answer. The two inject methods then
 * push the factory and other collaborators into the finder fragment and the indicator fragment.
 */
package com.renvalio.activebasketfinder.di;

import android.app.Application;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;

import com.renvalio.activebasketfinder.analytics.ActiveBasketFinderEventLogger;
import com.renvalio.activebasketfinder.analytics.ActiveBasketFinderEventLogger_Factory;
import com.renvalio.activebasketfinder.model.ActiveBasketStateManager;
import com.renvalio.activebasketfinder.model.ClearActiveBasketUseCase;
import com.renvalio.activebasketfinder.model.ClearActiveBasketUseCase_Factory;
import com.renvalio.activebasketfinder.model.DismissActiveBasketUseCase;
import com.renvalio.activebasketfinder.model.DismissActiveBasketUseCase_Factory;
import com.renvalio.activebasketfinder.model.Host;
import com.renvalio.activebasketfinder.model.NavigateToMenuScreenUseCase;
import com.renvalio.activebasketfinder.model.NavigateToMenuScreenUseCase_Factory;
import com.renvalio.activebasketfinder.model.OpenActiveBasketUseCase;
import com.renvalio.activebasketfinder.model.OpenActiveBasketUseCase_Factory;
import com.renvalio.activebasketfinder.model.ReShowActiveBasketUseCase;
import com.renvalio.activebasketfinder.model.ReShowActiveBasketUseCase_Factory;
import com.renvalio.activebasketfinder.model.ShowActiveBasketUseCase;
import com.renvalio.activebasketfinder.model.ShowActiveBasketUseCase_Factory;
import com.renvalio.activebasketfinder.model.UpdateActiveBasketUseCase;
import com.renvalio.activebasketfinder.model.UpdateActiveBasketUseCase_Factory;
import com.renvalio.activebasketfinder.model.ViewActiveBasketUseCase;
import com.renvalio.activebasketfinder.model.ViewActiveBasketUseCase_Factory;
import com.renvalio.activebasketfinder.network.api.RestaurantInfoNetworkModule_ProvidesRestaurantInfoService$active_basket_finder_shared_ui_renvalioReleaseFactory;
import com.renvalio.activebasketfinder.network.api.RestaurantInfoService;
import com.renvalio.activebasketfinder.repository.ActiveBasketRepository;
import com.renvalio.activebasketfinder.repository.ActiveBasketRepository_Factory;
import com.renvalio.activebasketfinder.repository.RestaurantInfoRepository;
import com.renvalio.activebasketfinder.repository.RestaurantInfoRepository_Factory;
import com.renvalio.activebasketfinder.ui.ActiveBasketFinderFragment;
import com.renvalio.activebasketfinder.ui.ActiveBasketFinderFragment_MembersInjector;
import com.renvalio.activebasketfinder.ui.ActiveBasketFinderIndicatorFragment;
import com.renvalio.activebasketfinder.ui.ActiveBasketFinderIndicatorFragment_MembersInjector;
import com.renvalio.activebasketfinder.ui.navigator.MenuNavigator;
import com.renvalio.activebasketfinder.ui.viewbinder.ActiveBasketFinderViewBinder;
import com.renvalio.activebasketfinder.viewmodel.ActiveBasketFinderViewModel;
import com.renvalio.activebasketfinder.viewmodel.ActiveBasketFinderViewModel_Factory;
import com.renvalio.analytics.EventLogger;
import com.renvalio.basketapi.domain.mapper.ErrorMapper;
import com.renvalio.basketapi.domain.mapper.ErrorMapper_Factory;
import com.renvalio.basketapi.domain.provider.BasketDataProvider;
import com.renvalio.basketapi.domain.provider.ErrorProvider_Factory;
import com.renvalio.basketapi.network.api.BasketNetworkModule_ProvidesBasketService$basket_api_releaseFactory;
import com.renvalio.basketapi.network.api.BasketService;
import com.renvalio.basketapi.repository.BasketCache;
import com.renvalio.basketapi.repository.BasketCache_Factory;
import com.renvalio.basketapi.repository.BasketLogger;
import com.renvalio.basketapi.repository.BasketLogger_Factory;
import com.renvalio.basketapi.repository.BasketRepository;
import com.renvalio.basketapi.repository.BasketRepository_Factory;
import com.renvalio.configuration.CountryCode;
import com.renvalio.configuration.network.NetworkConfiguration;
import com.renvalio.coroutines.CoroutineContexts;
import com.renvalio.di.AppComponent;
import com.renvalio.dispatcher.MenuDispatcher;
import com.renvalio.kirk.Kirk;
import com.renvalio.location.api.recentsearch.RecentSearchManager;
import com.renvalio.logging.CrashLogger;
import com.renvalio.utilities.ConnectivityChecker;
import com.renvalio.utilities.viewmodel.ViewModelFactory;
import com.renvalio.utilities.viewmodel.ViewModelFactory_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import java.util.Map;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Dagger component that serves one fragment. Only two bindings are cached per component instance:
 * the state manager, held once through DoubleCheck, and the view-model factory, held once through
 * SingleCheck. Every other provider builds a fresh object on each get(), so repositories and use
 * cases are not shared between view models unless they pass through the cached state manager.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerActiveBasketFinderComponent implements ActiveBasketFinderComponent {
  // Kept as a field because the finder fragment's injector asks it directly for a money formatter
  // and an image loader, outside the provider chain.
  private final AppComponent appComponent;

  // Needed after construction only by createMenuNavigator, which builds a new navigator on each
  // injection.
  private final FragmentActivity activity;

  private final DaggerActiveBasketFinderComponent self = this;

  // Every provider field below stays null until initialize runs, so no inject method may be
  // reached before the constructor finishes.
  private Provider<Retrofit> retrofitProvider;

  private Provider<NetworkConfiguration> networkConfigurationProvider;

  private Provider<BasketService> providesBasketService$basket_api_releaseProvider;

  private Provider<Application> applicationProvider;

  private Provider<BasketDataProvider> basketDataProvider;

  private Provider<BasketCache> basketCacheProvider;

  private Provider<CoroutineContexts> coroutineContextsProvider;

  private Provider<Kirk> kirkProvider;

  private Provider<BasketLogger> basketLoggerProvider;

  private Provider<ConnectivityChecker> connectivityCheckerProvider;

  private Provider<ErrorMapper> errorMapperProvider;

  private Provider<BasketRepository> basketRepositoryProvider;

  private Provider<Fragment> fragmentProvider;

  private Provider<RestaurantInfoService> providesRestaurantInfoService$active_basket_finder_shared_ui_renvalioReleaseProvider;

  private Provider<CountryCode> countryCodeProvider;

  private Provider<CrashLogger> crashLoggerProvider;

  private Provider<RestaurantInfoRepository> restaurantInfoRepositoryProvider;

  private Provider<ActiveBasketRepository> activeBasketRepositoryProvider;

  // Wrapped in DoubleCheck, so all the use cases built from this component share one state manager
  // instance. That shared instance is what lets the separate use cases see each other's changes.
  private Provider<ActiveBasketStateManager> providesActiveBasketStateManager$active_basket_finder_shared_ui_renvalioReleaseProvider;

  private Provider<RecentSearchManager> recentSearchManagerProvider;

  private Provider<ShowActiveBasketUseCase> showActiveBasketUseCaseProvider;

  private Provider<EventLogger> eventLoggerProvider;

  private Provider<Host> providesHost$active_basket_finder_shared_ui_renvalioReleaseProvider;

  private Provider<ActiveBasketFinderEventLogger> activeBasketFinderEventLoggerProvider;

  private Provider<OpenActiveBasketUseCase> openActiveBasketUseCaseProvider;

  private Provider<NavigateToMenuScreenUseCase> navigateToMenuScreenUseCaseProvider;

  private Provider<ClearActiveBasketUseCase> clearActiveBasketUseCaseProvider;

  private Provider<DismissActiveBasketUseCase> dismissActiveBasketUseCaseProvider;

  private Provider<ReShowActiveBasketUseCase> reShowActiveBasketUseCaseProvider;

  private Provider<UpdateActiveBasketUseCase> updateActiveBasketUseCaseProvider;

  private Provider<ViewActiveBasketUseCase> viewActiveBasketUseCaseProvider;

  private Provider<ActiveBasketFinderViewModel> activeBasketFinderViewModelProvider;

  // Holds a single entry mapping the view-model class to its provider; the factory uses this map
  // to decide which view models it can create.
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

  private Provider<ViewModelFactory> viewModelFactoryProvider;

  // The fragment is not kept in a field of its own; initialize captures it inside
  // fragmentProvider.
  private DaggerActiveBasketFinderComponent(AppComponent appComponentParam,
      FragmentActivity activityParam, Fragment fragmentParam) {
    this.appComponent = appComponentParam;
    this.activity = activityParam;
    initialize(appComponentParam, activityParam, fragmentParam);

  }

  // Returns a new navigator with a new dispatcher on every call, so two injections never share
  // one.
  private MenuNavigator createMenuNavigator() {
    return new MenuNavigator(activity, new MenuDispatcher());
  }

  // The order of assignments matters: each factory's create call receives providers assigned on
  // earlier lines, and moving a line above its inputs would pass null. Providers are only linked
  // here, never invoked, so nothing is fetched from the AppComponent until the first inject call.
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam,
      final FragmentActivity activityParam, final Fragment fragmentParam) {
    this.retrofitProvider = new RetrofitProvider(appComponentParam);
    this.networkConfigurationProvider = new NetworkConfigurationProvider(appComponentParam);
    // The basket service depends on both the app's Retrofit instance and its network
    // configuration, each read again whenever a new service is built.
    this.providesBasketService$basket_api_releaseProvider = BasketNetworkModule_ProvidesBasketService$basket_api_releaseFactory.create(retrofitProvider, networkConfigurationProvider);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.basketDataProvider = new BasketDataProviderSupplier(appComponentParam);
    // The basket cache combines the Application with the app's basket data provider.
    this.basketCacheProvider = BasketCache_Factory.create(applicationProvider, basketDataProvider);
    this.coroutineContextsProvider = new CoroutineContextsProvider(appComponentParam);
    this.kirkProvider = new KirkProvider(appComponentParam);
    this.basketLoggerProvider = BasketLogger_Factory.create(kirkProvider);
    this.connectivityCheckerProvider = new ConnectivityCheckerProvider(appComponentParam);
    this.errorMapperProvider = ErrorMapper_Factory.create(connectivityCheckerProvider);
    // The clock and the error provider come from static factories and need nothing from the
    // AppComponent; the other six inputs are providers assigned above.
    this.basketRepositoryProvider = BasketRepository_Factory.create(providesBasketService$basket_api_releaseProvider, basketCacheProvider, coroutineContextsProvider, ClockModule_ProvidesClock$active_basket_finder_shared_ui_renvalioReleaseFactory.create(), ErrorProvider_Factory.create(), basketLoggerProvider, errorMapperProvider, basketDataProvider);
    // Wraps the fragment passed to the builder so it can be given as a constant dependency, here
    // for deriving the host.
    this.fragmentProvider = InstanceFactory.create(fragmentParam);
    // The restaurant-info service needs only Retrofit, unlike the basket service, which also takes
    // network configuration.
    this.providesRestaurantInfoService$active_basket_finder_shared_ui_renvalioReleaseProvider = RestaurantInfoNetworkModule_ProvidesRestaurantInfoService$active_basket_finder_shared_ui_renvalioReleaseFactory.create(retrofitProvider);
    this.countryCodeProvider = new CountryCodeProvider(appComponentParam);
    this.crashLoggerProvider = new CrashLoggerProvider(appComponentParam);
    this.restaurantInfoRepositoryProvider = RestaurantInfoRepository_Factory.create(providesRestaurantInfoService$active_basket_finder_shared_ui_renvalioReleaseProvider, coroutineContextsProvider, networkConfigurationProvider, countryCodeProvider, crashLoggerProvider);
    // The active-basket repository joins basket data with restaurant info; each get() builds a new
    // basket repository and a new restaurant-info repository beneath it.
    this.activeBasketRepositoryProvider = ActiveBasketRepository_Factory.create(basketRepositoryProvider, restaurantInfoRepositoryProvider, basketDataProvider);
    // DoubleCheck creates the manager on the first get() and returns that same object afterwards,
    // even when several threads call get() together.
    this.providesActiveBasketStateManager$active_basket_finder_shared_ui_renvalioReleaseProvider = DoubleCheck.provider(ActiveBasketStateManagerModule_ProvidesActiveBasketStateManager$active_basket_finder_shared_ui_renvalioReleaseFactory.create());
    this.recentSearchManagerProvider = new RecentSearchManagerProvider(appComponentParam);
    // The show use case is the only one that reads the repositories and recent searches; the other
    // use cases below touch only the shared state manager, the event logger or the basket
    // repository.
    this.showActiveBasketUseCaseProvider = ShowActiveBasketUseCase_Factory.create(activeBasketRepositoryProvider, providesActiveBasketStateManager$active_basket_finder_shared_ui_renvalioReleaseProvider, recentSearchManagerProvider);
    this.eventLoggerProvider = new EventLoggerProvider(appComponentParam);
    // The host value is derived from the fragment, so it follows whichever fragment this component
    // was built for.
    this.providesHost$active_basket_finder_shared_ui_renvalioReleaseProvider = ActiveBasketFragmentModule_ProvidesHost$active_basket_finder_shared_ui_renvalioReleaseFactory.create(fragmentProvider);
    // Events are logged through the app-wide logger together with the host, so the same events can
    // be told apart by the screen that raised them.
    this.activeBasketFinderEventLoggerProvider = ActiveBasketFinderEventLogger_Factory.create(eventLoggerProvider, providesHost$active_basket_finder_shared_ui_renvalioReleaseProvider);
    this.openActiveBasketUseCaseProvider = OpenActiveBasketUseCase_Factory.create(providesActiveBasketStateManager$active_basket_finder_shared_ui_renvalioReleaseProvider, activeBasketFinderEventLoggerProvider);
    this.navigateToMenuScreenUseCaseProvider = NavigateToMenuScreenUseCase_Factory.create(providesActiveBasketStateManager$active_basket_finder_shared_ui_renvalioReleaseProvider, activeBasketFinderEventLoggerProvider);
    // Clearing is the only action besides showing that needs the basket repository, because it
    // acts on the stored basket and not just on the screen state.
    this.clearActiveBasketUseCaseProvider = ClearActiveBasketUseCase_Factory.create(basketRepositoryProvider, providesActiveBasketStateManager$active_basket_finder_shared_ui_renvalioReleaseProvider, activeBasketFinderEventLoggerProvider);
    this.dismissActiveBasketUseCaseProvider = DismissActiveBasketUseCase_Factory.create(providesActiveBasketStateManager$active_basket_finder_shared_ui_renvalioReleaseProvider, activeBasketFinderEventLoggerProvider);
    // Re-showing takes only the state manager and logs nothing, unlike the other state-changing
    // use cases.
    this.reShowActiveBasketUseCaseProvider = ReShowActiveBasketUseCase_Factory.create(providesActiveBasketStateManager$active_basket_finder_shared_ui_renvalioReleaseProvider);
    this.updateActiveBasketUseCaseProvider = UpdateActiveBasketUseCase_Factory.create(providesActiveBasketStateManager$active_basket_finder_shared_ui_renvalioReleaseProvider, activeBasketFinderEventLoggerProvider);
    this.viewActiveBasketUseCaseProvider = ViewActiveBasketUseCase_Factory.create(providesActiveBasketStateManager$active_basket_finder_shared_ui_renvalioReleaseProvider, activeBasketFinderEventLoggerProvider);
    // Each view model built here receives all eight use cases; the use cases are new objects every
    // time, but all of them reach the one cached state manager.
    this.activeBasketFinderViewModelProvider = ActiveBasketFinderViewModel_Factory.create(showActiveBasketUseCaseProvider, openActiveBasketUseCaseProvider, navigateToMenuScreenUseCaseProvider, clearActiveBasketUseCaseProvider, dismissActiveBasketUseCaseProvider, reShowActiveBasketUseCaseProvider, updateActiveBasketUseCaseProvider, viewActiveBasketUseCaseProvider);
    // The map is sized for one entry. The raw cast is needed because
    // Provider<ActiveBasketFinderViewModel> is not a Provider<ViewModel> under Java generics.
    this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(1).put(ActiveBasketFinderViewModel.class, (Provider) activeBasketFinderViewModelProvider).build();
    // SingleCheck caches the factory after the first get(), so both fragment types injected
    // through this component receive the same factory instance.
    this.viewModelFactoryProvider = SingleCheck.provider(ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
  }

  // Implements the component's contract for the main finder fragment by delegating to the member
  // injector below.
  @Override
  public void inject(ActiveBasketFinderFragment fragment) {
    injectActiveBasketFinderFragment(fragment);
  }

  // Sets four members in a fixed order: the view-model factory, the money formatter, the image
  // loader and a new menu navigator. checkNotNullFromComponent throws at once if the AppComponent
  // returns null for either app-level value.
  private ActiveBasketFinderFragment injectActiveBasketFinderFragment(
      ActiveBasketFinderFragment instance) {
    ActiveBasketFinderFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    ActiveBasketFinderFragment_MembersInjector.injectMoneyFormatter(instance, Preconditions.checkNotNullFromComponent(appComponent.moneyFormatter()));
    ActiveBasketFinderFragment_MembersInjector.injectPicasso(instance, Preconditions.checkNotNullFromComponent(appComponent.picasso()));
    ActiveBasketFinderFragment_MembersInjector.injectMenuNavigator(instance, createMenuNavigator());
    return instance;
  }

  // Implements the component's contract for the indicator fragment, which needs fewer members than
  // the finder fragment.
  @Override
  public void inject(ActiveBasketFinderIndicatorFragment fragment) {
    injectActiveBasketFinderIndicatorFragment(fragment);
  }

  // The indicator fragment gets a new view binder on every injection, along with the shared cached
  // view-model factory; it gets no navigator or formatter.
  private ActiveBasketFinderIndicatorFragment injectActiveBasketFinderIndicatorFragment(
      ActiveBasketFinderIndicatorFragment instance) {
    ActiveBasketFinderIndicatorFragment_MembersInjector.injectViewBinder(instance, new ActiveBasketFinderViewBinder());
    ActiveBasketFinderIndicatorFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  // Static entry point; callers must set all three values on the returned builder before calling
  // build().
  public static ActiveBasketFinderComponent.Builder builder() {
    return new Builder();
  }

  // Each setter rejects null at once and returns the builder for chaining; build() then checks
  // that no setter was skipped.
  private static final class Builder implements ActiveBasketFinderComponent.Builder {
    private AppComponent appComponent;

    private FragmentActivity activity;

    private Fragment fragment;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // Preconditions.checkNotNull throws a NullPointerException here, so a null component fails
      // at the setter and not later during injection.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder activity(FragmentActivity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public Builder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public ActiveBasketFinderComponent build() {
      // checkBuilderRequirement throws an IllegalStateException naming the missing type. Because
      // activity is checked first, a builder missing all three values reports the activity.
      Preconditions.checkBuilderRequirement(activity, FragmentActivity.class);
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // All three values have passed both checks by this point, so the constructor never receives
      // null.
      return new DaggerActiveBasketFinderComponent(appComponent, activity, fragment);
    }
  }

  // Forwards to the AppComponent on each get() and caches nothing itself; whether callers share
  // one Retrofit depends on how the AppComponent scopes it.
  private static final class RetrofitProvider implements Provider<Retrofit> {
    private final AppComponent appComponent;

    RetrofitProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Retrofit get() {
      // checkNotNullFromComponent turns a null from the app component into an immediate
      // NullPointerException.
      return Preconditions.checkNotNullFromComponent(appComponent.retrofit());
    }
  }

  // Read by both the basket service and the restaurant-info repository; each use triggers a fresh
  // call to the AppComponent.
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

  // Supplies the Application only to the basket cache.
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

  // Kept in a field named basketDataProvider and passed to three consumers: the basket cache, the
  // basket repository and the active-basket repository.
  private static final class BasketDataProviderSupplier implements Provider<BasketDataProvider> {
    private final AppComponent appComponent;

    BasketDataProviderSupplier(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public BasketDataProvider get() {
      return Preconditions.checkNotNullFromComponent(appComponent.basketDataProvider());
    }
  }

  // Supplies coroutine contexts to both the basket repository and the restaurant-info repository.
  private static final class CoroutineContextsProvider implements Provider<CoroutineContexts> {
    private final AppComponent appComponent;

    CoroutineContextsProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CoroutineContexts get() {
      return Preconditions.checkNotNullFromComponent(appComponent.coroutineContexts());
    }
  }

  // Consumed only by the basket logger factory.
  private static final class KirkProvider implements Provider<Kirk> {
    private final AppComponent appComponent;

    KirkProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Kirk get() {
      return Preconditions.checkNotNullFromComponent(appComponent.kirk());
    }
  }

  // Consumed only by the error mapper, which the basket repository uses.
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

  // Consumed only by the restaurant-info repository.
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

  // Consumed only by the restaurant-info repository.
  private static final class CrashLoggerProvider implements Provider<CrashLogger> {
    private final AppComponent appComponent;

    CrashLoggerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CrashLogger get() {
      return Preconditions.checkNotNullFromComponent(appComponent.crashLogger());
    }
  }

  // Consumed only by the show use case.
  private static final class RecentSearchManagerProvider implements Provider<RecentSearchManager> {
    private final AppComponent appComponent;

    RecentSearchManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RecentSearchManager get() {
      return Preconditions.checkNotNullFromComponent(appComponent.recentSearchManager());
    }
  }

  // Supplies the app-wide event logger that the finder's own event logger wraps together with the
  // host.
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
}
