/*
 * Supplies an ArticleRepository built from CoroutineContexts and two ArticleSource values. get()
 * resolves all three providers and hands them to
 * HelpCentreModule.INSTANCE.providesArticleRepository. The static method accepts the same values
 * already resolved. A null repository from the module is rejected with NullPointerException.
 */
package com.renvalio.helpcentre.di;

import com.renvalio.coroutines.CoroutineContexts;
import com.renvalio.helpcentre.repository.article.ArticleRepository;
import com.renvalio.helpcentre.repository.article.source.ArticleSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class HelpCentreModule_ProvidesArticleRepositoryFactory implements Factory<ArticleRepository> {
  private final Provider<CoroutineContexts> coroutineContextsProvider;

  /**
   * Both sources have the type ArticleSource, so only argument position tells them apart. The
   * first ArticleSource passed to the constructor or to create() becomes source and the second
   * becomes secondarySource. Swapping them still compiles.
   */
  private final Provider<ArticleSource> sourceProvider;

  private final Provider<ArticleSource> secondarySourceProvider;

  public HelpCentreModule_ProvidesArticleRepositoryFactory(
      Provider<CoroutineContexts> coroutineContextsProvider, Provider<ArticleSource> sourceProvider,
      Provider<ArticleSource> secondarySourceProvider) {
    this.coroutineContextsProvider = coroutineContextsProvider;
    this.sourceProvider = sourceProvider;
    this.secondarySourceProvider = secondarySourceProvider;
  }

  @Override
  public ArticleRepository get() {
    // Each call resolves all three providers again, so every get() reaches both source providers.
    return providesArticleRepository(coroutineContextsProvider.get(), sourceProvider.get(), secondarySourceProvider.get());
  }

  public static HelpCentreModule_ProvidesArticleRepositoryFactory create(
      Provider<CoroutineContexts> coroutineContextsProvider, Provider<ArticleSource> sourceProvider,
      Provider<ArticleSource> secondarySourceProvider) {
    return new HelpCentreModule_ProvidesArticleRepositoryFactory(coroutineContextsProvider, sourceProvider, secondarySourceProvider);
  }

  public static ArticleRepository providesArticleRepository(CoroutineContexts coroutineContexts,
      ArticleSource source, ArticleSource secondarySource) {
    return Preconditions.checkNotNullFromProvides(HelpCentreModule.INSTANCE.providesArticleRepository(coroutineContexts, source, secondarySource));
  }
}
