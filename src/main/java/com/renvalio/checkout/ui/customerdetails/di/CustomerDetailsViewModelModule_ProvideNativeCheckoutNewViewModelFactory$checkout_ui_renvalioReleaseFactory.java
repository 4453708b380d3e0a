/*
 * Supplies a CustomerDetailsViewModelFactory to Dagger's object graph by pulling fourteen
 * dependencies from their providers and passing them to the module's provide method. Building this
 * factory only stores the providers. Nothing is resolved until get() runs, which fetches each
 * dependency and delegates to the static provide method. That static method can also be called
 * directly with ready instances, bypassing the providers, and it rejects a null result from the
 * module.
 */
package com.renvalio.checkout.ui.customerdetails.di;

import com.renvalio.authstateprovider.AuthStateProvider;
import com.renvalio.basketapi.repository.BasketCache;
import com.renvalio.checkout.api.repository.CheckoutRepository;
import com.renvalio.checkout.gpay.GooglePayPaymentsUtil;
import com.renvalio.checkout.logging.CheckoutLogger;
import com.renvalio.checkout.ui.customerdetails.mapper.DisplayCustomerDetailsErrorMapper;
import com.renvalio.checkout.ui.customerdetails.mapper.DisplayCustomerDetailsMapper;
import com.renvalio.checkout.ui.customerdetails.tracking.CustomerDetailsEventLogger;
import com.renvalio.checkout.ui.customerdetails.usecases.LocationResolutionUseCase;
import com.renvalio.checkout.ui.customerdetails.viewmodel.CustomerDetailsViewModelFactory;
import com.renvalio.checkout.ui.nativecheckout.NativeCheckoutFeatures;
import com.renvalio.checkout.ui.nativecheckout.addresses.BestAddressPicker;
import com.renvalio.configuration.CountryCode;
import com.renvalio.consumer.api.repository.ConsumerRepository;
import com.renvalio.dispatcher.CheckoutDispatcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory so the graph can request a CustomerDetailsViewModelFactory. It keeps
 * only providers and never a resolved dependency, so no state carries over from one get() call to
 * the next.
 */
@DaggerGenerated
public final class CustomerDetailsViewModelModule_ProvideNativeCheckoutNewViewModelFactory$checkout_ui_renvalioReleaseFactory implements Factory<CustomerDetailsViewModelFactory> {
  private final Provider<CheckoutRepository> checkoutRepositoryProvider;

  private final Provider<ConsumerRepository> consumerRepositoryProvider;

  /**
   * DispatcherData is the type nested in CheckoutDispatcher, not the dispatcher itself.
   */
  private final Provider<CheckoutDispatcher.DispatcherData> dispatcherDataProvider;

  /**
   * Despite the field's name, its type is NativeCheckoutFeatures, and its value reaches the static
   * method's nativeCheckoutFeatures parameter.
   */
  private final Provider<NativeCheckoutFeatures> customerDetailsFeaturesProvider;

  private final Provider<DisplayCustomerDetailsMapper> displayCustomerDetailsMapperProvider;

  private final Provider<BestAddressPicker> bestAddressPickerProvider;

  private final Provider<LocationResolutionUseCase> locationResolutionUseCaseProvider;

  private final Provider<GooglePayPaymentsUtil> googlePayPaymentsUtilProvider;

  private final Provider<DisplayCustomerDetailsErrorMapper> displayCustomerDetailsErrorMapperProvider;

  /**
   * This field is itself a Provider<AuthStateProvider>, so get() on it yields the
   * AuthStateProvider instance that is passed on.
   */
  private final Provider<AuthStateProvider> authStateProvider;

  private final Provider<CustomerDetailsEventLogger> customerDetailsEventLoggerProvider;

  private final Provider<CheckoutLogger> checkoutLoggerProvider;

  private final Provider<BasketCache> basketCacheProvider;

  private final Provider<CountryCode> countryCodeProvider;

  /**
   * Stores the providers without calling any of them, so constructing the factory resolves nothing
   * and cannot fail on a bad dependency. A null provider only shows up as a NullPointerException
   * once get() runs.
   */
  public CustomerDetailsViewModelModule_ProvideNativeCheckoutNewViewModelFactory$checkout_ui_renvalioReleaseFactory(
      Provider<CheckoutRepository> checkoutRepositoryProvider,
      Provider<ConsumerRepository> consumerRepositoryProvider,
      Provider<CheckoutDispatcher.DispatcherData> dispatcherDataProvider,
      Provider<NativeCheckoutFeatures> customerDetailsFeaturesProvider,
      Provider<DisplayCustomerDetailsMapper> displayCustomerDetailsMapperProvider,
      Provider<BestAddressPicker> bestAddressPickerProvider,
      Provider<LocationResolutionUseCase> locationResolutionUseCaseProvider,
      Provider<GooglePayPaymentsUtil> googlePayPaymentsUtilProvider,
      Provider<DisplayCustomerDetailsErrorMapper> displayCustomerDetailsErrorMapperProvider,
      Provider<AuthStateProvider> authStateProvider,
      Provider<CustomerDetailsEventLogger> customerDetailsEventLoggerProvider,
      Provider<CheckoutLogger> checkoutLoggerProvider, Provider<BasketCache> basketCacheProvider,
      Provider<CountryCode> countryCodeProvider) {
    this.checkoutRepositoryProvider = checkoutRepositoryProvider;
    this.consumerRepositoryProvider = consumerRepositoryProvider;
    this.dispatcherDataProvider = dispatcherDataProvider;
    this.customerDetailsFeaturesProvider = customerDetailsFeaturesProvider;
    this.displayCustomerDetailsMapperProvider = displayCustomerDetailsMapperProvider;
    this.bestAddressPickerProvider = bestAddressPickerProvider;
    this.locationResolutionUseCaseProvider = locationResolutionUseCaseProvider;
    this.googlePayPaymentsUtilProvider = googlePayPaymentsUtilProvider;
    this.displayCustomerDetailsErrorMapperProvider = displayCustomerDetailsErrorMapperProvider;
    this.authStateProvider = authStateProvider;
    this.customerDetailsEventLoggerProvider = customerDetailsEventLoggerProvider;
    this.checkoutLoggerProvider = checkoutLoggerProvider;
    this.basketCacheProvider = basketCacheProvider;
    this.countryCodeProvider = countryCodeProvider;
  }

