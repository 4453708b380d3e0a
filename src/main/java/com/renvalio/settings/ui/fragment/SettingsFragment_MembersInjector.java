/*
 * Fills the injectable fields of a SettingsFragment that already exists rather than constructing
 * one: a ViewModelFactory and three Dispatcher types, AddressBook, NotificationPreferences and
 * Legal. injectMembers resolves each provider and hands the value to a static inject method, which
 * writes the matching field directly. Those fields therefore cannot be private in
 * SettingsFragment. This class does not set them until injectMembers has run on the instance, so
 * the fragment must not rely on them before then.
 */
package com.renvalio.settings.ui.fragment;

import com.renvalio.dispatcher.Dispatcher;
import com.renvalio.utilities.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  /**
   * One provider per injected field; none is resolved until injectMembers runs, and each run
   * resolves all four again.
   */
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<Dispatcher.AddressBook> addressBookDispatcherProvider;

  private final Provider<Dispatcher.NotificationPreferences> notificationPreferencesDispatcherProvider;

  private final Provider<Dispatcher.Legal> legalDispatcherProvider;

  public SettingsFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<Dispatcher.AddressBook> addressBookDispatcherProvider,
      Provider<Dispatcher.NotificationPreferences> notificationPreferencesDispatcherProvider,
      Provider<Dispatcher.Legal> legalDispatcherProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.addressBookDispatcherProvider = addressBookDispatcherProvider;
    this.notificationPreferencesDispatcherProvider = notificationPreferencesDispatcherProvider;
    this.legalDispatcherProvider = legalDispatcherProvider;
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    // Each step is a plain field assignment that does not depend on the others, so the order only
    // decides which provider is resolved first.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAddressBookDispatcher(instance, addressBookDispatcherProvider.get());
    injectNotificationPreferencesDispatcher(instance, notificationPreferencesDispatcherProvider.get());
    injectLegalDispatcher(instance, legalDispatcherProvider.get());
  }

  /**
   * The return type is the MembersInjector interface, so callers depend on that contract and not
   * on this concrete class.
   */
  public static MembersInjector<SettingsFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<Dispatcher.AddressBook> addressBookDispatcherProvider,
      Provider<Dispatcher.NotificationPreferences> notificationPreferencesDispatcherProvider,
      Provider<Dispatcher.Legal> legalDispatcherProvider) {
    return new SettingsFragment_MembersInjector(viewModelFactoryProvider, addressBookDispatcherProvider, notificationPreferencesDispatcherProvider, legalDispatcherProvider);
  }

  /**
   * The annotation records the fully qualified name of the field this method writes. The static
   * method lets wiring code set that single field without building a whole injector.
   */
  @InjectedFieldSignature("com.renvalio.settings.ui.fragment.SettingsFragment.addressBookDispatcher")
  public static void injectAddressBookDispatcher(SettingsFragment instance,
      Dispatcher.AddressBook addressBookDispatcher) {
    // Direct field write with no null check; whatever the caller passes, including null, ends up
    // in the fragment.
    instance.addressBookDispatcher = addressBookDispatcher;
  }

  @InjectedFieldSignature("com.renvalio.settings.ui.fragment.SettingsFragment.legalDispatcher")
  public static void injectLegalDispatcher(SettingsFragment instance,
      Dispatcher.Legal legalDispatcher) {
    instance.legalDispatcher = legalDispatcher;
  }

  @InjectedFieldSignature("com.renvalio.settings.ui.fragment.SettingsFragment.notificationPreferencesDispatcher")
  public static void injectNotificationPreferencesDispatcher(SettingsFragment instance,
      Dispatcher.NotificationPreferences notificationPreferencesDispatcher) {
    instance.notificationPreferencesDispatcher = notificationPreferencesDispatcher;
  }

  @InjectedFieldSignature("com.renvalio.settings.ui.fragment.SettingsFragment.viewModelFactory")
  public static void injectViewModelFactory(SettingsFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
