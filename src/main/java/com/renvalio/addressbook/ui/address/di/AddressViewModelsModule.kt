/*
 * Registers the address screen's view model in the component's Dagger map of view models, keyed by
 * its class.
 */
package com.renvalio.addressbook.ui.address.di

import androidx.lifecycle.ViewModel
import com.renvalio.addressbook.ui.address.fragment.AddressFragmentViewModel
import com.renvalio.di.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

/** The address screen's view model, for the component's ViewModelFactory. */
@Module
internal abstract class AddressViewModelsModule {

    @Binds
    @IntoMap
    @ViewModelKey(AddressFragmentViewModel::class)
    abstract fun bindAddressFragmentViewModel(viewModel: AddressFragmentViewModel): ViewModel
}
