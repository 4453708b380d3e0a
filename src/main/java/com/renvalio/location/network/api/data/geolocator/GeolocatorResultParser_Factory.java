/*
 * Supplies GeolocatorResultParser instances for dependency injection; create() returns one shared
 * factory, and each get() builds a new parser through newInstance().
 */
package com.renvalio.location.network.api.data.geolocator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class GeolocatorResultParser_Factory implements Factory<GeolocatorResultParser> {
  @Override
  public GeolocatorResultParser get() {
    return newInstance();
  }

  public static GeolocatorResultParser_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GeolocatorResultParser newInstance() {
    return new GeolocatorResultParser();
  }

  /**
   * The holder class delays building the shared factory until create() first loads it.
   */
  private static final class InstanceHolder {
    private static final GeolocatorResultParser_Factory INSTANCE = new GeolocatorResultParser_Factory();
  }
}
