/*
 * Fills nine injected fields of ArticleViewerFragment, among them the view model factory, the help
 * API service and the crash logger. One Provider per dependency is held from construction.
 * injectMembers requests a value from each provider in a fixed sequence and hands it to a public
 * static setter that writes the matching field directly. The setters can be called on their own to
 * set or replace a single field, and each carries a signature string naming the field it writes.
 */
package com.renvalio.helpcentre.ui.article;

import com.renvalio.helpcentre.HelpCentreIntentCreator;
import com.renvalio.helpcentre.analytics.HelpCentreAnalytics;
import com.renvalio.helpcentre.injector.HelpCentreConfiguration;
import com.renvalio.helpcentre.network.ConsumerHelpApiService;
import com.renvalio.helpcentre.repository.article.ArticleRepository;
import com.renvalio.helpcentre.util.MessageGenerator;
import com.renvalio.kirk.Kirk;
import com.renvalio.logging.CrashLogger;
import com.renvalio.utilities.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class ArticleViewerFragment_MembersInjector implements MembersInjector<ArticleViewerFragment> {
  /**
   * Providers, not values, are kept, so every injectMembers call asks them again; whether it gets
   * the same instance back depends on how each provider is bound.
   */
  private final Provider<HelpCentreConfiguration> helpCentreConfigurationProvider;

  private final Provider<HelpCentreAnalytics> analyticsProvider;

  private final Provider<ArticleRepository> articleRepositoryProvider;

  private final Provider<CrashLogger> crashLoggerProvider;

  private final Provider<MessageGenerator> messageGeneratorProvider;

  private final Provider<ConsumerHelpApiService> consumerHelpApiServiceProvider;

  private final Provider<Kirk> kirkProvider;

  private final Provider<HelpCentreIntentCreator> helpCentreIntentCreatorProvider;

  /**
   * Listed last among the providers, matching its position as the final constructor parameter and
   * the final injection step.
   */
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Stores the providers without calling or checking them; a null one only fails at its get() in
   * injectMembers.
   */
  public ArticleViewerFragment_MembersInjector(
      Provider<HelpCentreConfiguration> helpCentreConfigurationProvider,
      Provider<HelpCentreAnalytics> analyticsProvider,
      Provider<ArticleRepository> articleRepositoryProvider,
      Provider<CrashLogger> crashLoggerProvider,
      Provider<MessageGenerator> messageGeneratorProvider,
      Provider<ConsumerHelpApiService> consumerHelpApiServiceProvider,
      Provider<Kirk> kirkProvider,
      Provider<HelpCentreIntentCreator> helpCentreIntentCreatorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.helpCentreConfigurationProvider = helpCentreConfigurationProvider;
    this.analyticsProvider = analyticsProvider;
    this.articleRepositoryProvider = articleRepositoryProvider;
    this.crashLoggerProvider = crashLoggerProvider;
    this.messageGeneratorProvider = messageGeneratorProvider;
    this.consumerHelpApiServiceProvider = consumerHelpApiServiceProvider;
    this.kirkProvider = kirkProvider;
    this.helpCentreIntentCreatorProvider = helpCentreIntentCreatorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Mirrors the constructor's parameter order and returns a new injector on each call.
   */
  public static MembersInjector<ArticleViewerFragment> create(
      Provider<HelpCentreConfiguration> helpCentreConfigurationProvider,
      Provider<HelpCentreAnalytics> analyticsProvider,
      Provider<ArticleRepository> articleRepositoryProvider,
      Provider<CrashLogger> crashLoggerProvider,
      Provider<MessageGenerator> messageGeneratorProvider,
      Provider<ConsumerHelpApiService> consumerHelpApiServiceProvider,
      Provider<Kirk> kirkProvider,
      Provider<HelpCentreIntentCreator> helpCentreIntentCreatorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new ArticleViewerFragment_MembersInjector(helpCentreConfigurationProvider, analyticsProvider, articleRepositoryProvider, crashLoggerProvider, messageGeneratorProvider, consumerHelpApiServiceProvider, kirkProvider, helpCentreIntentCreatorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ArticleViewerFragment instance) {
    // Configuration is set first and the view model factory last; an exception from any get()
    // stops the sequence, leaving later fields unchanged.
    injectHelpCentreConfiguration(instance, helpCentreConfigurationProvider.get());
    // The field is named mAnalytics, so its setter is injectMAnalytics even though the provider is
    // called analyticsProvider.
    injectMAnalytics(instance, analyticsProvider.get());
    injectArticleRepository(instance, articleRepositoryProvider.get());
    injectCrashLogger(instance, crashLoggerProvider.get());
    injectMessageGenerator(instance, messageGeneratorProvider.get());
    // Each get() result goes straight to its setter; no value is cached in this class between
    // calls.
    injectConsumerHelpApiService(instance, consumerHelpApiServiceProvider.get());
    injectKirk(instance, kirkProvider.get());
    injectHelpCentreIntentCreator(instance, helpCentreIntentCreatorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.renvalio.helpcentre.ui.article.ArticleViewerFragment.helpCentreConfiguration")
  public static void injectHelpCentreConfiguration(ArticleViewerFragment instance,
      HelpCentreConfiguration helpCentreConfiguration) {
    // Plain field write with no null check; the field must stay non-private and in this package.
    instance.helpCentreConfiguration = helpCentreConfiguration;
  }

  @InjectedFieldSignature("com.renvalio.helpcentre.ui.article.ArticleViewerFragment.mAnalytics")
  public static void injectMAnalytics(ArticleViewerFragment instance,
      HelpCentreAnalytics mAnalytics) {
    // The signature string must match the field name mAnalytics, not the provider name.
    instance.mAnalytics = mAnalytics;
  }

  @InjectedFieldSignature("com.renvalio.helpcentre.ui.article.ArticleViewerFragment.articleRepository")
  public static void injectArticleRepository(ArticleViewerFragment instance,
      ArticleRepository articleRepository) {
    // Calling this after injectMembers replaces the repository set there.
    instance.articleRepository = articleRepository;
  }

  @InjectedFieldSignature("com.renvalio.helpcentre.ui.article.ArticleViewerFragment.crashLogger")
  public static void injectCrashLogger(ArticleViewerFragment instance, CrashLogger crashLogger) {
    // Like the other setters, it overwrites any earlier value.
    instance.crashLogger = crashLogger;
  }

  @InjectedFieldSignature("com.renvalio.helpcentre.ui.article.ArticleViewerFragment.messageGenerator")
  public static void injectMessageGenerator(ArticleViewerFragment instance,
      MessageGenerator messageGenerator) {
    instance.messageGenerator = messageGenerator;
  }

  @InjectedFieldSignature("com.renvalio.helpcentre.ui.article.ArticleViewerFragment.consumerHelpApiService")
  public static void injectConsumerHelpApiService(ArticleViewerFragment instance,
      ConsumerHelpApiService consumerHelpApiService) {
    instance.consumerHelpApiService = consumerHelpApiService;
  }

  @InjectedFieldSignature("com.renvalio.helpcentre.ui.article.ArticleViewerFragment.kirk")
  public static void injectKirk(ArticleViewerFragment instance, Kirk kirk) {
    // Stores the value unchanged, null included.
    instance.kirk = kirk;
  }

  @InjectedFieldSignature("com.renvalio.helpcentre.ui.article.ArticleViewerFragment.helpCentreIntentCreator")
  public static void injectHelpCentreIntentCreator(ArticleViewerFragment instance,
      HelpCentreIntentCreator helpCentreIntentCreator) {
    instance.helpCentreIntentCreator = helpCentreIntentCreator;
  }

  @InjectedFieldSignature("com.renvalio.helpcentre.ui.article.ArticleViewerFragment.viewModelFactory")
  public static void injectViewModelFactory(ArticleViewerFragment instance,
      ViewModelFactory viewModelFactory) {
    // Set last, so the factory is present only once every earlier dependency was obtained without
    // an exception.
    instance.viewModelFactory = viewModelFactory;
  }
}
