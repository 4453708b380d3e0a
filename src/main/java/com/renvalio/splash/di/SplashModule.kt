/*
 * Puts SplashViewModel into the Dagger map of ViewModels, keyed by its class, in place of a
 * hand-written provider.
 */
package com.renvalio.splash.di

import androidx.lifecycle.ViewModel
import com.renvalio.di.ViewModelKey
import com.renvalio.splash.ui.SplashViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class SplashModule {

    @Binds
    @IntoMap
    @ViewModelKey(SplashViewModel::class)
    abstract fun bindSplashViewModel(viewModel: SplashViewModel): ViewModel
}
