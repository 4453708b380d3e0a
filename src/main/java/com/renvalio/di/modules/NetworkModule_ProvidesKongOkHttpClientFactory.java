/*
 * Produces an OkHttpClient by giving NetworkModule an existing OkHttpClient and a
 * RestApiHeadersInterceptor. The input client comes from its own provider, so this factory
 * consumes one OkHttpClient and returns the one the module builds from it. Both providers are
 * queried on each get(), client first, before the module is called.
 */
package com.renvalio.di.modules;

import com.renvalio.network.RestApiHeadersInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@DaggerGenerated
public final class NetworkModule_ProvidesKongOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  /**
   * Supplies the client passed into the module; if this provider ever resolved through this same
   * factory, get() would recurse without end.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<RestApiHeadersInterceptor> restApiHeadersInterceptorProvider;

  public NetworkModule_ProvidesKongOkHttpClientFactory(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<RestApiHeadersInterceptor> restApiHeadersInterceptorProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.restApiHeadersInterceptorProvider = restApiHeadersInterceptorProvider;
  }

  /**
   * Asks the client provider before the headers interceptor provider, following Java's
   * left-to-right argument order, on every call.
   */
  @Override
  public OkHttpClient get() {
    return providesKongOkHttpClient(module, okHttpClientProvider.get(), restApiHeadersInterceptorProvider.get());
  }

  public static NetworkModule_ProvidesKongOkHttpClientFactory create(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<RestApiHeadersInterceptor> restApiHeadersInterceptorProvider) {
    return new NetworkModule_ProvidesKongOkHttpClientFactory(module, okHttpClientProvider, restApiHeadersInterceptorProvider);
  }

  /**
   * Whatever the module returns is handed on unchanged, except that null is rejected with
   * NullPointerException.
   */
  public static OkHttpClient providesKongOkHttpClient(NetworkModule instance,
      OkHttpClient okHttpClient, RestApiHeadersInterceptor restApiHeadersInterceptor) {
    return Preconditions.checkNotNullFromProvides(instance.providesKongOkHttpClient(okHttpClient, restApiHeadersInterceptor));
  }
}
