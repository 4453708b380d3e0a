/*
 * Lets Dagger obtain a BotApiHolder by calling providesBotApiHolder on the held BotChatModule with
 * a HelpCentreConfiguration and an OkHttpClient taken from their providers. Both get and the
 * static helper route through the same null check.
 */
package com.renvalio.helpcentre.di;

import com.renvalio.helpcentre.injector.HelpCentreConfiguration;
import com.renvalio.helpcentre.network.BotApiHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BotChatModule_ProvidesBotApiHolderFactory implements Factory<BotApiHolder> {
  // The module is an instance, so its provider method is called on this object rather than on a
  // shared singleton.
  private final BotChatModule module;

  private final Provider<HelpCentreConfiguration> configurationProvider;

  private final Provider<OkHttpClient> clientProvider;

  public BotChatModule_ProvidesBotApiHolderFactory(BotChatModule module,
      Provider<HelpCentreConfiguration> configurationProvider,
      Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.configurationProvider = configurationProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public BotApiHolder get() {
    // Configuration is fetched before the client on each call; whether either is shared depends on
    // how those providers are scoped.
    return providesBotApiHolder(module, configurationProvider.get(), clientProvider.get());
  }

  public static BotChatModule_ProvidesBotApiHolderFactory create(BotChatModule module,
      Provider<HelpCentreConfiguration> configurationProvider,
      Provider<OkHttpClient> clientProvider) {
    return new BotChatModule_ProvidesBotApiHolderFactory(module, configurationProvider, clientProvider);
  }

  public static BotApiHolder providesBotApiHolder(BotChatModule instance,
      HelpCentreConfiguration configuration, OkHttpClient client) {
    // Throws NullPointerException if the module returns null, so a BotApiHolder from here is never
    // null.
    return Preconditions.checkNotNullFromProvides(instance.providesBotApiHolder(configuration, client));
  }
}
