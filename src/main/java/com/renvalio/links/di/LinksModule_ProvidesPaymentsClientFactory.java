/*
 * Exposes LinksModule.providesPaymentsClient, which makes a Google Pay PaymentsClient from the
 * Application; get() reads the application provider on every call and caches nothing.
 */
package com.renvalio.links.di;

import android.app.Application;

import com.google.android.gms.wallet.PaymentsClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class LinksModule_ProvidesPaymentsClientFactory implements Factory<PaymentsClient> {
  private final Provider<Application> applicationProvider;

  public LinksModule_ProvidesPaymentsClientFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PaymentsClient get() {
    return providesPaymentsClient(applicationProvider.get());
  }

  public static LinksModule_ProvidesPaymentsClientFactory create(
      Provider<Application> applicationProvider) {
    return new LinksModule_ProvidesPaymentsClientFactory(applicationProvider);
  }

  /**
   * Static path for components that already hold the Application; a null result from the module
   * throws instead of being returned.
   */
  public static PaymentsClient providesPaymentsClient(Application application) {
    return Preconditions.checkNotNullFromProvides(LinksModule.INSTANCE.providesPaymentsClient(application));
  }
}
