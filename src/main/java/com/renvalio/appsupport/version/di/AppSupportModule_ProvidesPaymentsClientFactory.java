/*
 * Supplies a Google Pay PaymentsClient by taking the Application from its provider on each get()
 * and passing it to AppSupportModule.INSTANCE.providesPaymentsClient. How the client is set up is
 * decided in that module method, not here.
 */
package com.renvalio.appsupport.version.di;

import android.app.Application;

import com.google.android.gms.wallet.PaymentsClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class AppSupportModule_ProvidesPaymentsClientFactory implements Factory<PaymentsClient> {
  private final Provider<Application> applicationProvider;

  public AppSupportModule_ProvidesPaymentsClientFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PaymentsClient get() {
    return providesPaymentsClient(applicationProvider.get());
  }

  public static AppSupportModule_ProvidesPaymentsClientFactory create(
      Provider<Application> applicationProvider) {
    return new AppSupportModule_ProvidesPaymentsClientFactory(applicationProvider);
  }

  public static PaymentsClient providesPaymentsClient(Application application) {
    // A null client from the module raises NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(AppSupportModule.INSTANCE.providesPaymentsClient(application));
  }
}
