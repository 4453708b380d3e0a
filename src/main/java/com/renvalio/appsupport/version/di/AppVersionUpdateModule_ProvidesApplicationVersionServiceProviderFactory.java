/*
 * Supplies an ApplicationVersionServiceProvider built from an OkHttpClient, a Gson, a
 * FeatureServiceInformation and a CoroutineContexts by handing them to
 * AppVersionUpdateModule.INSTANCE.providesApplicationVersionServiceProvider. There are two ways
 * in: create wraps the four providers and get resolves them, or the static method takes ready
 * instances directly. Both paths end in the same module call and the same null check.
 */
package com.renvalio.appsupport.version.di;

import com.google.gson.Gson;
import com.renvalio.appsupport.version.api.client.ApplicationVersionServiceProvider;
import com.renvalio.appsupport.version.flags.FeatureServiceInformation;
import com.renvalio.coroutines.CoroutineContexts;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@DaggerGenerated
public final class AppVersionUpdateModule_ProvidesApplicationVersionServiceProviderFactory implements Factory<ApplicationVersionServiceProvider> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<FeatureServiceInformation> featureServiceInformationProvider;

  private final Provider<CoroutineContexts> coroutineContextsProvider;

  public AppVersionUpdateModule_ProvidesApplicationVersionServiceProviderFactory(
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider,
      Provider<FeatureServiceInformation> featureServiceInformationProvider,
      Provider<CoroutineContexts> coroutineContextsProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
    this.featureServiceInformationProvider = featureServiceInformationProvider;
    this.coroutineContextsProvider = coroutineContextsProvider;
  }

  @Override
  public ApplicationVersionServiceProvider get() {
    // Each get() call fetches fresh values from all four providers, in argument order, and keeps
    // nothing. Whether repeated calls return the same objects depends only on the scopes behind
    // those providers.
    return providesApplicationVersionServiceProvider(okHttpClientProvider.get(), gsonProvider.get(), featureServiceInformationProvider.get(), coroutineContextsProvider.get());
  }

  public static AppVersionUpdateModule_ProvidesApplicationVersionServiceProviderFactory create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider,
      Provider<FeatureServiceInformation> featureServiceInformationProvider,
      Provider<CoroutineContexts> coroutineContextsProvider) {
    return new AppVersionUpdateModule_ProvidesApplicationVersionServiceProviderFactory(okHttpClientProvider, gsonProvider, featureServiceInformationProvider, coroutineContextsProvider);
  }

  public static ApplicationVersionServiceProvider providesApplicationVersionServiceProvider(
      OkHttpClient okHttpClient, Gson gson, FeatureServiceInformation featureServiceInformation,
      CoroutineContexts coroutineContexts) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null service provider.
    return Preconditions.checkNotNullFromProvides(AppVersionUpdateModule.INSTANCE.providesApplicationVersionServiceProvider(okHttpClient, gson, featureServiceInformation, coroutineContexts));
  }
}
