/*
 * Assembles the NativePayPresenter from fourteen dependencies: the payment provider, fragment,
 * view, view model, loggers, formatters, preferences, the Google Pay helper, and three tracking
 * pieces built by sibling factories (OrdersInAppCounter, OrderEventLogger, PaymentTracker). Each
 * comes from a Provider stored at construction. get() resolves them all and passes them to
 * NativePayFragmentMvpModule's INSTANCE through the static provides method. Every input is
 * resolved before the module runs, so if any provider fails, presenter creation stops before the
 * module is called.
 */
package com.renvalio.checkout.ui.nativepay.di;

import com.renvalio.app.prefs.RenvaLioPreferences;
import com.renvalio.checkout.gpay.GooglePayPaymentsUtil;
import com.renvalio.checkout.logging.CheckoutLogger;
import com.renvalio.checkout.ui.nativepay.NativePayPresenter;
import com.renvalio.checkout.ui.nativepay.NativePayView;
import com.renvalio.checkout.ui.nativepay.config.PaymentProvider;
import com.renvalio.checkout.ui.nativepay.model.vm.NativePayViewModel;
import com.renvalio.checkout.ui.nativepay.util.tracking.OrderEventLogger;
import com.renvalio.checkout.ui.nativepay.util.tracking.OrdersInAppCounter;
import com.renvalio.checkout.ui.nativepay.util.tracking.PaymentTracker;
import com.renvalio.checkout.ui.nativepay.view.fragment.NativePayFragment;
import com.renvalio.logging.CrashLogger;
import com.renvalio.utilities.formatting.AdjustmentValueFormatter;
import com.renvalio.utilities.formatting.MoneyFormatter;
import com.renvalio.utilities.formatting.PrettyDateFormatter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class NativePayFragmentMvpModule_ProvideNativePayPresenter$checkout_ui_renvalioReleaseFactory implements Factory<NativePayPresenter> {
  /**
   * The fields whose names contain a 2 pair with the paymentProvider2, view2 and viewModel2
   * parameters of the provides method. get() passes arguments purely by position, so fields and
   * parameters must stay in the same order.
   */
  private final Provider<PaymentProvider> paymentProvider2Provider;

  private final Provider<NativePayFragment> fragmentProvider;

  private final Provider<NativePayView> view2Provider;

  private final Provider<NativePayViewModel> viewModel2Provider;

  private final Provider<CrashLogger> crashLoggerProvider;

  private final Provider<MoneyFormatter> moneyFormatterProvider;

  private final Provider<PrettyDateFormatter> dateFormatterProvider;

  private final Provider<CheckoutLogger> checkoutLoggerProvider;

  /**
   * These three tracking inputs are the types built by the OrdersInAppCounter, OrderEventLogger
   * and PaymentTracker factories in this package. Those factories in turn take preferences, a
   * TransactionEventFactory, and a NativePayModel built from a NativePayViewModel.
   */
  private final Provider<OrdersInAppCounter> ordersInAppCounterProvider;

  private final Provider<OrderEventLogger> orderEventLoggerProvider;

  /**
   * RenvaLioPreferences is also the input of the OrdersInAppCounter factory. The presenter can
   * therefore reach preferences both directly and through the counter, and whether these are the
   * same instance depends on how the binding is scoped.
   */
  private final Provider<RenvaLioPreferences> preferencesProvider;

  private final Provider<GooglePayPaymentsUtil> googlePayUtilProvider;

  private final Provider<PaymentTracker> paymentTrackerProvider;

  private final Provider<AdjustmentValueFormatter> adjustmentFormatterProvider;

  /**
   * The constructor and create() only store the providers. A null Provider is not noticed until
   * get() calls it.
   */
  public NativePayFragmentMvpModule_ProvideNativePayPresenter$checkout_ui_renvalioReleaseFactory(
      Provider<PaymentProvider> paymentProvider2Provider,
      Provider<NativePayFragment> fragmentProvider, Provider<NativePayView> view2Provider,
      Provider<NativePayViewModel> viewModel2Provider, Provider<CrashLogger> crashLoggerProvider,
      Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<PrettyDateFormatter> dateFormatterProvider,
      Provider<CheckoutLogger> checkoutLoggerProvider,
      Provider<OrdersInAppCounter> ordersInAppCounterProvider,
      Provider<OrderEventLogger> orderEventLoggerProvider,
      Provider<RenvaLioPreferences> preferencesProvider,
      Provider<GooglePayPaymentsUtil> googlePayUtilProvider,
      Provider<PaymentTracker> paymentTrackerProvider,
      Provider<AdjustmentValueFormatter> adjustmentFormatterProvider) {
    this.paymentProvider2Provider = paymentProvider2Provider;
    this.fragmentProvider = fragmentProvider;
    this.view2Provider = view2Provider;
    this.viewModel2Provider = viewModel2Provider;
    this.crashLoggerProvider = crashLoggerProvider;
    this.moneyFormatterProvider = moneyFormatterProvider;
    this.dateFormatterProvider = dateFormatterProvider;
    this.checkoutLoggerProvider = checkoutLoggerProvider;
    this.ordersInAppCounterProvider = ordersInAppCounterProvider;
    this.orderEventLoggerProvider = orderEventLoggerProvider;
    this.preferencesProvider = preferencesProvider;
    this.googlePayUtilProvider = googlePayUtilProvider;
    this.paymentTrackerProvider = paymentTrackerProvider;
    this.adjustmentFormatterProvider = adjustmentFormatterProvider;
  }

  @Override
  public NativePayPresenter get() {
    // Each of the fourteen providers is asked once per call, left to right. For example, if the
    // ninth, ordersInAppCounterProvider, throws, the remaining five are never asked and the module
    // is not called.
    return provideNativePayPresenter$checkout_ui_renvalioRelease(paymentProvider2Provider.get(), fragmentProvider.get(), view2Provider.get(), viewModel2Provider.get(), crashLoggerProvider.get(), moneyFormatterProvider.get(), dateFormatterProvider.get(), checkoutLoggerProvider.get(), ordersInAppCounterProvider.get(), orderEventLoggerProvider.get(), preferencesProvider.get(), googlePayUtilProvider.get(), paymentTrackerProvider.get(), adjustmentFormatterProvider.get());
  }

  public static NativePayFragmentMvpModule_ProvideNativePayPresenter$checkout_ui_renvalioReleaseFactory create(
      Provider<PaymentProvider> paymentProvider2Provider,
      Provider<NativePayFragment> fragmentProvider, Provider<NativePayView> view2Provider,
      Provider<NativePayViewModel> viewModel2Provider, Provider<CrashLogger> crashLoggerProvider,
      Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<PrettyDateFormatter> dateFormatterProvider,
      Provider<CheckoutLogger> checkoutLoggerProvider,
      Provider<OrdersInAppCounter> ordersInAppCounterProvider,
      Provider<OrderEventLogger> orderEventLoggerProvider,
      Provider<RenvaLioPreferences> preferencesProvider,
      Provider<GooglePayPaymentsUtil> googlePayUtilProvider,
      Provider<PaymentTracker> paymentTrackerProvider,
      Provider<AdjustmentValueFormatter> adjustmentFormatterProvider) {
    return new NativePayFragmentMvpModule_ProvideNativePayPresenter$checkout_ui_renvalioReleaseFactory(paymentProvider2Provider, fragmentProvider, view2Provider, viewModel2Provider, crashLoggerProvider, moneyFormatterProvider, dateFormatterProvider, checkoutLoggerProvider, ordersInAppCounterProvider, orderEventLoggerProvider, preferencesProvider, googlePayUtilProvider, paymentTrackerProvider, adjustmentFormatterProvider);
  }

  /**
   * This static entry point can take values that are already resolved, skipping the providers
   * while keeping the same non-null check on the result.
   */
  public static NativePayPresenter provideNativePayPresenter$checkout_ui_renvalioRelease(
      PaymentProvider paymentProvider2, NativePayFragment fragment, NativePayView view2,
      NativePayViewModel viewModel2, CrashLogger crashLogger, MoneyFormatter moneyFormatter,
      PrettyDateFormatter dateFormatter, CheckoutLogger checkoutLogger,
      OrdersInAppCounter ordersInAppCounter, OrderEventLogger orderEventLogger,
      RenvaLioPreferences preferences, GooglePayPaymentsUtil googlePayUtil,
      PaymentTracker paymentTracker, AdjustmentValueFormatter adjustmentFormatter) {
    // If the module returns a null presenter, this throws a NullPointerException, so callers of
    // get() never receive null.
    return Preconditions.checkNotNullFromProvides(NativePayFragmentMvpModule.INSTANCE.provideNativePayPresenter$checkout_ui_renvalioRelease(paymentProvider2, fragment, view2, viewModel2, crashLogger, moneyFormatter, dateFormatter, checkoutLogger, ordersInAppCounter, orderEventLogger, preferences, googlePayUtil, paymentTracker, adjustmentFormatter));
  }
}
