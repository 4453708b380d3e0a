/*
 * Registers the address book's two view models in the component's Dagger map of view models, keyed
 * by class, so the activity and its list fragment each get theirs from the same factory.
 */
package com.renvalio.addressbook.ui.addressbook.di

import androidx.lifecycle.ViewModel
import com.renvalio.addressbook.ui.addressbook.activity.AddressBookActivityViewModel
import com.renvalio.addressbook.ui.addressbook.fragment.AddressBookFragmentViewModel
import com.renvalio.di.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

/** The address book's view models, for the component's ViewModelFactory. */
@Module
internal abstract class AddressBookViewModelsModule {

    /**
     * The fragment also reaches the activity's view model, through activityViewModels.
     */
    @Binds
    @IntoMap
    @ViewModelKey(AddressBookActivityViewModel::class)
    abstract fun bindAddressBookActivityViewModel(viewModel: AddressBookActivityViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(AddressBookFragmentViewModel::class)
    abstract fun bindAddressBookFragmentViewModel(viewModel: AddressBookFragmentViewModel): ViewModel
}
