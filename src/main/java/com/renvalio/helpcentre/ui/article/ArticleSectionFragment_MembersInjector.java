/*
 * Gives ArticleSectionFragment its nine injected collaborators. The constructor, or the static
 * create wrapper, keeps one Provider per dependency and calls none of them. injectMembers later
 * asks every provider for a value in a fixed sequence and passes each value to a matching public
 * static setter that assigns the fragment's field directly. Because the setters are public and
 * static, a caller can populate or replace a single field without building the whole injector.
 * Each setter carries a signature string naming the field it writes.
 */
package com.renvalio.helpcentre.ui.article;

import com.renvalio.analytics.EventLogger;
import com.renvalio.helpcentre.HelpCentreIntentCreator;
import com.renvalio.helpcentre.analytics.HelpCentreAnalytics;
import com.renvalio.helpcentre.chapi.DeferredActionHandler;
import com.renvalio.helpcentre.injector.HelpCentreConfiguration;
import com.renvalio.helpcentre.repository.article.ArticleRepository;
import com.renvalio.helpcentre.ui.helpcentre.adapter.HelpCentreBinderRegistrar;
import com.renvalio.helpcentre.ui.helpcentre.adapter.HelpCentreNuggetResolver;
import com.renvalio.media.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class ArticleSectionFragment_MembersInjector implements MembersInjector<ArticleSectionFragment> {
  /**
   * Only providers are kept here; no dependency is obtained until injectMembers runs, so building
   * the injector touches neither the fragment nor any provider's value.
   */
  private final Provider<HelpCentreConfiguration> helpCentreConfigurationProvider;

  private final Provider<HelpCentreAnalytics> analyticsProvider;

  private final Provider<ArticleRepository> articleRepositoryProvider;

  private final Provider<HelpCentreNuggetResolver> helpCentreNuggetResolverProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<DeferredActionHandler> deferredActionHandlerProvider;

  private final Provider<HelpCentreBinderRegistrar> helpCentreBinderRegistrarProvider;

  private final Provider<EventLogger> eventLoggerProvider;

  private final Provider<HelpCentreIntentCreator> helpCentreIntentCreatorProvider;

  /**
   * Stores each provider as given, with no null check; a null provider surfaces as a
   * NullPointerException at its get() call in injectMembers.
   */
  public ArticleSectionFragment_MembersInjector(
      Provider<HelpCentreConfiguration> helpCentreConfigurationProvider,
      Provider<HelpCentreAnalytics> analyticsProvider,
      Provider<ArticleRepository> articleRepositoryProvider,
      Provider<HelpCentreNuggetResolver> helpCentreNuggetResolverProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<DeferredActionHandler> deferredActionHandlerProvider,
      Provider<HelpCentreBinderRegistrar> helpCentreBinderRegistrarProvider,
      Provider<EventLogger> eventLoggerProvider,
      Provider<HelpCentreIntentCreator> helpCentreIntentCreatorProvider) {
    this.helpCentreConfigurationProvider = helpCentreConfigurationProvider;
    this.analyticsProvider = analyticsProvider;
    this.articleRepositoryProvider = articleRepositoryProvider;
    this.helpCentreNuggetResolverProvider = helpCentreNuggetResolverProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.deferredActionHandlerProvider = deferredActionHandlerProvider;
    this.helpCentreBinderRegistrarProvider = helpCentreBinderRegistrarProvider;
    this.eventLoggerProvider = eventLoggerProvider;
    this.helpCentreIntentCreatorProvider = helpCentreIntentCreatorProvider;
  }

  /**
   * Takes the same parameters in the same order as the constructor; each call returns a new
   * injector.
   */
  public static MembersInjector<ArticleSectionFragment> create(
      Provider<HelpCentreConfiguration> helpCentreConfigurationProvider,
      Provider<HelpCentreAnalytics> analyticsProvider,
      Provider<ArticleRepository> articleRepositoryProvider,
      Provider<HelpCentreNuggetResolver> helpCentreNuggetResolverProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<DeferredActionHandler> deferredActionHandlerProvider,
      Provider<HelpCentreBinderRegistrar> helpCentreBinderRegistrarProvider,
      Provider<EventLogger> eventLoggerProvider,
      Provider<HelpCentreIntentCreator> helpCentreIntentCreatorProvider) {
    return new ArticleSectionFragment_MembersInjector(helpCentreConfigurationProvider, analyticsProvider, articleRepositoryProvider, helpCentreNuggetResolverProvider, imageLoaderProvider, deferredActionHandlerProvider, helpCentreBinderRegistrarProvider, eventLoggerProvider, helpCentreIntentCreatorProvider);
  }

  @Override
  public void injectMembers(ArticleSectionFragment instance) {
    // Runs in declaration order, configuration first and intent creator last; if any get() throws,
    // fields earlier in the list are already set and later ones keep their old values.
    injectHelpCentreConfiguration(instance, helpCentreConfigurationProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectArticleRepository(instance, articleRepositoryProvider.get());
    injectHelpCentreNuggetResolver(instance, helpCentreNuggetResolverProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectDeferredActionHandler(instance, deferredActionHandlerProvider.get());
    injectHelpCentreBinderRegistrar(instance, helpCentreBinderRegistrarProvider.get());
    injectEventLogger(instance, eventLoggerProvider.get());
    injectHelpCentreIntentCreator(instance, helpCentreIntentCreatorProvider.get());
  }

  /**
   * The signature string names the target field exactly and must change with it if
   * ArticleSectionFragment.helpCentreConfiguration is renamed.
   */
  @InjectedFieldSignature("com.renvalio.helpcentre.ui.article.ArticleSectionFragment.helpCentreConfiguration")
  public static void injectHelpCentreConfiguration(ArticleSectionFragment instance,
      HelpCentreConfiguration helpCentreConfiguration) {
    // Direct assignment, which needs the field to stay non-private within this package.
    instance.helpCentreConfiguration = helpCentreConfiguration;
  }

  @InjectedFieldSignature("com.renvalio.helpcentre.ui.article.ArticleSectionFragment.analytics")
  public static void injectAnalytics(ArticleSectionFragment instance,
      HelpCentreAnalytics analytics) {
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("com.renvalio.helpcentre.ui.article.ArticleSectionFragment.articleRepository")
  public static void injectArticleRepository(ArticleSectionFragment instance,
      ArticleRepository articleRepository) {
    // Calling this after injectMembers replaces the injected repository with the given one.
    instance.articleRepository = articleRepository;
  }

  @InjectedFieldSignature("com.renvalio.helpcentre.ui.article.ArticleSectionFragment.helpCentreNuggetResolver")
  public static void injectHelpCentreNuggetResolver(ArticleSectionFragment instance,
      HelpCentreNuggetResolver helpCentreNuggetResolver) {
    // Null is accepted and stored as is.
    instance.helpCentreNuggetResolver = helpCentreNuggetResolver;
  }

  @InjectedFieldSignature("com.renvalio.helpcentre.ui.article.ArticleSectionFragment.imageLoader")
  public static void injectImageLoader(ArticleSectionFragment instance, ImageLoader imageLoader) {
    // Each setter touches only its own field, so one can be used alone, for example to give a test
    // a substitute image loader.
    instance.imageLoader = imageLoader;
  }

  @InjectedFieldSignature("com.renvalio.helpcentre.ui.article.ArticleSectionFragment.deferredActionHandler")
  public static void injectDeferredActionHandler(ArticleSectionFragment instance,
      DeferredActionHandler deferredActionHandler) {
    // Like every setter here it performs no validation, so the fragment must cope with whatever
    // value it receives, null included.
    instance.deferredActionHandler = deferredActionHandler;
  }

  @InjectedFieldSignature("com.renvalio.helpcentre.ui.article.ArticleSectionFragment.helpCentreBinderRegistrar")
  public static void injectHelpCentreBinderRegistrar(ArticleSectionFragment instance,
      HelpCentreBinderRegistrar helpCentreBinderRegistrar) {
    instance.helpCentreBinderRegistrar = helpCentreBinderRegistrar;
  }

  @InjectedFieldSignature("com.renvalio.helpcentre.ui.article.ArticleSectionFragment.eventLogger")
  public static void injectEventLogger(ArticleSectionFragment instance, EventLogger eventLogger) {
    instance.eventLogger = eventLogger;
  }

  @InjectedFieldSignature("com.renvalio.helpcentre.ui.article.ArticleSectionFragment.helpCentreIntentCreator")
  public static void injectHelpCentreIntentCreator(ArticleSectionFragment instance,
      HelpCentreIntentCreator helpCentreIntentCreator) {
    // Last in the injectMembers sequence, so it is set only when every earlier provider returned
    // without throwing.
    instance.helpCentreIntentCreator = helpCentreIntentCreator;
  }
}
