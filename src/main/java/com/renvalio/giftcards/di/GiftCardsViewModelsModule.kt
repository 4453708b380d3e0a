/*
 * Adds the three gift card view models to Dagger's multibound ViewModel map, each keyed by the
 * class named in its @ViewModelKey. A factory backed by that map can then build them on request.
 * Each method only maps a concrete type to ViewModel, and two entries with the same key fail at
 * compile time.
 */
package com.renvalio.giftcards.di

import androidx.lifecycle.ViewModel
import com.renvalio.di.ViewModelKey
import com.renvalio.giftcards.ui.acivity.GiftCardsActivityViewModel
import com.renvalio.giftcards.ui.fragment.redemption.GiftCardsRedemptionFragmentViewModel
import com.renvalio.giftcards.ui.fragment.success.GiftCardsSuccessFragmentViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class GiftCardsViewModelsModule {

    @Binds
    @IntoMap
    @ViewModelKey(GiftCardsActivityViewModel::class)
    abstract fun bindGiftCardsActivityViewModel(viewModel: GiftCardsActivityViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(GiftCardsRedemptionFragmentViewModel::class)
    internal abstract fun bindGiftCardsRedemptionFragmentViewModel(viewModel: GiftCardsRedemptionFragmentViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(GiftCardsSuccessFragmentViewModel::class)
    internal abstract fun bindGiftCardsSuccessFragmentViewModel(viewModel: GiftCardsSuccessFragmentViewModel): ViewModel

}
