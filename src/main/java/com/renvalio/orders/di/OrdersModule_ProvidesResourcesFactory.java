/*
 * Yields the Application's Resources rather than the Activity's, even though Context in this graph
 * is the Activity. Each get() reads them from the Application again.
 */
package com.renvalio.orders.di;

import android.app.Application;
import android.content.res.Resources;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class OrdersModule_ProvidesResourcesFactory implements Factory<Resources> {
  private final Provider<Application> applicationProvider;

  public OrdersModule_ProvidesResourcesFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Resources get() {
    return providesResources(applicationProvider.get());
  }

  public static OrdersModule_ProvidesResourcesFactory create(
      Provider<Application> applicationProvider) {
    return new OrdersModule_ProvidesResourcesFactory(applicationProvider);
  }

  public static Resources providesResources(Application application) {
    // checkNotNullFromProvides throws NullPointerException if getResources returns null.
    return Preconditions.checkNotNullFromProvides(OrdersModule.providesResources(application));
  }
}
