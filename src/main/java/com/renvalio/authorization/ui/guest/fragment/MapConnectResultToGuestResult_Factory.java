/*
 * Supplies new MapConnectResultToGuestResult objects, which need no dependencies. create() returns
 * one shared factory kept in a lazily initialized nested holder class, while get() builds a fresh
 * mapper on each call.
 */
package com.renvalio.authorization.ui.guest.fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class MapConnectResultToGuestResult_Factory implements Factory<MapConnectResultToGuestResult> {
  @Override
  public MapConnectResultToGuestResult get() {
    return newInstance();
  }

  public static MapConnectResultToGuestResult_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MapConnectResultToGuestResult newInstance() {
    return new MapConnectResultToGuestResult();
  }

  private static final class InstanceHolder {
    private static final MapConnectResultToGuestResult_Factory INSTANCE = new MapConnectResultToGuestResult_Factory();
  }
}
