/*
 * Fills the injectable fields of a NativePayFragment after the fragment has been constructed
 * elsewhere. injectMembers pulls one value from each of five providers and hands it to a static
 * per-field method. Each of those methods writes the fragment field directly, so those fields must
 * be visible from this package. The static inject methods can also be called on their own to set a
 * single field without touching the others.
 */
package com.renvalio.checkout.ui.nativepay.view.fragment;

import com.renvalio.checkout.ui.activityresultdelegates.GooglePayActivityResultDelegate;
import com.renvalio.checkout.ui.activityresultdelegates.LoginActivityResultDelegate;
import com.renvalio.checkout.ui.nativepay.NativePayPresenter;
import com.renvalio.checkout.ui.nativepay.NativePayView;
import com.renvalio.checkout.ui.nativepay.config.PaymentProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class NativePayFragment_MembersInjector implements MembersInjector<NativePayFragment> {
  /**
   * One provider per injected field; each is resolved when injectMembers runs, not when the
   * injector is built.
   */
  private final Provider<NativePayView> viewProvider;

  private final Provider<NativePayPresenter> presenterProvider;

  private final Provider<GooglePayActivityResultDelegate> googlePayDelegateProvider;

  private final Provider<LoginActivityResultDelegate> loginDelegateProvider;

  private final Provider<PaymentProvider> paymentProviderProvider;

  /**
   * Only stores the providers, so building the injector resolves nothing from the dependency
   * graph.
   */
  public NativePayFragment_MembersInjector(Provider<NativePayView> viewProvider,
      Provider<NativePayPresenter> presenterProvider,
      Provider<GooglePayActivityResultDelegate> googlePayDelegateProvider,
      Provider<LoginActivityResultDelegate> loginDelegateProvider,
      Provider<PaymentProvider> paymentProviderProvider) {
    this.viewProvider = viewProvider;
    this.presenterProvider = presenterProvider;
    this.googlePayDelegateProvider = googlePayDelegateProvider;
    this.loginDelegateProvider = loginDelegateProvider;
    this.paymentProviderProvider = paymentProviderProvider;
  }

  public static MembersInjector<NativePayFragment> create(Provider<NativePayView> viewProvider,
      Provider<NativePayPresenter> presenterProvider,
      Provider<GooglePayActivityResultDelegate> googlePayDelegateProvider,
      Provider<LoginActivityResultDelegate> loginDelegateProvider,
      Provider<PaymentProvider> paymentProviderProvider) {
    return new NativePayFragment_MembersInjector(viewProvider, presenterProvider, googlePayDelegateProvider, loginDelegateProvider, paymentProviderProvider);
  }

  /**
   * The annotation names the fragment field this method writes, and the assignment replaces any
   * value the field already holds.
   */
  @InjectedFieldSignature("com.renvalio.checkout.ui.nativepay.view.fragment.NativePayFragment.googlePayActivityResultDelegate")
  public static void injectGooglePayActivityResultDelegate(NativePayFragment instance,
      GooglePayActivityResultDelegate googlePayActivityResultDelegate) {
    instance.googlePayActivityResultDelegate = googlePayActivityResultDelegate;
  }

  @InjectedFieldSignature("com.renvalio.checkout.ui.nativepay.view.fragment.NativePayFragment.loginActivityResultDelegate")
  public static void injectLoginActivityResultDelegate(NativePayFragment instance,
      LoginActivityResultDelegate loginActivityResultDelegate) {
    instance.loginActivityResultDelegate = loginActivityResultDelegate;
  }

  @InjectedFieldSignature("com.renvalio.checkout.ui.nativepay.view.fragment.NativePayFragment.paymentProvider")
  public static void injectPaymentProvider(NativePayFragment instance,
      PaymentProvider paymentProvider) {
    instance.paymentProvider = paymentProvider;
  }

  @InjectedFieldSignature("com.renvalio.checkout.ui.nativepay.view.fragment.NativePayFragment.presenter")
  public static void injectPresenter(NativePayFragment instance, NativePayPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.renvalio.checkout.ui.nativepay.view.fragment.NativePayFragment.view")
  public static void injectView(NativePayFragment instance, NativePayView view) {
    instance.view = view;
  }

  /**
   * Fields are set in a fixed order: view, presenter, the two activity-result delegates, then the
   * payment provider. Calling this twice on the same fragment resolves all five providers again
   * and replaces every field.
   */
  @Override
  public void injectMembers(NativePayFragment instance) {
    injectView(instance, viewProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectGooglePayActivityResultDelegate(instance, googlePayDelegateProvider.get());
    injectLoginActivityResultDelegate(instance, loginDelegateProvider.get());
    injectPaymentProvider(instance, paymentProviderProvider.get());
  }
}
