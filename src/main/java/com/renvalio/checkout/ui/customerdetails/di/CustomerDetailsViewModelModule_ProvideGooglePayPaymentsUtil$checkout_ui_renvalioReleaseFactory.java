/*
 * Provides GooglePayPaymentsUtil to Dagger by handing a PaymentsClient and a Gson instance to the
 * module's provideGooglePayPaymentsUtil$checkout_ui_renvalioRelease. The factory stores one
 * provider per argument. get() resolves the payments client first and Gson second. The static
 * method then calls the module's INSTANCE and checks the result for null.
 */
package com.renvalio.checkout.ui.customerdetails.di;

import com.google.android.gms.wallet.PaymentsClient;
import com.google.gson.Gson;
import com.renvalio.checkout.gpay.GooglePayPaymentsUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class CustomerDetailsViewModelModule_ProvideGooglePayPaymentsUtil$checkout_ui_renvalioReleaseFactory implements Factory<GooglePayPaymentsUtil> {
  private final Provider<PaymentsClient> paymentsClientProvider;

  private final Provider<Gson> gsonProvider;

  public CustomerDetailsViewModelModule_ProvideGooglePayPaymentsUtil$checkout_ui_renvalioReleaseFactory(
      Provider<PaymentsClient> paymentsClientProvider, Provider<Gson> gsonProvider) {
    this.paymentsClientProvider = paymentsClientProvider;
    this.gsonProvider = gsonProvider;
  }

  /**
   * Both providers are consulted on every call, so any reuse of PaymentsClient or Gson comes from
   * the providers passed to create(), not from this factory.
   */
  @Override
  public GooglePayPaymentsUtil get() {
    return provideGooglePayPaymentsUtil$checkout_ui_renvalioRelease(paymentsClientProvider.get(), gsonProvider.get());
  }

  public static CustomerDetailsViewModelModule_ProvideGooglePayPaymentsUtil$checkout_ui_renvalioReleaseFactory create(
      Provider<PaymentsClient> paymentsClientProvider, Provider<Gson> gsonProvider) {
    return new CustomerDetailsViewModelModule_ProvideGooglePayPaymentsUtil$checkout_ui_renvalioReleaseFactory(paymentsClientProvider, gsonProvider);
  }

  public static GooglePayPaymentsUtil provideGooglePayPaymentsUtil$checkout_ui_renvalioRelease(
      PaymentsClient paymentsClient, Gson gson) {
    return Preconditions.checkNotNullFromProvides(CustomerDetailsViewModelModule.INSTANCE.provideGooglePayPaymentsUtil$checkout_ui_renvalioRelease(paymentsClient, gson));
  }
}
