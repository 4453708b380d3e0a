/*
 * Supplies a GooglePayPaymentsUtil by resolving a Google Pay PaymentsClient and a Gson instance
 * and handing both to AppSupportModule.INSTANCE.providesGooglePayPaymentsUtil. The PaymentsClient
 * provider has the type that AppSupportModule_ProvidesPaymentsClientFactory implements, so a get()
 * here can in turn make a client from the Application.
 */
package com.renvalio.appsupport.version.di;

import com.google.android.gms.wallet.PaymentsClient;
import com.google.gson.Gson;
import com.renvalio.checkout.gpay.GooglePayPaymentsUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class AppSupportModule_ProvidesGooglePayPaymentsUtilFactory implements Factory<GooglePayPaymentsUtil> {
  private final Provider<PaymentsClient> paymentsClientProvider;

  private final Provider<Gson> gsonProvider;

  public AppSupportModule_ProvidesGooglePayPaymentsUtilFactory(
      Provider<PaymentsClient> paymentsClientProvider, Provider<Gson> gsonProvider) {
    this.paymentsClientProvider = paymentsClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public GooglePayPaymentsUtil get() {
    return providesGooglePayPaymentsUtil(paymentsClientProvider.get(), gsonProvider.get());
  }

  public static AppSupportModule_ProvidesGooglePayPaymentsUtilFactory create(
      Provider<PaymentsClient> paymentsClientProvider, Provider<Gson> gsonProvider) {
    return new AppSupportModule_ProvidesGooglePayPaymentsUtilFactory(paymentsClientProvider, gsonProvider);
  }

  public static GooglePayPaymentsUtil providesGooglePayPaymentsUtil(PaymentsClient paymentsClient,
      Gson gson) {
    // A null result is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(AppSupportModule.INSTANCE.providesGooglePayPaymentsUtil(paymentsClient, gson));
  }
}
