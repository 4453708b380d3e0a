/*
 * Wires the reorder screen's object graph for one ReorderActivity. The Builder collects an
 * AppComponent, a ReorderUiActionView and an Activity, and the constructor turns them into a chain
 * of providers in initialize. Values read from the Activity feed ReorderParams, while network,
 * country, coroutine, application and basket dependencies come from the AppComponent through small
 * adapter providers. Providers are assigned in dependency order, since each factory captures the
 * provider fields already set before it. inject then fills the activity with a binder, a
 * view-model factory, two dispatchers, a country code and an environment.
 */
package com.renvalio.reorder.di;

import android.app.Activity;
import android.app.Application;

import androidx.lifecycle.ViewModel;

import com.renvalio.basketapi.domain.provider.BasketDataProvider;
import com.renvalio.basketapi.repository.BasketCache;
import com.renvalio.basketapi.repository.BasketCache_Factory;
import com.renvalio.configuration.CountryCode;
import com.renvalio.configuration.network.NetworkConfiguration;
import com.renvalio.coroutines.CoroutineContexts;
import com.renvalio.di.AppComponent;
import com.renvalio.dispatcher.Dispatcher;
import com.renvalio.dispatcher.MenuDispatcher;
import com.renvalio.dispatcher.OrdersDispatcher;
import com.renvalio.reorder.ReorderActivity;
import com.renvalio.reorder.ReorderActivity_MembersInjector;
import com.renvalio.reorder.ReorderScreenViewModel;
import com.renvalio.reorder.ReorderScreenViewModel_Factory;
import com.renvalio.reorder.api.di.ReorderApiModule_ProvideReorderServiceFactory;
import com.renvalio.reorder.api.repository.ReorderRepository;
import com.renvalio.reorder.api.repository.ReorderRepository_Factory;
import com.renvalio.reorder.api.service.ReorderService;
import com.renvalio.reorder.model.ReorderParams;
import com.renvalio.reorder.response.ReorderStatusMapper;
import com.renvalio.reorder.response.ReorderStatusMapper_Factory;
import com.renvalio.reorder.uiaction.ReorderBinder;
import com.renvalio.reorder.uiaction.ReorderBinder_Factory;
import com.renvalio.reorder.uiaction.ReorderUiActionView;
import com.renvalio.reorder.usecase.ReorderUseCase;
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

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerReorderActivityComponent implements ReorderActivityComponent {
  // Kept so inject can read countryCode and environment straight from the parent graph.
  private final AppComponent appComponent;

  private final DaggerReorderActivityComponent self = this;

  private Provider<ReorderUiActionView> reorderUiActionViewProvider;

  private Provider<ReorderBinder> reorderBinderProvider;

  private Provider<Activity> activityProvider;

  // These Activity-derived values are unscoped, so each read calls the matching ReorderModule
  // method again.
  private Provider<String> restaurantIdProvider;

  private Provider<String> orderNumberProvider;

  private Provider<String> orderIdProvider;

  private Provider<String> restaurantSeoNameProvider;

  private Provider<Dispatcher.Reorder.LocationParams> menuLocationParamsProvider;

  private Provider<ReorderParams> inputProvider;

  private Provider<NetworkConfiguration> networkConfigurationProvider;

  private Provider<Retrofit> retrofitProvider;

  private Provider<ReorderService> reorderServiceProvider;

  private Provider<CountryCode> countryCodeProvider;

  private Provider<CoroutineContexts> coroutineContextsProvider;

  private Provider<ReorderRepository> reorderRepositoryProvider;

  private Provider<Application> applicationProvider;

  private Provider<BasketDataProvider> basketDataProviderProvider;

  private Provider<BasketCache> basketCacheProvider;

  private Provider<ReorderUseCase> reorderUseCaseProvider;

  private Provider<ReorderStatusMapper> reorderStatusMapperProvider;

  private Provider<ReorderScreenViewModel> reorderScreenViewModelProvider;

  // Keyed by ViewModel class; it holds only the ReorderScreenViewModel entry, so the map handed to
  // ViewModelFactory has exactly one entry.
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelProviderMap;

  private Provider<ViewModelFactory> viewModelFactoryProvider;

  private DaggerReorderActivityComponent(AppComponent appComponentParam,
      ReorderUiActionView reorderUiStateViewParam, Activity activityParam) {
    this.appComponent = appComponentParam;
    // initialize runs inside the constructor, so every provider field is set before build returns
    // and before inject can be called.
    initialize(appComponentParam, reorderUiStateViewParam, activityParam);
  }

  public static ReorderActivityComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam,
      final ReorderUiActionView reorderUiStateViewParam, final Activity activityParam) {
    // Wraps the passed-in instance so every get returns that same object.
    this.reorderUiActionViewProvider = InstanceFactory.create(reorderUiStateViewParam);
    // DoubleCheck makes the binder one per component: the first get builds it, and later gets,
    // including repeated inject calls, reuse it.
    this.reorderBinderProvider = DoubleCheck.provider(ReorderBinder_Factory.create(reorderUiActionViewProvider));
    this.activityProvider = InstanceFactory.create(activityParam);
    this.restaurantIdProvider = ReorderModule_ProvideRestaurantIdFactory.create(activityProvider);
    this.orderNumberProvider = ReorderModule_ProvideOrderNumberFactory.create(activityProvider);
    this.orderIdProvider = ReorderModule_ProvideOrderIdFactory.create(activityProvider);
    this.restaurantSeoNameProvider = ReorderModule_ProvideRestaurantSeoNameFactory.create(activityProvider);
    this.menuLocationParamsProvider = ReorderModule_ProvideMenuLocationParamsFactory.create(activityProvider);
    // ReorderParams has no caching of its own and would be rebuilt from the five Activity values
    // on every get, but the scoped view model below asks for it only once.
    this.inputProvider = ReorderModule_ProvideInputFactory.create(restaurantIdProvider, orderNumberProvider, orderIdProvider, restaurantSeoNameProvider, menuLocationParamsProvider);
    // These adapters defer each AppComponent lookup until get, so the parent is not queried while
    // the graph is being assembled.
    this.networkConfigurationProvider = new NetworkConfigurationProvider(appComponentParam);
    this.retrofitProvider = new RetrofitProvider(appComponentParam);
    this.reorderServiceProvider = ReorderApiModule_ProvideReorderServiceFactory.create(networkConfigurationProvider, retrofitProvider);
    this.countryCodeProvider = new CountryCodeProvider(appComponentParam);
    this.coroutineContextsProvider = new CoroutineContextsProvider(appComponentParam);
    this.reorderRepositoryProvider = ReorderRepository_Factory.create(reorderServiceProvider, countryCodeProvider, coroutineContextsProvider);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.basketDataProviderProvider = new BasketDataProviderProvider(appComponentParam);
    // Built from the application and the basket data provider, both taken from the AppComponent.
    this.basketCacheProvider = BasketCache_Factory.create(applicationProvider, basketDataProviderProvider);
    this.reorderUseCaseProvider = ReorderModule_ProvideReorderUseCaseFactory.create(reorderRepositoryProvider, basketCacheProvider);
    // The status mapper takes no inputs and is held once per component by DoubleCheck.
    this.reorderStatusMapperProvider = DoubleCheck.provider(ReorderStatusMapper_Factory.create());
    // Because the view model is cached, the chain behind it, from use case through repository and
    // service, is built at most once through this provider, on its first request.
    this.reorderScreenViewModelProvider = DoubleCheck.provider(ReorderScreenViewModel_Factory.create(inputProvider, reorderUseCaseProvider, reorderStatusMapperProvider));
    // The raw Provider cast widens the view-model provider to Provider<ViewModel> for the map; the
    // capacity of 1 matches the single put.
    this.viewModelProviderMap = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(1).put(ReorderScreenViewModel.class, (Provider) reorderScreenViewModelProvider)
        .build();
    // SingleCheck caches the factory after its first get like DoubleCheck, but without locking, so
    // simultaneous first calls on different threads may each build one.
    this.viewModelFactoryProvider = SingleCheck.provider(ViewModelFactory_Factory.create(viewModelProviderMap));
  }

  @Override
  public void inject(ReorderActivity activity) {
    injectReorderActivity(activity);
  }

  private ReorderActivity injectReorderActivity(ReorderActivity instance) {
    // The binder and view-model factory come from cached providers, so a repeat injection reuses
    // them, while both dispatchers are created new on every call.
    ReorderActivity_MembersInjector.injectBinder(instance, reorderBinderProvider.get());
    ReorderActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    ReorderActivity_MembersInjector.injectOrdersDispatcher(instance, new OrdersDispatcher());
    // Country code and environment are read directly from the AppComponent rather than through
    // countryCodeProvider; a null from the parent fails with NullPointerException.
    ReorderActivity_MembersInjector.injectCountryCode(instance, Preconditions.checkNotNullFromComponent(appComponent.countryCode()));
    ReorderActivity_MembersInjector.injectEnvironment(instance, Preconditions.checkNotNullFromComponent(appComponent.environment()));
    ReorderActivity_MembersInjector.injectMenuDispatcher(instance, new MenuDispatcher());
    return instance;
  }

  // Collects the three inputs in any order; each setter rejects null immediately, and build fails
  // if any input was never set.
  private static final class Builder implements ReorderActivityComponent.Builder {
    private ReorderUiActionView reorderUiActionView;

    private Activity activity;

    private AppComponent appComponent;

    @Override
    public Builder activity(Activity activityParam) {
      this.activity = Preconditions.checkNotNull(activityParam);
      return this;
    }

    @Override
    public Builder reorderUiStateView(ReorderUiActionView reorderUiStateViewParam) {
      this.reorderUiActionView = Preconditions.checkNotNull(reorderUiStateViewParam);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponentParam) {
      this.appComponent = Preconditions.checkNotNull(appComponentParam);
      return this;
    }

    @Override
    public ReorderActivityComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming the missing type; for example,
      // calling build without activity reports Activity.
      Preconditions.checkBuilderRequirement(reorderUiActionView, ReorderUiActionView.class);
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // Argument order differs from setter order: app component first, then the view, then the
      // activity.
      return new DaggerReorderActivityComponent(appComponent, reorderUiActionView, activity);
    }
  }

  // Adapts AppComponent.networkConfiguration to a Provider. Like the adapters below, it caches
  // nothing and checks the parent's result for null on every get.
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

  // Same adapter pattern, for the Retrofit instance used to build the service.
  private static final class RetrofitProvider implements Provider<Retrofit> {
    private final AppComponent appComponent;

    RetrofitProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Retrofit get() {
      return Preconditions.checkNotNullFromComponent(appComponent.retrofit());
    }
  }

  // Feeds the repository chain; inject reads countryCode from the AppComponent on its own.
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

  // Same adapter pattern, for the coroutine contexts passed to the repository.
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

  // Same adapter pattern, for the Application that BasketCache needs.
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

  // Same adapter pattern, for the basket data provider that BasketCache needs.
  private static final class BasketDataProviderProvider implements Provider<BasketDataProvider> {
    private final AppComponent appComponent;

    BasketDataProviderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public BasketDataProvider get() {
      return Preconditions.checkNotNullFromComponent(appComponent.basketDataProvider());
    }
  }
}
