/*
 * Gives Dagger the bot chat objects as one chain. An OkHttpClient and the help centre
 * configuration build a BotApiHolder, which feeds the remote source. The remote and memory sources
 * build the repository. The repository, app resources and a crash logger then build
 * BotChatPresenter. No provider here carries a scope annotation, so Dagger calls each provider
 * method on every request.
 */
package com.renvalio.helpcentre.di

import android.app.Application
import android.content.res.Resources

import com.renvalio.helpcentre.data.chatbot.BotChatRepository
import com.renvalio.helpcentre.data.chatbot.source.memory.BotChatMemorySource
import com.renvalio.helpcentre.data.chatbot.source.remote.BotChatRemoteSource
import com.renvalio.helpcentre.injector.HelpCentreConfiguration
import com.renvalio.helpcentre.network.BotApiHolder
import com.renvalio.helpcentre.ui.bot.presenter.BotChatPresenter
import com.renvalio.logging.CrashLogger

import dagger.Module
import dagger.Provides

import okhttp3.OkHttpClient

@Module
class BotChatModule {

    @Provides
    fun providesBotApiHolder(
        helpCentreConfiguration: HelpCentreConfiguration,
        okHttpClient: OkHttpClient
    ) = BotApiHolder(okHttpClient, helpCentreConfiguration)

    @Provides
    fun providesResources(application: Application): Resources = application.resources

    @Provides
    fun providesBotChatRepository(
            botChatRemoteSource: BotChatRemoteSource,
            botChatMemorySource: BotChatMemorySource
    ): BotChatRepository = BotChatRepository.get(botChatRemoteSource, botChatMemorySource)

    @Provides
    fun providesBotChatRemoteSource(
        botApiHolder: BotApiHolder
    ): BotChatRemoteSource = BotChatRemoteSource.get(botApiHolder, botApiHolder.default)

    @Provides
    fun providesBotChatMemorySource(): BotChatMemorySource = BotChatMemorySource.get()

    @Provides
    fun providesBotChatPresenter(
            helpCentreConfiguration: HelpCentreConfiguration,
            resources: Resources,
            botChatRepository: BotChatRepository,
            crashLogger: CrashLogger
    ) : BotChatPresenter {
        return BotChatPresenter(helpCentreConfiguration, resources, botChatRepository, crashLogger)
    }
}
