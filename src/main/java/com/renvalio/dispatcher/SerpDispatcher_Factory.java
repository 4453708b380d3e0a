/*
 * Dagger factory for SerpDispatcher: get() returns newInstance(), a freshly constructed object,
 * and create() returns one factory shared by all callers.
 */
package com.renvalio.dispatcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SerpDispatcher_Factory implements Factory<SerpDispatcher> {
  @Override
  public SerpDispatcher get() {
    return newInstance();
  }

  public static SerpDispatcher_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SerpDispatcher newInstance() {
    return new SerpDispatcher();
  }

  // Loaded only on first use, so the factory is created lazily.
  private static final class InstanceHolder {
    static final SerpDispatcher_Factory INSTANCE = new SerpDispatcher_Factory();
  }
}
