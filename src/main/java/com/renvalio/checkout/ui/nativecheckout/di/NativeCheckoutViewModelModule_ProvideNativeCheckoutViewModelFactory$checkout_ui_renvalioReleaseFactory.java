/*
 * Supplies a NativeCheckoutViewModelFactory assembled from twenty-four dependencies: repositories,
 * configuration, feature objects, address helpers, trackers and loggers. The constructor or
 * create() stores one provider per dependency, and get() resolves all twenty-four in parameter
 * order. It hands the resolved values to NativeCheckoutViewModelModule.INSTANCE and rejects a null
 * result with a NullPointerException. The dispatcher data, best address picker and map tracker are
 * the types the neighbouring factories in this package supply. Those factories can fill these
 * slots, because a Dagger Factory is itself a Provider.
 */
package com.renvalio.checkout.ui.nativecheckout.di;

import com.renvalio.app.prefs.RenvaLioPreferences;
import com.renvalio.authstateprovider.AuthStateProvider;
import com.renvalio.checkout.api.repository.CheckoutRepository;
import com.renvalio.checkout.featureflags.CheckoutHideTimeOnAsapFeature;
import com.renvalio.checkout.ui.nativecheckout.NativeCheckoutFeatures;
import com.renvalio.checkout.ui.nativecheckout.addresses.BestAddressPicker;
import com.renvalio.checkout.ui.nativecheckout.addresses.ValidatedAddressMapperForCheckout;
import com.renvalio.checkout.ui.nativecheckout.model.vm.NativeCheckoutViewModelFactory;
import com.renvalio.checkout.ui.nativecheckout.tracking.CheckoutMapTracker;
import com.renvalio.checkout.ui.nativecheckout.tracking.NativeCheckoutEventLogger;
import com.renvalio.configuration.AppConfiguration;
import com.renvalio.configuration.CountryCode;
import com.renvalio.configuration.network.NetworkConfiguration;
import com.renvalio.consumer.api.repository.ConsumerRepository;
import com.renvalio.consumer.usecase.GetConsumerConsideringHttpErrorsUseCase;
import com.renvalio.dispatcher.CheckoutDispatcher;
import com.renvalio.experiment.fullstack.CheckoutDeliveryTimeBandsFeature;
import com.renvalio.experiment.fullstack.CheckoutSendValidatedLocationFeature;
import com.renvalio.location.api.geo.repository.GeolocationRepository;
import com.renvalio.location.api.recentsearch.AddressLocationValidator;
import com.renvalio.location.api.recentsearch.RecentSearchManager;
import com.renvalio.logging.CrashLogger;
import com.renvalio.user.preferences.api.usecase.ShouldCaptureMarketingConsentUseCase;
import com.renvalio.utilities.formatting.PrettyDateFormatter;
import com.renvalio.utilities.time.TimeProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class NativeCheckoutViewModelModule_ProvideNativeCheckoutViewModelFactory$checkout_ui_renvalioReleaseFactory implements Factory<NativeCheckoutViewModelFactory> {
  /**
   * Each provider field is assigned once in the constructor and read only in get(). None is
   * checked for null, so a missing provider surfaces as a NullPointerException at the first get()
   * call, not at construction.
   */
  private final Provider<ConsumerRepository> consumerRepositoryProvider;

  private final Provider<CheckoutRepository> checkoutRepositoryProvider;

  private final Provider<GeolocationRepository> geolocationRepositoryProvider;

  /**
   * The country code is also an input of the BestAddressPicker factory. If that factory fills
   * bestAddressPickerProvider, one get() here resolves the country code twice: once directly and
   * once inside the picker factory's own get().
   */
  private final Provider<CountryCode> countryCodeProvider;

  private final Provider<TimeProvider> timeProviderProvider;

  private final Provider<PrettyDateFormatter> prettyDateFormatterProvider;

  private final Provider<AuthStateProvider> authStateProviderProvider;

  private final Provider<AppConfiguration> appConfigurationProvider;

  private final Provider<NetworkConfiguration> networkConfigurationProvider;

  private final Provider<RenvaLioPreferences> renvaLioPreferencesProvider;

  /**
   * Matches the type the DispatcherData factory in this package returns. If that factory sits
   * behind this slot, every get() here also fetches an Activity.
   */
  private final Provider<CheckoutDispatcher.DispatcherData> dispatcherDataProvider;

  /**
   * Resolved eagerly like every other field. Any exception thrown while building the picker stops
   * get() before the providers listed after it are called.
   */
  private final Provider<BestAddressPicker> bestAddressPickerProvider;

  private final Provider<CheckoutDeliveryTimeBandsFeature> checkoutDeliveryTimeBandsFeatureProvider;

  private final Provider<ValidatedAddressMapperForCheckout> validatedAddressMapperForCheckoutProvider;

  private final Provider<CheckoutSendValidatedLocationFeature> checkoutSendValidatedLocationFeatureProvider;

  private final Provider<NativeCheckoutFeatures> nativeCheckoutFeaturesProvider;

  /**
   * Also an input of the BestAddressPicker factory. With that factory behind
   * bestAddressPickerProvider, one get() here asks for a recent-search manager twice, and whether
   * both are the same object depends on the binding's scope.
   */
  private final Provider<RecentSearchManager> recentSearchManagerProvider;

  private final Provider<AddressLocationValidator> addressLocationValidatorProvider;

  /**
   * Matches the CheckoutMapTracker factory's output. Through that factory, each get() here also
   * resolves an EventLogger, separate from the nativeCheckoutEventLoggerProvider below.
   */
  private final Provider<CheckoutMapTracker> checkoutMapTrackerProvider;

  private final Provider<NativeCheckoutEventLogger> nativeCheckoutEventLoggerProvider;

  private final Provider<CheckoutHideTimeOnAsapFeature> checkoutHideTimeOnAsapFeatureProvider;

  private final Provider<GetConsumerConsideringHttpErrorsUseCase> getConsumerConsideringHttpErrorsUseCaseProvider;

  private final Provider<CrashLogger> crashLoggerProvider;

  private final Provider<ShouldCaptureMarketingConsentUseCase> shouldCaptureMarketingConsentUseCaseProvider;

  /**
   * Stores the twenty-four providers without calling any of them, so creating this factory is
   * cheap and all dependency work is deferred to get(). The parameter order here matches create(),
   * get() and the static provide method.
   */
  public NativeCheckoutViewModelModule_ProvideNativeCheckoutViewModelFactory$checkout_ui_renvalioReleaseFactory(
      Provider<ConsumerRepository> consumerRepositoryProvider, Provider<CheckoutRepository> checkoutRepositoryProvider,
      Provider<GeolocationRepository> geolocationRepositoryProvider, Provider<CountryCode> countryCodeProvider, Provider<TimeProvider> timeProviderProvider,
      Provider<PrettyDateFormatter> prettyDateFormatterProvider, Provider<AuthStateProvider> authStateProviderProvider,
      Provider<AppConfiguration> appConfigurationProvider, Provider<NetworkConfiguration> networkConfigurationProvider,
      Provider<RenvaLioPreferences> renvaLioPreferencesProvider, Provider<CheckoutDispatcher.DispatcherData> dispatcherDataProvider,
      Provider<BestAddressPicker> bestAddressPickerProvider, Provider<CheckoutDeliveryTimeBandsFeature> checkoutDeliveryTimeBandsFeatureProvider,
      Provider<ValidatedAddressMapperForCheckout> validatedAddressMapperForCheckoutProvider,
      Provider<CheckoutSendValidatedLocationFeature> checkoutSendValidatedLocationFeatureProvider,
      Provider<NativeCheckoutFeatures> nativeCheckoutFeaturesProvider, Provider<RecentSearchManager> recentSearchManagerProvider,
      Provider<AddressLocationValidator> addressLocationValidatorProvider, Provider<CheckoutMapTracker> checkoutMapTrackerProvider,
      Provider<NativeCheckoutEventLogger> nativeCheckoutEventLoggerProvider, Provider<CheckoutHideTimeOnAsapFeature> checkoutHideTimeOnAsapFeatureProvider,
      Provider<GetConsumerConsideringHttpErrorsUseCase> getConsumerConsideringHttpErrorsUseCaseProvider, Provider<CrashLogger> crashLoggerProvider,
      Provider<ShouldCaptureMarketingConsentUseCase> shouldCaptureMarketingConsentUseCaseProvider) {
    this.consumerRepositoryProvider = consumerRepositoryProvider;
    this.checkoutRepositoryProvider = checkoutRepositoryProvider;
    this.geolocationRepositoryProvider = geolocationRepositoryProvider;
    this.countryCodeProvider = countryCodeProvider;
    this.timeProviderProvider = timeProviderProvider;
    this.prettyDateFormatterProvider = prettyDateFormatterProvider;
    this.authStateProviderProvider = authStateProviderProvider;
    this.appConfigurationProvider = appConfigurationProvider;
    this.networkConfigurationProvider = networkConfigurationProvider;
    this.renvaLioPreferencesProvider = renvaLioPreferencesProvider;
    this.dispatcherDataProvider = dispatcherDataProvider;
    this.bestAddressPickerProvider = bestAddressPickerProvider;
    this.checkoutDeliveryTimeBandsFeatureProvider = checkoutDeliveryTimeBandsFeatureProvider;
    this.validatedAddressMapperForCheckoutProvider = validatedAddressMapperForCheckoutProvider;
    this.checkoutSendValidatedLocationFeatureProvider = checkoutSendValidatedLocationFeatureProvider;
    this.nativeCheckoutFeaturesProvider = nativeCheckoutFeaturesProvider;
    this.recentSearchManagerProvider = recentSearchManagerProvider;
    this.addressLocationValidatorProvider = addressLocationValidatorProvider;
    this.checkoutMapTrackerProvider = checkoutMapTrackerProvider;
    this.nativeCheckoutEventLoggerProvider = nativeCheckoutEventLoggerProvider;
    this.checkoutHideTimeOnAsapFeatureProvider = checkoutHideTimeOnAsapFeatureProvider;
    this.getConsumerConsideringHttpErrorsUseCaseProvider = getConsumerConsideringHttpErrorsUseCaseProvider;
    this.crashLoggerProvider = crashLoggerProvider;
    this.shouldCaptureMarketingConsentUseCaseProvider = shouldCaptureMarketingConsentUseCaseProvider;
  }

  /**
   * One call makes twenty-four provider calls and one module call. If the three neighbouring
   * factories fill their slots, their own lookups add three for the picker, one Activity and one
   * EventLogger, for twenty-nine provider calls in all.
   */
  @Override
  public NativeCheckoutViewModelFactory get() {
    // Arguments are evaluated left to right, so the consumer repository is resolved first and the
    // marketing-consent use case last. An exception from any provider stops evaluation there,
    // leaving later providers uncalled and the module never invoked. Unlike the fragment and
    // delegate in the view factory, no provider is passed through unresolved. So all twenty-four
    // dependencies exist before the view-model factory is built.
    return provideNativeCheckoutViewModelFactory$checkout_ui_renvalioRelease(consumerRepositoryProvider.get(), checkoutRepositoryProvider.get(), geolocationRepositoryProvider.get(), countryCodeProvider.get(), timeProviderProvider.get(), prettyDateFormatterProvider.get(), authStateProviderProvider.get(), appConfigurationProvider.get(), networkConfigurationProvider.get(), renvaLioPreferencesProvider.get(), dispatcherDataProvider.get(), bestAddressPickerProvider.get(), checkoutDeliveryTimeBandsFeatureProvider.get(), validatedAddressMapperForCheckoutProvider.get(), checkoutSendValidatedLocationFeatureProvider.get(), nativeCheckoutFeaturesProvider.get(), recentSearchManagerProvider.get(), addressLocationValidatorProvider.get(), checkoutMapTrackerProvider.get(), nativeCheckoutEventLoggerProvider.get(), checkoutHideTimeOnAsapFeatureProvider.get(), getConsumerConsideringHttpErrorsUseCaseProvider.get(), crashLoggerProvider.get(), shouldCaptureMarketingConsentUseCaseProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same providers in the same order.
   */
  public static NativeCheckoutViewModelModule_ProvideNativeCheckoutViewModelFactory$checkout_ui_renvalioReleaseFactory create(
      Provider<ConsumerRepository> consumerRepositoryProvider, Provider<CheckoutRepository> checkoutRepositoryProvider,
      Provider<GeolocationRepository> geolocationRepositoryProvider, Provider<CountryCode> countryCodeProvider, Provider<TimeProvider> timeProviderProvider,
      Provider<PrettyDateFormatter> prettyDateFormatterProvider, Provider<AuthStateProvider> authStateProviderProvider,
      Provider<AppConfiguration> appConfigurationProvider, Provider<NetworkConfiguration> networkConfigurationProvider,
      Provider<RenvaLioPreferences> renvaLioPreferencesProvider, Provider<CheckoutDispatcher.DispatcherData> dispatcherDataProvider,
      Provider<BestAddressPicker> bestAddressPickerProvider, Provider<CheckoutDeliveryTimeBandsFeature> checkoutDeliveryTimeBandsFeatureProvider,
      Provider<ValidatedAddressMapperForCheckout> validatedAddressMapperForCheckoutProvider,
      Provider<CheckoutSendValidatedLocationFeature> checkoutSendValidatedLocationFeatureProvider,
      Provider<NativeCheckoutFeatures> nativeCheckoutFeaturesProvider, Provider<RecentSearchManager> recentSearchManagerProvider,
      Provider<AddressLocationValidator> addressLocationValidatorProvider, Provider<CheckoutMapTracker> checkoutMapTrackerProvider,
      Provider<NativeCheckoutEventLogger> nativeCheckoutEventLoggerProvider, Provider<CheckoutHideTimeOnAsapFeature> checkoutHideTimeOnAsapFeatureProvider,
      Provider<GetConsumerConsideringHttpErrorsUseCase> getConsumerConsideringHttpErrorsUseCaseProvider, Provider<CrashLogger> crashLoggerProvider,
      Provider<ShouldCaptureMarketingConsentUseCase> shouldCaptureMarketingConsentUseCaseProvider) {
    return new NativeCheckoutViewModelModule_ProvideNativeCheckoutViewModelFactory$checkout_ui_renvalioReleaseFactory(consumerRepositoryProvider, checkoutRepositoryProvider, geolocationRepositoryProvider, countryCodeProvider, timeProviderProvider, prettyDateFormatterProvider, authStateProviderProvider, appConfigurationProvider, networkConfigurationProvider, renvaLioPreferencesProvider, dispatcherDataProvider, bestAddressPickerProvider, checkoutDeliveryTimeBandsFeatureProvider, validatedAddressMapperForCheckoutProvider, checkoutSendValidatedLocationFeatureProvider, nativeCheckoutFeaturesProvider, recentSearchManagerProvider, addressLocationValidatorProvider, checkoutMapTrackerProvider, nativeCheckoutEventLoggerProvider, checkoutHideTimeOnAsapFeatureProvider, getConsumerConsideringHttpErrorsUseCaseProvider, crashLoggerProvider, shouldCaptureMarketingConsentUseCaseProvider);
  }

  /**
   * Lets a caller that already holds all twenty-four values build the view-model factory without
   * any providers. It applies the same null check as get().
   */
  public static NativeCheckoutViewModelFactory provideNativeCheckoutViewModelFactory$checkout_ui_renvalioRelease(
      ConsumerRepository consumerRepository, CheckoutRepository checkoutRepository, GeolocationRepository geolocationRepository, CountryCode countryCode,
      TimeProvider timeProvider, PrettyDateFormatter prettyDateFormatter, AuthStateProvider authStateProvider, AppConfiguration appConfiguration,
      NetworkConfiguration networkConfiguration, RenvaLioPreferences renvaLioPreferences, CheckoutDispatcher.DispatcherData dispatcherData,
      BestAddressPicker bestAddressPicker, CheckoutDeliveryTimeBandsFeature checkoutDeliveryTimeBandsFeature,
      ValidatedAddressMapperForCheckout validatedAddressMapperForCheckout, CheckoutSendValidatedLocationFeature checkoutSendValidatedLocationFeature,
      NativeCheckoutFeatures nativeCheckoutFeatures, RecentSearchManager recentSearchManager, AddressLocationValidator addressLocationValidator,
      CheckoutMapTracker checkoutMapTracker, NativeCheckoutEventLogger nativeCheckoutEventLogger, CheckoutHideTimeOnAsapFeature checkoutHideTimeOnAsapFeature,
      GetConsumerConsideringHttpErrorsUseCase getConsumerConsideringHttpErrorsUseCase, CrashLogger crashLogger,
      ShouldCaptureMarketingConsentUseCase shouldCaptureMarketingConsentUseCase) {
    // checkNotNullFromProvides passes a non-null result through unchanged and throws
    // NullPointerException for null. So neither this method nor get() ever returns null.
    return Preconditions.checkNotNullFromProvides(NativeCheckoutViewModelModule.INSTANCE.provideNativeCheckoutViewModelFactory$checkout_ui_renvalioRelease(consumerRepository, checkoutRepository, geolocationRepository, countryCode, timeProvider, prettyDateFormatter, authStateProvider, appConfiguration, networkConfiguration, renvaLioPreferences, dispatcherData, bestAddressPicker, checkoutDeliveryTimeBandsFeature, validatedAddressMapperForCheckout, checkoutSendValidatedLocationFeature, nativeCheckoutFeatures, recentSearchManager, addressLocationValidator, checkoutMapTracker, nativeCheckoutEventLogger, checkoutHideTimeOnAsapFeature, getConsumerConsideringHttpErrorsUseCase, crashLogger, shouldCaptureMarketingConsentUseCase));
  }
}
