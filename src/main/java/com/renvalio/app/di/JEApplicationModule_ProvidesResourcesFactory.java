/*
 * Supplies the Application's Resources through the module's providesResources method. It reads the
 * Application provider on each get call and caches nothing between calls.
 */
package com.renvalio.app.di;

import android.app.Application;
import android.content.res.Resources;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class JEApplicationModule_ProvidesResourcesFactory implements Factory<Resources> {
  private final JEApplicationModule module;

  private final Provider<Application> applicationProvider;

  public JEApplicationModule_ProvidesResourcesFactory(JEApplicationModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Resources get() {
    return providesResources(module, applicationProvider.get());
  }

  /**
   * create only wraps the constructor; the provider is stored, not read, until get runs.
   */
  public static JEApplicationModule_ProvidesResourcesFactory create(JEApplicationModule module,
      Provider<Application> applicationProvider) {
    return new JEApplicationModule_ProvidesResourcesFactory(module, applicationProvider);
  }

  public static Resources providesResources(JEApplicationModule instance, Application application) {
    // Dagger's check throws a NullPointerException when the module returns null, so get never
    // hands out a null Resources.
    return Preconditions.checkNotNullFromProvides(instance.providesResources(application));
  }
}
