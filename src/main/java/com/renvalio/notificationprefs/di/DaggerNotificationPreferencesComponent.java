/*
 * Builds the dependency graph for the notification-preference and cookie-consent screens on top of
 * an existing AppComponent, and fills the injected fields of one activity and two fragments. A
 * caller gets a Builder, supplies both an AppComponent and an Activity, and calls build. The
 * constructor then runs initialize once. That method wires providers that reach back into
 * AppComponent for app-wide objects and compose them into a repository, use cases, trackers and
 * two ViewModels. Both ViewModel providers go into a class-keyed map behind one memoized
 * ViewModelFactory, which every inject call hands out.
 */
package com.renvalio.notificationprefs.di;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;

import androidx.lifecycle.ViewModel;

import com.renvalio.analytics.EventLogger;
import com.renvalio.analytics.FacebookWrapper;
import com.renvalio.analytics.OptionalTrackingManager;
import com.renvalio.analytics.OptionalTrackingManager_Factory;
import com.renvalio.analytics.sdkwrapper.FirebaseAnalyticsWrapper;
import com.renvalio.app.prefs.RenvaLioPreferences;
import com.renvalio.configuration.CountryCode;
import com.renvalio.configuration.experiment.ExperimentManager;
import com.renvalio.configuration.flags.feature.FeatureFlagManager;
import com.renvalio.configuration.network.NetworkConfiguration;
import com.renvalio.consumer.api.GetNotificationPrefsUseCaseProd;
import com.renvalio.consumer.api.GetNotificationPrefsUseCaseProd_Factory;
import com.renvalio.consumer.api.UpdateNotificationPrefUseCaseProd;
import com.renvalio.consumer.api.UpdateNotificationPrefUseCaseProd_Factory;
import com.renvalio.consumer.api.client.ConsumerClient;
import com.renvalio.consumer.api.local.NotificationPreferencesLocalDataSource;
import com.renvalio.consumer.api.repository.ConsumerRepository;
import com.renvalio.consumer.api.repository.ConsumerRepository_Factory;
import com.renvalio.consumer.di.ConsumerModule_Companion_ProvidesConsumerClientFactory;
import com.renvalio.consumer.di.ConsumerModule_Companion_ProvidesNotificationPreferencesLocalDataSourceFactory;
import com.renvalio.coroutines.CoroutineContexts;
import com.renvalio.dataconsent.data.CookiesPreferenceRepository;
import com.renvalio.dataconsent.data.CookiesPreferenceRepository_Factory;
import com.renvalio.dataconsent.usecase.AcceptAllCookiesUseCase;
import com.renvalio.dataconsent.usecase.AcceptAllCookiesUseCase_Factory;
import com.renvalio.dataconsent.usecase.AcceptRequiredCookiesUseCase;
import com.renvalio.dataconsent.usecase.AcceptRequiredCookiesUseCase_Factory;
import com.renvalio.dataconsent.usecase.ClearCookiesPreferenceUseCase;
import com.renvalio.dataconsent.usecase.ClearCookiesPreferenceUseCase_Factory;
import com.renvalio.dataconsent.usecase.GetCookiesPreferenceUseCase;
import com.renvalio.di.AppComponent;
import com.renvalio.experiment.fullstack.DataConsentOnHomeFeature;
import com.renvalio.experiment.fullstack.DataConsentOnHomeFeature_Factory;
import com.renvalio.logging.CrashLogger;
import com.renvalio.notificationprefs.tracking.CookiesDialogTracker;
import com.renvalio.notificationprefs.tracking.CookiesDialogTracker_Factory;
import com.renvalio.notificationprefs.tracking.NotificationPreferencesTracker;
import com.renvalio.notificationprefs.tracking.NotificationPreferencesTracker_Factory;
import com.renvalio.notificationprefs.ui.CookiesDialogFragment;
import com.renvalio.notificationprefs.ui.CookiesDialogFragment_MembersInjector;
import com.renvalio.notificationprefs.ui.CookiesDialogViewModel;
import com.renvalio.notificationprefs.ui.CookiesDialogViewModel_Factory;
import com.renvalio.notificationprefs.ui.GlobalNotificationPreferencesActivity;
import com.renvalio.notificationprefs.ui.GlobalNotificationPreferencesActivity_MembersInjector;
import com.renvalio.notificationprefs.ui.NotificationPreferenceViewModel;
import com.renvalio.notificationprefs.ui.NotificationPreferenceViewModel_Factory;
import com.renvalio.notificationprefs.ui.NotificationPreferencesFragment;
import com.renvalio.notificationprefs.ui.NotificationPreferencesFragment_MembersInjector;
import com.renvalio.notificationprefs.usecase.ShouldShowCookiesDialogUseCase;
import com.renvalio.notificationprefs.usecase.ShouldShowCookiesDialogUseCase_Factory;
import com.renvalio.utilities.DeepLinkHost;
import com.renvalio.utilities.viewmodel.ViewModelFactory;
import com.renvalio.utilities.viewmodel.ViewModelFactory_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import java.util.Map;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class DaggerNotificationPreferencesComponent implements NotificationPreferencesComponent {
  /**
   * Read directly by the two create helpers at injection time; the nested providers hold their own
   * reference instead.
   */
  private final AppComponent appComponent;

  private final DaggerNotificationPreferencesComponent self = this;

  private Provider<CountryCode> countryCodeProvider;

  private Provider<Retrofit> retrofitProvider;

  private Provider<NetworkConfiguration> networkConfigurationProvider;

  private Provider<ConsumerClient> providesConsumerClientProvider;

  private Provider<Application> applicationProvider;

  private Provider<NotificationPreferencesLocalDataSource> providesNotificationPreferencesLocalDataSourceProvider;

  private Provider<CoroutineContexts> coroutineContextsProvider;

  private Provider<RenvaLioPreferences> renvaLioPreferencesProvider;

  /**
   * Shared by the get and update use case providers, but not wrapped in SingleCheck, so this
   * component does not reuse the repository between them.
   */
  private Provider<ConsumerRepository> consumerRepositoryProvider;

  private Provider<GetNotificationPrefsUseCaseProd> getNotificationPrefsUseCaseProvider;

  private Provider<UpdateNotificationPrefUseCaseProd> updateNotificationPrefUseCaseProvider;

  private Provider<EventLogger> eventLoggerProvider;

  private Provider<NotificationPreferencesTracker> notificationPreferencesTrackerProvider;

  private Provider<NotificationPreferenceViewModel> notificationPreferenceViewModelProvider;

  private Provider<SharedPreferences> sharedPreferencesProvider;

  private Provider<CookiesPreferenceRepository> cookiesPreferenceRepositoryProvider;

  private Provider<AcceptAllCookiesUseCase> acceptAllCookiesUseCaseProvider;

  private Provider<AcceptRequiredCookiesUseCase> acceptRequiredCookiesUseCaseProvider;

  private Provider<GetCookiesPreferenceUseCase> getCookiesPreferenceUseCaseProvider;

  private Provider<ClearCookiesPreferenceUseCase> clearCookiesPreferenceUseCaseProvider;

  private Provider<CrashLogger> crashLoggerProvider;

  private Provider<CookiesDialogTracker> cookiesDialogTrackerProvider;

  private Provider<ShouldShowCookiesDialogUseCase> shouldShowCookiesDialogUseCaseProvider;

  private Provider<FirebaseAnalyticsWrapper> firebaseAnalyticsWrapperProvider;

  private Provider<FacebookWrapper> facebookWrapperProvider;

  private Provider<OptionalTrackingManager> optionalTrackingManagerProvider;

  private Provider<ExperimentManager> experimentManagerProvider;

  private Provider<FeatureFlagManager> featureFlagManagerProvider;

  private Provider<DataConsentOnHomeFeature> dataConsentOnHomeFeatureProvider;

  private Provider<CookiesDialogViewModel> cookiesDialogViewModelProvider;

  /**
   * Holds exactly two entries keyed by ViewModel class: the notification-preference ViewModel and
   * the cookies dialog ViewModel.
   */
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

  /**
   * Set to a SingleCheck wrapper, so every inject call on one component instance receives the same
   * ViewModelFactory; a separately built component makes its own.
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Builds a new feature object on each NotificationPreferencesFragment injection straight from
   * AppComponent's experiment and feature-flag managers, bypassing
   * dataConsentOnHomeFeatureProvider; a null from either accessor raises NullPointerException
   * through checkNotNullFromComponent.
   */
  private DataConsentOnHomeFeature createDataConsentOnHomeFeature() {
    return new DataConsentOnHomeFeature(Preconditions.checkNotNullFromComponent(appComponent.experimentManager()), Preconditions.checkNotNullFromComponent(appComponent.featureFlagManager()));
  }

  /**
   * Builds a new DeepLinkHost from AppComponent's country code for each CookiesDialogFragment
   * injection; a null country code raises NullPointerException.
   */
  private DeepLinkHost createDeepLinkHost() {
    return new DeepLinkHost(Preconditions.checkNotNullFromComponent(appComponent.countryCode()));
  }

  /**
   * Assigns providers in dependency order. Each factory create call captures the provider objects
   * passed to it, so a provider must be assigned before any later line hands it on; otherwise the
   * factory would keep a null. Nothing is constructed here: objects are built only when get is
   * called on a provider.
   */
  private void initialize(final AppComponent appComponentParam, final Activity activityParam) {
    this.countryCodeProvider = new CountryCodeProvider(appComponentParam);
    this.retrofitProvider = new RetrofitProvider(appComponentParam);
    this.networkConfigurationProvider = new NetworkConfigurationProvider(appComponentParam);
    // The consumer client needs the country code, Retrofit and network configuration, so those
    // three providers are assigned first.
    this.providesConsumerClientProvider = ConsumerModule_Companion_ProvidesConsumerClientFactory.create(countryCodeProvider,retrofitProvider,networkConfigurationProvider);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.providesNotificationPreferencesLocalDataSourceProvider = ConsumerModule_Companion_ProvidesNotificationPreferencesLocalDataSourceFactory.create(applicationProvider);
    this.coroutineContextsProvider = new CoroutineContextsProvider(appComponentParam);
    this.renvaLioPreferencesProvider = new RenvaLioPreferencesProvider(appComponentParam);
    // The repository combines the remote client, the local data source (built from the
    // Application), coroutine contexts and app preferences. All four providers must already exist
    // at this point.
    this.consumerRepositoryProvider = ConsumerRepository_Factory.create(providesConsumerClientProvider,providesNotificationPreferencesLocalDataSourceProvider,coroutineContextsProvider,renvaLioPreferencesProvider);
    this.getNotificationPrefsUseCaseProvider = GetNotificationPrefsUseCaseProd_Factory.create(consumerRepositoryProvider);
    this.updateNotificationPrefUseCaseProvider = UpdateNotificationPrefUseCaseProd_Factory.create(consumerRepositoryProvider);
    this.eventLoggerProvider = new EventLoggerProvider(appComponentParam);
    this.notificationPreferencesTrackerProvider = NotificationPreferencesTracker_Factory.create(applicationProvider, eventLoggerProvider);
    // The raw Provider casts bridge generic parameter types that Java's invariant generics would
    // otherwise reject at this call.
    this.notificationPreferenceViewModelProvider = NotificationPreferenceViewModel_Factory.create((Provider) getNotificationPrefsUseCaseProvider, (Provider) updateNotificationPrefUseCaseProvider, notificationPreferencesTrackerProvider);
    this.sharedPreferencesProvider = new SharedPreferencesProvider(appComponentParam);
    // The cookie repository uses the AppComponent SharedPreferences plus the same coroutine
    // contexts provider as the consumer repository.
    this.cookiesPreferenceRepositoryProvider = CookiesPreferenceRepository_Factory.create(sharedPreferencesProvider, coroutineContextsProvider);
    this.acceptAllCookiesUseCaseProvider = AcceptAllCookiesUseCase_Factory.create(cookiesPreferenceRepositoryProvider);
    this.acceptRequiredCookiesUseCaseProvider = AcceptRequiredCookiesUseCase_Factory.create(cookiesPreferenceRepositoryProvider);
    // The "get" cookie use case comes from AppComponent, while the accept and clear use cases
    // around it are built here on cookiesPreferenceRepositoryProvider.
    this.getCookiesPreferenceUseCaseProvider = new CookiesPreferenceUseCaseProvider(appComponentParam);
    this.clearCookiesPreferenceUseCaseProvider = ClearCookiesPreferenceUseCase_Factory.create(cookiesPreferenceRepositoryProvider);
    this.crashLoggerProvider = new CrashLoggerProvider(appComponentParam);
    this.cookiesDialogTrackerProvider = CookiesDialogTracker_Factory.create(eventLoggerProvider);
    // Uses the AppComponent "get" cookie use case and the crash logger, not the local cookie
    // repository.
    this.shouldShowCookiesDialogUseCaseProvider = ShouldShowCookiesDialogUseCase_Factory.create(getCookiesPreferenceUseCaseProvider, crashLoggerProvider);
    this.firebaseAnalyticsWrapperProvider = new FirebaseAnalyticsWrapperProvider(appComponentParam);
    this.facebookWrapperProvider = new FacebookWrapperProvider(appComponentParam);
    // Combines the two analytics SDK wrappers supplied by AppComponent.
    this.optionalTrackingManagerProvider = OptionalTrackingManager_Factory.create(firebaseAnalyticsWrapperProvider, facebookWrapperProvider);
    this.experimentManagerProvider = new ExperimentManagerProvider(appComponentParam);
    this.featureFlagManagerProvider = new FeatureFlagManagerProvider(appComponentParam);
    this.dataConsentOnHomeFeatureProvider = DataConsentOnHomeFeature_Factory.create(experimentManagerProvider, featureFlagManagerProvider);
    // Takes nine providers, so every one of them must be assigned above this line.
    this.cookiesDialogViewModelProvider = CookiesDialogViewModel_Factory.create(acceptAllCookiesUseCaseProvider, acceptRequiredCookiesUseCaseProvider, getCookiesPreferenceUseCaseProvider, clearCookiesPreferenceUseCaseProvider, crashLoggerProvider, cookiesDialogTrackerProvider, shouldShowCookiesDialogUseCaseProvider, optionalTrackingManagerProvider, dataConsentOnHomeFeatureProvider);
    // builder(2) sizes the map for its two puts. A lookup with CookiesDialogViewModel.class, for
    // example, returns cookiesDialogViewModelProvider. The raw casts let providers of concrete
    // ViewModel types be stored as Provider<ViewModel>.
    this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(2).put(NotificationPreferenceViewModel.class, (Provider) notificationPreferenceViewModelProvider).put(CookiesDialogViewModel.class, (Provider) cookiesDialogViewModelProvider).build();
    // The map provider is passed in rather than the map, so the factory reads ViewModels through
    // the stored providers on demand.
    this.viewModelFactoryProvider = SingleCheck.provider(ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
  }

  /**
   * Sets only the ViewModelFactory field; the instance is changed in place and returned for
   * chaining.
   */
  private GlobalNotificationPreferencesActivity injectGlobalNotificationPreferencesActivity(GlobalNotificationPreferencesActivity instance) {
    GlobalNotificationPreferencesActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  /**
   * Fills two fields: a fresh DataConsentOnHomeFeature from the helper, then the shared memoized
   * ViewModelFactory.
   */
  private NotificationPreferencesFragment injectNotificationPreferencesFragment(NotificationPreferencesFragment instance) {
    NotificationPreferencesFragment_MembersInjector.injectDataConsentFeature(instance, createDataConsentOnHomeFeature());
    NotificationPreferencesFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  /**
   * Sets the shared ViewModelFactory, then a DeepLinkHost built anew for this fragment.
   */
  private CookiesDialogFragment injectCookiesDialogFragment(CookiesDialogFragment instance) {
    CookiesDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    CookiesDialogFragment_MembersInjector.injectDeepLinkHost(instance, createDeepLinkHost());
    return instance;
  }

  /**
   * Reached only through Builder.build, which has already rejected a missing AppComponent or
   * Activity. The field is stored before initialize, so the create helpers can rely on it.
   */
  private DaggerNotificationPreferencesComponent(AppComponent appComponentParam,
      Activity activityParam) {
    this.appComponent = appComponentParam;
    initialize(appComponentParam, activityParam);
  }

  /**
   * Each call returns a new, empty Builder; building twice yields two independent components, each
   * with its own ViewModelFactory.
   */
  public static NotificationPreferencesComponent.Builder builder() {
    return new Builder();
  }

  /**
   * The activity's fields are set in place; nothing is returned.
   */
  @Override
  public void inject(GlobalNotificationPreferencesActivity activity) {
    injectGlobalNotificationPreferencesActivity(activity);
  }

  /**
   * Sets both fragment fields; repeated calls give a new DataConsentOnHomeFeature but the same
   * ViewModelFactory.
   */
  @Override
  public void inject(NotificationPreferencesFragment notificationPreferencesFragment) {
    injectNotificationPreferencesFragment(notificationPreferencesFragment);
  }

  /**
   * Sets both fragment fields; repeated calls give a new DeepLinkHost but the same
   * ViewModelFactory.
   */
  @Override
  public void inject(CookiesDialogFragment cookiesDialogFragment) {
    injectCookiesDialogFragment(cookiesDialogFragment);
  }

  /**
   * Collects the two required inputs; calling a setter again replaces the earlier value.
   */
  private static final class Builder implements NotificationPreferencesComponent.Builder {
    private AppComponent appComponent;

    private Activity activity;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // Rejects null at once with NullPointerException, so build never sees a null that was passed
      // in explicitly.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder activity(Activity activity) {
      // Same null rejection as appComponent.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public NotificationPreferencesComponent build() {
      // Throws IllegalStateException naming the missing type if either setter was never called.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new DaggerNotificationPreferencesComponent(appComponent, activity);
    }
  }

  /**
   * Keeps no value: each get asks AppComponent again and throws NullPointerException if it returns
   * null.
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
   * Forwards every get to AppComponent's Retrofit; it caches nothing, and a null result raises
   * NullPointerException.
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

  /**
   * Forwards every get to AppComponent's network configuration without caching.
   */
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
   * Supplies the Application to both the local data source and the notification tracker, asking
   * AppComponent again on each get.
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
   * Shared by both repositories; each get asks AppComponent again, with no caching here.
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
   * Forwards to AppComponent's app preferences on each get; a null result raises
   * NullPointerException.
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
   * Feeds both the notification tracker and the cookies dialog tracker, each get reading
   * AppComponent afresh.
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
   * Supplies the SharedPreferences behind the cookie repository, read from AppComponent on every
   * get.
   */
  private static final class SharedPreferencesProvider implements Provider<SharedPreferences> {
    private final AppComponent appComponent;

    SharedPreferencesProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SharedPreferences get() {
      return Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences());
    }
  }

  /**
   * Provides the "get" cookie use case from AppComponent rather than building it from this
   * component's cookie repository.
   */
  private static final class CookiesPreferenceUseCaseProvider implements Provider<GetCookiesPreferenceUseCase> {
    private final AppComponent appComponent;

    CookiesPreferenceUseCaseProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public GetCookiesPreferenceUseCase get() {
      return Preconditions.checkNotNullFromComponent(appComponent.cookiesPreferenceUseCase());
    }
  }

  /**
   * Used by both the cookies dialog ViewModel and the should-show use case; each get goes back to
   * AppComponent.
   */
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

  /**
   * Forwards to AppComponent's analytics wrapper on each get; nothing is cached.
   */
  private static final class FirebaseAnalyticsWrapperProvider implements Provider<FirebaseAnalyticsWrapper> {
    private final AppComponent appComponent;

    FirebaseAnalyticsWrapperProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FirebaseAnalyticsWrapper get() {
      return Preconditions.checkNotNullFromComponent(appComponent.firebaseAnalyticsWrapper());
    }
  }

  /**
   * Forwards to AppComponent's second analytics wrapper on each get; nothing is cached.
   */
  private static final class FacebookWrapperProvider implements Provider<FacebookWrapper> {
    private final AppComponent appComponent;

    FacebookWrapperProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FacebookWrapper get() {
      return Preconditions.checkNotNullFromComponent(appComponent.facebookWrapper());
    }
  }

  /**
   * Used only through dataConsentOnHomeFeatureProvider; the fragment helper calls AppComponent
   * directly instead.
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
   * Like the experiment manager provider, it feeds only the provider path for
   * DataConsentOnHomeFeature.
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
