/*
 * Supplies BasketSummaryFormatter objects, which need no dependencies, so the factory keeps no
 * state and create() hands back one shared factory.
 */
package com.renvalio.menu.ui.adapter.viewbinder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BasketSummaryFormatter_Factory implements Factory<BasketSummaryFormatter> {
  @Override
  public BasketSummaryFormatter get() {
    return newInstance();
  }

  public static BasketSummaryFormatter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BasketSummaryFormatter newInstance() {
    return new BasketSummaryFormatter();
  }

  // The holder class defers building the shared factory until create() first reads INSTANCE, and
  // JVM class initialisation runs that just once.
  private static final class InstanceHolder {
    private static final BasketSummaryFormatter_Factory INSTANCE = new BasketSummaryFormatter_Factory();
  }
}
