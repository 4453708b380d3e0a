/*
 * Wraps an OkHttpClient into a Picasso OkHttp3Downloader via NetworkModule so Dagger can inject
 * the downloader. get() takes the client from its provider and passes it through the static
 * helper, which calls the module's provideOkHttp3Downloader$di_release and rejects a null result
 * with NullPointerException.
 */
package com.renvalio.di.modules;

import com.squareup.picasso.OkHttp3Downloader;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@DaggerGenerated
public final class NetworkModule_ProvideOkHttp3Downloader$di_releaseFactory
    implements Factory<OkHttp3Downloader> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> clientProvider;

  public NetworkModule_ProvideOkHttp3Downloader$di_releaseFactory(
      NetworkModule module, Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public OkHttp3Downloader get() {
    // Each call asks clientProvider again; whether the same client comes back depends on how that
    // provider is bound.
    return provideOkHttp3Downloader$di_release(module, clientProvider.get());
  }

  public static NetworkModule_ProvideOkHttp3Downloader$di_releaseFactory create(
      NetworkModule module, Provider<OkHttpClient> clientProvider) {
    return new NetworkModule_ProvideOkHttp3Downloader$di_releaseFactory(module, clientProvider);
  }

  public static OkHttp3Downloader provideOkHttp3Downloader$di_release(
      NetworkModule instance, OkHttpClient client) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideOkHttp3Downloader$di_release(client));
  }
}
