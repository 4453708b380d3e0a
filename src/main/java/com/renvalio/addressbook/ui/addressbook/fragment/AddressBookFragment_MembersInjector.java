/*
 * Fills the two injectable fields of an AddressBookFragment after the fragment already exists: its
 * view-model factory and its address-book dispatcher. injectMembers takes one value from each
 * provider and passes it to a static setter that writes the fragment's field directly. Those
 * fields must therefore stay reachable from this package, and they hold nothing until injection
 * has run.
 */
package com.renvalio.addressbook.ui.addressbook.fragment;

import com.renvalio.dispatcher.Dispatcher;
import com.renvalio.utilities.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class AddressBookFragment_MembersInjector implements MembersInjector<AddressBookFragment> {
    private final Provider<ViewModelFactory> viewModelFactoryProvider;

    private final Provider<Dispatcher.AddressBook> addressBookDispatcherProvider;

    public AddressBookFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider,
                                               Provider<Dispatcher.AddressBook> addressBookDispatcherProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.addressBookDispatcherProvider = addressBookDispatcherProvider;
    }

    @Override
    public void injectMembers(AddressBookFragment instance) {
        // The view-model factory is assigned before the dispatcher. The fragment must not read
        // either field before this method returns.
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
        injectAddressBookDispatcher(instance, addressBookDispatcherProvider.get());
    }

    public static MembersInjector<AddressBookFragment> create(
            Provider<ViewModelFactory> viewModelFactoryProvider,
            Provider<Dispatcher.AddressBook> addressBookDispatcherProvider) {
        return new AddressBookFragment_MembersInjector(viewModelFactoryProvider, addressBookDispatcherProvider);
    }

    /**
     * The annotation names the exact field this setter writes, so it has to match that field's
     * package, class and name.
     */
    @InjectedFieldSignature("com.renvalio.addressbook.ui.addressbook.fragment.AddressBookFragment.addressBookDispatcher")
    public static void injectAddressBookDispatcher(AddressBookFragment instance,
                                                   Dispatcher.AddressBook addressBookDispatcher) {
        instance.addressBookDispatcher = addressBookDispatcher;
    }

    /**
     * Writes the field with no null check, so a null value from the provider is stored as-is.
     */
    @InjectedFieldSignature("com.renvalio.addressbook.ui.addressbook.fragment.AddressBookFragment.viewModelFactory")
    public static void injectViewModelFactory(AddressBookFragment instance,
                                              ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
