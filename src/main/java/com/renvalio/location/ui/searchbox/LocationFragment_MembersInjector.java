/*
 * Lets Dagger fill eleven injected fields of LocationFragment. The constructor and create store
 * one provider per field. injectMembers resolves each provider once per call and hands the value
 * to a static method that writes the matching field directly. Those fields must therefore be
 * non-private and visible from this package. The InjectedFieldSignature on each method names the
 * exact field it writes.
 */
package com.renvalio.location.ui.searchbox;

import com.renvalio.analytics.EventLogger;
import com.renvalio.configuration.flags.feature.FeatureFlagManager;
import com.renvalio.configuration.network.Environment;
import com.renvalio.dispatcher.Dispatcher;
import com.renvalio.dispatcher.SerpDispatcher;
import com.renvalio.error.Boom;
import com.renvalio.location.LocationServiceErrors;
import com.renvalio.location.featurehandler.LocationSearchAddressFeatureHandler;
import com.renvalio.location.util.SuggestionSourceChecker;
import com.renvalio.location.widget.input.configuration.LocationInputConfiguration;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LocationFragment_MembersInjector implements MembersInjector<LocationFragment> {
  // Each provider is queried anew for every fragment injected, so whether two fragments share a
  // value depends on that binding's scope.
  private final Provider<Environment> environmentProvider;

  private final Provider<EventLogger> eventLoggerProvider;

  private final Provider<SerpDispatcher> serpDispatcherProvider;

  private final Provider<Dispatcher.AppSettings> appSettingsDispatcherProvider;

  private final Provider<LocationSearchAddressFeatureHandler> addressFeatureHandlerProvider;

  // Also consumed by LocationViewModelFactory_Factory; both get the same object only if the
  // binding is scoped.
  private final Provider<LocationInputConfiguration> inputConfigProvider;

  private final Provider<SuggestionSourceChecker> suggestionSourceCheckerProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  // Yields LocationViewModelFactory, which LocationViewModelFactory_Factory can build from its
  // nine dependencies.
  private final Provider<LocationViewModelFactory> viewModelFactoryProvider;

  private final Provider<Boom> boomProvider;

  private final Provider<LocationServiceErrors> locationErrorProvider;

  // Parameters are positional, and several could be reordered by mistake; each must line up with
  // the field it feeds.
  public LocationFragment_MembersInjector(Provider<Environment> environmentProvider,
      Provider<EventLogger> eventLoggerProvider,
      Provider<SerpDispatcher> serpDispatcherProvider,
      Provider<Dispatcher.AppSettings> appSettingsDispatcherProvider,
      Provider<LocationSearchAddressFeatureHandler> addressFeatureHandlerProvider,
      Provider<LocationInputConfiguration> inputConfigProvider,
      Provider<SuggestionSourceChecker> suggestionSourceCheckerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<LocationViewModelFactory> viewModelFactoryProvider, Provider<Boom> boomProvider,
      Provider<LocationServiceErrors> locationErrorProvider) {
    this.environmentProvider = environmentProvider;
    this.eventLoggerProvider = eventLoggerProvider;
    this.serpDispatcherProvider = serpDispatcherProvider;
    this.appSettingsDispatcherProvider = appSettingsDispatcherProvider;
    this.addressFeatureHandlerProvider = addressFeatureHandlerProvider;
    this.inputConfigProvider = inputConfigProvider;
    this.suggestionSourceCheckerProvider = suggestionSourceCheckerProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.boomProvider = boomProvider;
    this.locationErrorProvider = locationErrorProvider;
  }

  public static MembersInjector<LocationFragment> create(
      Provider<Environment> environmentProvider, Provider<EventLogger> eventLoggerProvider,
      Provider<SerpDispatcher> serpDispatcherProvider,
      Provider<Dispatcher.AppSettings> appSettingsDispatcherProvider,
      Provider<LocationSearchAddressFeatureHandler> addressFeatureHandlerProvider,
      Provider<LocationInputConfiguration> inputConfigProvider,
      Provider<SuggestionSourceChecker> suggestionSourceCheckerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<LocationViewModelFactory> viewModelFactoryProvider, Provider<Boom> boomProvider,
      Provider<LocationServiceErrors> locationErrorProvider) {
    // Returns a new injector on every call, holding the same eleven providers.
    return new LocationFragment_MembersInjector(environmentProvider, eventLoggerProvider, serpDispatcherProvider, appSettingsDispatcherProvider, addressFeatureHandlerProvider, inputConfigProvider, suggestionSourceCheckerProvider, featureFlagManagerProvider, viewModelFactoryProvider, boomProvider, locationErrorProvider);
  }

  @Override
  public void injectMembers(LocationFragment instance) {
    // Fields are written one by one in this order. If a provider throws, the fields before it stay
    // set and those after it keep their previous values.
    injectEnvironment(instance, environmentProvider.get());
    injectEventLogger(instance, eventLoggerProvider.get());
    injectSerpDispatcher(instance, serpDispatcherProvider.get());
    // Dispatcher.AppSettings is a nested type, and its field is named appSettingsDispatcher.
    injectAppSettingsDispatcher(instance, appSettingsDispatcherProvider.get());
    // The provider is named addressFeatureHandlerProvider, but its value goes into the field
    // locationSearchAddressFeatureHandler.
    injectLocationSearchAddressFeatureHandler(instance, addressFeatureHandlerProvider.get());
    injectInputConfig(instance, inputConfigProvider.get());
    injectSuggestionSourceChecker(instance, suggestionSourceCheckerProvider.get());
    injectFeatureFlagManager(instance, featureFlagManagerProvider.get());
    // Supplies the factory that LocationFragment uses for its view model; the fragment reads it
    // only after this call.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectBoom(instance, boomProvider.get());
    // The provider is named locationErrorProvider and writes the field locationError, which is of
    // type LocationServiceErrors.
    injectLocationError(instance, locationErrorProvider.get());
  }

  @InjectedFieldSignature("com.renvalio.location.ui.searchbox.LocationFragment.environment")
  public static void injectEnvironment(LocationFragment instance, Environment environment) {
    instance.environment = environment;
  }

  @InjectedFieldSignature("com.renvalio.location.ui.searchbox.LocationFragment.eventLogger")
  public static void injectEventLogger(LocationFragment instance, EventLogger eventLogger) {
    instance.eventLogger = eventLogger;
  }

  @InjectedFieldSignature("com.renvalio.location.ui.searchbox.LocationFragment.serpDispatcher")
  public static void injectSerpDispatcher(LocationFragment instance, SerpDispatcher serpDispatcher) {
    instance.serpDispatcher = serpDispatcher;
  }

  @InjectedFieldSignature("com.renvalio.location.ui.searchbox.LocationFragment.appSettingsDispatcher")
  public static void injectAppSettingsDispatcher(LocationFragment instance,
      Dispatcher.AppSettings appSettingsDispatcher) {
    // A null value from the provider would be stored as is; nothing here checks for it.
    instance.appSettingsDispatcher = appSettingsDispatcher;
  }

  @InjectedFieldSignature("com.renvalio.location.ui.searchbox.LocationFragment.locationSearchAddressFeatureHandler")
  public static void injectLocationSearchAddressFeatureHandler(LocationFragment instance,
      LocationSearchAddressFeatureHandler locationSearchAddressFeatureHandler) {
    // The name in InjectedFieldSignature must match the field this method writes, not the
    // provider's shorter name.
    instance.locationSearchAddressFeatureHandler = locationSearchAddressFeatureHandler;
  }

  @InjectedFieldSignature("com.renvalio.location.ui.searchbox.LocationFragment.inputConfig")
  public static void injectInputConfig(LocationFragment instance,
      LocationInputConfiguration inputConfig) {
    instance.inputConfig = inputConfig;
  }

  @InjectedFieldSignature("com.renvalio.location.ui.searchbox.LocationFragment.suggestionSourceChecker")
  public static void injectSuggestionSourceChecker(LocationFragment instance,
      SuggestionSourceChecker suggestionSourceChecker) {
    instance.suggestionSourceChecker = suggestionSourceChecker;
  }

  @InjectedFieldSignature("com.renvalio.location.ui.searchbox.LocationFragment.featureFlagManager")
  public static void injectFeatureFlagManager(LocationFragment instance,
      FeatureFlagManager featureFlagManager) {
    instance.featureFlagManager = featureFlagManager;
  }

  @InjectedFieldSignature("com.renvalio.location.ui.searchbox.LocationFragment.viewModelFactory")
  public static void injectViewModelFactory(LocationFragment instance,
      LocationViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.renvalio.location.ui.searchbox.LocationFragment.boom")
  public static void injectBoom(LocationFragment instance, Boom boom) {
    instance.boom = boom;
  }

  @InjectedFieldSignature("com.renvalio.location.ui.searchbox.LocationFragment.locationError")
  public static void injectLocationError(LocationFragment instance, LocationServiceErrors locationError) {
    // Last write in injectMembers, so the fragment is fully injected only once this returns.
    instance.locationError = locationError;
  }
}
