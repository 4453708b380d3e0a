/*
 * Builds HelpCentreLegacyViewModel instances for Dagger from eight providers held since
 * construction. A component obtains the factory through create. Each get call then asks every
 * provider for one value and passes the values to newInstance, which calls the view model
 * constructor. The class caches nothing, so each get call returns a new view model. newInstance
 * can also be called directly with ready-made dependencies, which skips the providers entirely.
 */
package com.renvalio.helpcentre.ui.helpcentre.legacy;

import android.content.res.Resources;

import com.renvalio.experiment.fullstack.HelpGuidingAutomationTopFeature;
import com.renvalio.helpcentre.injector.HelpCentreConfiguration;
import com.renvalio.helpcentre.model.OrderWrapperResourceProvider;
import com.renvalio.helpcentre.network.ConsumerHelpApiService;
import com.renvalio.helpcentre.repository.article.ArticleRepository;
import com.renvalio.helpcentre.ui.helpcentre.adapter.HelpCentreNuggetResolver;
import com.renvalio.ordersapi.repository.OrdersRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory for the view model type. Apart from the providers it holds no state,
 * so one factory can serve any number of get calls.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HelpCentreLegacyViewModel_Factory implements Factory<HelpCentreLegacyViewModel> {
  // Six of these eight provider types are also injected into the fragment by its members injector.
  // Whether the fragment and the view model receive the same objects depends on the bindings'
  // scopes, not on this class.
  private final Provider<Resources> resourcesProvider;

  private final Provider<ArticleRepository> articleRepositoryProvider;

  private final Provider<HelpCentreConfiguration> helpCentreConfigurationProvider;

  private final Provider<HelpCentreNuggetResolver> helpCentreNuggetResolverProvider;

  private final Provider<ConsumerHelpApiService> consumerHelpApiServiceProvider;

  private final Provider<OrdersRepository> ordersRepositoryProvider;

  private final Provider<OrderWrapperResourceProvider> orderWrapperResourceProviderProvider;

  private final Provider<HelpGuidingAutomationTopFeature> helpGuidingAutomationTopFeatureProvider;

  // Stores the providers without calling them. A null provider only surfaces as a
  // NullPointerException once get runs.
  public HelpCentreLegacyViewModel_Factory(Provider<Resources> resourcesProvider,
      Provider<ArticleRepository> articleRepositoryProvider,
      Provider<HelpCentreConfiguration> helpCentreConfigurationProvider,
      Provider<HelpCentreNuggetResolver> helpCentreNuggetResolverProvider,
      Provider<ConsumerHelpApiService> consumerHelpApiServiceProvider,
      Provider<OrdersRepository> ordersRepositoryProvider,
      Provider<OrderWrapperResourceProvider> orderWrapperResourceProviderProvider,
      Provider<HelpGuidingAutomationTopFeature> helpGuidingAutomationTopFeatureProvider) {
    this.resourcesProvider = resourcesProvider;
    this.articleRepositoryProvider = articleRepositoryProvider;
    this.helpCentreConfigurationProvider = helpCentreConfigurationProvider;
    this.helpCentreNuggetResolverProvider = helpCentreNuggetResolverProvider;
    this.consumerHelpApiServiceProvider = consumerHelpApiServiceProvider;
    this.ordersRepositoryProvider = ordersRepositoryProvider;
    this.orderWrapperResourceProviderProvider = orderWrapperResourceProviderProvider;
    this.helpGuidingAutomationTopFeatureProvider = helpGuidingAutomationTopFeatureProvider;
  }

  @Override
  public HelpCentreLegacyViewModel get() {
    // Providers are asked in constructor-parameter order. If one throws, no view model is built
    // and get passes the exception on.
    return newInstance(resourcesProvider.get(), articleRepositoryProvider.get(), helpCentreConfigurationProvider.get(), helpCentreNuggetResolverProvider.get(), consumerHelpApiServiceProvider.get(), ordersRepositoryProvider.get(), orderWrapperResourceProviderProvider.get(), helpGuidingAutomationTopFeatureProvider.get());
  }

  public static HelpCentreLegacyViewModel_Factory create(Provider<Resources> resourcesProvider,
      Provider<ArticleRepository> articleRepositoryProvider,
      Provider<HelpCentreConfiguration> helpCentreConfigurationProvider,
      Provider<HelpCentreNuggetResolver> helpCentreNuggetResolverProvider,
      Provider<ConsumerHelpApiService> consumerHelpApiServiceProvider,
      Provider<OrdersRepository> ordersRepositoryProvider,
      Provider<OrderWrapperResourceProvider> orderWrapperResourceProviderProvider,
      Provider<HelpGuidingAutomationTopFeature> helpGuidingAutomationTopFeatureProvider) {
    return new HelpCentreLegacyViewModel_Factory(resourcesProvider, articleRepositoryProvider, helpCentreConfigurationProvider, helpCentreNuggetResolverProvider, consumerHelpApiServiceProvider, ordersRepositoryProvider, orderWrapperResourceProviderProvider, helpGuidingAutomationTopFeatureProvider);
  }

  // Arguments go to the view model constructor by position, so this parameter order must match
  // that constructor. All eight types differ, so a mismatch fails to compile.
  public static HelpCentreLegacyViewModel newInstance(Resources resources,
      ArticleRepository articleRepository, HelpCentreConfiguration helpCentreConfiguration,
      HelpCentreNuggetResolver helpCentreNuggetResolver,
      ConsumerHelpApiService consumerHelpApiService, OrdersRepository ordersRepository,
      OrderWrapperResourceProvider orderWrapperResourceProvider,
      HelpGuidingAutomationTopFeature helpGuidingAutomationTopFeature) {
    return new HelpCentreLegacyViewModel(resources, articleRepository, helpCentreConfiguration, helpCentreNuggetResolver, consumerHelpApiService, ordersRepository, orderWrapperResourceProvider, helpGuidingAutomationTopFeature);
  }
}
