/*
 * Supplies a Picasso instance built by NetworkModule from the Application and an
 * OkHttp3Downloader. get() resolves both dependencies and routes them through the static
 * providePicasso$di_release, which forwards to the module and turns a null return into a
 * NullPointerException.
 */
package com.renvalio.di.modules;

import android.app.Application;

import com.squareup.picasso.OkHttp3Downloader;
import com.squareup.picasso.Picasso;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class NetworkModule_ProvidePicasso$di_releaseFactory implements Factory<Picasso> {
  private final NetworkModule module;

  private final Provider<Application> applicationProvider;

  /**
   * Asked for a downloader only when get() runs, after the Application provider has been queried.
   */
  private final Provider<OkHttp3Downloader> downloaderProvider;

  public NetworkModule_ProvidePicasso$di_releaseFactory(
      NetworkModule module,
      Provider<Application> applicationProvider,
      Provider<OkHttp3Downloader> downloaderProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.downloaderProvider = downloaderProvider;
  }

  @Override
  public Picasso get() {
    return providePicasso$di_release(module, applicationProvider.get(), downloaderProvider.get());
  }

  public static NetworkModule_ProvidePicasso$di_releaseFactory create(
      NetworkModule module,
      Provider<Application> applicationProvider,
      Provider<OkHttp3Downloader> downloaderProvider) {
    return new NetworkModule_ProvidePicasso$di_releaseFactory(
        module, applicationProvider, downloaderProvider);
  }

  public static Picasso providePicasso$di_release(
      NetworkModule instance, Application application, OkHttp3Downloader downloader) {
    // Neither argument is checked here; only the module's return value is.
    return Preconditions.checkNotNullFromProvides(
        instance.providePicasso$di_release(application, downloader));
  }
}
