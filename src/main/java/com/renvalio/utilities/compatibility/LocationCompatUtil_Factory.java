/*
 * Dagger factory that builds a LocationCompatUtil from an Application. get fetches the Application
 * from the held Provider on each call and passes it to newInstance, so each call yields a new
 * instance; create and newInstance are static entry points.
 */
package com.renvalio.utilities.compatibility;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LocationCompatUtil_Factory implements Factory<LocationCompatUtil> {
  private final Provider<Application> applicationProvider;

  public LocationCompatUtil_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public LocationCompatUtil get() {
    return newInstance(applicationProvider.get());
  }

  public static LocationCompatUtil_Factory create(Provider<Application> applicationProvider) {
    return new LocationCompatUtil_Factory(applicationProvider);
  }

  public static LocationCompatUtil newInstance(Application application) {
    return new LocationCompatUtil(application);
  }
}
