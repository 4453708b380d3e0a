/*
 * Supplies an Optional of TLSSocketFactory to Dagger, derived by NetworkModule from an Optional of
 * X509TrustManager. get() reads the trust manager Optional from its provider and forwards it
 * unchanged through the static helper to the module.
 */
package com.renvalio.di.modules;

import com.renvalio.network.TLSSocketFactory;
import com.renvalio.utilities.type.Optional;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import javax.net.ssl.X509TrustManager;

@DaggerGenerated
public final class NetworkModule_ProvideTLSSocketFactory$di_releaseFactory
    implements Factory<Optional<TLSSocketFactory>> {
  private final NetworkModule module;

  /**
   * The wrapper is forwarded to the module without being unwrapped or inspected here.
   */
  private final Provider<Optional<X509TrustManager>> trustManagerOptionalProvider;

  public NetworkModule_ProvideTLSSocketFactory$di_releaseFactory(
      NetworkModule module,
      Provider<Optional<X509TrustManager>> trustManagerOptionalProvider) {
    this.module = module;
    this.trustManagerOptionalProvider = trustManagerOptionalProvider;
  }

  @Override
  public Optional<TLSSocketFactory> get() {
    return provideTLSSocketFactory$di_release(module, trustManagerOptionalProvider.get());
  }

  public static NetworkModule_ProvideTLSSocketFactory$di_releaseFactory create(
      NetworkModule module,
      Provider<Optional<X509TrustManager>> trustManagerOptionalProvider) {
    return new NetworkModule_ProvideTLSSocketFactory$di_releaseFactory(
        module, trustManagerOptionalProvider);
  }

  /** Proxies {@link NetworkModule#provideTLSSocketFactory$di_release(Optional)}. */
  public static Optional<TLSSocketFactory> provideTLSSocketFactory$di_release(
      NetworkModule instance, Optional<X509TrustManager> trustManagerOptional) {
    // The check looks only at the Optional reference the module returns; whatever it wraps is not
    // inspected, so callers must handle its contents themselves.
    return Preconditions.checkNotNullFromProvides(
        instance.provideTLSSocketFactory$di_release(trustManagerOptional));
  }
}
