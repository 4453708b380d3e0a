/*
 * Creates FaqArticleListViewModel from the article repository: get() asks the stored Provider for
 * a repository and passes it to newInstance, which can also be called directly with a repository
 * already in hand.
 */
package com.renvalio.helpcentre.ui.article;

import com.renvalio.helpcentre.repository.article.ArticleRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class FaqArticleListViewModel_Factory implements Factory<FaqArticleListViewModel> {
  private final Provider<ArticleRepository> articleRepositoryProvider;

  public FaqArticleListViewModel_Factory(Provider<ArticleRepository> articleRepositoryProvider) {
    this.articleRepositoryProvider = articleRepositoryProvider;
  }

  @Override
  public FaqArticleListViewModel get() {
    // Every call yields a new view model, and the provider is asked again each time.
    return newInstance(articleRepositoryProvider.get());
  }

  public static FaqArticleListViewModel_Factory create(
      Provider<ArticleRepository> articleRepositoryProvider) {
    return new FaqArticleListViewModel_Factory(articleRepositoryProvider);
  }

  public static FaqArticleListViewModel newInstance(ArticleRepository articleRepository) {
    return new FaqArticleListViewModel(articleRepository);
  }
}
