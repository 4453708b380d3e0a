/*
 * Builds the dependency graph for the address book screen from an app-wide component and the
 * hosting Activity. The Builder requires both inputs. The constructor stores the app component and
 * calls initialize, which wires every provider in dependency order. The inject methods later pull
 * from those providers to fill activity and fragment fields. Objects owned by the app component
 * are reached through small adapter providers that call it on every get(). View models come from a
 * map of view model class to provider, wrapped in one cached ViewModelFactory that both injection
 * targets share.
 */
package com.renvalio.addressbook.ui.addressbook.di;

import android.app.Activity;
import android.app.Application;
import android.content.res.Resources;

import androidx.lifecycle.ViewModel;

import com.renvalio.addressbook.ui.addressbook.activity.AddressBookActivity;
import com.renvalio.addressbook.ui.addressbook.activity.AddressBookActivityViewModel;
import com.renvalio.addressbook.ui.addressbook.activity.AddressBookActivityViewModel_Factory;
import com.renvalio.addressbook.ui.addressbook.activity.AddressBookActivity_MembersInjector;
import com.renvalio.addressbook.ui.addressbook.activity.AddressBookConfig;
import com.renvalio.addressbook.ui.addressbook.fragment.AddressBookFragment;
import com.renvalio.addressbook.ui.addressbook.fragment.AddressBookFragmentViewModel;
import com.renvalio.addressbook.ui.addressbook.fragment.AddressBookFragmentViewModel_Factory;
import com.renvalio.addressbook.ui.addressbook.fragment.AddressBookFragment_MembersInjector;
import com.renvalio.addressbook.ui.addressbook.tracking.AddressBookTracker;
import com.renvalio.addressbook.ui.addressbook.tracking.AddressBookTracker_Factory;
import com.renvalio.addressbook.ui.common.IntentMapper_Factory;
import com.renvalio.addressbook.ui.common.ValidatedAddressMapper;
import com.renvalio.addressbook.ui.common.ValidatedAddressMapper_Factory;
import com.renvalio.analytics.EventLogger;
import com.renvalio.app.prefs.RenvaLioPreferences;
import com.renvalio.configuration.CountryCode;
import com.renvalio.configuration.experiment.ExperimentManager;
import com.renvalio.configuration.flags.feature.FeatureFlagManager;
import com.renvalio.configuration.network.NetworkConfiguration;
import com.renvalio.consumer.api.client.ConsumerClient;
import com.renvalio.consumer.api.local.NotificationPreferencesLocalDataSource;
import com.renvalio.consumer.api.repository.ConsumerRepository;
import com.renvalio.consumer.api.repository.ConsumerRepository_Factory;
import com.renvalio.consumer.di.ConsumerModule_Companion_ProvidesConsumerClientFactory;
import com.renvalio.consumer.di.ConsumerModule_Companion_ProvidesNotificationPreferencesLocalDataSourceFactory;
import com.renvalio.coroutines.CoroutineContexts;
import com.renvalio.di.AppComponent;
import com.renvalio.dispatcher.AddressBookDispatcher;
import com.renvalio.experiment.fullstack.LocationSearchAddressFeature;
import com.renvalio.experiment.fullstack.LocationSearchAddressFeature_Factory;
import com.renvalio.location.api.recentsearch.RecentSearchManager;
import com.renvalio.utilities.viewmodel.ViewModelFactory;
import com.renvalio.utilities.viewmodel.ViewModelFactory_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import java.util.Map;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class DaggerAddressBookComponent implements AddressBookComponent {
  private final DaggerAddressBookComponent selfComponent = this;

  /**
   * Provider fields start as null and are assigned only in initialize(). They are usable only
   * after the constructor has returned.
   */
  private Provider<ConsumerRepository> consumerRepositoryProvider;

  private Provider<AddressBookTracker> addressBookTrackerProvider;

  private Provider<AddressBookConfig> addressBookConfigProvider;

  private Provider<LocationSearchAddressFeature> locationSearchAddressFeatureProvider;

  private Provider<Resources> resourcesProvider;

  private Provider<ValidatedAddressMapper> validatedAddressMapperProvider;

  private Provider<AddressBookFragmentViewModel> addressBookFragmentViewModelProvider;

  /**
   * The map holds providers, not view model instances, so building it constructs no view model.
   */
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelProviderMap;

  /**
   * The SingleCheck wrapper caches the first factory it creates. The activity and the fragment
   * injected by this component therefore get the same ViewModelFactory object.
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * appComponent is assigned before initialize runs. injectAddressBookActivity reads this field
   * later, while initialize works only from its own parameters.
   */
  private DaggerAddressBookComponent(AppComponent appComponentParam, Activity activityParam) {
    this.appComponent = appComponentParam;
    initialize(appComponentParam, activityParam);

  }

  /**
   * Callers must set both activity and appComponent on the returned builder before build(), or
   * build() throws.
   */
  public static AddressBookComponent.Builder builder() {
    return new Builder();
  }

  /**
   * The country code is read straight from the app component, not through countryCodeProvider, and
   * is null-checked on every injection. The view model factory is the shared cached one.
   */
  private AddressBookActivity injectAddressBookActivity(AddressBookActivity instance) {
    AddressBookActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    AddressBookActivity_MembersInjector.injectCountryCode(instance, Preconditions.checkNotNullFromComponent(appComponent.countryCode()));
    return instance;
  }

  private AddressBookFragment injectAddressBookFragment(AddressBookFragment instance) {
    AddressBookFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // A new AddressBookDispatcher is constructed on every fragment injection, without any
    // dependency from the graph, so two injected fragments never share one.
    AddressBookFragment_MembersInjector.injectAddressBookDispatcher(instance, new AddressBookDispatcher());
    return instance;
  }

  /**
   * Set once in the constructor. Each adapter provider keeps its own reference to the same
   * component.
   */
  private final AppComponent appComponent;

  private Provider<CountryCode> countryCodeProvider;

  private Provider<Retrofit> retrofitProvider;

  private Provider<NetworkConfiguration> networkConfigurationProvider;

  private Provider<ConsumerClient> consumerClientProvider;

  private Provider<Application> applicationProvider;

  private Provider<NotificationPreferencesLocalDataSource> notificationPreferencesLocalDataSourceProvider;

  private Provider<CoroutineContexts> coroutineContextsProvider;

  private Provider<RenvaLioPreferences> renvaLioPreferencesProvider;

  private Provider<EventLogger> eventLoggerProvider;

  private Provider<Activity> activityProvider;

  private Provider<RecentSearchManager> recentSearchManagerProvider;

  private Provider<ExperimentManager> experimentManagerProvider;

  private Provider<FeatureFlagManager> featureFlagManagerProvider;

  /**
   * The suppression covers the raw Provider casts used when filling the view model map.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam, final Activity activityParam) {
    // Order matters here. Each create call stores the provider fields as they are at that moment,
    // so a field must be assigned before it is passed on, or a null provider would be captured.
    // For example, consumerClientProvider uses the country code, Retrofit and network
    // configuration providers assigned just above it.
    this.countryCodeProvider = new CountryCodeProvider(appComponentParam);
    this.retrofitProvider = new RetrofitProvider(appComponentParam);
    this.networkConfigurationProvider = new NetworkConfigurationProvider(appComponentParam);
    this.consumerClientProvider = ConsumerModule_Companion_ProvidesConsumerClientFactory.create(countryCodeProvider, retrofitProvider, networkConfigurationProvider);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // applicationProvider must already exist here, and it is used again further down for
    // Resources.
    this.notificationPreferencesLocalDataSourceProvider = ConsumerModule_Companion_ProvidesNotificationPreferencesLocalDataSourceFactory.create(applicationProvider);
    this.coroutineContextsProvider = new CoroutineContextsProvider(appComponentParam);
    this.renvaLioPreferencesProvider = new RenvaLioPreferencesProvider(appComponentParam);
    // The repository combines the consumer client, the local notification preferences source,
    // coroutine contexts and app preferences. In this component it is reached only through the
    // fragment view model provider.
    this.consumerRepositoryProvider = ConsumerRepository_Factory.create(consumerClientProvider, notificationPreferencesLocalDataSourceProvider, coroutineContextsProvider, renvaLioPreferencesProvider);
    this.eventLoggerProvider = new EventLoggerProvider(appComponentParam);
    this.addressBookTrackerProvider = AddressBookTracker_Factory.create(eventLoggerProvider);
    // InstanceFactory always returns the exact Activity given to the builder, so every config
    // built from it refers to that one activity.
    this.activityProvider = InstanceFactory.create(activityParam);
    // IntentMapper_Factory.create() takes no providers, so the mapper draws nothing from this
    // graph. The config provider does no caching here, so the module method runs again on every
    // get().
    this.addressBookConfigProvider = AddressBookModule_ProvidesAddressBookConfigFactory.create(activityProvider, IntentMapper_Factory.create());
    this.recentSearchManagerProvider = new RecentSearchManagerProvider(appComponentParam);
    this.experimentManagerProvider = new ExperimentManagerProvider(appComponentParam);
    this.featureFlagManagerProvider = new FeatureFlagManagerProvider(appComponentParam);
    // The location search feature check needs both the experiment manager and the feature flag
    // manager from the app component.
    this.locationSearchAddressFeatureProvider = LocationSearchAddressFeature_Factory.create(experimentManagerProvider, featureFlagManagerProvider);
    // Resources are taken from the Application, not from the Activity.
    this.resourcesProvider = AddressBookModule_ProvidesResourcesFactory.create(applicationProvider);
    this.validatedAddressMapperProvider = ValidatedAddressMapper_Factory.create(recentSearchManagerProvider, locationSearchAddressFeatureProvider, resourcesProvider);
    // The fragment view model draws on four providers built above: repository, tracker, config and
    // validated address mapper.
    this.addressBookFragmentViewModelProvider = AddressBookFragmentViewModel_Factory.create(consumerRepositoryProvider, addressBookTrackerProvider, addressBookConfigProvider, validatedAddressMapperProvider);
    // builder(2) passes the expected number of entries, which is the two added here. The activity
    // view model uses the shared dependency-free factory, and the fragment view model uses the
    // provider built above. The raw casts let both fit the map's Provider<ViewModel> value type.
    this.viewModelProviderMap = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(2).put((Class<AddressBookActivityViewModel>) AddressBookActivityViewModel.class, (Provider) AddressBookActivityViewModel_Factory.create()).put((Class<AddressBookFragmentViewModel>) AddressBookFragmentViewModel.class, (Provider) addressBookFragmentViewModelProvider).build();
    // ViewModelFactory_Factory receives the map provider, not a built map, and SingleCheck sits
    // outside it so that caching covers the factory object.
    this.viewModelFactoryProvider = SingleCheck.provider(ViewModelFactory_Factory.create(viewModelProviderMap));
  }

  /**
   * The public inject methods delegate to the private helpers. The instance those helpers return
   * is ignored here.
   */
  @Override
  public void inject(AddressBookActivity instance) {
    injectAddressBookActivity(instance);
  }

  @Override
  public void inject(AddressBookFragment instance) {
    injectAddressBookFragment(instance);
  }

  /**
   * Collects the two required inputs. Each setter rejects null at once with NullPointerException.
   */
  private static final class Builder implements AddressBookComponent.Builder {
    private Activity activity;

    private AppComponent appComponent;

    @Override
    public Builder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public AddressBookComponent build() {
      // checkBuilderRequirement throws IllegalStateException for any input that was never set, so
      // initialize never sees a missing activity or app component.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // Each build() creates a separate component with its own providers, so the cached
      // ViewModelFactory is shared only within one component.
      return new DaggerAddressBookComponent(appComponent, activity);
    }
  }

  /**
   * Adapter providers such as this one call the app component method afresh on every get() and
   * pass the result through checkNotNullFromComponent, which throws NullPointerException on null.
   * Nothing is cached here, so these objects keep whatever lifetime the app component gives them.
   */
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

  /**
   * Feeds the consumer client factory, together with the country code and network configuration
   * adapters.
   */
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

  /**
   * Used twice: for the notification preferences data source and for Resources.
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

  /**
   * Used only by the consumer repository factory.
   */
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

  /**
   * Used only by the consumer repository factory.
   */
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

  /**
   * Used only by the address book tracker.
   */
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

  /**
   * Used only by the validated address mapper.
   */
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

  /**
   * Paired with the feature flag adapter to build the location search feature.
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

  /**
   * The other input, with the experiment manager, to the location search feature.
   */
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
}
