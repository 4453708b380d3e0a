/*
 * Creates CheckoutRepository instances by calling the constructor with eleven dependencies. These
 * include coroutine contexts, the CheckoutServiceClient and CheckoutDetailsService types that the
 * CheckoutApiModule factories return, two experiment feature objects, network configuration, two
 * domain mappers, the country code, a logger and a payment options mapper. The providers are
 * stored unresolved, and get() resolves them in a fixed order before forwarding the values to
 * newInstance. Unlike the module-backed factories, no null check is applied, because a constructor
 * call cannot return null.
 */
package com.renvalio.checkout.api.repository;

import com.renvalio.checkout.api.client.CheckoutServiceClient;
import com.renvalio.checkout.api.service.mapper.PaymentOptionsMapper;
import com.renvalio.checkout.apicheckoutdetails.client.CheckoutDetailsService;
import com.renvalio.checkout.apicheckoutdetails.model.mapper.DomainCheckoutDetailsMapper;
import com.renvalio.checkout.apicheckoutdetails.model.mapper.DomainCheckoutErrorMapper;
import com.renvalio.checkout.logging.CheckoutLogger;
import com.renvalio.configuration.CountryCode;
import com.renvalio.configuration.network.NetworkConfiguration;
import com.renvalio.coroutines.CoroutineContexts;
import com.renvalio.experiment.fullstack.GlobalCheckoutOrderDetailsApiFeature;
import com.renvalio.experiment.fullstack.OrdersCreateOrderKongFeature;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class CheckoutRepository_Factory implements Factory<CheckoutRepository> {
  /**
   * Source of the CoroutineContexts handed to the repository. Like every field here it is a
   * provider, so the actual value is fetched only when get() runs.
   */
  private final Provider<CoroutineContexts> coroutineContextsProvider;

  private final Provider<CheckoutServiceClient> checkoutServiceClientProvider;

  private final Provider<CheckoutDetailsService> checkoutDetailsServiceProvider;

  /**
   * The two experiment feature providers are resolved on every get() call along with the rest.
   * Each new repository therefore receives the feature objects its provider gives at that moment,
   * and this factory keeps none of them between calls.
   */
  private final Provider<GlobalCheckoutOrderDetailsApiFeature> globalCheckoutOrderDetailsApiFeatureProvider;

  private final Provider<OrdersCreateOrderKongFeature> ordersCreateOrderKongFeatureProvider;

  private final Provider<NetworkConfiguration> networkConfigurationProvider;

  private final Provider<DomainCheckoutDetailsMapper> domainCheckoutDetailsMapperProvider;

  private final Provider<DomainCheckoutErrorMapper> domainCheckoutErrorMapperProvider;

  private final Provider<CountryCode> countryCodeProvider;

  private final Provider<CheckoutLogger> checkoutLoggerProvider;

  private final Provider<PaymentOptionsMapper> paymentOptionsMapperProvider;

  /**
   * Stores the eleven providers without calling any of them. Their order here must line up with
   * the constructor arguments used by newInstance, since get() forwards the resolved values by
   * position.
   */
  public CheckoutRepository_Factory(Provider<CoroutineContexts> coroutineContextsProvider,
      Provider<CheckoutServiceClient> checkoutServiceClientProvider,
      Provider<CheckoutDetailsService> checkoutDetailsServiceProvider,
      Provider<GlobalCheckoutOrderDetailsApiFeature> globalCheckoutOrderDetailsApiFeatureProvider,
      Provider<OrdersCreateOrderKongFeature> ordersCreateOrderKongFeatureProvider,
      Provider<NetworkConfiguration> networkConfigurationProvider,
      Provider<DomainCheckoutDetailsMapper> domainCheckoutDetailsMapperProvider,
      Provider<DomainCheckoutErrorMapper> domainCheckoutErrorMapperProvider,
      Provider<CountryCode> countryCodeProvider, Provider<CheckoutLogger> checkoutLoggerProvider,
      Provider<PaymentOptionsMapper> paymentOptionsMapperProvider) {
    this.coroutineContextsProvider = coroutineContextsProvider;
    this.checkoutServiceClientProvider = checkoutServiceClientProvider;
    this.checkoutDetailsServiceProvider = checkoutDetailsServiceProvider;
    this.globalCheckoutOrderDetailsApiFeatureProvider = globalCheckoutOrderDetailsApiFeatureProvider;
    this.ordersCreateOrderKongFeatureProvider = ordersCreateOrderKongFeatureProvider;
    this.networkConfigurationProvider = networkConfigurationProvider;
    this.domainCheckoutDetailsMapperProvider = domainCheckoutDetailsMapperProvider;
    this.domainCheckoutErrorMapperProvider = domainCheckoutErrorMapperProvider;
    this.countryCodeProvider = countryCodeProvider;
    this.checkoutLoggerProvider = checkoutLoggerProvider;
    this.paymentOptionsMapperProvider = paymentOptionsMapperProvider;
  }

  @Override
  public CheckoutRepository get() {
    // Each call builds a new repository after resolving all eleven providers left to right. An
    // exception from any provider stops construction before the constructor runs, and the
    // providers after it are not queried.
    return newInstance(coroutineContextsProvider.get(), checkoutServiceClientProvider.get(), checkoutDetailsServiceProvider.get(), globalCheckoutOrderDetailsApiFeatureProvider.get(), ordersCreateOrderKongFeatureProvider.get(), networkConfigurationProvider.get(), domainCheckoutDetailsMapperProvider.get(), domainCheckoutErrorMapperProvider.get(), countryCodeProvider.get(), checkoutLoggerProvider.get(), paymentOptionsMapperProvider.get());
  }

  public static CheckoutRepository_Factory create(
      Provider<CoroutineContexts> coroutineContextsProvider,
      Provider<CheckoutServiceClient> checkoutServiceClientProvider,
      Provider<CheckoutDetailsService> checkoutDetailsServiceProvider,
      Provider<GlobalCheckoutOrderDetailsApiFeature> globalCheckoutOrderDetailsApiFeatureProvider,
      Provider<OrdersCreateOrderKongFeature> ordersCreateOrderKongFeatureProvider,
      Provider<NetworkConfiguration> networkConfigurationProvider,
      Provider<DomainCheckoutDetailsMapper> domainCheckoutDetailsMapperProvider,
      Provider<DomainCheckoutErrorMapper> domainCheckoutErrorMapperProvider,
      Provider<CountryCode> countryCodeProvider, Provider<CheckoutLogger> checkoutLoggerProvider,
      Provider<PaymentOptionsMapper> paymentOptionsMapperProvider) {
    // Static counterpart to the constructor that keeps the same provider order, so the factory can
    // be obtained without calling new.
    return new CheckoutRepository_Factory(coroutineContextsProvider, checkoutServiceClientProvider, checkoutDetailsServiceProvider, globalCheckoutOrderDetailsApiFeatureProvider, ordersCreateOrderKongFeatureProvider, networkConfigurationProvider, domainCheckoutDetailsMapperProvider, domainCheckoutErrorMapperProvider, countryCodeProvider, checkoutLoggerProvider, paymentOptionsMapperProvider);
  }

  /**
   * Takes ready objects and passes them unchanged, in the same order, to the CheckoutRepository
   * constructor. A caller that already holds every dependency bypasses the providers completely.
   */
  public static CheckoutRepository newInstance(CoroutineContexts coroutineContexts,
      CheckoutServiceClient checkoutServiceClient,
      CheckoutDetailsService checkoutDetailsService,
      GlobalCheckoutOrderDetailsApiFeature globalCheckoutOrderDetailsApiFeature,
      OrdersCreateOrderKongFeature ordersCreateOrderKongFeature,
      NetworkConfiguration networkConfiguration,
      DomainCheckoutDetailsMapper domainCheckoutDetailsMapper,
      DomainCheckoutErrorMapper domainCheckoutErrorMapper, CountryCode countryCode,
      CheckoutLogger checkoutLogger, PaymentOptionsMapper paymentOptionsMapper) {
    // Returns a fresh object on each call and caches no instance. Sharing one repository across
    // injection sites has to come from scoping applied outside this class.
    return new CheckoutRepository(coroutineContexts, checkoutServiceClient, checkoutDetailsService, globalCheckoutOrderDetailsApiFeature, ordersCreateOrderKongFeature, networkConfiguration, domainCheckoutDetailsMapper, domainCheckoutErrorMapper, countryCode, checkoutLogger, paymentOptionsMapper);
  }
}
