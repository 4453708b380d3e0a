/*
 * Dagger factory for OrientationProvider: each get() fetches the Application from its provider and
 * passes it to a new OrientationProvider, so every call creates a fresh instance.
 */
package com.renvalio.utilities.ui;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class OrientationProvider_Factory implements Factory<OrientationProvider> {
  private final Provider<Application> applicationProvider;

  public OrientationProvider_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public OrientationProvider get() {
    return newInstance(applicationProvider.get());
  }

  public static OrientationProvider_Factory create(Provider<Application> applicationProvider) {
    return new OrientationProvider_Factory(applicationProvider);
  }

  public static OrientationProvider newInstance(Application application) {
    return new OrientationProvider(application);
  }
}
