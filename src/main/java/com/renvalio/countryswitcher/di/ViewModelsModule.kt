/*
 * Adds CountrySwitchViewModel to the Dagger multibound ViewModel map, keyed by its class, so it
 * can be looked up from that map.
 */
package com.renvalio.countryswitcher.di

import androidx.lifecycle.ViewModel
import com.renvalio.countryswitcher.ui.CountrySwitchViewModel
import com.renvalio.di.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class ViewModelsModule {

    @Binds
    @IntoMap
    @ViewModelKey(CountrySwitchViewModel::class)
    abstract fun bindCountrySwitchViewModel(viewModel: CountrySwitchViewModel): ViewModel

}
