/*
 * Builds a NativeCheckoutView on demand from fourteen providers. The constructor or create() only
 * stores them, and get() resolves twelve of them to values in parameter order. It hands those
 * values, plus the fragment and dialog-callback-delegate providers still unresolved, to
 * NativeCheckoutFragmentMvpModule.INSTANCE. The module's result is null-checked before it is
 * returned. The static provide method is the same final step and can be called with values already
 * in hand, skipping the providers entirely.
 */
package com.renvalio.checkout.ui.nativecheckout.di;

import android.app.Activity;
import android.view.View;

import com.renvalio.checkout.featureflags.PaymentSelectorFeature;
import com.renvalio.checkout.gpay.GooglePayPaymentsUtil;
import com.renvalio.checkout.ui.activityresultdelegates.RenvaLioDialogCallbackDelegate;
import com.renvalio.checkout.ui.nativecheckout.NativeCheckoutView;
import com.renvalio.checkout.ui.nativecheckout.fragment.NativeCheckoutFragment;
import com.renvalio.configuration.CountryCode;
import com.renvalio.dispatcher.Dispatcher;
import com.renvalio.location.api.recentsearch.RecentSearchManager;
import com.renvalio.utilities.validation.FormValidator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class NativeCheckoutFragmentMvpModule_ProvideNativeCheckoutView$checkout_ui_renvalioReleaseFactory implements Factory<NativeCheckoutView> {
  /**
   * Every provider field is set once in the constructor and never reassigned. None is checked for
   * null here, so a null provider only fails when get() dereferences it, not when the factory is
   * built.
   */
  private final Provider<View> viewProvider;

  private final Provider<FormValidator> formValidatorProvider;

  private final Provider<Activity> activityProvider;

  /**
   * This provider and the next one are never resolved by get(); they reach the module still as
   * providers. The fragment and the delegate are therefore only obtained if and when the module's
   * code asks for them, possibly long after get() returns.
   */
  private final Provider<NativeCheckoutFragment> nativeCheckoutFragmentProvider;

  private final Provider<RenvaLioDialogCallbackDelegate> renvaLioDialogCallbackDelegateProvider;

  private final Provider<Dispatcher.Serp> serpProvider;

  private final Provider<Dispatcher.Account> accountProvider;

  private final Provider<Dispatcher.Checkout> checkoutProvider;

  private final Provider<Dispatcher.Orders> ordersProvider;

  private final Provider<Dispatcher.AddressBook> addressBookProvider;

  private final Provider<CountryCode> countryCodeProvider;

  private final Provider<GooglePayPaymentsUtil> googlePayPaymentsUtilProvider;

  private final Provider<RecentSearchManager> recentSearchManagerProvider;

  private final Provider<PaymentSelectorFeature> paymentSelectorFeatureProvider;

  /**
   * Stores the providers without calling any of them, so building this factory does no dependency
   * work and cannot fail on a dependency.
   */
  public NativeCheckoutFragmentMvpModule_ProvideNativeCheckoutView$checkout_ui_renvalioReleaseFactory(
      Provider<View> viewProvider, Provider<FormValidator> formValidatorProvider, Provider<Activity> activityProvider,
      Provider<NativeCheckoutFragment> nativeCheckoutFragmentProvider, Provider<RenvaLioDialogCallbackDelegate> renvaLioDialogCallbackDelegateProvider,
      Provider<Dispatcher.Serp> serpProvider, Provider<Dispatcher.Account> accountProvider,
      Provider<Dispatcher.Checkout> checkoutProvider, Provider<Dispatcher.Orders> ordersProvider,
      Provider<Dispatcher.AddressBook> addressBookProvider, Provider<CountryCode> countryCodeProvider,
      Provider<GooglePayPaymentsUtil> googlePayPaymentsUtilProvider, Provider<RecentSearchManager> recentSearchManagerProvider,
      Provider<PaymentSelectorFeature> paymentSelectorFeatureProvider) {
    this.viewProvider = viewProvider;
    this.formValidatorProvider = formValidatorProvider;
    this.activityProvider = activityProvider;
    this.nativeCheckoutFragmentProvider = nativeCheckoutFragmentProvider;
    this.renvaLioDialogCallbackDelegateProvider = renvaLioDialogCallbackDelegateProvider;
    this.serpProvider = serpProvider;
    this.accountProvider = accountProvider;
    this.checkoutProvider = checkoutProvider;
    this.ordersProvider = ordersProvider;
    this.addressBookProvider = addressBookProvider;
    this.countryCodeProvider = countryCodeProvider;
    this.googlePayPaymentsUtilProvider = googlePayPaymentsUtilProvider;
    this.recentSearchManagerProvider = recentSearchManagerProvider;
    this.paymentSelectorFeatureProvider = paymentSelectorFeatureProvider;
  }

  @Override
  public NativeCheckoutView get() {
    // Java evaluates arguments left to right, so the view, form validator and activity are
    // obtained first and the payment selector feature last. If any provider throws, the later
    // providers are not called and the module is never reached. Each call to get() asks every
    // provider again, so whether two calls share objects depends on the bindings behind the
    // providers.
    return provideNativeCheckoutView$checkout_ui_renvalioRelease(viewProvider.get(), formValidatorProvider.get(), activityProvider.get(), nativeCheckoutFragmentProvider, renvaLioDialogCallbackDelegateProvider, serpProvider.get(), accountProvider.get(), checkoutProvider.get(), ordersProvider.get(), addressBookProvider.get(), countryCodeProvider.get(), googlePayPaymentsUtilProvider.get(), recentSearchManagerProvider.get(), paymentSelectorFeatureProvider.get());
  }

  /**
   * Equivalent to calling the constructor with the same fourteen providers in the same order.
   */
  public static NativeCheckoutFragmentMvpModule_ProvideNativeCheckoutView$checkout_ui_renvalioReleaseFactory create(
      Provider<View> viewProvider, Provider<FormValidator> formValidatorProvider, Provider<Activity> activityProvider,
      Provider<NativeCheckoutFragment> nativeCheckoutFragmentProvider, Provider<RenvaLioDialogCallbackDelegate> renvaLioDialogCallbackDelegateProvider,
      Provider<Dispatcher.Serp> serpProvider, Provider<Dispatcher.Account> accountProvider,
      Provider<Dispatcher.Checkout> checkoutProvider, Provider<Dispatcher.Orders> ordersProvider,
      Provider<Dispatcher.AddressBook> addressBookProvider, Provider<CountryCode> countryCodeProvider,
      Provider<GooglePayPaymentsUtil> googlePayPaymentsUtilProvider, Provider<RecentSearchManager> recentSearchManagerProvider,
      Provider<PaymentSelectorFeature> paymentSelectorFeatureProvider) {
    return new NativeCheckoutFragmentMvpModule_ProvideNativeCheckoutView$checkout_ui_renvalioReleaseFactory(viewProvider, formValidatorProvider, activityProvider, nativeCheckoutFragmentProvider, renvaLioDialogCallbackDelegateProvider, serpProvider, accountProvider, checkoutProvider, ordersProvider, addressBookProvider, countryCodeProvider, googlePayPaymentsUtilProvider, recentSearchManagerProvider, paymentSelectorFeatureProvider);
  }

  /**
   * Can be called directly with values that are already resolved, for example by a caller that
   * already holds the view and activity. Only the fragment and delegate still arrive as providers,
   * keeping their lookup deferred to the module.
   */
  public static NativeCheckoutView provideNativeCheckoutView$checkout_ui_renvalioRelease(View view,
      FormValidator formValidator, Activity activity, Provider<NativeCheckoutFragment> nativeCheckoutFragmentProvider,
      Provider<RenvaLioDialogCallbackDelegate> renvaLioDialogCallbackDelegateProvider, Dispatcher.Serp serp, Dispatcher.Account account,
      Dispatcher.Checkout checkout, Dispatcher.Orders orders, Dispatcher.AddressBook addressBook, CountryCode countryCode,
      GooglePayPaymentsUtil googlePayPaymentsUtil, RecentSearchManager recentSearchManager, PaymentSelectorFeature paymentSelectorFeature) {
    // checkNotNullFromProvides returns the module's result unchanged when it is non-null and
    // throws a NullPointerException when it is null. So neither get() nor this method ever hands a
    // null view to its caller.
    return Preconditions.checkNotNullFromProvides(NativeCheckoutFragmentMvpModule.INSTANCE.provideNativeCheckoutView$checkout_ui_renvalioRelease(view, formValidator, activity, nativeCheckoutFragmentProvider, renvaLioDialogCallbackDelegateProvider, serp, account, checkout, orders, addressBook, countryCode, googlePayPaymentsUtil, recentSearchManager, paymentSelectorFeature));
  }
}
