/*
 * Supplies the Clock from the OfferProviderModule singleton and throws a NullPointerException if
 * the module returns null.
 */
package com.renvalio.offers.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.time.Clock;

@DaggerGenerated
public final class OfferProviderModule_ProvidesClockFactory implements Factory<Clock> {
  public static OfferProviderModule_ProvidesClockFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Clock providesClock() {
    return Preconditions.checkNotNullFromProvides(OfferProviderModule.INSTANCE.providesClock());
  }

  @Override
  public Clock get() {
    return providesClock();
  }

  /**
   * Holder idiom: the shared factory is created on the first create call, and class initialization
   * makes that thread-safe.
   */
  private static final class InstanceHolder {
    private static final OfferProviderModule_ProvidesClockFactory INSTANCE = new OfferProviderModule_ProvidesClockFactory();
  }
}
