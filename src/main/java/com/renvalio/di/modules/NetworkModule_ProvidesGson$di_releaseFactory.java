/*
 * Supplies Gson from NetworkModule with no inputs besides the module itself. get() asks the module
 * for a Gson on each call, and a null result is rejected.
 */
package com.renvalio.di.modules;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class NetworkModule_ProvidesGson$di_releaseFactory implements Factory<Gson> {
  private final NetworkModule module;

  public NetworkModule_ProvidesGson$di_releaseFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return providesGson$di_release(module);
  }

  public static NetworkModule_ProvidesGson$di_releaseFactory create(NetworkModule module) {
    return new NetworkModule_ProvidesGson$di_releaseFactory(module);
  }

  /**
   * Fails with NullPointerException if the module returns null.
   */
  public static Gson providesGson$di_release(NetworkModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesGson$di_release());
  }
}
