/*
 * Puts ConfirmViewModel into the multibound ViewModel map under its class key, so a map-based
 * factory can create it for the fragment.
 */
package com.renvalio.countryswitcher.confirm.di

import androidx.lifecycle.ViewModel
import com.renvalio.countryswitcher.confirm.ConfirmViewModel
import com.renvalio.di.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class ViewModelsModule {

    @Binds
    @IntoMap
    @ViewModelKey(ConfirmViewModel::class)
    abstract fun bindConfirmViewModel(
        viewModel: ConfirmViewModel
    ): ViewModel
}
