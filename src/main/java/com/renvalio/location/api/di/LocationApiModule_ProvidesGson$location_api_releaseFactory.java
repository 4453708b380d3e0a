/*
 * Supplies Gson to Dagger with no inputs. get() calls the static method, which asks
 * LocationApiModule.INSTANCE for a Gson and throws if it is null.
 */
package com.renvalio.location.api.di;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class LocationApiModule_ProvidesGson$location_api_releaseFactory implements Factory<Gson> {
  @Override
  public Gson get() {
    return providesGson$location_api_release();
  }

  public static LocationApiModule_ProvidesGson$location_api_releaseFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Gson providesGson$location_api_release() {
    return Preconditions.checkNotNullFromProvides(LocationApiModule.INSTANCE.providesGson$location_api_release());
  }

  /**
   * The JVM initialises this holder on first use of create(), so the single factory is built
   * lazily and every create() call returns the same object.
   */
  private static final class InstanceHolder {
    private static final LocationApiModule_ProvidesGson$location_api_releaseFactory INSTANCE = new LocationApiModule_ProvidesGson$location_api_releaseFactory();
  }
}
