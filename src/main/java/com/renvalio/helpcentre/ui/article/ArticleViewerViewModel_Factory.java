/*
 * Builds ArticleViewerViewModel from four dependencies. It holds a Provider for each; get() asks
 * all four for a value at call time and passes them, in constructor order, to newInstance, which
 * calls the view model constructor. newInstance is static, so code that already has the four
 * values can build the view model without providers.
 */
package com.renvalio.helpcentre.ui.article;

import com.renvalio.helpcentre.injector.HelpCentreConfiguration;
import com.renvalio.helpcentre.network.ConsumerHelpApiService;
import com.renvalio.helpcentre.repository.article.ArticleRepository;
import com.renvalio.ordersapi.repository.OrdersRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ArticleViewerViewModel_Factory implements Factory<ArticleViewerViewModel> {
  /**
   * Providers are kept rather than values, so nothing is fetched until get() runs.
   */
  private final Provider<HelpCentreConfiguration> helpCentreConfigurationProvider;

  private final Provider<ArticleRepository> articleRepositoryProvider;

  private final Provider<ConsumerHelpApiService> consumerHelpApiServiceProvider;

  private final Provider<OrdersRepository> ordersRepositoryProvider;

  public ArticleViewerViewModel_Factory(
      Provider<HelpCentreConfiguration> helpCentreConfigurationProvider,
      Provider<ArticleRepository> articleRepositoryProvider,
      Provider<ConsumerHelpApiService> consumerHelpApiServiceProvider,
      Provider<OrdersRepository> ordersRepositoryProvider) {
    this.helpCentreConfigurationProvider = helpCentreConfigurationProvider;
    this.articleRepositoryProvider = articleRepositoryProvider;
    this.consumerHelpApiServiceProvider = consumerHelpApiServiceProvider;
    this.ordersRepositoryProvider = ordersRepositoryProvider;
  }

  @Override
  public ArticleViewerViewModel get() {
    // Every call builds a new view model; if any provider throws, the constructor is never reached
    // and no view model is created.
    return newInstance(helpCentreConfigurationProvider.get(), articleRepositoryProvider.get(), consumerHelpApiServiceProvider.get(), ordersRepositoryProvider.get());
  }

  /**
   * Returns a new factory on each call and does not reuse earlier ones.
   */
  public static ArticleViewerViewModel_Factory create(
      Provider<HelpCentreConfiguration> helpCentreConfigurationProvider,
      Provider<ArticleRepository> articleRepositoryProvider,
      Provider<ConsumerHelpApiService> consumerHelpApiServiceProvider,
      Provider<OrdersRepository> ordersRepositoryProvider) {
    return new ArticleViewerViewModel_Factory(helpCentreConfigurationProvider, articleRepositoryProvider, consumerHelpApiServiceProvider, ordersRepositoryProvider);
  }

  /**
   * Arguments are passed through unchanged and unchecked, in the same order the constructor takes
   * them.
   */
  public static ArticleViewerViewModel newInstance(HelpCentreConfiguration helpCentreConfiguration,
      ArticleRepository articleRepository, ConsumerHelpApiService consumerHelpApiService,
      OrdersRepository ordersRepository) {
    return new ArticleViewerViewModel(helpCentreConfiguration, articleRepository, consumerHelpApiService, ordersRepository);
  }
}
