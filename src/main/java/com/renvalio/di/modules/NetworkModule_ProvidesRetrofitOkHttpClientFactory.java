/*
 * Builds the OkHttpClient used for Retrofit by handing a base OkHttpClient and seven interceptors
 * to NetworkModule.providesRetrofitOkHttpClient. The constructor or create stores the module and
 * eight Providers. get resolves every Provider and passes the results to the static helper, which
 * calls the module and rejects a null return. Nothing is cached here, so each get repeats every
 * Provider lookup and the module call.
 */
package com.renvalio.di.modules;

import com.renvalio.network.AnonymousAuthInterceptor;
import com.renvalio.network.ConsentedPersonalisationAuthInterceptor;
import com.renvalio.network.ConversationNetworkInterceptor;
import com.renvalio.network.ExperimentsRequestInterceptor;
import com.renvalio.network.ExperimentsUsedResponseInterceptor;
import com.renvalio.network.RestApiHeadersInterceptor;
import com.renvalio.network.UserAuthInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@DaggerGenerated
public final class NetworkModule_ProvidesRetrofitOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  /**
   * Supplies the OkHttpClient that the module method takes as its first argument; this factory
   * never builds a client itself.
   */
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<RestApiHeadersInterceptor> restApiHeadersInterceptorProvider;

  private final Provider<ConsentedPersonalisationAuthInterceptor> consentedPersonalisationAuthInterceptorProvider;

  private final Provider<UserAuthInterceptor> userAuthInterceptorProvider;

  private final Provider<AnonymousAuthInterceptor> anonymousAuthInterceptorProvider;

  private final Provider<ExperimentsRequestInterceptor> experimentsRequestInterceptorProvider;

  private final Provider<ExperimentsUsedResponseInterceptor> experimentsUsedResponseInterceptorProvider;

  private final Provider<ConversationNetworkInterceptor> conversationNetworkInterceptorProvider;

  /**
   * Only stores references and calls no Provider, so no dependency is resolved until get runs.
   */
  public NetworkModule_ProvidesRetrofitOkHttpClientFactory(NetworkModule module,
      Provider<OkHttpClient> clientProvider,
      Provider<RestApiHeadersInterceptor> restApiHeadersInterceptorProvider,
      Provider<ConsentedPersonalisationAuthInterceptor> consentedPersonalisationAuthInterceptorProvider,
      Provider<UserAuthInterceptor> userAuthInterceptorProvider,
      Provider<AnonymousAuthInterceptor> anonymousAuthInterceptorProvider,
      Provider<ExperimentsRequestInterceptor> experimentsRequestInterceptorProvider,
      Provider<ExperimentsUsedResponseInterceptor> experimentsUsedResponseInterceptorProvider,
      Provider<ConversationNetworkInterceptor> conversationNetworkInterceptorProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.restApiHeadersInterceptorProvider = restApiHeadersInterceptorProvider;
    this.consentedPersonalisationAuthInterceptorProvider = consentedPersonalisationAuthInterceptorProvider;
    this.userAuthInterceptorProvider = userAuthInterceptorProvider;
    this.anonymousAuthInterceptorProvider = anonymousAuthInterceptorProvider;
    this.experimentsRequestInterceptorProvider = experimentsRequestInterceptorProvider;
    this.experimentsUsedResponseInterceptorProvider = experimentsUsedResponseInterceptorProvider;
    this.conversationNetworkInterceptorProvider = conversationNetworkInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Java evaluates arguments left to right, so the Providers are asked in declaration order,
    // from the base client to the conversation interceptor. If one of them throws, the later ones
    // are not called and the module method never runs.
    return providesRetrofitOkHttpClient(module, clientProvider.get(), restApiHeadersInterceptorProvider.get(), consentedPersonalisationAuthInterceptorProvider.get(), userAuthInterceptorProvider.get(), anonymousAuthInterceptorProvider.get(), experimentsRequestInterceptorProvider.get(), experimentsUsedResponseInterceptorProvider.get(), conversationNetworkInterceptorProvider.get());
  }

  /**
   * Static entry point that only calls the constructor with its arguments unchanged and in the
   * same order.
   */
  public static NetworkModule_ProvidesRetrofitOkHttpClientFactory create(
      NetworkModule module, Provider<OkHttpClient> clientProvider,
      Provider<RestApiHeadersInterceptor> restApiHeadersInterceptorProvider,
      Provider<ConsentedPersonalisationAuthInterceptor> consentedPersonalisationAuthInterceptorProvider,
      Provider<UserAuthInterceptor> userAuthInterceptorProvider,
      Provider<AnonymousAuthInterceptor> anonymousAuthInterceptorProvider,
      Provider<ExperimentsRequestInterceptor> experimentsRequestInterceptorProvider,
      Provider<ExperimentsUsedResponseInterceptor> experimentsUsedResponseInterceptorProvider,
      Provider<ConversationNetworkInterceptor> conversationNetworkInterceptorProvider) {
    return new NetworkModule_ProvidesRetrofitOkHttpClientFactory(module, clientProvider, restApiHeadersInterceptorProvider, consentedPersonalisationAuthInterceptorProvider, userAuthInterceptorProvider, anonymousAuthInterceptorProvider, experimentsRequestInterceptorProvider, experimentsUsedResponseInterceptorProvider, conversationNetworkInterceptorProvider);
  }

  /**
   * Public and static, so the module method can be reached with values already in hand and no
   * factory instance. Arguments are forwarded unchanged and in the same order to the module
   * instance.
   */
  public static OkHttpClient providesRetrofitOkHttpClient(NetworkModule instance,
      OkHttpClient client, RestApiHeadersInterceptor restApiHeadersInterceptor,
      ConsentedPersonalisationAuthInterceptor consentedPersonalisationAuthInterceptor,
      UserAuthInterceptor userAuthInterceptor, AnonymousAuthInterceptor anonymousAuthInterceptor,
      ExperimentsRequestInterceptor experimentsRequestInterceptor,
      ExperimentsUsedResponseInterceptor experimentsUsedResponseInterceptor,
      ConversationNetworkInterceptor conversationNetworkInterceptor) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a
    // caller of get never receives a null client.
    return Preconditions.checkNotNullFromProvides(instance.providesRetrofitOkHttpClient(client, restApiHeadersInterceptor, consentedPersonalisationAuthInterceptor, userAuthInterceptor, anonymousAuthInterceptor, experimentsRequestInterceptor, experimentsUsedResponseInterceptor, conversationNetworkInterceptor));
  }
}
