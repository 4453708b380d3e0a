/*
 * Creates a new MenuDispatcher on every get() without dependencies. create() returns one shared
 * factory.
 */
package com.renvalio.dispatcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class MenuDispatcher_Factory implements Factory<MenuDispatcher> {
  @Override
  public MenuDispatcher get() {
    return newInstance();
  }

  public static MenuDispatcher_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MenuDispatcher newInstance() {
    return new MenuDispatcher();
  }

  /**
   * The shared factory is created lazily on first use of this holder.
   */
  private static final class InstanceHolder {
    private static final MenuDispatcher_Factory INSTANCE = new MenuDispatcher_Factory();
  }
}
