/*
 * Dagger factory for SummarySupport, which takes no dependencies; get() builds a new instance on
 * every call.
 */
package com.renvalio.orders.utils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SummarySupport_Factory implements Factory<SummarySupport> {
  @Override
  public SummarySupport get() {
    return newInstance();
  }

  public static SummarySupport_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SummarySupport newInstance() {
    return new SummarySupport();
  }

  // Lazily holds the single factory that create() returns, shared by all callers.
  private static final class InstanceHolder {
    private static final SummarySupport_Factory INSTANCE = new SummarySupport_Factory();
  }
}
