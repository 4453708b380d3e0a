/*
 * Exposes LinksModule.providesGooglePayPaymentsUtil, which builds a GooglePayPaymentsUtil from a
 * Google Pay PaymentsClient and a Gson instance; get() reads both providers on each call, and the
 * static method lets a component pass the values directly.
 */
package com.renvalio.links.di;

import com.google.android.gms.wallet.PaymentsClient;
import com.google.gson.Gson;
import com.renvalio.checkout.gpay.GooglePayPaymentsUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class LinksModule_ProvidesGooglePayPaymentsUtilFactory implements Factory<GooglePayPaymentsUtil> {
  /**
   * Can be filled by LinksModule_ProvidesPaymentsClientFactory, which yields a PaymentsClient from
   * the Application.
   */
  private final Provider<PaymentsClient> paymentsClientProvider;

  private final Provider<Gson> gsonProvider;

  public LinksModule_ProvidesGooglePayPaymentsUtilFactory(
      Provider<PaymentsClient> paymentsClientProvider, Provider<Gson> gsonProvider) {
    this.paymentsClientProvider = paymentsClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public GooglePayPaymentsUtil get() {
    // No caching: each call asks both providers again and creates a new util.
    return providesGooglePayPaymentsUtil(paymentsClientProvider.get(), gsonProvider.get());
  }

  public static LinksModule_ProvidesGooglePayPaymentsUtilFactory create(
      Provider<PaymentsClient> paymentsClientProvider, Provider<Gson> gsonProvider) {
    return new LinksModule_ProvidesGooglePayPaymentsUtilFactory(paymentsClientProvider, gsonProvider);
  }

  /**
   * Any null returned by the module is turned into an exception by checkNotNullFromProvides.
   */
  public static GooglePayPaymentsUtil providesGooglePayPaymentsUtil(PaymentsClient paymentsClient,
      Gson gson) {
    return Preconditions.checkNotNullFromProvides(LinksModule.INSTANCE.providesGooglePayPaymentsUtil(paymentsClient, gson));
  }
}
