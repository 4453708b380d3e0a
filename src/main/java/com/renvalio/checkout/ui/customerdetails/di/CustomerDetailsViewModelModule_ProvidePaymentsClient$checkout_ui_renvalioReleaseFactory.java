/*
 * Supplies a Google Pay PaymentsClient to Dagger. On each get() it resolves the Application from
 * its provider and passes it to the module's provide method, whose result must not be null.
 */
package com.renvalio.checkout.ui.customerdetails.di;

import android.app.Application;

import com.google.android.gms.wallet.PaymentsClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class CustomerDetailsViewModelModule_ProvidePaymentsClient$checkout_ui_renvalioReleaseFactory implements Factory<PaymentsClient> {
  private final Provider<Application> applicationProvider;

  public CustomerDetailsViewModelModule_ProvidePaymentsClient$checkout_ui_renvalioReleaseFactory(
      Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PaymentsClient get() {
    // The Application is looked up and the module called again on every get(). This class caches
    // nothing, so any single shared client has to come from scoping outside it.
    return providePaymentsClient$checkout_ui_renvalioRelease(applicationProvider.get());
  }

  public static CustomerDetailsViewModelModule_ProvidePaymentsClient$checkout_ui_renvalioReleaseFactory create(
      Provider<Application> applicationProvider) {
    return new CustomerDetailsViewModelModule_ProvidePaymentsClient$checkout_ui_renvalioReleaseFactory(applicationProvider);
  }

  public static PaymentsClient providePaymentsClient$checkout_ui_renvalioRelease(
      Application application) {
    // Throws a NullPointerException when the module returns null for the client.
    return Preconditions.checkNotNullFromProvides(CustomerDetailsViewModelModule.INSTANCE.providePaymentsClient$checkout_ui_renvalioRelease(application));
  }
}
