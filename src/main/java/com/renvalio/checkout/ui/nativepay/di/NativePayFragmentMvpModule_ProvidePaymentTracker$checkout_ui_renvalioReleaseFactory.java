/*
 * Builds the PaymentTracker, which the presenter factory in this package takes as an input, by
 * giving an EventLogger and a NativePayModel to NativePayFragmentMvpModule's INSTANCE. The
 * NativePayModel input is the type that the ProvideNativePayModel factory builds from a
 * NativePayViewModel, so the tracker sits at the end of that view-model-to-model chain. get()
 * resolves the event logger before the model and ends in a non-null check.
 */
package com.renvalio.checkout.ui.nativepay.di;

import com.renvalio.analytics.EventLogger;
import com.renvalio.checkout.ui.nativepay.NativePayModel;
import com.renvalio.checkout.ui.nativepay.util.tracking.PaymentTracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class NativePayFragmentMvpModule_ProvidePaymentTracker$checkout_ui_renvalioReleaseFactory implements Factory<PaymentTracker> {
  private final Provider<EventLogger> eventLoggerProvider;

  /**
   * This provider is asked on every get(). If the model is bound through the ProvideNativePayModel
   * factory, resolving it also resolves a view model.
   */
  private final Provider<NativePayModel> modelProvider;

  public NativePayFragmentMvpModule_ProvidePaymentTracker$checkout_ui_renvalioReleaseFactory(
      Provider<EventLogger> eventLoggerProvider, Provider<NativePayModel> modelProvider) {
    this.eventLoggerProvider = eventLoggerProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public PaymentTracker get() {
    return providePaymentTracker$checkout_ui_renvalioRelease(eventLoggerProvider.get(), modelProvider.get());
  }

  public static NativePayFragmentMvpModule_ProvidePaymentTracker$checkout_ui_renvalioReleaseFactory create(
      Provider<EventLogger> eventLoggerProvider, Provider<NativePayModel> modelProvider) {
    return new NativePayFragmentMvpModule_ProvidePaymentTracker$checkout_ui_renvalioReleaseFactory(eventLoggerProvider, modelProvider);
  }

  public static PaymentTracker providePaymentTracker$checkout_ui_renvalioRelease(
      EventLogger eventLogger, NativePayModel model) {
    return Preconditions.checkNotNullFromProvides(NativePayFragmentMvpModule.INSTANCE.providePaymentTracker$checkout_ui_renvalioRelease(eventLogger, model));
  }
}
