/*
 * Adds OffersActivityViewModel to the ViewModel map under its own class key. OffersComponent
 * installs this module beside ContentCardsViewModelModule, so both modules add entries to the same
 * map.
 */
package com.renvalio.offers.di

import androidx.lifecycle.ViewModel
import com.renvalio.di.ViewModelKey
import com.renvalio.offers.ui.header.OffersActivityViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class OffersActivityViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(OffersActivityViewModel::class)
    abstract fun bindContentCardsViewModelModule(viewModel: OffersActivityViewModel): ViewModel
}
