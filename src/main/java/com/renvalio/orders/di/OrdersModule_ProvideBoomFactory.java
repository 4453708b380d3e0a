/*
 * Supplies a Boom built from the Application by OrdersModule.providesBoom. Each get() resolves the
 * Application and calls Boom.with again.
 */
package com.renvalio.orders.di;

import android.app.Application;

import com.renvalio.error.Boom;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class OrdersModule_ProvideBoomFactory implements Factory<Boom> {
  private final Provider<Application> applicationProvider;

  public OrdersModule_ProvideBoomFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Boom get() {
    return provideBoom(applicationProvider.get());
  }

  public static OrdersModule_ProvideBoomFactory create(
      Provider<Application> applicationProvider) {
    return new OrdersModule_ProvideBoomFactory(applicationProvider);
  }

  public static Boom provideBoom(Application application) {
    // A null from Boom.with surfaces here as NullPointerException.
    return Preconditions.checkNotNullFromProvides(OrdersModule.providesBoom(application));
  }
}
