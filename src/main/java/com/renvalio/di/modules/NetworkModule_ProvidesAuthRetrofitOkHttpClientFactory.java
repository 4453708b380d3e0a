/*
 * Assembles the Retrofit instance that NetworkModule builds from a base OkHttpClient, three
 * interceptors, an AnnotatedConverterFactory and a NetworkConfiguration. Despite the OkHttpClient
 * in its name, the binding produced is a Retrofit. get() resolves all six providers and passes the
 * results, in the module method's parameter order, through the static helper. The constructor and
 * create() only store references, so nothing is resolved until get() runs.
 */
package com.renvalio.di.modules;

import com.renvalio.configuration.network.NetworkConfiguration;
import com.renvalio.network.AnnotatedConverterFactory;
import com.renvalio.network.AnonymousAuthInterceptor;
import com.renvalio.network.ConversationNetworkInterceptor;
import com.renvalio.network.RestApiHeadersInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@DaggerGenerated
public final class NetworkModule_ProvidesAuthRetrofitOkHttpClientFactory
    implements Factory<Retrofit> {
  private final NetworkModule module;

  /**
   * Supplies the base OkHttpClient that comes first in the module call, ahead of the interceptors.
   */
  private final Provider<OkHttpClient> baseOkHttpClientProvider;

  /**
   * This and the next two fields supply interceptors, passed to the module in the order rest-API
   * headers, anonymous auth, conversation network.
   */
  private final Provider<RestApiHeadersInterceptor> restApiHeadersInterceptorProvider;

  private final Provider<AnonymousAuthInterceptor> anonymousAuthInterceptorProvider;

  private final Provider<ConversationNetworkInterceptor>
      conversationNetworkInterceptorProvider;

  /**
   * Resolved after the interceptors and passed to the module as converterFactory.
   */
  private final Provider<AnnotatedConverterFactory> annotatedConverterFactoryProvider;

  /**
   * Last input to the module; it is read on every get(), like the others.
   */
  private final Provider<NetworkConfiguration> networkConfigurationProvider;

  public NetworkModule_ProvidesAuthRetrofitOkHttpClientFactory(
      NetworkModule module,
      Provider<OkHttpClient> baseOkHttpClientProvider,
      Provider<RestApiHeadersInterceptor> restApiHeadersInterceptorProvider,
      Provider<AnonymousAuthInterceptor> anonymousAuthInterceptorProvider,
      Provider<ConversationNetworkInterceptor> conversationNetworkInterceptorProvider,
      Provider<AnnotatedConverterFactory> annotatedConverterFactoryProvider,
      Provider<NetworkConfiguration> networkConfigurationProvider) {
    this.module = module;
    this.baseOkHttpClientProvider = baseOkHttpClientProvider;
    this.restApiHeadersInterceptorProvider = restApiHeadersInterceptorProvider;
    this.anonymousAuthInterceptorProvider = anonymousAuthInterceptorProvider;
    this.conversationNetworkInterceptorProvider = conversationNetworkInterceptorProvider;
    this.annotatedConverterFactoryProvider = annotatedConverterFactoryProvider;
    this.networkConfigurationProvider = networkConfigurationProvider;
  }

  @Override
  public Retrofit get() {
    // Arguments are evaluated left to right, so the base client is resolved first and the
    // NetworkConfiguration last; an exception from any provider stops the chain before the module
    // runs. Each call asks the module again, since this class keeps no Retrofit.
    return providesAuthRetrofitOkHttpClient(
        module,
        baseOkHttpClientProvider.get(),
        restApiHeadersInterceptorProvider.get(),
        anonymousAuthInterceptorProvider.get(),
        conversationNetworkInterceptorProvider.get(),
        annotatedConverterFactoryProvider.get(),
        networkConfigurationProvider.get());
  }

  /**
   * Equivalent to the constructor; takes the same seven arguments in the same order.
   */
  public static NetworkModule_ProvidesAuthRetrofitOkHttpClientFactory create(
      NetworkModule module,
      Provider<OkHttpClient> baseOkHttpClientProvider,
      Provider<RestApiHeadersInterceptor> restApiHeadersInterceptorProvider,
      Provider<AnonymousAuthInterceptor> anonymousAuthInterceptorProvider,
      Provider<ConversationNetworkInterceptor> conversationNetworkInterceptorProvider,
      Provider<AnnotatedConverterFactory> annotatedConverterFactoryProvider,
      Provider<NetworkConfiguration> networkConfigurationProvider) {
    return new NetworkModule_ProvidesAuthRetrofitOkHttpClientFactory(
        module,
        baseOkHttpClientProvider,
        restApiHeadersInterceptorProvider,
        anonymousAuthInterceptorProvider,
        conversationNetworkInterceptorProvider,
        annotatedConverterFactoryProvider,
        networkConfigurationProvider);
  }

  /** Proxies {@link NetworkModule#providesAuthRetrofitOkHttpClient(OkHttpClient, RestApiHeadersInterceptor, AnonymousAuthInterceptor, ConversationNetworkInterceptor, AnnotatedConverterFactory, NetworkConfiguration)}. */
  public static Retrofit providesAuthRetrofitOkHttpClient(
      NetworkModule instance,
      OkHttpClient baseOkHttpClient,
      RestApiHeadersInterceptor restApiHeadersInterceptor,
      AnonymousAuthInterceptor anonymousAuthInterceptor,
      ConversationNetworkInterceptor conversationNetworkInterceptor,
      AnnotatedConverterFactory converterFactory,
      NetworkConfiguration networkConfiguration) {
    // The six dependencies are forwarded unchecked; only the Retrofit returned by the module is
    // checked, and a null there throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesAuthRetrofitOkHttpClient(
        baseOkHttpClient,
        restApiHeadersInterceptor,
        anonymousAuthInterceptor,
        conversationNetworkInterceptor,
        converterFactory,
        networkConfiguration));
  }
}
