/*
 * Factory for NotesViewBinder, which takes no dependencies, so create() hands out one shared
 * factory while get() builds a new binder on each call.
 */
package com.renvalio.orders.ui.orderdetails.binders;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class NotesViewBinder_Factory implements Factory<NotesViewBinder> {
  @Override
  public NotesViewBinder get() {
    return newInstance();
  }

  public static NotesViewBinder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NotesViewBinder newInstance() {
    return new NotesViewBinder();
  }

  /**
   * The holder class delays creating the shared factory until create() first touches it, and class
   * initialization runs that creation once.
   */
  private static final class InstanceHolder {
    private static final NotesViewBinder_Factory INSTANCE = new NotesViewBinder_Factory();
  }
}
