/*
 * Sets the two injected fields of ArticleSectionActivity. The constructor, or create, stores a
 * Provider for the repository and one for the configuration. injectMembers calls get() on each and
 * passes the result to a public static setter that writes the activity's field directly, so a
 * caller can also set one field on its own.
 */
package com.renvalio.helpcentre.ui.article;

import com.renvalio.helpcentre.injector.HelpCentreConfiguration;
import com.renvalio.helpcentre.repository.article.ArticleRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class ArticleSectionActivity_MembersInjector implements MembersInjector<ArticleSectionActivity> {
  private final Provider<ArticleRepository> articleRepositoryProvider;

  private final Provider<HelpCentreConfiguration> helpCentreConfigurationProvider;

  /**
   * Providers are stored unchecked; a null one fails only when injectMembers calls it.
   */
  public ArticleSectionActivity_MembersInjector(Provider<ArticleRepository> articleRepositoryProvider,
      Provider<HelpCentreConfiguration> helpCentreConfigurationProvider) {
    this.articleRepositoryProvider = articleRepositoryProvider;
    this.helpCentreConfigurationProvider = helpCentreConfigurationProvider;
  }

  public static MembersInjector<ArticleSectionActivity> create(
      Provider<ArticleRepository> articleRepositoryProvider,
      Provider<HelpCentreConfiguration> helpCentreConfigurationProvider) {
    return new ArticleSectionActivity_MembersInjector(articleRepositoryProvider, helpCentreConfigurationProvider);
  }

  @Override
  public void injectMembers(ArticleSectionActivity instance) {
    // The repository is assigned before the configuration; if its provider throws, the
    // configuration field is left untouched.
    injectMArticleRepository(instance, articleRepositoryProvider.get());
    injectMHelpCentreConfiguration(instance, helpCentreConfigurationProvider.get());
  }

  @InjectedFieldSignature("com.renvalio.helpcentre.ui.article.ArticleSectionActivity.mArticleRepository")
  public static void injectMArticleRepository(ArticleSectionActivity instance,
      ArticleRepository mArticleRepository) {
    // Overwrites whatever the field held, with no null check.
    instance.mArticleRepository = mArticleRepository;
  }

  @InjectedFieldSignature("com.renvalio.helpcentre.ui.article.ArticleSectionActivity.mHelpCentreConfiguration")
  public static void injectMHelpCentreConfiguration(ArticleSectionActivity instance,
      HelpCentreConfiguration mHelpCentreConfiguration) {
    instance.mHelpCentreConfiguration = mHelpCentreConfiguration;
  }
}
