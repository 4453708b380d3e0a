/*
 * Adds OffersViewModel and StampsViewModel to Dagger's ViewModel map, each keyed by its own class.
 * Whatever takes that map can then build either one by class.
 */
package com.renvalio.offers.di

import androidx.lifecycle.ViewModel
import com.renvalio.di.ViewModelKey
import com.renvalio.offers.ui.contentcards.OffersViewModel
import com.renvalio.offers.ui.stamps.StampsViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class ContentCardsViewModelModule {

    /**
     * Binds passes through the injected instance itself, so no provider body runs.
     */
    @Binds
    @IntoMap
    @ViewModelKey(OffersViewModel::class)
    abstract fun bindOffersViewModel(viewModel: OffersViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(StampsViewModel::class)
    abstract fun bindStampsViewModel(viewModel: StampsViewModel): ViewModel
}
