/*
 * Dagger factory for BotChatMemorySource that needs no dependencies beyond the BotChatModule
 * instance whose method it calls.
 */
package com.renvalio.helpcentre.di;

import com.renvalio.helpcentre.data.chatbot.source.memory.BotChatMemorySource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BotChatModule_ProvidesBotChatMemorySourceFactory implements Factory<BotChatMemorySource> {
  private final BotChatModule module;

  public BotChatModule_ProvidesBotChatMemorySourceFactory(BotChatModule module) {
    this.module = module;
  }

  @Override
  public BotChatMemorySource get() {
    // Calls the module on every request; this class caches nothing, so whether the same memory
    // source comes back is up to the module.
    return providesBotChatMemorySource(module);
  }

  public static BotChatModule_ProvidesBotChatMemorySourceFactory create(BotChatModule module) {
    return new BotChatModule_ProvidesBotChatMemorySourceFactory(module);
  }

  public static BotChatMemorySource providesBotChatMemorySource(BotChatModule instance) {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesBotChatMemorySource());
  }
}
