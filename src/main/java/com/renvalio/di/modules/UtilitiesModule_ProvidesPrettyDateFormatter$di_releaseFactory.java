/*
 * Builds a PrettyDateFormatter from a UtilitiesModule and an Application obtained through a
 * Provider. On each get() the Application is fetched first, then passed to the module's method,
 * and the result is null-checked before it is returned. Holding a Provider rather than the
 * Application defers that lookup until a formatter is requested.
 */
package com.renvalio.di.modules;

import android.app.Application;

import com.renvalio.utilities.formatting.PrettyDateFormatter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class UtilitiesModule_ProvidesPrettyDateFormatter$di_releaseFactory implements Factory<PrettyDateFormatter> {
  private final UtilitiesModule module;

  private final Provider<Application> applicationProvider;

  public UtilitiesModule_ProvidesPrettyDateFormatter$di_releaseFactory(UtilitiesModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PrettyDateFormatter get() {
    // applicationProvider.get() runs on every call, before the module is invoked.
    return providesPrettyDateFormatter$di_release(module, applicationProvider.get());
  }

  public static UtilitiesModule_ProvidesPrettyDateFormatter$di_releaseFactory create(
      UtilitiesModule module, Provider<Application> applicationProvider) {
    return new UtilitiesModule_ProvidesPrettyDateFormatter$di_releaseFactory(module, applicationProvider);
  }

  public static PrettyDateFormatter providesPrettyDateFormatter$di_release(UtilitiesModule instance,
      Application application) {
    return Preconditions.checkNotNullFromProvides(instance.providesPrettyDateFormatter$di_release(application));
  }
}
