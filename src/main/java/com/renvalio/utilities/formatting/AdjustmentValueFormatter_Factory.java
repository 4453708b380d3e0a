/*
 * Dagger factory for AdjustmentValueFormatter, which has no dependencies. create returns one
 * shared factory from a holder class initialised on first use, while get and newInstance build a
 * new formatter on every call.
 */
package com.renvalio.utilities.formatting;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AdjustmentValueFormatter_Factory implements Factory<AdjustmentValueFormatter> {
  @Override
  public AdjustmentValueFormatter get() {
    return newInstance();
  }

  public static AdjustmentValueFormatter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AdjustmentValueFormatter newInstance() {
    return new AdjustmentValueFormatter();
  }

  private static final class InstanceHolder {
    private static final AdjustmentValueFormatter_Factory INSTANCE = new AdjustmentValueFormatter_Factory();
  }
}
