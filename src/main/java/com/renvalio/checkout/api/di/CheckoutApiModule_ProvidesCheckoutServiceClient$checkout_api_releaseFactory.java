/*
 * Builds the CheckoutServiceClient through CheckoutApiModule's providesCheckoutServiceClient
 * method, which needs eleven inputs: the country code, Retrofit, feature objects, preferences, app
 * configuration, a payment options mapper, a logger and others. The constructor and create only
 * keep the providers, so the factory can be wired before any dependency exists. get() resolves all
 * eleven in declaration order and passes them to the static helper, which calls the module's
 * static INSTANCE and rejects a null result. One input, UKCheckoutServiceKong, is the same type
 * that the module's providePaymentService method returns.
 */
package com.renvalio.checkout.api.di;

import com.renvalio.app.prefs.RenvaLioPreferences;
import com.renvalio.checkout.api.client.CheckoutServiceClient;
import com.renvalio.checkout.api.service.UKCheckoutServiceKong;
import com.renvalio.checkout.api.service.mapper.PaymentOptionsMapper;
import com.renvalio.checkout.api.service.model.ErrorBodyGsonParser;
import com.renvalio.checkout.features.InflightStatusKongFeature;
import com.renvalio.checkout.features.PaymentOptionsKongFeature;
import com.renvalio.checkout.logging.CheckoutLogger;
import com.renvalio.configuration.AppConfiguration;
import com.renvalio.configuration.CountryCode;
import com.renvalio.kirk.Kirk;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class CheckoutApiModule_ProvidesCheckoutServiceClient$checkout_api_releaseFactory implements Factory<CheckoutServiceClient> {
  private final Provider<CountryCode> countryCodeProvider;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<ErrorBodyGsonParser> errorBodyGsonParserProvider;

  private final Provider<InflightStatusKongFeature> inflightStatusKongFeatureProvider;

  /**
   * Supplies the UKCheckoutServiceKong handed to the module method. Like the other ten inputs, it
   * is resolved on each get() call, and this factory keeps no copy between calls.
   */
  private final Provider<UKCheckoutServiceKong> ukCheckoutServiceKongProvider;

  private final Provider<RenvaLioPreferences> renvaLioPreferencesProvider;

  private final Provider<AppConfiguration> appConfigurationProvider;

  private final Provider<Kirk> kirkProvider;

  private final Provider<PaymentOptionsMapper> paymentOptionsMapperProvider;

  private final Provider<PaymentOptionsKongFeature> paymentOptionsKongFeatureProvider;

  private final Provider<CheckoutLogger> checkoutLoggerProvider;

  /**
   * Only stores the eleven providers and calls none of them, which lets the factory exist before
   * its dependencies can be created. The parameter order matches the module method's argument
   * order, which get() relies on when it forwards values by position.
   */
  public CheckoutApiModule_ProvidesCheckoutServiceClient$checkout_api_releaseFactory(
      Provider<CountryCode> countryCodeProvider, Provider<Retrofit> retrofitProvider,
      Provider<ErrorBodyGsonParser> errorBodyGsonParserProvider,
      Provider<InflightStatusKongFeature> inflightStatusKongFeatureProvider,
      Provider<UKCheckoutServiceKong> ukCheckoutServiceKongProvider,
      Provider<RenvaLioPreferences> renvaLioPreferencesProvider,
      Provider<AppConfiguration> appConfigurationProvider, Provider<Kirk> kirkProvider,
      Provider<PaymentOptionsMapper> paymentOptionsMapperProvider,
      Provider<PaymentOptionsKongFeature> paymentOptionsKongFeatureProvider,
      Provider<CheckoutLogger> checkoutLoggerProvider) {
    this.countryCodeProvider = countryCodeProvider;
    this.retrofitProvider = retrofitProvider;
    this.errorBodyGsonParserProvider = errorBodyGsonParserProvider;
    this.inflightStatusKongFeatureProvider = inflightStatusKongFeatureProvider;
    this.ukCheckoutServiceKongProvider = ukCheckoutServiceKongProvider;
    this.renvaLioPreferencesProvider = renvaLioPreferencesProvider;
    this.appConfigurationProvider = appConfigurationProvider;
    this.kirkProvider = kirkProvider;
    this.paymentOptionsMapperProvider = paymentOptionsMapperProvider;
    this.paymentOptionsKongFeatureProvider = paymentOptionsKongFeatureProvider;
    this.checkoutLoggerProvider = checkoutLoggerProvider;
  }

  @Override
  public CheckoutServiceClient get() {
    // Every provider is queried on each call, left to right. If an early provider such as
    // countryCodeProvider throws, the later ones are never touched. Two calls make two separate
    // module invocations, because nothing is cached here.
    return providesCheckoutServiceClient$checkout_api_release(countryCodeProvider.get(), retrofitProvider.get(), errorBodyGsonParserProvider.get(), inflightStatusKongFeatureProvider.get(), ukCheckoutServiceKongProvider.get(), renvaLioPreferencesProvider.get(), appConfigurationProvider.get(), kirkProvider.get(), paymentOptionsMapperProvider.get(), paymentOptionsKongFeatureProvider.get(), checkoutLoggerProvider.get());
  }

  public static CheckoutApiModule_ProvidesCheckoutServiceClient$checkout_api_releaseFactory create(
      Provider<CountryCode> countryCodeProvider, Provider<Retrofit> retrofitProvider,
      Provider<ErrorBodyGsonParser> errorBodyGsonParserProvider,
      Provider<InflightStatusKongFeature> inflightStatusKongFeatureProvider,
      Provider<UKCheckoutServiceKong> ukCheckoutServiceKongProvider,
      Provider<RenvaLioPreferences> renvaLioPreferencesProvider,
      Provider<AppConfiguration> appConfigurationProvider, Provider<Kirk> kirkProvider,
      Provider<PaymentOptionsMapper> paymentOptionsMapperProvider,
      Provider<PaymentOptionsKongFeature> paymentOptionsKongFeatureProvider,
      Provider<CheckoutLogger> checkoutLoggerProvider) {
    // Static entry point that keeps the same eleven providers in the same order and adds no checks
    // beyond those of the constructor.
    return new CheckoutApiModule_ProvidesCheckoutServiceClient$checkout_api_releaseFactory(countryCodeProvider, retrofitProvider, errorBodyGsonParserProvider, inflightStatusKongFeatureProvider, ukCheckoutServiceKongProvider, renvaLioPreferencesProvider, appConfigurationProvider, kirkProvider, paymentOptionsMapperProvider, paymentOptionsKongFeatureProvider, checkoutLoggerProvider);
  }

  public static CheckoutServiceClient providesCheckoutServiceClient$checkout_api_release(
      CountryCode countryCode, Retrofit retrofit, ErrorBodyGsonParser errorBodyGsonParser,
      InflightStatusKongFeature inflightStatusKongFeature,
      UKCheckoutServiceKong ukCheckoutServiceKong, RenvaLioPreferences renvaLioPreferences,
      AppConfiguration appConfiguration, Kirk kirk, PaymentOptionsMapper paymentOptionsMapper,
      PaymentOptionsKongFeature paymentOptionsKongFeature, CheckoutLogger checkoutLogger) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so
    // injection sites never receive a null client. This helper can also be called directly with
    // objects that are already built, bypassing the providers.
    return Preconditions.checkNotNullFromProvides(CheckoutApiModule.INSTANCE.providesCheckoutServiceClient$checkout_api_release(countryCode, retrofit, errorBodyGsonParser, inflightStatusKongFeature, ukCheckoutServiceKong, renvaLioPreferences, appConfiguration, kirk, paymentOptionsMapper, paymentOptionsKongFeature, checkoutLogger));
  }
}
