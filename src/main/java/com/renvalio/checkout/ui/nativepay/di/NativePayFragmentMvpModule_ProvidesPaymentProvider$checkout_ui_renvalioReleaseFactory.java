/*
 * Builds a PaymentProvider on demand for the native payment screen from twelve injected
 * dependencies. The constructor and the static create method only store the providers, and nothing
 * is resolved until get() runs. get() resolves eleven of the providers on the spot and passes the
 * voucher-feature provider through unresolved. It then delegates to the static provides method,
 * which calls the module singleton and rejects a null result. That static method can also be
 * called directly by code that already holds the resolved values.
 */
package com.renvalio.checkout.ui.nativepay.di;

import android.app.Activity;

import com.renvalio.authorization.api.ravelin.RavelinIdProvider;
import com.renvalio.checkout.gpay.GooglePayPaymentsUtil;
import com.renvalio.checkout.logging.CheckoutLogger;
import com.renvalio.checkout.ui.nativepay.NativePayModel;
import com.renvalio.checkout.ui.nativepay.NativePayView;
import com.renvalio.checkout.ui.nativepay.config.PaymentProvider;
import com.renvalio.checkout.ui.nativepay.util.tracking.PaymentTracker;
import com.renvalio.checkout.ui.nativepay.view.fragment.NativePayFragment;
import com.renvalio.configuration.CountryCode;
import com.renvalio.experiment.fullstack.GooglePayVoucherFeature;
import com.renvalio.kirk.Kirk;
import com.renvalio.paypal.payment.PayPalPaymentsFacade;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class NativePayFragmentMvpModule_ProvidesPaymentProvider$checkout_ui_renvalioReleaseFactory implements Factory<PaymentProvider> {
  /**
   * Every dependency is held as a Provider rather than an instance, so each value is fetched when
   * get() builds a PaymentProvider, not when this factory is constructed.
   */
  private final Provider<Activity> activityProvider;

  private final Provider<NativePayView> viewProvider;

  private final Provider<NativePayModel> modelProvider;

  private final Provider<NativePayFragment> fragmentProvider;

  private final Provider<Kirk> kirkProvider;

  private final Provider<CheckoutLogger> loggerProvider;

  private final Provider<PaymentTracker> trackerProvider;

  private final Provider<PayPalPaymentsFacade> payPalFacadeProvider;

  private final Provider<GooglePayPaymentsUtil> googlePayUtilProvider;

  /**
   * Unlike the other fields, this provider is forwarded as a Provider and never resolved here, so
   * the module method decides if and when the voucher feature is obtained.
   */
  private final Provider<GooglePayVoucherFeature> googlePayVoucherFeatureProvider;

  private final Provider<CountryCode> countryCodeProvider;

  private final Provider<RavelinIdProvider> ravelinProvider;

  /**
   * Only assigns fields and makes no checks on the providers, so a null provider surfaces only
   * when get() dereferences it.
   */
  public NativePayFragmentMvpModule_ProvidesPaymentProvider$checkout_ui_renvalioReleaseFactory(
      Provider<Activity> activityProvider,
      Provider<NativePayView> viewProvider,
      Provider<NativePayModel> modelProvider,
      Provider<NativePayFragment> fragmentProvider,
      Provider<Kirk> kirkProvider,
      Provider<CheckoutLogger> loggerProvider,
      Provider<PaymentTracker> trackerProvider,
      Provider<PayPalPaymentsFacade> payPalFacadeProvider,
      Provider<GooglePayPaymentsUtil> googlePayUtilProvider,
      Provider<GooglePayVoucherFeature> googlePayVoucherFeatureProvider,
      Provider<CountryCode> countryCodeProvider,
      Provider<RavelinIdProvider> ravelinProvider) {
    this.activityProvider = activityProvider;
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
    this.fragmentProvider = fragmentProvider;
    this.kirkProvider = kirkProvider;
    this.loggerProvider = loggerProvider;
    this.trackerProvider = trackerProvider;
    this.payPalFacadeProvider = payPalFacadeProvider;
    this.googlePayUtilProvider = googlePayUtilProvider;
    this.googlePayVoucherFeatureProvider = googlePayVoucherFeatureProvider;
    this.countryCodeProvider = countryCodeProvider;
    this.ravelinProvider = ravelinProvider;
  }

  /**
   * Static entry point that does nothing beyond the constructor; it takes the providers in the
   * same order.
   */
  public static NativePayFragmentMvpModule_ProvidesPaymentProvider$checkout_ui_renvalioReleaseFactory create(
      Provider<Activity> activityProvider,
      Provider<NativePayView> viewProvider,
      Provider<NativePayModel> modelProvider,
      Provider<NativePayFragment> fragmentProvider,
      Provider<Kirk> kirkProvider,
      Provider<CheckoutLogger> loggerProvider,
      Provider<PaymentTracker> trackerProvider,
      Provider<PayPalPaymentsFacade> payPalFacadeProvider,
      Provider<GooglePayPaymentsUtil> googlePayUtilProvider,
      Provider<GooglePayVoucherFeature> googlePayVoucherFeatureProvider,
      Provider<CountryCode> countryCodeProvider,
      Provider<RavelinIdProvider> ravelinProvider) {
    return new NativePayFragmentMvpModule_ProvidesPaymentProvider$checkout_ui_renvalioReleaseFactory(activityProvider, viewProvider, modelProvider, fragmentProvider, kirkProvider, loggerProvider, trackerProvider, payPalFacadeProvider, googlePayUtilProvider, googlePayVoucherFeatureProvider, countryCodeProvider, ravelinProvider);
  }

  public static PaymentProvider providesPaymentProvider$checkout_ui_renvalioRelease(
      Activity activity,
      NativePayView view,
      NativePayModel model,
      NativePayFragment fragment,
      Kirk kirk,
      CheckoutLogger logger,
      PaymentTracker tracker,
      PayPalPaymentsFacade payPalFacade,
      GooglePayPaymentsUtil googlePayUtil,
      Provider<GooglePayVoucherFeature> googlePayVoucherFeatureProvider,
      CountryCode countryCode,
      RavelinIdProvider ravelinProvider) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // this path never hands back a null PaymentProvider.
    return Preconditions.checkNotNullFromProvides(NativePayFragmentMvpModule.INSTANCE.providesPaymentProvider$checkout_ui_renvalioRelease(activity, view, model, fragment, kirk, logger, tracker, payPalFacade, googlePayUtil, googlePayVoucherFeatureProvider, countryCode, ravelinProvider));
  }

  @Override
  public PaymentProvider get() {
    // Each call resolves the providers again and invokes the module method again, so this factory
    // keeps no instance between calls; any reuse depends on the providers and the module, not on
    // this class.
    return providesPaymentProvider$checkout_ui_renvalioRelease(activityProvider.get(), viewProvider.get(), modelProvider.get(), fragmentProvider.get(), kirkProvider.get(), loggerProvider.get(), trackerProvider.get(), payPalFacadeProvider.get(), googlePayUtilProvider.get(), googlePayVoucherFeatureProvider, countryCodeProvider.get(), ravelinProvider.get());
  }
}
