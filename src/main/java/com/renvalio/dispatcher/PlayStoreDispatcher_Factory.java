/*
 * Dagger factory whose get() delegates to newInstance(), building a new PlayStoreDispatcher per
 * call; create() instead returns a single shared factory.
 */
package com.renvalio.dispatcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PlayStoreDispatcher_Factory implements Factory<PlayStoreDispatcher> {
  @Override
  public PlayStoreDispatcher get() {
    return newInstance();
  }

  public static PlayStoreDispatcher_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PlayStoreDispatcher newInstance() {
    return new PlayStoreDispatcher();
  }

  // Nested holder class is initialized by the JVM only when create() first reads INSTANCE.
  private static final class InstanceHolder {
    static final PlayStoreDispatcher_Factory INSTANCE = new PlayStoreDispatcher_Factory();
  }
}
