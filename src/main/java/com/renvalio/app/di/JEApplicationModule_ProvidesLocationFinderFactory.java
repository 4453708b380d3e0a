/*
 * Supplies a LocationFinder by handing the Application from its provider to the module's
 * providesLocationFinder method. Each get call reads the provider and calls the module again, with
 * no caching. The static helper throws a NullPointerException through Dagger's Preconditions if
 * the module returns null.
 */
package com.renvalio.app.di;

import android.app.Application;

import com.renvalio.location.LocationFinder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class JEApplicationModule_ProvidesLocationFinderFactory implements Factory<LocationFinder> {
  private final JEApplicationModule module;

  private final Provider<Application> applicationProvider;

  public JEApplicationModule_ProvidesLocationFinderFactory(JEApplicationModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public LocationFinder get() {
    return providesLocationFinder(module, applicationProvider.get());
  }

  public static JEApplicationModule_ProvidesLocationFinderFactory create(JEApplicationModule module,
      Provider<Application> applicationProvider) {
    return new JEApplicationModule_ProvidesLocationFinderFactory(module, applicationProvider);
  }

  public static LocationFinder providesLocationFinder(JEApplicationModule instance,
      Application application) {
    // The static form lets a caller pass a concrete module and Application without building a
    // factory.
    return Preconditions.checkNotNullFromProvides(instance.providesLocationFinder(application));
  }
}
