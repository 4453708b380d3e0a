/*
 * Creates InstabugBridge objects for Dagger from an Application provider. get asks the provider
 * for the Application each time and passes it to newInstance, which always constructs a new
 * bridge, while create only wraps the provider.
 */
package com.renvalio.appsupport.instabug;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class InstabugBridge_Factory implements Factory<InstabugBridge> {
  private final Provider<Application> applicationProvider;

  public InstabugBridge_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public InstabugBridge get() {
    return newInstance(applicationProvider.get());
  }

  public static InstabugBridge_Factory create(Provider<Application> applicationProvider) {
    return new InstabugBridge_Factory(applicationProvider);
  }

  public static InstabugBridge newInstance(Application application) {
    return new InstabugBridge(application);
  }
}
