/*
 * Each get() returns a new NotificationPreferencesDispatcher built with no arguments. create()
 * always hands back a single shared factory.
 */
package com.renvalio.dispatcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class NotificationPreferencesDispatcher_Factory implements Factory<NotificationPreferencesDispatcher> {
  @Override
  public NotificationPreferencesDispatcher get() {
    return newInstance();
  }

  public static NotificationPreferencesDispatcher_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NotificationPreferencesDispatcher newInstance() {
    return new NotificationPreferencesDispatcher();
  }

  /**
   * This holder builds the one shared factory the first time create() reads it, and class
   * initialization runs that only once.
   */
  private static final class InstanceHolder {
    private static final NotificationPreferencesDispatcher_Factory INSTANCE = new NotificationPreferencesDispatcher_Factory();
  }
}
