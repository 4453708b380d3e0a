/*
 * Supplies the LocationDatabase that RecentSearchModule.providesLocationDatabase builds from the
 * Application. get resolves the Application Provider and hands the result, with the module, to the
 * static helper, which calls the module method and throws on a null return.
 */
package com.renvalio.di.modules;

import android.app.Application;

import com.renvalio.location.api.db.LocationDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class RecentSearchModule_ProvidesLocationDatabaseFactory implements Factory<LocationDatabase> {
  private final RecentSearchModule module;

  private final Provider<Application> applicationProvider;

  public RecentSearchModule_ProvidesLocationDatabaseFactory(RecentSearchModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public LocationDatabase get() {
    // Each get triggers a fresh module call and this factory does not cache, so a single shared
    // database depends on scoping applied around it.
    return providesLocationDatabase(module, applicationProvider.get());
  }

  public static RecentSearchModule_ProvidesLocationDatabaseFactory create(
      RecentSearchModule module, Provider<Application> applicationProvider) {
    return new RecentSearchModule_ProvidesLocationDatabaseFactory(module, applicationProvider);
  }

  public static LocationDatabase providesLocationDatabase(RecentSearchModule instance,
      Application application) {
    return Preconditions.checkNotNullFromProvides(instance.providesLocationDatabase(application));
  }
}
