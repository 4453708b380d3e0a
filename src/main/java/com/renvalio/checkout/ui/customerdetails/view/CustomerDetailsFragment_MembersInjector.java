/*
 * Fills the injectable fields of an existing CustomerDetailsFragment from thirteen Providers: a
 * view-model factory, three activity-result delegates for login, Google Pay and the address book,
 * the display mapper, five Dispatcher nested types, two loggers and the country code.
 * injectMembers asks each provider once per call and writes each result straight into the matching
 * fragment field, in a fixed order. Because the writes are direct field assignments, those
 * fragment fields must stay non-private and keep the names recorded in each
 * InjectedFieldSignature. The public static setters let a caller set any single field without the
 * injector.
 */
package com.renvalio.checkout.ui.customerdetails.view;

import com.renvalio.checkout.logging.CheckoutLogger;
import com.renvalio.checkout.ui.activityresultdelegates.AddressBookActivityResultDelegate;
import com.renvalio.checkout.ui.activityresultdelegates.GooglePayActivityResultDelegate;
import com.renvalio.checkout.ui.activityresultdelegates.LoginActivityResultDelegate;
import com.renvalio.checkout.ui.customerdetails.mapper.DisplayCustomerDetailsMapper;
import com.renvalio.checkout.ui.customerdetails.tracking.CustomerDetailsEventLogger;
import com.renvalio.checkout.ui.customerdetails.viewmodel.CustomerDetailsViewModelFactory;
import com.renvalio.configuration.CountryCode;
import com.renvalio.dispatcher.Dispatcher;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class CustomerDetailsFragment_MembersInjector implements MembersInjector<CustomerDetailsFragment> {
  /**
   * The fields hold Providers rather than values, so every injectMembers call fetches its
   * dependencies at that moment, and a fragment injected twice gets whatever each provider yields
   * the second time.
   */
  private final Provider<CustomerDetailsViewModelFactory> viewModelFactoryProvider;

  private final Provider<LoginActivityResultDelegate> loginDelegateProvider;

  private final Provider<GooglePayActivityResultDelegate> googlePayDelegateProvider;

  private final Provider<AddressBookActivityResultDelegate> addressBookDelegateProvider;

  private final Provider<DisplayCustomerDetailsMapper> displayMapperProvider;

  /**
   * Account, AddressBook, Checkout, Menu and Serp are separate types nested in Dispatcher, so each
   * needs its own provider and field even though they share one outer type.
   */
  private final Provider<Dispatcher.Account> accountDispatcherProvider;

  private final Provider<Dispatcher.AddressBook> addressBookDispatcherProvider;

  private final Provider<Dispatcher.Checkout> checkoutDispatcherProvider;

  private final Provider<Dispatcher.Menu> menuDispatcherProvider;

  private final Provider<Dispatcher.Serp> serpDispatcherProvider;

  private final Provider<CustomerDetailsEventLogger> eventLoggerProvider;

  private final Provider<CheckoutLogger> checkoutLoggerProvider;

  private final Provider<CountryCode> countryCodeProvider;

  /**
   * Only stores the thirteen providers and calls none of them, so no dependency is created until
   * injectMembers runs.
   */
  public CustomerDetailsFragment_MembersInjector(
      Provider<CustomerDetailsViewModelFactory> viewModelFactoryProvider,
      Provider<LoginActivityResultDelegate> loginDelegateProvider,
      Provider<GooglePayActivityResultDelegate> googlePayDelegateProvider,
      Provider<AddressBookActivityResultDelegate> addressBookDelegateProvider,
      Provider<DisplayCustomerDetailsMapper> displayMapperProvider,
      Provider<Dispatcher.Account> accountDispatcherProvider,
      Provider<Dispatcher.AddressBook> addressBookDispatcherProvider,
      Provider<Dispatcher.Checkout> checkoutDispatcherProvider,
      Provider<Dispatcher.Menu> menuDispatcherProvider,
      Provider<Dispatcher.Serp> serpDispatcherProvider,
      Provider<CustomerDetailsEventLogger> eventLoggerProvider,
      Provider<CheckoutLogger> checkoutLoggerProvider, Provider<CountryCode> countryCodeProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.loginDelegateProvider = loginDelegateProvider;
    this.googlePayDelegateProvider = googlePayDelegateProvider;
    this.addressBookDelegateProvider = addressBookDelegateProvider;
    this.displayMapperProvider = displayMapperProvider;
    this.accountDispatcherProvider = accountDispatcherProvider;
    this.addressBookDispatcherProvider = addressBookDispatcherProvider;
    this.checkoutDispatcherProvider = checkoutDispatcherProvider;
    this.menuDispatcherProvider = menuDispatcherProvider;
    this.serpDispatcherProvider = serpDispatcherProvider;
    this.eventLoggerProvider = eventLoggerProvider;
    this.checkoutLoggerProvider = checkoutLoggerProvider;
    this.countryCodeProvider = countryCodeProvider;
  }

  /**
   * Returns the MembersInjector interface rather than this class, allocates a new injector on
   * every call, and takes its parameters in the same order as the constructor.
   */
  public static MembersInjector<CustomerDetailsFragment> create(
      Provider<CustomerDetailsViewModelFactory> viewModelFactoryProvider,
      Provider<LoginActivityResultDelegate> loginDelegateProvider,
      Provider<GooglePayActivityResultDelegate> googlePayDelegateProvider,
      Provider<AddressBookActivityResultDelegate> addressBookDelegateProvider,
      Provider<DisplayCustomerDetailsMapper> displayMapperProvider,
      Provider<Dispatcher.Account> accountDispatcherProvider,
      Provider<Dispatcher.AddressBook> addressBookDispatcherProvider,
      Provider<Dispatcher.Checkout> checkoutDispatcherProvider,
      Provider<Dispatcher.Menu> menuDispatcherProvider,
      Provider<Dispatcher.Serp> serpDispatcherProvider,
      Provider<CustomerDetailsEventLogger> eventLoggerProvider,
      Provider<CheckoutLogger> checkoutLoggerProvider, Provider<CountryCode> countryCodeProvider) {
    return new CustomerDetailsFragment_MembersInjector(viewModelFactoryProvider, loginDelegateProvider, googlePayDelegateProvider, addressBookDelegateProvider, displayMapperProvider, accountDispatcherProvider, addressBookDispatcherProvider, checkoutDispatcherProvider, menuDispatcherProvider, serpDispatcherProvider, eventLoggerProvider, checkoutLoggerProvider, countryCodeProvider);
  }

  /**
   * If a provider throws partway through, the fields assigned before it keep their new values and
   * the fields after it keep whatever they held before.
   */
  @Override
  public void injectMembers(CustomerDetailsFragment instance) {
    // The view-model factory is assigned first, but fragment code that reads any injected field
    // should run only after this whole method returns.
    injectCustomerDetailsViewModelFactory(instance, viewModelFactoryProvider.get());
    injectLoginActivityResultDelegate(instance, loginDelegateProvider.get());
    injectGooglePayActivityResultDelegate(instance, googlePayDelegateProvider.get());
    injectAddressBookActivityResultDelegate(instance, addressBookDelegateProvider.get());
    injectDisplayCustomerDetailsMapper(instance, displayMapperProvider.get());
    // Each setter touches only its own field, so the order of the five dispatcher assignments does
    // not change the result.
    injectAccountDispatcher(instance, accountDispatcherProvider.get());
    injectAddressBookDispatcher(instance, addressBookDispatcherProvider.get());
    injectCheckoutDispatcher(instance, checkoutDispatcherProvider.get());
    injectMenuDispatcher(instance, menuDispatcherProvider.get());
    injectSerpDispatcher(instance, serpDispatcherProvider.get());
    injectCustomerDetailsEventLogger(instance, eventLoggerProvider.get());
    injectCheckoutLogger(instance, checkoutLoggerProvider.get());
    // Once this line runs, every listed field holds whatever its provider returned, and nothing
    // here rejects a null result.
    injectCountryCode(instance, countryCodeProvider.get());
  }

  /**
   * The annotation records, as a fully qualified name, which fragment field this setter writes, so
   * that string must change along with any rename of the field.
   */
  @InjectedFieldSignature("com.renvalio.checkout.ui.customerdetails.view.CustomerDetailsFragment.customerDetailsViewModelFactory")
  public static void injectCustomerDetailsViewModelFactory(CustomerDetailsFragment instance,
      CustomerDetailsViewModelFactory customerDetailsViewModelFactory) {
    // A plain field write: it replaces any earlier value and stores the argument as given, null
    // included.
    instance.customerDetailsViewModelFactory = customerDetailsViewModelFactory;
  }

  @InjectedFieldSignature("com.renvalio.checkout.ui.customerdetails.view.CustomerDetailsFragment.loginActivityResultDelegate")
  public static void injectLoginActivityResultDelegate(CustomerDetailsFragment instance,
      LoginActivityResultDelegate loginActivityResultDelegate) {
    // Like the other two delegate setters, this is one direct write with no dependency on the
    // other delegates having been set.
    instance.loginActivityResultDelegate = loginActivityResultDelegate;
  }

  @InjectedFieldSignature("com.renvalio.checkout.ui.customerdetails.view.CustomerDetailsFragment.googlePayActivityResultDelegate")
  public static void injectGooglePayActivityResultDelegate(CustomerDetailsFragment instance,
      GooglePayActivityResultDelegate googlePayActivityResultDelegate) {
    instance.googlePayActivityResultDelegate = googlePayActivityResultDelegate;
  }

  @InjectedFieldSignature("com.renvalio.checkout.ui.customerdetails.view.CustomerDetailsFragment.addressBookActivityResultDelegate")
  public static void injectAddressBookActivityResultDelegate(CustomerDetailsFragment instance,
      AddressBookActivityResultDelegate addressBookActivityResultDelegate) {
    instance.addressBookActivityResultDelegate = addressBookActivityResultDelegate;
  }

  @InjectedFieldSignature("com.renvalio.checkout.ui.customerdetails.view.CustomerDetailsFragment.displayCustomerDetailsMapper")
  public static void injectDisplayCustomerDetailsMapper(CustomerDetailsFragment instance,
      DisplayCustomerDetailsMapper displayCustomerDetailsMapper) {
    // The mapper instance set here comes from the display-mapper provider and may be a new object
    // on each injection, depending on how that provider is scoped.
    instance.displayCustomerDetailsMapper = displayCustomerDetailsMapper;
  }

  @InjectedFieldSignature("com.renvalio.checkout.ui.customerdetails.view.CustomerDetailsFragment.accountDispatcher")
  public static void injectAccountDispatcher(CustomerDetailsFragment instance,
      Dispatcher.Account accountDispatcher) {
    // These setters are public and static, so other code can inject one field without building an
    // injector or its thirteen providers.
    instance.accountDispatcher = accountDispatcher;
  }

  @InjectedFieldSignature("com.renvalio.checkout.ui.customerdetails.view.CustomerDetailsFragment.addressBookDispatcher")
  public static void injectAddressBookDispatcher(CustomerDetailsFragment instance,
      Dispatcher.AddressBook addressBookDispatcher) {
    instance.addressBookDispatcher = addressBookDispatcher;
  }

  @InjectedFieldSignature("com.renvalio.checkout.ui.customerdetails.view.CustomerDetailsFragment.checkoutDispatcher")
  public static void injectCheckoutDispatcher(CustomerDetailsFragment instance,
      Dispatcher.Checkout checkoutDispatcher) {
    instance.checkoutDispatcher = checkoutDispatcher;
  }

  @InjectedFieldSignature("com.renvalio.checkout.ui.customerdetails.view.CustomerDetailsFragment.menuDispatcher")
  public static void injectMenuDispatcher(CustomerDetailsFragment instance,
      Dispatcher.Menu menuDispatcher) {
    instance.menuDispatcher = menuDispatcher;
  }

  @InjectedFieldSignature("com.renvalio.checkout.ui.customerdetails.view.CustomerDetailsFragment.serpDispatcher")
  public static void injectSerpDispatcher(CustomerDetailsFragment instance,
      Dispatcher.Serp serpDispatcher) {
    instance.serpDispatcher = serpDispatcher;
  }

  @InjectedFieldSignature("com.renvalio.checkout.ui.customerdetails.view.CustomerDetailsFragment.customerDetailsEventLogger")
  public static void injectCustomerDetailsEventLogger(CustomerDetailsFragment instance,
      CustomerDetailsEventLogger customerDetailsEventLogger) {
    // This field and the checkout logger below are independent, so each has its own provider and
    // either can be replaced alone.
    instance.customerDetailsEventLogger = customerDetailsEventLogger;
  }

  @InjectedFieldSignature("com.renvalio.checkout.ui.customerdetails.view.CustomerDetailsFragment.checkoutLogger")
  public static void injectCheckoutLogger(CustomerDetailsFragment instance,
      CheckoutLogger checkoutLogger) {
    instance.checkoutLogger = checkoutLogger;
  }

  @InjectedFieldSignature("com.renvalio.checkout.ui.customerdetails.view.CustomerDetailsFragment.countryCode")
  public static void injectCountryCode(CustomerDetailsFragment instance, CountryCode countryCode) {
    // The last write in injectMembers, after which the fragment holds exactly the CountryCode
    // value that the provider returned.
    instance.countryCode = countryCode;
  }
}
