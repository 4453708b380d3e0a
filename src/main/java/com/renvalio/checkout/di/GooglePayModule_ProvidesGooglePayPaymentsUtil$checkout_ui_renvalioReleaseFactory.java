/*
 * Supplies GooglePayPaymentsUtil to a Dagger graph by delegating to
 * providesGooglePayPaymentsUtil$checkout_ui_renvalioRelease on GooglePayModule.INSTANCE. The
 * constructor stores a PaymentsClient provider and a Gson provider without reading them. Each get
 * reads both, the client first, and passes them to the static provides method. That method
 * forwards them to the module and rejects a null result. This class keeps no result between calls,
 * so the module is asked again on every get.
 */
package com.renvalio.checkout.di;

import com.google.android.gms.wallet.PaymentsClient;
import com.google.gson.Gson;
import com.renvalio.checkout.gpay.GooglePayPaymentsUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GooglePayModule_ProvidesGooglePayPaymentsUtil$checkout_ui_renvalioReleaseFactory implements Factory<GooglePayPaymentsUtil> {
  // Read only inside get, so building this factory does not yet need a PaymentsClient.
  private final Provider<PaymentsClient> paymentsClientProvider;

  private final Provider<Gson> gsonProvider;

  public GooglePayModule_ProvidesGooglePayPaymentsUtil$checkout_ui_renvalioReleaseFactory(
      Provider<PaymentsClient> paymentsClientProvider, Provider<Gson> gsonProvider) {
    this.paymentsClientProvider = paymentsClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public GooglePayPaymentsUtil get() {
    return providesGooglePayPaymentsUtil$checkout_ui_renvalioRelease(paymentsClientProvider.get(), gsonProvider.get());
  }

  public static GooglePayModule_ProvidesGooglePayPaymentsUtil$checkout_ui_renvalioReleaseFactory create(
      Provider<PaymentsClient> paymentsClientProvider, Provider<Gson> gsonProvider) {
    return new GooglePayModule_ProvidesGooglePayPaymentsUtil$checkout_ui_renvalioReleaseFactory(paymentsClientProvider, gsonProvider);
  }

  // This static path lets callers that already hold a client and a Gson skip the providers and
  // still get the null check.
  public static GooglePayPaymentsUtil providesGooglePayPaymentsUtil$checkout_ui_renvalioRelease(
      PaymentsClient paymentsClient, Gson gson) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a null
    // util never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(GooglePayModule.INSTANCE.providesGooglePayPaymentsUtil$checkout_ui_renvalioRelease(paymentsClient, gson));
  }
}
