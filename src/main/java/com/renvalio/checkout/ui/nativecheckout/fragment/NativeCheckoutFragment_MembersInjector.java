/*
 * Fills the injectable fields of a NativeCheckoutFragment from eight Dagger providers, one
 * provider per field. The providers are captured at construction, either directly or through
 * create. Each call to injectMembers asks every provider for a value once and hands it to the
 * matching static inject method, which writes it straight into the fragment's field. The static
 * methods can also be called on their own to set a single field. Because the fields are assigned
 * directly, each target field must stay non-private and the fragment must stay in this package.
 */
package com.renvalio.checkout.ui.nativecheckout.fragment;

import com.renvalio.checkout.ui.activityresultdelegates.AddressBookActivityResultDelegate;
import com.renvalio.checkout.ui.activityresultdelegates.GooglePayActivityResultDelegate;
import com.renvalio.checkout.ui.activityresultdelegates.RenvaLioDialogCallbackDelegate;
import com.renvalio.checkout.ui.activityresultdelegates.LoginActivityResultDelegate;
import com.renvalio.checkout.ui.nativecheckout.NativeCheckoutPresenter;
import com.renvalio.checkout.ui.nativecheckout.NativeCheckoutView;
import com.renvalio.checkout.ui.nativecheckout.model.vm.NativeCheckoutViewModelFactory;
import com.renvalio.logging.CrashLogger;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class NativeCheckoutFragment_MembersInjector implements MembersInjector<NativeCheckoutFragment> {
  /**
   * Holds one provider per injected field. None of them is read until injectMembers runs, so
   * building the injector creates none of the fragment's dependencies.
   */
  private final Provider<NativeCheckoutView> viewProvider;

  private final Provider<RenvaLioDialogCallbackDelegate> dialogCallbackDelegateProvider;

  private final Provider<LoginActivityResultDelegate> loginActivityResultDelegateProvider;

  private final Provider<GooglePayActivityResultDelegate> googlePayActivityResultDelegateProvider;

  private final Provider<AddressBookActivityResultDelegate> addressBookActivityResultDelegateProvider;

  private final Provider<NativeCheckoutPresenter> presenterProvider;

  private final Provider<NativeCheckoutViewModelFactory> nativeCheckoutViewModelFactoryProvider;

  private final Provider<CrashLogger> crashLoggerProvider;

  /**
   * Stores the providers without checking them for null. A null provider fails only later, with a
   * NullPointerException, when injectMembers calls get on it.
   */
  public NativeCheckoutFragment_MembersInjector(Provider<NativeCheckoutView> viewProvider,
      Provider<RenvaLioDialogCallbackDelegate> dialogCallbackDelegateProvider,
      Provider<LoginActivityResultDelegate> loginActivityResultDelegateProvider,
      Provider<GooglePayActivityResultDelegate> googlePayActivityResultDelegateProvider,
      Provider<AddressBookActivityResultDelegate> addressBookActivityResultDelegateProvider,
      Provider<NativeCheckoutPresenter> presenterProvider,
      Provider<NativeCheckoutViewModelFactory> nativeCheckoutViewModelFactoryProvider,
      Provider<CrashLogger> crashLoggerProvider) {
    this.viewProvider = viewProvider;
    this.dialogCallbackDelegateProvider = dialogCallbackDelegateProvider;
    this.loginActivityResultDelegateProvider = loginActivityResultDelegateProvider;
    this.googlePayActivityResultDelegateProvider = googlePayActivityResultDelegateProvider;
    this.addressBookActivityResultDelegateProvider = addressBookActivityResultDelegateProvider;
    this.presenterProvider = presenterProvider;
    this.nativeCheckoutViewModelFactoryProvider = nativeCheckoutViewModelFactoryProvider;
    this.crashLoggerProvider = crashLoggerProvider;
  }

  /**
   * Forwards the same eight providers, in the same order, to the constructor. It returns the
   * result typed as the MembersInjector interface, so callers depend only on injectMembers.
   */
  public static MembersInjector<NativeCheckoutFragment> create(
      Provider<NativeCheckoutView> viewProvider,
      Provider<RenvaLioDialogCallbackDelegate> dialogCallbackDelegateProvider,
      Provider<LoginActivityResultDelegate> loginActivityResultDelegateProvider,
      Provider<GooglePayActivityResultDelegate> googlePayActivityResultDelegateProvider,
      Provider<AddressBookActivityResultDelegate> addressBookActivityResultDelegateProvider,
      Provider<NativeCheckoutPresenter> presenterProvider,
      Provider<NativeCheckoutViewModelFactory> nativeCheckoutViewModelFactoryProvider,
      Provider<CrashLogger> crashLoggerProvider) {
    return new NativeCheckoutFragment_MembersInjector(viewProvider, dialogCallbackDelegateProvider, loginActivityResultDelegateProvider, googlePayActivityResultDelegateProvider, addressBookActivityResultDelegateProvider, presenterProvider, nativeCheckoutViewModelFactoryProvider, crashLoggerProvider);
  }

  @Override
  public void injectMembers(NativeCheckoutFragment instance) {
    // Fields are filled in this fixed order, so providers are asked for values in this order, view
    // first and crashLogger last. If a provider throws, the fields after it stay unset, while the
    // fields before it keep their new values.
    injectView(instance, viewProvider.get());
    injectDialogCallbackDelegate(instance, dialogCallbackDelegateProvider.get());
    injectLoginActivityResultDelegate(instance, loginActivityResultDelegateProvider.get());
    injectGooglePayActivityResultDelegate(instance, googlePayActivityResultDelegateProvider.get());
    // The provider here is named for the address book activity result delegate, but the field it
    // fills is addressBookResultDelegate, so search by the field name when tracing it.
    injectAddressBookResultDelegate(instance, addressBookActivityResultDelegateProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectNativeCheckoutViewModelFactory(instance, nativeCheckoutViewModelFactoryProvider.get());
    injectCrashLogger(instance, crashLoggerProvider.get());
  }

  /**
   * The annotation records, as a string, which fragment field this method writes. Keep it in step
   * with the field name if the field is renamed.
   */
  @InjectedFieldSignature("com.renvalio.checkout.ui.nativecheckout.fragment.NativeCheckoutFragment.view")
  public static void injectView(NativeCheckoutFragment instance, NativeCheckoutView view) {
    // This is a plain assignment with no null check, so a null value simply replaces whatever the
    // field held.
    instance.view = view;
  }

  @InjectedFieldSignature("com.renvalio.checkout.ui.nativecheckout.fragment.NativeCheckoutFragment.dialogCallbackDelegate")
  public static void injectDialogCallbackDelegate(NativeCheckoutFragment instance,
      RenvaLioDialogCallbackDelegate dialogCallbackDelegate) {
    instance.dialogCallbackDelegate = dialogCallbackDelegate;
  }

  @InjectedFieldSignature("com.renvalio.checkout.ui.nativecheckout.fragment.NativeCheckoutFragment.loginActivityResultDelegate")
  public static void injectLoginActivityResultDelegate(NativeCheckoutFragment instance,
      LoginActivityResultDelegate loginActivityResultDelegate) {
    instance.loginActivityResultDelegate = loginActivityResultDelegate;
  }

  @InjectedFieldSignature("com.renvalio.checkout.ui.nativecheckout.fragment.NativeCheckoutFragment.googlePayActivityResultDelegate")
  public static void injectGooglePayActivityResultDelegate(NativeCheckoutFragment instance,
      GooglePayActivityResultDelegate googlePayActivityResultDelegate) {
    instance.googlePayActivityResultDelegate = googlePayActivityResultDelegate;
  }

  @InjectedFieldSignature("com.renvalio.checkout.ui.nativecheckout.fragment.NativeCheckoutFragment.addressBookResultDelegate")
  public static void injectAddressBookResultDelegate(NativeCheckoutFragment instance,
      AddressBookActivityResultDelegate addressBookResultDelegate) {
    instance.addressBookResultDelegate = addressBookResultDelegate;
  }

  @InjectedFieldSignature("com.renvalio.checkout.ui.nativecheckout.fragment.NativeCheckoutFragment.presenter")
  public static void injectPresenter(NativeCheckoutFragment instance,
      NativeCheckoutPresenter presenter) {
    // The presenter is assigned after the view and all four delegates within one injectMembers
    // call.
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.renvalio.checkout.ui.nativecheckout.fragment.NativeCheckoutFragment.nativeCheckoutViewModelFactory")
  public static void injectNativeCheckoutViewModelFactory(NativeCheckoutFragment instance,
      NativeCheckoutViewModelFactory nativeCheckoutViewModelFactory) {
    instance.nativeCheckoutViewModelFactory = nativeCheckoutViewModelFactory;
  }

  @InjectedFieldSignature("com.renvalio.checkout.ui.nativecheckout.fragment.NativeCheckoutFragment.crashLogger")
  public static void injectCrashLogger(NativeCheckoutFragment instance, CrashLogger crashLogger) {
    instance.crashLogger = crashLogger;
  }
}
