/*
 * Builds the object graph for the settings screen. The nested Builder collects an Activity and an
 * AppComponent, and the constructor then wires every provider once in initialize. Adapter classes
 * pull shared services out of AppComponent, and module and class factories combine them into the
 * settings use cases and tracker that feed SettingsFragmentViewModel. That view model is
 * registered in a one-entry map keyed by class, behind a cached ViewModelFactory, which
 * inject(SettingsFragment) hands to the fragment along with new dispatchers.
 */
package com.renvalio.settings.di;

import android.app.Activity;
import android.app.Application;

import androidx.lifecycle.ViewModel;

import com.renvalio.analytics.EventLogger;
import com.renvalio.authstateprovider.AuthStateProvider;
import com.renvalio.configuration.CountryCode;
import com.renvalio.configuration.GetReleaseTrack;
import com.renvalio.configuration.experiment.ExperimentManager;
import com.renvalio.configuration.flags.feature.FeatureFlagManager;
import com.renvalio.coroutines.CoroutineContexts;
import com.renvalio.di.AppComponent;
import com.renvalio.dispatcher.AddressBookDispatcher;
import com.renvalio.dispatcher.LegalDispatcher;
import com.renvalio.dispatcher.NotificationPreferencesDispatcher;
import com.renvalio.experiment.fullstack.DataConsentOnHomeFeature;
import com.renvalio.experiment.fullstack.DataConsentOnHomeFeature_Factory;
import com.renvalio.experiment.fullstack.GeocodableDeliveryBasketFeature;
import com.renvalio.settings.tracking.SettingsTracker;
import com.renvalio.settings.ui.SettingsScreenFeatures;
import com.renvalio.settings.ui.SettingsScreenFeatures_Factory;
import com.renvalio.settings.ui.activity.SettingsActivity;
import com.renvalio.settings.ui.fragment.GetVersionCodeUseCase;
import com.renvalio.settings.ui.fragment.GetVersionCodeUseCase_Factory;
import com.renvalio.settings.ui.fragment.MapDisplaySettingToDirection;
import com.renvalio.settings.ui.fragment.MapDisplaySettingToDirection_Factory;
import com.renvalio.settings.ui.fragment.SettingsFragment;
import com.renvalio.settings.ui.fragment.SettingsFragmentViewModel;
import com.renvalio.settings.ui.fragment.SettingsFragmentViewModel_Factory;
import com.renvalio.settings.ui.fragment.SettingsFragment_MembersInjector;
import com.renvalio.settings.ui.fragment.SetupSettingsUseCase;
import com.renvalio.utilities.viewmodel.ViewModelFactory;
import com.renvalio.utilities.viewmodel.ViewModelFactory_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import java.util.Map;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerSettingsComponent implements SettingsComponent {
  /**
   * The provider fields are written only in initialize and are read afterwards. Of the fields,
   * only viewModelFactory is wrapped in a caching provider here.
   */
  private Provider<AuthStateProvider> authStateProvider;

  private Provider<CountryCode> countryCode;

  private Provider<FeatureFlagManager> featureFlagManager;

  private Provider<GeocodableDeliveryBasketFeature> geocodableDeliveryBasketFeature;

  private Provider<ExperimentManager> experimentManager;

  private Provider<DataConsentOnHomeFeature> dataConsentOnHomeFeature;

  private Provider<SettingsScreenFeatures> settingsScreenFeatures;

  private Provider<SetupSettingsUseCase> setupSettingsUseCase;

  private Provider<MapDisplaySettingToDirection> mapDisplaySettingToDirection;

  private Provider<Application> application;

  private Provider<CoroutineContexts> coroutineContexts;

  private Provider<GetReleaseTrack> getReleaseTrack;

  private Provider<GetVersionCodeUseCase> getVersionCodeUseCase;

  private Provider<EventLogger> eventLogger;

  private Provider<SettingsTracker> settingsTracker;

  private Provider<SettingsFragmentViewModel> settingsFragmentViewModel;

  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelProviders;

  private Provider<ViewModelFactory> viewModelFactory;

  private final DaggerSettingsComponent self = this;

  /**
   * Private, so an instance comes only from Builder.build(), which has already rejected a missing
   * or null argument.
   */
  private DaggerSettingsComponent(AppComponent appComponentParam, Activity activityParam) {

    initialize(appComponentParam, activityParam);

  }

  public static SettingsComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Order matters because each provider field is passed by reference into the factories built
   * after it, so a field that is still null at that point would be captured as null. The
   * AppComponent adapters are therefore created before the factories that take them, and the
   * view-model map and factory come last.
   */
  private void initialize(final AppComponent appComponentParam, final Activity activityParam) {
    this.authStateProvider = new AuthStateProviderSupplier(appComponentParam);
    this.countryCode = new CountryCodeProvider(appComponentParam);
    this.featureFlagManager = new FeatureFlagManagerProvider(appComponentParam);
    this.geocodableDeliveryBasketFeature = new GeocodableDeliveryBasketFeatureProvider(appComponentParam);
    // experimentManager is assigned inline inside the argument list, and featureFlagManager was
    // already set two lines above, so the factory receives two live providers.
    DataConsentOnHomeFeature_Factory dataConsentOnHomeFeatureFactory = DataConsentOnHomeFeature_Factory.create(experimentManager = new ExperimentManagerProvider(appComponentParam), featureFlagManager);
    this.dataConsentOnHomeFeature = dataConsentOnHomeFeatureFactory;
    SettingsScreenFeatures_Factory settingsScreenFeaturesFactory = SettingsScreenFeatures_Factory.create(featureFlagManager, geocodableDeliveryBasketFeature, dataConsentOnHomeFeatureFactory);
    this.settingsScreenFeatures = settingsScreenFeaturesFactory;
    // SettingsScreenFeatures_Factory builds a new SettingsScreenFeatures on every get(). Its
    // provider is handed both to this use case and to mapDisplaySettingToDirection below.
    this.setupSettingsUseCase = SettingsModule_ProvidesSetupSettingsUseCaseFactory.create(authStateProvider, countryCode, settingsScreenFeatures);
    this.mapDisplaySettingToDirection = MapDisplaySettingToDirection_Factory.create(settingsScreenFeatures);
    this.application = new ApplicationProvider(appComponentParam);
    this.coroutineContexts = new CoroutineContextsProvider(appComponentParam);
    this.getReleaseTrack = new GetReleaseTrackProvider(appComponentParam);
    // Application, coroutine contexts and release track all come from AppComponent adapters that
    // are read only when this provider is asked for a value.
    this.getVersionCodeUseCase = GetVersionCodeUseCase_Factory.create(application, coroutineContexts, getReleaseTrack);
    this.eventLogger = new EventLoggerProvider(appComponentParam);
    this.settingsTracker = SettingsModule_ProvidesSettingsTrackerFactory.create(eventLogger);
    this.settingsFragmentViewModel = SettingsFragmentViewModel_Factory.create(setupSettingsUseCase, mapDisplaySettingToDirection, getVersionCodeUseCase, settingsTracker);
    // The raw (Provider) cast is needed because Java generics are invariant, so
    // Provider<SettingsFragmentViewModel> is not a Provider<ViewModel>. The builder is sized for
    // exactly one entry, the SettingsFragmentViewModel class.
    this.viewModelProviders = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(1).put(SettingsFragmentViewModel.class, (Provider) settingsFragmentViewModel).build();
    // SingleCheck keeps the first ViewModelFactory it creates, so every fragment injected from
    // this component shares one factory. The view models that the factory obtains through the map
    // are not cached here.
    this.viewModelFactory = SingleCheck.provider(ViewModelFactory_Factory.create(viewModelProviders));
  }

  @Override
  public void inject(SettingsActivity activity) {
  }

  @Override
  public void inject(SettingsFragment fragment) {
    injectSettingsFragment(fragment);
  }

  /**
   * Fills the fragment's fields in place and returns the same instance. The ViewModelFactory comes
   * from the cached provider, while the three dispatchers are constructed anew on every call.
   */
  private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
    SettingsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
    SettingsFragment_MembersInjector.injectAddressBookDispatcher(instance, new AddressBookDispatcher());
    SettingsFragment_MembersInjector.injectNotificationPreferencesDispatcher(instance, new NotificationPreferencesDispatcher());
    SettingsFragment_MembersInjector.injectLegalDispatcher(instance, new LegalDispatcher());
    return instance;
  }

  /**
   * Collects both required inputs. Each setter throws NullPointerException on a null argument at
   * once, and build() fails if either input was never set, so no component exists without both.
   */
  private static final class Builder implements SettingsComponent.Builder {
    private Activity activity;

    private AppComponent appComponent;

    @Override
    public Builder activity(Activity activityParam) {
      this.activity = Preconditions.checkNotNull(activityParam);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponentParam) {
      this.appComponent = Preconditions.checkNotNull(appComponentParam);
      return this;
    }

    @Override
    public SettingsComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming the missing class when the
      // field is still null.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSettingsComponent(appComponent, activity);
    }
  }

  /**
   * Adapter that reads authStateProvider() from AppComponent on every get() rather than once at
   * wiring time, and throws NullPointerException if that accessor returns null. The nested
   * providers below follow the same pattern, each with its own AppComponent accessor.
   */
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

  private static final class GeocodableDeliveryBasketFeatureProvider implements Provider<GeocodableDeliveryBasketFeature> {
    private final AppComponent appComponent;

    GeocodableDeliveryBasketFeatureProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public GeocodableDeliveryBasketFeature get() {
      return Preconditions.checkNotNullFromComponent(appComponent.geocodableDeliveryBasketFeature());
    }
  }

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
   * This adapter reads AppComponent's providesGetReleaseTrack() accessor.
   */
  private static final class GetReleaseTrackProvider implements Provider<GetReleaseTrack> {
    private final AppComponent appComponent;

    GetReleaseTrackProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public GetReleaseTrack get() {
      return Preconditions.checkNotNullFromComponent(appComponent.providesGetReleaseTrack());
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
}
