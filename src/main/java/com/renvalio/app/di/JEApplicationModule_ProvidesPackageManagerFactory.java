/*
 * Supplies the platform PackageManager by passing the Application from its provider to the
 * module's providesPackageManager method. The factory keeps no instance of its own, so every get
 * call asks the provider and the module again.
 */
package com.renvalio.app.di;

import android.app.Application;
import android.content.pm.PackageManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class JEApplicationModule_ProvidesPackageManagerFactory implements Factory<PackageManager> {
  private final JEApplicationModule module;

  private final Provider<Application> applicationProvider;

  public JEApplicationModule_ProvidesPackageManagerFactory(JEApplicationModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PackageManager get() {
    return providesPackageManager(module, applicationProvider.get());
  }

  public static JEApplicationModule_ProvidesPackageManagerFactory create(
      JEApplicationModule module, Provider<Application> applicationProvider) {
    return new JEApplicationModule_ProvidesPackageManagerFactory(module, applicationProvider);
  }

  public static PackageManager providesPackageManager(JEApplicationModule instance,
      Application application) {
    // A null from the module method becomes a NullPointerException here rather than being returned
    // to the injection site.
    return Preconditions.checkNotNullFromProvides(instance.providesPackageManager(application));
  }
}
