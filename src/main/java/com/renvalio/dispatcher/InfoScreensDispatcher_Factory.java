/*
 * Provides a new InfoScreensDispatcher from each get() call without any inputs. create() always
 * returns the single shared factory.
 */
package com.renvalio.dispatcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class InfoScreensDispatcher_Factory implements Factory<InfoScreensDispatcher> {
  @Override
  public InfoScreensDispatcher get() {
    return newInstance();
  }

  public static InfoScreensDispatcher_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InfoScreensDispatcher newInstance() {
    return new InfoScreensDispatcher();
  }

  /**
   * This holder creates the shared factory once, when create() first touches it.
   */
  private static final class InstanceHolder {
    private static final InfoScreensDispatcher_Factory INSTANCE = new InfoScreensDispatcher_Factory();
  }
}
