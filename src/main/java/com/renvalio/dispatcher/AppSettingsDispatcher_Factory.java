/*
 * Produces a new AppSettingsDispatcher for each get() call with no inputs. create() always returns
 * the single holder-owned factory.
 */
package com.renvalio.dispatcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class AppSettingsDispatcher_Factory implements Factory<AppSettingsDispatcher> {
  @Override
  public AppSettingsDispatcher get() {
    return newInstance();
  }

  public static AppSettingsDispatcher_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AppSettingsDispatcher newInstance() {
    return new AppSettingsDispatcher();
  }

  /**
   * The factory is created on first access to this holder and then reused for the whole process.
   */
  private static final class InstanceHolder {
    private static final AppSettingsDispatcher_Factory INSTANCE = new AppSettingsDispatcher_Factory();
  }
}
