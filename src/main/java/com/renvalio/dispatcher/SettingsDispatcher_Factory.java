/*
 * Creates SettingsDispatcher objects for Dagger with the no-argument constructor, one per get()
 * call; the factory instance comes from create() and is shared.
 */
package com.renvalio.dispatcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SettingsDispatcher_Factory implements Factory<SettingsDispatcher> {
  @Override
  public SettingsDispatcher get() {
    return newInstance();
  }

  // Same object on every call, held by InstanceHolder.
  public static SettingsDispatcher_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SettingsDispatcher newInstance() {
    return new SettingsDispatcher();
  }

  private static final class InstanceHolder {
    static final SettingsDispatcher_Factory INSTANCE = new SettingsDispatcher_Factory();
  }
}
