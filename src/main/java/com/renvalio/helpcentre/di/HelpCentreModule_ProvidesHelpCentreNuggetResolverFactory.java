/*
 * Supplies a HelpCentreNuggetResolver from a HelpCentreConfiguration, Android Resources and an
 * ArticleRepository. get() resolves the providers in that order and passes them to
 * HelpCentreModule.INSTANCE.providesHelpCentreNuggetResolver. The static method takes values that
 * are already resolved. A null resolver from the module raises NullPointerException.
 */
package com.renvalio.helpcentre.di;

import android.content.res.Resources;

import com.renvalio.helpcentre.injector.HelpCentreConfiguration;
import com.renvalio.helpcentre.repository.article.ArticleRepository;
import com.renvalio.helpcentre.ui.helpcentre.adapter.HelpCentreNuggetResolver;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class HelpCentreModule_ProvidesHelpCentreNuggetResolverFactory implements Factory<HelpCentreNuggetResolver> {
  private final Provider<HelpCentreConfiguration> configurationProvider;

  private final Provider<Resources> resourcesProvider;

  /**
   * The repository is requested only inside get(), so building this factory does not build a
   * repository.
   */
  private final Provider<ArticleRepository> repositoryProvider;

  public HelpCentreModule_ProvidesHelpCentreNuggetResolverFactory(
      Provider<HelpCentreConfiguration> configurationProvider,
      Provider<Resources> resourcesProvider, Provider<ArticleRepository> repositoryProvider) {
    this.configurationProvider = configurationProvider;
    this.resourcesProvider = resourcesProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public HelpCentreNuggetResolver get() {
    // Arguments are resolved in declaration order and nothing is cached, so each call does a fresh
    // resolve of all three.
    return providesHelpCentreNuggetResolver(configurationProvider.get(), resourcesProvider.get(), repositoryProvider.get());
  }

  public static HelpCentreModule_ProvidesHelpCentreNuggetResolverFactory create(
      Provider<HelpCentreConfiguration> configurationProvider,
      Provider<Resources> resourcesProvider, Provider<ArticleRepository> repositoryProvider) {
    return new HelpCentreModule_ProvidesHelpCentreNuggetResolverFactory(configurationProvider, resourcesProvider, repositoryProvider);
  }

  public static HelpCentreNuggetResolver providesHelpCentreNuggetResolver(
      HelpCentreConfiguration configuration, Resources resources,
      ArticleRepository repository) {
    // Argument order must match the module method's parameters: configuration, then resources,
    // then repository.
    return Preconditions.checkNotNullFromProvides(HelpCentreModule.INSTANCE.providesHelpCentreNuggetResolver(configuration, resources, repository));
  }
}
