package com.renvalio.location.di;

import android.app.Application;

import com.renvalio.error.Boom;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for Boom: each get() takes the Application from its provider and returns
 * LocationModule.createBoom's result, so Boom is built from the application rather than the
 * activity.
 */
@DaggerGenerated
public final class LocationModule_ProvidesBoomFactory implements Factory<Boom> {
  private final Provider<Application> applicationProvider;

  public LocationModule_ProvidesBoomFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Boom get() {
    return providesBoom(applicationProvider.get());
  }

  public static LocationModule_ProvidesBoomFactory create(
      Provider<Application> applicationProvider) {
    return new LocationModule_ProvidesBoomFactory(applicationProvider);
  }

  public static Boom providesBoom(Application application) {
    // Throws NullPointerException if the module's Boom.with call yields null.
    return Preconditions.checkNotNullFromProvides(LocationModule.createBoom(application));
  }
}
