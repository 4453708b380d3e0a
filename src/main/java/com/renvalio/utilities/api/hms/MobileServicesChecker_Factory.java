/*
 * Dagger factory that builds a MobileServicesChecker from an Application. get asks the held
 * Provider for the Application on each call and passes it to newInstance, so every call returns a
 * new checker; the static create and newInstance allow use without going through get.
 */
package com.renvalio.utilities.api.hms;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MobileServicesChecker_Factory implements Factory<MobileServicesChecker> {
  private final Provider<Application> applicationProvider;

  public MobileServicesChecker_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MobileServicesChecker get() {
    return newInstance(applicationProvider.get());
  }

  public static MobileServicesChecker_Factory create(Provider<Application> applicationProvider) {
    return new MobileServicesChecker_Factory(applicationProvider);
  }

  public static MobileServicesChecker newInstance(Application application) {
    return new MobileServicesChecker(application);
  }
}
