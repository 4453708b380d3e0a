package com.renvalio.reorder.di

import androidx.lifecycle.ViewModel
import com.renvalio.di.ViewModelKey
import com.renvalio.reorder.ReorderScreenViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

/**
 * Puts the reorder screen's view model in the map that ViewModelFactory makes view models from.
 */
@Module
abstract class ReorderViewModelModule {
    @Binds
    @IntoMap
    @ViewModelKey(ReorderScreenViewModel::class)
    abstract fun bindReorderScreenViewModel(viewModel: ReorderScreenViewModel): ViewModel
}
