/*
 * Fills the injectable fields of a ChooseAddressFragment from twenty-one providers held by this
 * class. The providers are captured once, through the constructor or create, and reused by every
 * injectMembers call. That call resolves each provider and passes the value to a public static
 * setter, which writes one field on the fragment. Geolocator and GooglePlaces are wrapped in Lazy
 * handles instead of being resolved at injection time, so their providers run only when the
 * fragment first asks for them. Only injectMembers touches the providers; the setters depend on
 * nothing but their two arguments.
 */
package com.renvalio.location.ui.autocomplete;

import com.renvalio.analytics.EventLogger;
import com.renvalio.configuration.CountryCode;
import com.renvalio.configuration.network.Environment;
import com.renvalio.configuration.network.NetworkConfiguration;
import com.renvalio.dispatcher.AppSettingsDispatcher;
import com.renvalio.dispatcher.Dispatcher;
import com.renvalio.location.LocationServiceErrors;
import com.renvalio.location.api.ValidationExpressionProvider;
import com.renvalio.location.api.recentsearch.RecentSearchManager;
import com.renvalio.location.data.autocomplete.ChooseAddressAutocompleteAdapter;
import com.renvalio.location.network.api.Geolocator;
import com.renvalio.location.network.api.GooglePlaces;
import com.renvalio.location.network.api.data.geolocator.GeolocatorResultParser;
import com.renvalio.location.ui.searchbox.LocationEventTracker;
import com.renvalio.location.util.SuggestionSourceChecker;
import com.renvalio.location.widget.input.configuration.LocationInputConfiguration;
import com.renvalio.logging.CrashLogger;
import com.renvalio.utilities.ConnectivityChecker;
import com.renvalio.utilities.api.subscription.CompositeSubscription;
import com.renvalio.utilities.ui.Keyboard;
import com.renvalio.utilities.viewmodel.ViewModelFactory;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Holds no state other than the final provider references, so one instance can inject any number
 * of fragments. A second injectMembers on the same fragment overwrites every field with newly
 * resolved values.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChooseAddressFragment_MembersInjector implements MembersInjector<ChooseAddressFragment> {
  // Kept as a provider rather than a Geolocator so that injectMembers can defer it behind a Lazy;
  // googlePlacesProvider below is kept the same way.
  private final Provider<Geolocator> geolocatorProvider;

  private final Provider<RecentSearchManager> recentSearchManagerProvider;

  private final Provider<GeolocatorResultParser> geolocatorResultParserProvider;

  private final Provider<GooglePlaces> googlePlacesProvider;

  private final Provider<LocationServiceErrors> locationServiceErrorsProvider;

  // Each remaining provider is resolved with get() at injection time. Whether a fragment receives
  // a shared or a new object depends on the binding behind that provider, not on this class.
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<Keyboard> keyboardProvider;

  private final Provider<ConnectivityChecker> connectivityCheckerProvider;

  private final Provider<AppSettingsDispatcher> appSettingsDispatcherProvider;

  private final Provider<EventLogger> eventLoggerProvider;

  private final Provider<LocationEventTracker> locationEventTrackerProvider;

  private final Provider<ValidationExpressionProvider> validationExpressionProvider;

  private final Provider<CompositeSubscription> compositeSubscriptionProvider;

  private final Provider<NetworkConfiguration> networkConfigurationProvider;

  private final Provider<ChooseAddressAutocompleteAdapter> adapterProvider;

  private final Provider<Dispatcher.Serp> serpDispatcherProvider;

  private final Provider<CountryCode> countryCodeProvider;

  private final Provider<Environment> environmentProvider;

  private final Provider<SuggestionSourceChecker> sourceCheckerProvider;

  private final Provider<LocationInputConfiguration> locationInputConfigurationProvider;

  // Last of the providers; the constructor and create list their parameters in the same order as
  // these fields.
  private final Provider<CrashLogger> crashLoggerProvider;

  // Stores each provider without resolving or checking it, so a null provider is not caught here
  // and only fails when injectMembers reaches it. Every parameter has a distinct generic type, so
  // a swapped argument fails to compile rather than injecting the wrong object.
  public ChooseAddressFragment_MembersInjector(Provider<Geolocator> geolocatorProvider,
      Provider<RecentSearchManager> recentSearchManagerProvider,
      Provider<GeolocatorResultParser> geolocatorResultParserProvider,
      Provider<GooglePlaces> googlePlacesProvider,
      Provider<LocationServiceErrors> locationServiceErrorsProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider, Provider<Keyboard> keyboardProvider,
      Provider<ConnectivityChecker> connectivityCheckerProvider,
      Provider<AppSettingsDispatcher> appSettingsDispatcherProvider,
      Provider<EventLogger> eventLoggerProvider,
      Provider<LocationEventTracker> locationEventTrackerProvider,
      Provider<ValidationExpressionProvider> validationExpressionProvider,
      Provider<CompositeSubscription> compositeSubscriptionProvider,
      Provider<NetworkConfiguration> networkConfigurationProvider,
      Provider<ChooseAddressAutocompleteAdapter> adapterProvider,
      Provider<Dispatcher.Serp> serpDispatcherProvider, Provider<CountryCode> countryCodeProvider,
      Provider<Environment> environmentProvider,
      Provider<SuggestionSourceChecker> sourceCheckerProvider,
      Provider<LocationInputConfiguration> locationInputConfigurationProvider,
      Provider<CrashLogger> crashLoggerProvider) {
    this.geolocatorProvider = geolocatorProvider;
    this.recentSearchManagerProvider = recentSearchManagerProvider;
    this.geolocatorResultParserProvider = geolocatorResultParserProvider;
    this.googlePlacesProvider = googlePlacesProvider;
    this.locationServiceErrorsProvider = locationServiceErrorsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.keyboardProvider = keyboardProvider;
    this.connectivityCheckerProvider = connectivityCheckerProvider;
    this.appSettingsDispatcherProvider = appSettingsDispatcherProvider;
    this.eventLoggerProvider = eventLoggerProvider;
    this.locationEventTrackerProvider = locationEventTrackerProvider;
    this.validationExpressionProvider = validationExpressionProvider;
    this.compositeSubscriptionProvider = compositeSubscriptionProvider;
    this.networkConfigurationProvider = networkConfigurationProvider;
    this.adapterProvider = adapterProvider;
    this.serpDispatcherProvider = serpDispatcherProvider;
    this.countryCodeProvider = countryCodeProvider;
    this.environmentProvider = environmentProvider;
    this.sourceCheckerProvider = sourceCheckerProvider;
    this.locationInputConfigurationProvider = locationInputConfigurationProvider;
    this.crashLoggerProvider = crashLoggerProvider;
  }

  // Static entry point that only forwards its arguments to the constructor in the same order. Each
  // call yields a separate injector over the same providers.
  public static MembersInjector<ChooseAddressFragment> create(
      Provider<Geolocator> geolocatorProvider,
      Provider<RecentSearchManager> recentSearchManagerProvider,
      Provider<GeolocatorResultParser> geolocatorResultParserProvider,
      Provider<GooglePlaces> googlePlacesProvider,
      Provider<LocationServiceErrors> locationServiceErrorsProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider, Provider<Keyboard> keyboardProvider,
      Provider<ConnectivityChecker> connectivityCheckerProvider,
      Provider<AppSettingsDispatcher> appSettingsDispatcherProvider,
      Provider<EventLogger> eventLoggerProvider,
      Provider<LocationEventTracker> locationEventTrackerProvider,
      Provider<ValidationExpressionProvider> validationExpressionProvider,
      Provider<CompositeSubscription> compositeSubscriptionProvider,
      Provider<NetworkConfiguration> networkConfigurationProvider,
      Provider<ChooseAddressAutocompleteAdapter> adapterProvider,
      Provider<Dispatcher.Serp> serpDispatcherProvider, Provider<CountryCode> countryCodeProvider,
      Provider<Environment> environmentProvider,
      Provider<SuggestionSourceChecker> sourceCheckerProvider,
      Provider<LocationInputConfiguration> locationInputConfigurationProvider,
      Provider<CrashLogger> crashLoggerProvider) {
    return new ChooseAddressFragment_MembersInjector(geolocatorProvider, recentSearchManagerProvider, geolocatorResultParserProvider, googlePlacesProvider, locationServiceErrorsProvider, viewModelFactoryProvider, keyboardProvider, connectivityCheckerProvider, appSettingsDispatcherProvider, eventLoggerProvider, locationEventTrackerProvider, validationExpressionProvider, compositeSubscriptionProvider, networkConfigurationProvider, adapterProvider, serpDispatcherProvider, countryCodeProvider, environmentProvider, sourceCheckerProvider, locationInputConfigurationProvider, crashLoggerProvider);
  }

  // Sets the fields in a fixed order, one provider at a time. If a provider's get() throws, the
  // exception propagates, leaving the fields before it set and those after it untouched. Nineteen
  // fields receive an object resolved now, and two receive a Lazy handle.
  @Override
  public void injectMembers(ChooseAddressFragment instance) {
    // DoubleCheck.lazy builds a new Lazy for this injection. Its first get() calls
    // geolocatorProvider once and caches the result, so repeated use within one fragment sees a
    // single Geolocator, while another fragment gets its own handle.
    injectMGeolocator(instance, DoubleCheck.lazy(geolocatorProvider));
    // From here on values are fetched eagerly, so building these dependencies happens during
    // injection, before the fragment can use any of them.
    injectMRecentSearchManager(instance, recentSearchManagerProvider.get());
    injectMGeolocatorResultParser(instance, geolocatorResultParserProvider.get());
    // Same deferral as the Geolocator: GooglePlaces is built only if and when the fragment first
    // calls get() on the handle.
    injectMGooglePlaces(instance, DoubleCheck.lazy(googlePlacesProvider));
    injectLocationServiceErrors(instance, locationServiceErrorsProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMKeyboard(instance, keyboardProvider.get());
    injectMConnectivityChecker(instance, connectivityCheckerProvider.get());
    injectMAppSettingsDispatcher(instance, appSettingsDispatcherProvider.get());
    injectMEventLogger(instance, eventLoggerProvider.get());
    injectMLocationEventTracker(instance, locationEventTrackerProvider.get());
    injectMValidationExpressionProvider(instance, validationExpressionProvider.get());
    injectMCompositeSubscription(instance, compositeSubscriptionProvider.get());
    injectMNetworkConfiguration(instance, networkConfigurationProvider.get());
    injectMAdapter(instance, adapterProvider.get());
    injectMSerpDispatcher(instance, serpDispatcherProvider.get());
    injectMCountryCode(instance, countryCodeProvider.get());
    injectMEnvironment(instance, environmentProvider.get());
    injectMSourceChecker(instance, sourceCheckerProvider.get());
    injectMLocationInputConfiguration(instance, locationInputConfigurationProvider.get());
    // The crash logger is set last, so if an earlier provider throws, the fragment gets no
    // crashLogger from this pass.
    injectCrashLogger(instance, crashLoggerProvider.get());
  }

  // Each public static setter sets a single field without going through injectMembers. It writes
  // the field directly, so the fragment field must not be private. The annotation names the exact
  // field written.
  @InjectedFieldSignature("com.renvalio.location.ui.autocomplete.ChooseAddressFragment.mGeolocator")
  public static void injectMGeolocator(ChooseAddressFragment instance, Lazy<Geolocator> mGeolocator) {
    // Stores the handle itself, not a Geolocator, so the fragment must call get() on it to obtain
    // the object; that first call is what runs the provider.
    instance.mGeolocator = mGeolocator;
  }

  @InjectedFieldSignature("com.renvalio.location.ui.autocomplete.ChooseAddressFragment.mRecentSearchManager")
  public static void injectMRecentSearchManager(ChooseAddressFragment instance,
      RecentSearchManager mRecentSearchManager) {
    // Plain assignment with no null check: a null argument clears the field, and calling the
    // setter again replaces the earlier value.
    instance.mRecentSearchManager = mRecentSearchManager;
  }

  @InjectedFieldSignature("com.renvalio.location.ui.autocomplete.ChooseAddressFragment.mGeolocatorResultParser")
  public static void injectMGeolocatorResultParser(ChooseAddressFragment instance,
      GeolocatorResultParser mGeolocatorResultParser) {
    instance.mGeolocatorResultParser = mGeolocatorResultParser;
  }

  // Takes a Lazy like injectMGeolocator; passing a handle that was already used shares its cached
  // GooglePlaces with this fragment.
  @InjectedFieldSignature("com.renvalio.location.ui.autocomplete.ChooseAddressFragment.mGooglePlaces")
  public static void injectMGooglePlaces(ChooseAddressFragment instance,
      Lazy<GooglePlaces> mGooglePlaces) {
    instance.mGooglePlaces = mGooglePlaces;
  }

  @InjectedFieldSignature("com.renvalio.location.ui.autocomplete.ChooseAddressFragment.locationServiceErrors")
  public static void injectLocationServiceErrors(ChooseAddressFragment instance,
      LocationServiceErrors locationServiceErrors) {
    instance.locationServiceErrors = locationServiceErrors;
  }

  // The factory is stored rather than a view model, so no view model exists once injection
  // finishes.
  @InjectedFieldSignature("com.renvalio.location.ui.autocomplete.ChooseAddressFragment.viewModelFactory")
  public static void injectViewModelFactory(ChooseAddressFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.renvalio.location.ui.autocomplete.ChooseAddressFragment.mKeyboard")
  public static void injectMKeyboard(ChooseAddressFragment instance, Keyboard mKeyboard) {
    instance.mKeyboard = mKeyboard;
  }

  @InjectedFieldSignature("com.renvalio.location.ui.autocomplete.ChooseAddressFragment.mConnectivityChecker")
  public static void injectMConnectivityChecker(ChooseAddressFragment instance,
      ConnectivityChecker mConnectivityChecker) {
    instance.mConnectivityChecker = mConnectivityChecker;
  }

  @InjectedFieldSignature("com.renvalio.location.ui.autocomplete.ChooseAddressFragment.mAppSettingsDispatcher")
  public static void injectMAppSettingsDispatcher(ChooseAddressFragment instance,
      AppSettingsDispatcher mAppSettingsDispatcher) {
    instance.mAppSettingsDispatcher = mAppSettingsDispatcher;
  }

  @InjectedFieldSignature("com.renvalio.location.ui.autocomplete.ChooseAddressFragment.mEventLogger")
  public static void injectMEventLogger(ChooseAddressFragment instance, EventLogger mEventLogger) {
    instance.mEventLogger = mEventLogger;
  }

  @InjectedFieldSignature("com.renvalio.location.ui.autocomplete.ChooseAddressFragment.mLocationEventTracker")
  public static void injectMLocationEventTracker(ChooseAddressFragment instance,
      LocationEventTracker mLocationEventTracker) {
    instance.mLocationEventTracker = mLocationEventTracker;
  }

  @InjectedFieldSignature("com.renvalio.location.ui.autocomplete.ChooseAddressFragment.mValidationExpressionProvider")
  public static void injectMValidationExpressionProvider(ChooseAddressFragment instance,
      ValidationExpressionProvider mValidationExpressionProvider) {
    instance.mValidationExpressionProvider = mValidationExpressionProvider;
  }

  @InjectedFieldSignature("com.renvalio.location.ui.autocomplete.ChooseAddressFragment.mCompositeSubscription")
  public static void injectMCompositeSubscription(ChooseAddressFragment instance,
      CompositeSubscription mCompositeSubscription) {
    instance.mCompositeSubscription = mCompositeSubscription;
  }

  @InjectedFieldSignature("com.renvalio.location.ui.autocomplete.ChooseAddressFragment.mNetworkConfiguration")
  public static void injectMNetworkConfiguration(ChooseAddressFragment instance,
      NetworkConfiguration mNetworkConfiguration) {
    instance.mNetworkConfiguration = mNetworkConfiguration;
  }

  // Like every setter, this one only assigns; attaching the adapter to any view is not done here.
  @InjectedFieldSignature("com.renvalio.location.ui.autocomplete.ChooseAddressFragment.mAdapter")
  public static void injectMAdapter(ChooseAddressFragment instance,
      ChooseAddressAutocompleteAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  @InjectedFieldSignature("com.renvalio.location.ui.autocomplete.ChooseAddressFragment.mSerpDispatcher")
  public static void injectMSerpDispatcher(ChooseAddressFragment instance,
      Dispatcher.Serp mSerpDispatcher) {
    instance.mSerpDispatcher = mSerpDispatcher;
  }

  // No setter reads another field, so reordering the setter calls in injectMembers changes only
  // the order in which providers are resolved.
  @InjectedFieldSignature("com.renvalio.location.ui.autocomplete.ChooseAddressFragment.mCountryCode")
  public static void injectMCountryCode(ChooseAddressFragment instance, CountryCode mCountryCode) {
    instance.mCountryCode = mCountryCode;
  }

  @InjectedFieldSignature("com.renvalio.location.ui.autocomplete.ChooseAddressFragment.mEnvironment")
  public static void injectMEnvironment(ChooseAddressFragment instance, Environment mEnvironment) {
    instance.mEnvironment = mEnvironment;
  }

  @InjectedFieldSignature("com.renvalio.location.ui.autocomplete.ChooseAddressFragment.mSourceChecker")
  public static void injectMSourceChecker(ChooseAddressFragment instance,
      SuggestionSourceChecker mSourceChecker) {
    instance.mSourceChecker = mSourceChecker;
  }

  @InjectedFieldSignature("com.renvalio.location.ui.autocomplete.ChooseAddressFragment.mLocationInputConfiguration")
  public static void injectMLocationInputConfiguration(ChooseAddressFragment instance,
      LocationInputConfiguration mLocationInputConfiguration) {
    instance.mLocationInputConfiguration = mLocationInputConfiguration;
  }

  // Last setter called by injectMembers. Like the others, it can be called alone to replace just
  // the crash logger, for example with a test double.
  @InjectedFieldSignature("com.renvalio.location.ui.autocomplete.ChooseAddressFragment.crashLogger")
  public static void injectCrashLogger(ChooseAddressFragment instance, CrashLogger crashLogger) {
    instance.crashLogger = crashLogger;
  }
}
