/*
 * Assembles the BotChatRepository by giving the held BotChatModule a remote source and a memory
 * source from their providers. Control runs get, then both providers in turn, then the static
 * helper, which calls the module and rejects a null result.
 */
package com.renvalio.helpcentre.di;

import com.renvalio.helpcentre.data.chatbot.BotChatRepository;
import com.renvalio.helpcentre.data.chatbot.source.memory.BotChatMemorySource;
import com.renvalio.helpcentre.data.chatbot.source.remote.BotChatRemoteSource;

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
public final class BotChatModule_ProvidesBotChatRepositoryFactory implements Factory<BotChatRepository> {
  private final BotChatModule module;

  // Resolved first in get, before memorySourceProvider, matching the module method's parameter
  // order.
  private final Provider<BotChatRemoteSource> remoteSourceProvider;

  private final Provider<BotChatMemorySource> memorySourceProvider;

  public BotChatModule_ProvidesBotChatRepositoryFactory(BotChatModule module,
      Provider<BotChatRemoteSource> remoteSourceProvider,
      Provider<BotChatMemorySource> memorySourceProvider) {
    this.module = module;
    this.remoteSourceProvider = remoteSourceProvider;
    this.memorySourceProvider = memorySourceProvider;
  }

  @Override
  public BotChatRepository get() {
    // Neither source is cached here; each call asks both providers again.
    return providesBotChatRepository(module, remoteSourceProvider.get(), memorySourceProvider.get());
  }

  public static BotChatModule_ProvidesBotChatRepositoryFactory create(BotChatModule module,
      Provider<BotChatRemoteSource> remoteSourceProvider,
      Provider<BotChatMemorySource> memorySourceProvider) {
    return new BotChatModule_ProvidesBotChatRepositoryFactory(module, remoteSourceProvider, memorySourceProvider);
  }

  public static BotChatRepository providesBotChatRepository(BotChatModule instance,
      BotChatRemoteSource remoteSource, BotChatMemorySource memorySource) {
    // A null repository from the module ends in NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesBotChatRepository(remoteSource, memorySource));
  }
}
