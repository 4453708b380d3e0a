/*
 * Supplies a new GiftCardsDispatcher on each get(); there are no dependencies to resolve. create()
 * reuses one factory.
 */
package com.renvalio.dispatcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class GiftCardsDispatcher_Factory implements Factory<GiftCardsDispatcher> {
  @Override
  public GiftCardsDispatcher get() {
    return newInstance();
  }

  public static GiftCardsDispatcher_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GiftCardsDispatcher newInstance() {
    return new GiftCardsDispatcher();
  }

  /**
   * The factory is created once, on first access to this holder, and then shared.
   */
  private static final class InstanceHolder {
    private static final GiftCardsDispatcher_Factory INSTANCE = new GiftCardsDispatcher_Factory();
  }
}
