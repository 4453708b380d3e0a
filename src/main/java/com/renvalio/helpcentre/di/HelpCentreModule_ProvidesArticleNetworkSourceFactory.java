/*
 * Supplies the network-backed ArticleSource. get() resolves an ArticleApiService and a
 * HelpCentreConfiguration from its providers and passes them to
 * HelpCentreModule.INSTANCE.providesArticleNetworkSource. The static method does the same with
 * values a caller already holds, and a null source from the module is rejected with
 * NullPointerException.
 */
package com.renvalio.helpcentre.di;

import com.renvalio.helpcentre.injector.HelpCentreConfiguration;
import com.renvalio.helpcentre.network.ArticleApiService;
import com.renvalio.helpcentre.repository.article.source.ArticleSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class HelpCentreModule_ProvidesArticleNetworkSourceFactory implements Factory<ArticleSource> {
  /**
   * The API service is requested only when get() runs, so building this factory does not build the
   * service.
   */
  private final Provider<ArticleApiService> articleApiServiceProvider;

  private final Provider<HelpCentreConfiguration> configurationProvider;

  public HelpCentreModule_ProvidesArticleNetworkSourceFactory(
      Provider<ArticleApiService> articleApiServiceProvider,
      Provider<HelpCentreConfiguration> configurationProvider) {
    this.articleApiServiceProvider = articleApiServiceProvider;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public ArticleSource get() {
    // Arguments are resolved left to right, the API service first and then the configuration, with
    // no caching between calls.
    return providesArticleNetworkSource(articleApiServiceProvider.get(), configurationProvider.get());
  }

  public static HelpCentreModule_ProvidesArticleNetworkSourceFactory create(
      Provider<ArticleApiService> articleApiServiceProvider,
      Provider<HelpCentreConfiguration> configurationProvider) {
    return new HelpCentreModule_ProvidesArticleNetworkSourceFactory(articleApiServiceProvider, configurationProvider);
  }

  public static ArticleSource providesArticleNetworkSource(ArticleApiService articleApiService,
      HelpCentreConfiguration configuration) {
    return Preconditions.checkNotNullFromProvides(HelpCentreModule.INSTANCE.providesArticleNetworkSource(articleApiService, configuration));
  }
}
