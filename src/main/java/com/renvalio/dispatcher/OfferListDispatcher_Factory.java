/*
 * Supplies a new OfferListDispatcher on each get() without any inputs. create() returns the same
 * factory each time.
 */
package com.renvalio.dispatcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class OfferListDispatcher_Factory implements Factory<OfferListDispatcher> {
  @Override
  public OfferListDispatcher get() {
    return newInstance();
  }

  public static OfferListDispatcher_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OfferListDispatcher newInstance() {
    return new OfferListDispatcher();
  }

  /**
   * The factory is created when this holder is first accessed and reused from then on.
   */
  private static final class InstanceHolder {
    private static final OfferListDispatcher_Factory INSTANCE = new OfferListDispatcher_Factory();
  }
}
