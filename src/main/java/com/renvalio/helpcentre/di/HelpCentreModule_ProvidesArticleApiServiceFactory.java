/*
 * Supplies an ArticleApiService to the dependency graph. get() fetches an OkHttpClient, a Retrofit
 * and a HelpCentreConfiguration from its three providers, in that order, and passes them to
 * HelpCentreModule.INSTANCE.providesArticleApiService. The static providesArticleApiService lets a
 * caller that already holds the three values skip the providers. Both routes reject a null result.
 */
package com.renvalio.helpcentre.di;

import com.renvalio.helpcentre.injector.HelpCentreConfiguration;
import com.renvalio.helpcentre.network.ArticleApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@DaggerGenerated
public final class HelpCentreModule_ProvidesArticleApiServiceFactory implements Factory<ArticleApiService> {
  /**
   * Providers are kept unresolved, so nothing is fetched until get() runs and building this
   * factory builds none of its dependencies.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<HelpCentreConfiguration> configurationProvider;

  public HelpCentreModule_ProvidesArticleApiServiceFactory(
      Provider<OkHttpClient> okHttpClientProvider, Provider<Retrofit> retrofitProvider,
      Provider<HelpCentreConfiguration> configurationProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.retrofitProvider = retrofitProvider;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public ArticleApiService get() {
    // Nothing is cached here: each call resolves all three providers again and calls the module
    // method again.
    return providesArticleApiService(okHttpClientProvider.get(), retrofitProvider.get(), configurationProvider.get());
  }

  public static HelpCentreModule_ProvidesArticleApiServiceFactory create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<Retrofit> retrofitProvider,
      Provider<HelpCentreConfiguration> configurationProvider) {
    return new HelpCentreModule_ProvidesArticleApiServiceFactory(okHttpClientProvider, retrofitProvider, configurationProvider);
  }

  public static ArticleApiService providesArticleApiService(OkHttpClient okHttpClient,
      Retrofit retrofit, HelpCentreConfiguration configuration) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers of this method never receive null.
    return Preconditions.checkNotNullFromProvides(HelpCentreModule.INSTANCE.providesArticleApiService(okHttpClient, retrofit, configuration));
  }
}
