/*
 * Supplies a RavelinIdProvider from SampleRavelinModule.INSTANCE. The factory itself is a single
 * shared instance returned by create(), and the provided value is null-checked on each request.
 */
package com.renvalio.di.sampleapps;

import com.renvalio.authorization.api.ravelin.RavelinIdProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class SampleRavelinModule_ProvidesRavelinFactory implements Factory<RavelinIdProvider> {
  @Override
  public RavelinIdProvider get() {
    return providesRavelin();
  }

  public static SampleRavelinModule_ProvidesRavelinFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RavelinIdProvider providesRavelin() {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(SampleRavelinModule.INSTANCE.providesRavelin());
  }

  private static final class InstanceHolder {
    private static final SampleRavelinModule_ProvidesRavelinFactory INSTANCE = new SampleRavelinModule_ProvidesRavelinFactory();
  }
}
