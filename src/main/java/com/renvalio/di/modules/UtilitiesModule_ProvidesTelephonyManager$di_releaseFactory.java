/*
 * Produces a TelephonyManager by passing an Application, pulled from its Provider at request time,
 * to the UtilitiesModule's provider method. The static helper is the single place that calls the
 * module and enforces a non-null result, so get() and direct static callers behave the same.
 */
package com.renvalio.di.modules;

import android.app.Application;
import android.telephony.TelephonyManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class UtilitiesModule_ProvidesTelephonyManager$di_releaseFactory implements Factory<TelephonyManager> {
  private final UtilitiesModule module;

  private final Provider<Application> applicationProvider;

  public UtilitiesModule_ProvidesTelephonyManager$di_releaseFactory(UtilitiesModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public TelephonyManager get() {
    return providesTelephonyManager$di_release(module, applicationProvider.get());
  }

  public static UtilitiesModule_ProvidesTelephonyManager$di_releaseFactory create(
      UtilitiesModule module, Provider<Application> applicationProvider) {
    return new UtilitiesModule_ProvidesTelephonyManager$di_releaseFactory(module, applicationProvider);
  }

  public static TelephonyManager providesTelephonyManager$di_release(UtilitiesModule instance,
      Application application) {
    // If the module returns null instead of a manager, this throws NullPointerException rather
    // than returning null.
    return Preconditions.checkNotNullFromProvides(instance.providesTelephonyManager$di_release(application));
  }
}
