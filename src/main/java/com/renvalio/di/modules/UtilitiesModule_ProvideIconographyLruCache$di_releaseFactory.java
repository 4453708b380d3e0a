/*
 * Builds an IconographyLruCache from the Application by calling
 * UtilitiesModule.provideIconographyLruCache$di_release. get resolves the Application Provider and
 * passes it, with the module, to the static helper, which throws NullPointerException when the
 * module returns null.
 */
package com.renvalio.di.modules;

import android.app.Application;

import com.renvalio.utilities.ui.icons.IconographyLruCache;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class UtilitiesModule_ProvideIconographyLruCache$di_releaseFactory implements Factory<IconographyLruCache> {
  private final UtilitiesModule module;

  private final Provider<Application> applicationProvider;

  public UtilitiesModule_ProvideIconographyLruCache$di_releaseFactory(UtilitiesModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public IconographyLruCache get() {
    // Each get invokes the module again and the factory keeps no instance, so sharing one cache
    // relies on a scope or on the module itself.
    return provideIconographyLruCache$di_release(module, applicationProvider.get());
  }

  public static UtilitiesModule_ProvideIconographyLruCache$di_releaseFactory create(
      UtilitiesModule module, Provider<Application> applicationProvider) {
    return new UtilitiesModule_ProvideIconographyLruCache$di_releaseFactory(module, applicationProvider);
  }

  public static IconographyLruCache provideIconographyLruCache$di_release(UtilitiesModule instance,
      Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideIconographyLruCache$di_release(application));
  }
}
