/*
 * Dagger module that binds LiveChatViewModel into the ViewModel multibinding map under its own
 * class key, so map-based lookups can find it.
 */
package com.renvalio.help.livechat

import androidx.lifecycle.ViewModel
import com.renvalio.di.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class LivechatViewModelModule {

    @Binds
    @IntoMap
    @[ViewModelKey(LiveChatViewModel::class)]
    abstract fun bindLiveChatViewModel(viewModel: LiveChatViewModel): ViewModel
}
