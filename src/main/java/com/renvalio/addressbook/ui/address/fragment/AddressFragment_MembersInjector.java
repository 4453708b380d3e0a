/*
 * Fills five injectable fields on an AddressFragment that has already been constructed.
 * injectMembers asks each stored provider for one value and passes it to the matching public
 * static setter. A component can call those setters itself, one field at a time, with values it
 * gets elsewhere. The fields are written in a fixed order, but no setter reads another field, so
 * the order does not change the result.
 */
package com.renvalio.addressbook.ui.address.fragment;

import com.renvalio.addressbook.ui.address.AddressScreenConfiguration;
import com.renvalio.addressbook.ui.address.HintProvider;
import com.renvalio.addressbook.ui.address.UserInputValidator;
import com.renvalio.addressbook.ui.address.ViewsConfiguration;
import com.renvalio.utilities.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class AddressFragment_MembersInjector implements MembersInjector<AddressFragment> {
  /**
   * Providers are kept unread between injections. Every injectMembers call asks each provider
   * again, so injecting two fragments queries every provider twice.
   */
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<ViewsConfiguration> viewsConfigurationProvider;

  private final Provider<UserInputValidator> userInputValidatorProvider;

  private final Provider<HintProvider> hintProviderProvider;

  private final Provider<AddressScreenConfiguration> addressScreenConfigurationProvider;

  public AddressFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<ViewsConfiguration> viewsConfigurationProvider,
      Provider<UserInputValidator> userInputValidatorProvider,
      Provider<HintProvider> hintProviderProvider,
      Provider<AddressScreenConfiguration> addressScreenConfigurationProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.viewsConfigurationProvider = viewsConfigurationProvider;
    this.userInputValidatorProvider = userInputValidatorProvider;
    this.hintProviderProvider = hintProviderProvider;
    this.addressScreenConfigurationProvider = addressScreenConfigurationProvider;
  }

  /**
   * The injector is returned as the MembersInjector interface, so callers depend only on that
   * type. Each call wraps the given providers in a new injector.
   */
  public static MembersInjector<AddressFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<ViewsConfiguration> viewsConfigurationProvider,
      Provider<UserInputValidator> userInputValidatorProvider,
      Provider<HintProvider> hintProviderProvider,
      Provider<AddressScreenConfiguration> addressScreenConfigurationProvider) {
    return new AddressFragment_MembersInjector(viewModelFactoryProvider, viewsConfigurationProvider, userInputValidatorProvider, hintProviderProvider, addressScreenConfigurationProvider);
  }

  @Override
  public void injectMembers(AddressFragment instance) {
    // Assignments run one after another. If a provider throws partway through, the fields already
    // injected stay set and the later ones stay unassigned.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectViewsConfiguration(instance, viewsConfigurationProvider.get());
    injectUserInputValidator(instance, userInputValidatorProvider.get());
    injectHintProvider(instance, hintProviderProvider.get());
    injectAddressScreenConfiguration(instance, addressScreenConfigurationProvider.get());
  }

  /**
   * The annotation names the fully qualified target field. The assignment writes that field
   * directly, so AddressFragment must keep it non-private and reachable from this package.
   */
  @InjectedFieldSignature("com.renvalio.addressbook.ui.address.fragment.AddressFragment.viewModelFactory")
  public static void injectViewModelFactory(AddressFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.renvalio.addressbook.ui.address.fragment.AddressFragment.viewsConfiguration")
  public static void injectViewsConfiguration(AddressFragment instance,
      ViewsConfiguration viewsConfiguration) {
    instance.viewsConfiguration = viewsConfiguration;
  }

  @InjectedFieldSignature("com.renvalio.addressbook.ui.address.fragment.AddressFragment.userInputValidator")
  public static void injectUserInputValidator(AddressFragment instance,
      UserInputValidator userInputValidator) {
    instance.userInputValidator = userInputValidator;
  }

  @InjectedFieldSignature("com.renvalio.addressbook.ui.address.fragment.AddressFragment.hintProvider")
  public static void injectHintProvider(AddressFragment instance, HintProvider hintProvider) {
    instance.hintProvider = hintProvider;
  }

  /**
   * No null check is made here; whatever value is passed, null included, replaces the field.
   */
  @InjectedFieldSignature("com.renvalio.addressbook.ui.address.fragment.AddressFragment.addressScreenConfiguration")
  public static void injectAddressScreenConfiguration(AddressFragment instance,
      AddressScreenConfiguration addressScreenConfiguration) {
    instance.addressScreenConfiguration = addressScreenConfiguration;
  }
}
