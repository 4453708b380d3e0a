/*
 * Supplies the GoogleApiAvailability object returned by
 * JEApplicationModule.providesGoogleApiAvailability, taking no dependencies and throwing if the
 * module returns null.
 */
package com.renvalio.app.di;

import com.google.android.gms.common.GoogleApiAvailability;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class JEApplicationModule_ProvidesGoogleApiAvailabilityFactory implements Factory<GoogleApiAvailability> {
  private final JEApplicationModule module;

  public JEApplicationModule_ProvidesGoogleApiAvailabilityFactory(JEApplicationModule module) {
    this.module = module;
  }

  @Override
  public GoogleApiAvailability get() {
    // Each get calls the module again; this factory adds only the null check from
    // providesGoogleApiAvailability and keeps no instance.
    return providesGoogleApiAvailability(module);
  }

  public static JEApplicationModule_ProvidesGoogleApiAvailabilityFactory create(
      JEApplicationModule module) {
    return new JEApplicationModule_ProvidesGoogleApiAvailabilityFactory(module);
  }

  public static GoogleApiAvailability providesGoogleApiAvailability(JEApplicationModule module) {
    // Static entry point for callers that hold the module but not this factory; it applies the
    // same null check as get.
    return Preconditions.checkNotNullFromProvides(module.providesGoogleApiAvailability());
  }
}
