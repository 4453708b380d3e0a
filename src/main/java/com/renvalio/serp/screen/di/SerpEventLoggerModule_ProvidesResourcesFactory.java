/*
 * Supplies Android Resources derived from the Application. get() fetches the Application from its
 * provider and passes it through providesResources to the module's singleton INSTANCE. No result
 * is kept in the factory, so each get() repeats the module call.
 */
package com.renvalio.serp.screen.di;

import android.app.Application;
import android.content.res.Resources;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class SerpEventLoggerModule_ProvidesResourcesFactory implements Factory<Resources> {
  private final Provider<Application> applicationProvider;

  public SerpEventLoggerModule_ProvidesResourcesFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Resources get() {
    return providesResources(applicationProvider.get());
  }

  public static SerpEventLoggerModule_ProvidesResourcesFactory create(
      Provider<Application> applicationProvider) {
    return new SerpEventLoggerModule_ProvidesResourcesFactory(applicationProvider);
  }

  public static Resources providesResources(Application application) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a
    // missing Resources fails at injection rather than later.
    return Preconditions.checkNotNullFromProvides(SerpEventLoggerModule.INSTANCE.providesResources(application));
  }
}
