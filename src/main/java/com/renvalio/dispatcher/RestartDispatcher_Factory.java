/*
 * Dagger factory for RestartDispatcher: get() returns a new instance each time, while create()
 * returns one shared factory.
 */
package com.renvalio.dispatcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RestartDispatcher_Factory implements Factory<RestartDispatcher> {
  @Override
  public RestartDispatcher get() {
    return newInstance();
  }

  public static RestartDispatcher_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  // Static entry usable without a factory object; it calls the constructor directly.
  public static RestartDispatcher newInstance() {
    return new RestartDispatcher();
  }

  private static final class InstanceHolder {
    static final RestartDispatcher_Factory INSTANCE = new RestartDispatcher_Factory();
  }
}
