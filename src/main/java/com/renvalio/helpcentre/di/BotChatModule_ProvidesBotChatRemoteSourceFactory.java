/*
 * Creates the BotChatRemoteSource for Dagger: the held BotChatModule receives a BotApiHolder
 * resolved from its provider and returns the remote source, which is checked for null.
 */
package com.renvalio.helpcentre.di;

import com.renvalio.helpcentre.data.chatbot.source.remote.BotChatRemoteSource;
import com.renvalio.helpcentre.network.BotApiHolder;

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
public final class BotChatModule_ProvidesBotChatRemoteSourceFactory implements Factory<BotChatRemoteSource> {
  private final BotChatModule module;

  private final Provider<BotApiHolder> holderProvider;

  public BotChatModule_ProvidesBotChatRemoteSourceFactory(BotChatModule module,
      Provider<BotApiHolder> holderProvider) {
    this.module = module;
    this.holderProvider = holderProvider;
  }

  @Override
  public BotChatRemoteSource get() {
    // The holder is resolved on each call; a failure in the holder's own provider surfaces here
    // before the module is touched.
    return providesBotChatRemoteSource(module, holderProvider.get());
  }

  public static BotChatModule_ProvidesBotChatRemoteSourceFactory create(BotChatModule module,
      Provider<BotApiHolder> holderProvider) {
    return new BotChatModule_ProvidesBotChatRemoteSourceFactory(module, holderProvider);
  }

  public static BotChatRemoteSource providesBotChatRemoteSource(BotChatModule instance,
      BotApiHolder holder) {
    // Throws NullPointerException rather than passing a null remote source on.
    return Preconditions.checkNotNullFromProvides(instance.providesBotChatRemoteSource(holder));
  }
}
