/*
 * Registers ActiveBasketFinderViewModel in the Dagger ViewModel map under its class key, so a
 * map-backed factory can create it by class.
 */
package com.renvalio.activebasketfinder.di

import androidx.lifecycle.ViewModel
import com.renvalio.activebasketfinder.viewmodel.ActiveBasketFinderViewModel
import com.renvalio.di.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
internal abstract class ActiveBasketFinderViewModelModule {
    @Binds
    @IntoMap
    @ViewModelKey(ActiveBasketFinderViewModel::class)
    abstract fun bindActiveBasketFinderViewModel(viewModel: ActiveBasketFinderViewModel): ViewModel
}
