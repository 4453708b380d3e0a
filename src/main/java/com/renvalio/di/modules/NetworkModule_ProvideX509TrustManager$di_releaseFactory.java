/*
 * Exposes NetworkModule's Optional of X509TrustManager as an injectable binding with no
 * dependencies of its own. get() calls the module each time through the static helper, which
 * throws NullPointerException if the module returns null; the contents of the returned Optional
 * are not inspected.
 */
package com.renvalio.di.modules;

import com.renvalio.utilities.type.Optional;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.net.ssl.X509TrustManager;

@DaggerGenerated
public final class NetworkModule_ProvideX509TrustManager$di_releaseFactory
    implements Factory<Optional<X509TrustManager>> {
  private final NetworkModule module;

  public NetworkModule_ProvideX509TrustManager$di_releaseFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public Optional<X509TrustManager> get() {
    // No providers are involved, so the only input is the module instance given at construction.
    return provideX509TrustManager$di_release(module);
  }

  public static NetworkModule_ProvideX509TrustManager$di_releaseFactory create(NetworkModule module) {
    return new NetworkModule_ProvideX509TrustManager$di_releaseFactory(module);
  }

  /** Proxies {@link NetworkModule#provideX509TrustManager$di_release()}. */
  public static Optional<X509TrustManager> provideX509TrustManager$di_release(
      NetworkModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideX509TrustManager$di_release());
  }
}
