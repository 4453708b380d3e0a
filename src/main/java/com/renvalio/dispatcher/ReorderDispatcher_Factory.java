/*
 * Builds a new ReorderDispatcher on every get() through the no-argument constructor; only the
 * factory object is shared, obtained from create().
 */
package com.renvalio.dispatcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReorderDispatcher_Factory implements Factory<ReorderDispatcher> {
  @Override
  public ReorderDispatcher get() {
    return newInstance();
  }

  public static ReorderDispatcher_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ReorderDispatcher newInstance() {
    return new ReorderDispatcher();
  }

  private static final class InstanceHolder {
    /**
     * Created once, on first access to the holder class.
     */
    static final ReorderDispatcher_Factory INSTANCE = new ReorderDispatcher_Factory();
  }
}
