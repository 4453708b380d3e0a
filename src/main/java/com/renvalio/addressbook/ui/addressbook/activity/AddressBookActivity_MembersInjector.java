/*
 * Sets the view model factory field and the country code field on an existing AddressBookActivity.
 * injectMembers asks each of its two stored providers for one value and passes it to the matching
 * static setter. The address book component also calls these setters directly, with values it
 * fetches itself.
 */
package com.renvalio.addressbook.ui.addressbook.activity;

import com.renvalio.configuration.CountryCode;
import com.renvalio.utilities.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class AddressBookActivity_MembersInjector implements MembersInjector<AddressBookActivity> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<CountryCode> countryCodeProvider;

  public AddressBookActivity_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<CountryCode> countryCodeProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.countryCodeProvider = countryCodeProvider;
  }

  public static MembersInjector<AddressBookActivity> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<CountryCode> countryCodeProvider) {
    return new AddressBookActivity_MembersInjector(viewModelFactoryProvider, countryCodeProvider);
  }

  @Override
  public void injectMembers(AddressBookActivity instance) {
    // The view model factory is set before the country code. Neither setter reads the other field,
    // so if a provider throws, only the fields set before it are assigned.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectCountryCode(instance, countryCodeProvider.get());
  }

  @InjectedFieldSignature("com.renvalio.addressbook.ui.addressbook.activity.AddressBookActivity.viewModelFactory")
  public static void injectViewModelFactory(AddressBookActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * The assignment needs the countryCode field to stay non-private, and a null argument is stored
   * as is.
   */
  @InjectedFieldSignature("com.renvalio.addressbook.ui.addressbook.activity.AddressBookActivity.countryCode")
  public static void injectCountryCode(AddressBookActivity instance, CountryCode countryCode) {
    instance.countryCode = countryCode;
  }
}