  @Override
  public CustomerDetailsViewModelFactory get() {
    // Calls every provider's get() left to right in parameter order, on each invocation. Any reuse
    // of instances comes from how those providers are scoped, not from this class. If one provider
    // throws, the providers after it are not called and no factory is built. All fourteen
    // parameter types differ, so reordering these arguments would fail to compile rather than
    // silently swap values.
    return provideNativeCheckoutNewViewModelFactory$checkout_ui_renvalioRelease(checkoutRepositoryProvider.get(), consumerRepositoryProvider.get(), dispatcherDataProvider.get(), customerDetailsFeaturesProvider.get(), displayCustomerDetailsMapperProvider.get(), bestAddressPickerProvider.get(), locationResolutionUseCaseProvider.get(), googlePayPaymentsUtilProvider.get(), displayCustomerDetailsErrorMapperProvider.get(), authStateProvider.get(), customerDetailsEventLoggerProvider.get(), checkoutLoggerProvider.get(), basketCacheProvider.get(), countryCodeProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same fourteen providers in the same order and
   * returning a new factory each time.
   */
  public static CustomerDetailsViewModelModule_ProvideNativeCheckoutNewViewModelFactory$checkout_ui_renvalioReleaseFactory create(
      Provider<CheckoutRepository> checkoutRepositoryProvider,
      Provider<ConsumerRepository> consumerRepositoryProvider,
      Provider<CheckoutDispatcher.DispatcherData> dispatcherDataProvider,
      Provider<NativeCheckoutFeatures> customerDetailsFeaturesProvider,
      Provider<DisplayCustomerDetailsMapper> displayCustomerDetailsMapperProvider,
      Provider<BestAddressPicker> bestAddressPickerProvider,
      Provider<LocationResolutionUseCase> locationResolutionUseCaseProvider,
      Provider<GooglePayPaymentsUtil> googlePayPaymentsUtilProvider,
      Provider<DisplayCustomerDetailsErrorMapper> displayCustomerDetailsErrorMapperProvider,
      Provider<AuthStateProvider> authStateProvider,
      Provider<CustomerDetailsEventLogger> customerDetailsEventLoggerProvider,
      Provider<CheckoutLogger> checkoutLoggerProvider, Provider<BasketCache> basketCacheProvider,
      Provider<CountryCode> countryCodeProvider) {
    return new CustomerDetailsViewModelModule_ProvideNativeCheckoutNewViewModelFactory$checkout_ui_renvalioReleaseFactory(checkoutRepositoryProvider, consumerRepositoryProvider, dispatcherDataProvider, customerDetailsFeaturesProvider, displayCustomerDetailsMapperProvider, bestAddressPickerProvider, locationResolutionUseCaseProvider, googlePayPaymentsUtilProvider, displayCustomerDetailsErrorMapperProvider, authStateProvider, customerDetailsEventLoggerProvider, checkoutLoggerProvider, basketCacheProvider, countryCodeProvider);
  }

  /**
   * Takes already resolved instances and forwards them unchanged, in the same order, to the
   * provide method on CustomerDetailsViewModelModule.INSTANCE.
   */
  public static CustomerDetailsViewModelFactory provideNativeCheckoutNewViewModelFactory$checkout_ui_renvalioRelease(
      CheckoutRepository checkoutRepository, ConsumerRepository consumerRepository,
      CheckoutDispatcher.DispatcherData dispatcherData, NativeCheckoutFeatures nativeCheckoutFeatures,
      DisplayCustomerDetailsMapper displayCustomerDetailsMapper,
      BestAddressPicker bestAddressPicker,
      LocationResolutionUseCase locationResolutionUseCase,
      GooglePayPaymentsUtil googlePayPaymentsUtil,
      DisplayCustomerDetailsErrorMapper displayCustomerDetailsErrorMapper,
      AuthStateProvider authStateProvider,
      CustomerDetailsEventLogger customerDetailsEventLogger, CheckoutLogger checkoutLogger,
      BasketCache basketCache, CountryCode countryCode) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null. A missing
    // factory therefore fails here, at resolution, instead of later wherever it is used.
    return Preconditions.checkNotNullFromProvides(CustomerDetailsViewModelModule.INSTANCE.provideNativeCheckoutNewViewModelFactory$checkout_ui_renvalioRelease(checkoutRepository, consumerRepository, dispatcherData, nativeCheckoutFeatures, displayCustomerDetailsMapper, bestAddressPicker, locationResolutionUseCase, googlePayPaymentsUtil, displayCustomerDetailsErrorMapper, authStateProvider, customerDetailsEventLogger, checkoutLogger, basketCache, countryCode));
  }
}
