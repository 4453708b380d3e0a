/*
 * Produces the base OkHttpClient that NetworkModule assembles from two logging interceptors, a
 * default-headers interceptor, a user-agent interceptor, an HTTP Cache, optional TLS pieces and a
 * CrashLogger. get() resolves all eight dependencies at call time and forwards them, in parameter
 * order, through the static providesBaseOkHttpClient to the module. The trust manager and the TLS
 * socket factory arrive as separate Optionals, each from its own provider, so the module receives
 * them independently.
 */
package com.renvalio.di.modules;

import com.renvalio.logging.CrashLogger;
import com.renvalio.network.DefaultHeadersInterceptor;
import com.renvalio.network.LogstashInterceptor;
import com.renvalio.network.TLSSocketFactory;
import com.renvalio.network.UserAgentInterceptor;
import com.renvalio.utilities.type.Optional;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import javax.net.ssl.X509TrustManager;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

@DaggerGenerated
public final class NetworkModule_ProvidesBaseOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  /**
   * The first four providers supply interceptors; their argument order in get() matches the module
   * method's parameter order.
   */
  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  private final Provider<LogstashInterceptor> logstashInterceptorProvider;

  private final Provider<DefaultHeadersInterceptor> defaultHeadersInterceptorProvider;

  private final Provider<UserAgentInterceptor> userAgentInterceptorProvider;

  /**
   * Supplies the okhttp3 Cache passed to the module; it is resolved on every get(), like the
   * interceptors.
   */
  private final Provider<Cache> cacheProvider;

  /**
   * Both TLS inputs are wrapped in Optional; this class forwards the wrappers without looking
   * inside them.
   */
  private final Provider<Optional<X509TrustManager>> trustManagerOptionalProvider;

  private final Provider<Optional<TLSSocketFactory>>
      tLSSocketFactoryOptionalProvider;

  /**
   * Resolved last in get(), after every network dependency.
   */
  private final Provider<CrashLogger> crashLoggerProvider;

  public NetworkModule_ProvidesBaseOkHttpClientFactory(
      NetworkModule module,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<LogstashInterceptor> logstashInterceptorProvider,
      Provider<DefaultHeadersInterceptor> defaultHeadersInterceptorProvider,
      Provider<UserAgentInterceptor> userAgentInterceptorProvider,
      Provider<Cache> cacheProvider,
      Provider<Optional<X509TrustManager>> trustManagerOptionalProvider,
      Provider<Optional<TLSSocketFactory>> tLSSocketFactoryOptionalProvider,
      Provider<CrashLogger> crashLoggerProvider) {
    this.module = module;
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
    this.logstashInterceptorProvider = logstashInterceptorProvider;
    this.defaultHeadersInterceptorProvider = defaultHeadersInterceptorProvider;
    this.userAgentInterceptorProvider = userAgentInterceptorProvider;
    this.cacheProvider = cacheProvider;
    this.trustManagerOptionalProvider = trustManagerOptionalProvider;
    this.tLSSocketFactoryOptionalProvider = tLSSocketFactoryOptionalProvider;
    this.crashLoggerProvider = crashLoggerProvider;
  }

  @Override
  public OkHttpClient get() {
    // Java evaluates the arguments left to right, so the HttpLoggingInterceptor provider runs
    // first and the CrashLogger provider last; if any provider throws, the module is never called.
    // No client is stored, so every call asks the module again.
    return providesBaseOkHttpClient(
        module,
        httpLoggingInterceptorProvider.get(),
        logstashInterceptorProvider.get(),
        defaultHeadersInterceptorProvider.get(),
        userAgentInterceptorProvider.get(),
        cacheProvider.get(),
        trustManagerOptionalProvider.get(),
        tLSSocketFactoryOptionalProvider.get(),
        crashLoggerProvider.get());
  }

  /**
   * Stores the eight providers without resolving them; resolution waits for get().
   */
  public static NetworkModule_ProvidesBaseOkHttpClientFactory create(
      NetworkModule module,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<LogstashInterceptor> logstashInterceptorProvider,
      Provider<DefaultHeadersInterceptor> defaultHeadersInterceptorProvider,
      Provider<UserAgentInterceptor> userAgentInterceptorProvider,
      Provider<Cache> cacheProvider,
      Provider<Optional<X509TrustManager>> trustManagerOptionalProvider,
      Provider<Optional<TLSSocketFactory>> tLSSocketFactoryOptionalProvider,
      Provider<CrashLogger> crashLoggerProvider) {
    return new NetworkModule_ProvidesBaseOkHttpClientFactory(
        module,
        httpLoggingInterceptorProvider,
        logstashInterceptorProvider,
        defaultHeadersInterceptorProvider,
        userAgentInterceptorProvider,
        cacheProvider,
        trustManagerOptionalProvider,
        tLSSocketFactoryOptionalProvider,
        crashLoggerProvider);
  }

  public static OkHttpClient providesBaseOkHttpClient(
      NetworkModule instance,
      HttpLoggingInterceptor httpLoggingInterceptor,
      LogstashInterceptor logstashInterceptor,
      DefaultHeadersInterceptor defaultHeadersInterceptor,
      UserAgentInterceptor userAgentInterceptor,
      Cache cache,
      Optional<X509TrustManager> trustManagerOptional,
      Optional<TLSSocketFactory> tLSSocketFactoryOptional,
      CrashLogger crashLogger) {
    // Only the OkHttpClient returned by the module is null-checked; the eight inputs, including
    // the two Optionals, pass through unchecked.
    return Preconditions.checkNotNullFromProvides(instance.providesBaseOkHttpClient(
        httpLoggingInterceptor,
        logstashInterceptor,
        defaultHeadersInterceptor,
        userAgentInterceptor,
        cache,
        trustManagerOptional,
        tLSSocketFactoryOptional,
        crashLogger));
  }
}
