/*
 * Fills all eleven injectable fields of an existing ContentCardListFragment. The first four belong
 * to BaseContentCardListFragment and are set through that class's public static injectors, so they
 * are written exactly as the base injector would write them. The remaining seven are set by this
 * class's own static methods. Each field has its own provider, read once per injectMembers call,
 * and the constructor and create() take the providers in the same positional order.
 */
package com.renvalio.offers.ui.contentcards;

import com.renvalio.authorization.api.events.AuthEventDispatcher;
import com.renvalio.configuration.CountryCode;
import com.renvalio.dispatcher.Dispatcher;
import com.renvalio.logging.CrashLogger;
import com.renvalio.media.ImageLoader;
import com.renvalio.offers.featureflags.ForYouSushiHeaderFeature;
import com.renvalio.offers.scaffold.BaseContentCardListFragment_MembersInjector;
import com.renvalio.utilities.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class ContentCardListFragment_MembersInjector implements MembersInjector<ContentCardListFragment> {
  /**
   * The first four providers feed the inherited base-class fields, in the same order the base
   * injector's constructor uses.
   */
  private final Provider<CrashLogger> crashLoggerProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<Dispatcher.Account> accountDispatcherProvider;

  private final Provider<AuthEventDispatcher> authEventDispatcherProvider;

  /**
   * These providers are for fields declared on ContentCardListFragment itself. ImageLoader and
   * ForYouSushiHeaderFeature are also passed to ContentCardsViewBindingHandler by its own factory,
   * so whether the fragment and the handler share one instance depends on how those bindings are
   * scoped.
   */
  private final Provider<ContentCardsUpdateHandler> contentCardsUpdateHandlerProvider;

  private final Provider<ContentCardsViewBindingHandler> contentCardsBindingHandlerProvider;

  private final Provider<ForYouSushiHeaderFeature> forYouSushiHeaderFeatureProvider;

  private final Provider<EmptyViewUseCase> emptyViewUseCaseProvider;

  private final Provider<CountryCode> countryCodeProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<Dispatcher.Serp> serpDispatcherProvider;

  /**
   * Arguments are positional and must follow the same order as create(). Dispatcher.Account and
   * Dispatcher.Serp are different types, so swapping them fails to compile, but swapping two
   * providers of the same type would not.
   */
  public ContentCardListFragment_MembersInjector(Provider<CrashLogger> crashLoggerProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<Dispatcher.Account> accountDispatcherProvider,
      Provider<AuthEventDispatcher> authEventDispatcherProvider,
      Provider<ContentCardsUpdateHandler> contentCardsUpdateHandlerProvider,
      Provider<ContentCardsViewBindingHandler> contentCardsBindingHandlerProvider,
      Provider<ForYouSushiHeaderFeature> forYouSushiHeaderFeatureProvider,
      Provider<EmptyViewUseCase> emptyViewUseCaseProvider,
      Provider<CountryCode> countryCodeProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<Dispatcher.Serp> serpDispatcherProvider) {
    this.crashLoggerProvider = crashLoggerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.accountDispatcherProvider = accountDispatcherProvider;
    this.authEventDispatcherProvider = authEventDispatcherProvider;
    this.contentCardsUpdateHandlerProvider = contentCardsUpdateHandlerProvider;
    this.contentCardsBindingHandlerProvider = contentCardsBindingHandlerProvider;
    this.forYouSushiHeaderFeatureProvider = forYouSushiHeaderFeatureProvider;
    this.emptyViewUseCaseProvider = emptyViewUseCaseProvider;
    this.countryCodeProvider = countryCodeProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.serpDispatcherProvider = serpDispatcherProvider;
  }

  /**
   * Static entry point returning the interface type; it forwards the eleven providers unchanged to
   * the constructor.
   */
  public static MembersInjector<ContentCardListFragment> create(
      Provider<CrashLogger> crashLoggerProvider, Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<Dispatcher.Account> accountDispatcherProvider,
      Provider<AuthEventDispatcher> authEventDispatcherProvider,
      Provider<ContentCardsUpdateHandler> contentCardsUpdateHandlerProvider,
      Provider<ContentCardsViewBindingHandler> contentCardsBindingHandlerProvider,
      Provider<ForYouSushiHeaderFeature> forYouSushiHeaderFeatureProvider,
      Provider<EmptyViewUseCase> emptyViewUseCaseProvider,
      Provider<CountryCode> countryCodeProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<Dispatcher.Serp> serpDispatcherProvider) {
    return new ContentCardListFragment_MembersInjector(crashLoggerProvider, viewModelFactoryProvider, accountDispatcherProvider, authEventDispatcherProvider, contentCardsUpdateHandlerProvider, contentCardsBindingHandlerProvider, forYouSushiHeaderFeatureProvider, emptyViewUseCaseProvider, countryCodeProvider, imageLoaderProvider, serpDispatcherProvider);
  }

  @Override
  public void injectMembers(ContentCardListFragment instance) {
    BaseContentCardListFragment_MembersInjector.injectCrashLogger(instance, crashLoggerProvider.get());
    BaseContentCardListFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseContentCardListFragment_MembersInjector.injectAccountDispatcher(instance, accountDispatcherProvider.get());
    BaseContentCardListFragment_MembersInjector.injectAuthEventDispatcher(instance, authEventDispatcherProvider.get());
    injectContentCardsUpdateHandler(instance, contentCardsUpdateHandlerProvider.get());
    injectContentCardsBindingHandler(instance, contentCardsBindingHandlerProvider.get());
    injectForYouSushiHeaderFeature(instance, forYouSushiHeaderFeatureProvider.get());
    injectEmptyViewUseCase(instance, emptyViewUseCaseProvider.get());
    injectCountryCode(instance, countryCodeProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectSerpDispatcher(instance, serpDispatcherProvider.get());
  }

  /**
   * Each static setter writes the one field named in its annotation. Because the fields must be
   * visible to this package, making one private or renaming it breaks the matching setter.
   */
  @InjectedFieldSignature("com.renvalio.offers.ui.contentcards.ContentCardListFragment.contentCardsUpdateHandler")
  public static void injectContentCardsUpdateHandler(ContentCardListFragment instance,
      ContentCardsUpdateHandler contentCardsUpdateHandler) {
    instance.contentCardsUpdateHandler = contentCardsUpdateHandler;
  }

  @InjectedFieldSignature("com.renvalio.offers.ui.contentcards.ContentCardListFragment.contentCardsBindingHandler")
  public static void injectContentCardsBindingHandler(ContentCardListFragment instance,
      ContentCardsViewBindingHandler contentCardsBindingHandler) {
    instance.contentCardsBindingHandler = contentCardsBindingHandler;
  }

  @InjectedFieldSignature("com.renvalio.offers.ui.contentcards.ContentCardListFragment.forYouSushiHeaderFeature")
  public static void injectForYouSushiHeaderFeature(ContentCardListFragment instance,
      ForYouSushiHeaderFeature forYouSushiHeaderFeature) {
    instance.forYouSushiHeaderFeature = forYouSushiHeaderFeature;
  }

  @InjectedFieldSignature("com.renvalio.offers.ui.contentcards.ContentCardListFragment.emptyViewUseCase")
  public static void injectEmptyViewUseCase(ContentCardListFragment instance,
      EmptyViewUseCase emptyViewUseCase) {
    instance.emptyViewUseCase = emptyViewUseCase;
  }

  @InjectedFieldSignature("com.renvalio.offers.ui.contentcards.ContentCardListFragment.countryCode")
  public static void injectCountryCode(ContentCardListFragment instance, CountryCode countryCode) {
    instance.countryCode = countryCode;
  }

  @InjectedFieldSignature("com.renvalio.offers.ui.contentcards.ContentCardListFragment.imageLoader")
  public static void injectImageLoader(ContentCardListFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  /**
   * Dispatcher.Serp is a separate nested type from Dispatcher.Account, so the two dispatchers go
   * to different fields even though both are nested in Dispatcher.
   */
  @InjectedFieldSignature("com.renvalio.offers.ui.contentcards.ContentCardListFragment.serpDispatcher")
  public static void injectSerpDispatcher(ContentCardListFragment instance,
      Dispatcher.Serp serpDispatcher) {
    instance.serpDispatcher = serpDispatcher;
  }
}
