/*
 * Builds the BotChatPresenter for Dagger by resolving four dependencies (configuration, Resources,
 * the chat repository and a CrashLogger) and passing them to the held BotChatModule. get resolves
 * them in that order and delegates to the static helper, which also serves callers that already
 * have the objects and enforces a non-null result.
 */
package com.renvalio.helpcentre.di;

import android.content.res.Resources;

import com.renvalio.helpcentre.data.chatbot.BotChatRepository;
import com.renvalio.helpcentre.injector.HelpCentreConfiguration;
import com.renvalio.helpcentre.ui.bot.presenter.BotChatPresenter;
import com.renvalio.logging.CrashLogger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BotChatModule_ProvidesBotChatPresenterFactory implements Factory<BotChatPresenter> {
  // Module instance whose providesBotChatPresenter method builds the result; kept for the
  // factory's lifetime.
  private final BotChatModule module;

  private final Provider<HelpCentreConfiguration> configurationProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<BotChatRepository> repositoryProvider;

  private final Provider<CrashLogger> loggerProvider;

  public BotChatModule_ProvidesBotChatPresenterFactory(BotChatModule module,
      Provider<HelpCentreConfiguration> configurationProvider,
      Provider<Resources> resourcesProvider, Provider<BotChatRepository> repositoryProvider,
      Provider<CrashLogger> loggerProvider) {
    this.module = module;
    this.configurationProvider = configurationProvider;
    this.resourcesProvider = resourcesProvider;
    this.repositoryProvider = repositoryProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public BotChatPresenter get() {
    // All four providers are called each time, so every get may build a fresh presenter unless the
    // module returns a shared one.
    return providesBotChatPresenter(module, configurationProvider.get(), resourcesProvider.get(), repositoryProvider.get(), loggerProvider.get());
  }

  // Equivalent to the constructor; neither checks the providers for null, so a null provider only
  // fails when get runs.
  public static BotChatModule_ProvidesBotChatPresenterFactory create(BotChatModule module,
      Provider<HelpCentreConfiguration> configurationProvider,
      Provider<Resources> resourcesProvider, Provider<BotChatRepository> repositoryProvider,
      Provider<CrashLogger> loggerProvider) {
    return new BotChatModule_ProvidesBotChatPresenterFactory(module, configurationProvider, resourcesProvider, repositoryProvider, loggerProvider);
  }

  public static BotChatPresenter providesBotChatPresenter(BotChatModule instance,
      HelpCentreConfiguration configuration, Resources resources, BotChatRepository repository,
      CrashLogger logger) {
    // NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesBotChatPresenter(configuration, resources, repository, logger));
  }
}
