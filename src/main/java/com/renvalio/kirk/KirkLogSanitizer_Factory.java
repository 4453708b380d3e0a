/*
 * Supplies KirkLogSanitizer for Dagger: get and newInstance each build a new one, and create
 * always returns one shared factory.
 */
package com.renvalio.kirk;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class KirkLogSanitizer_Factory implements Factory<KirkLogSanitizer> {
  @Override
  public KirkLogSanitizer get() {
    return newInstance();
  }

  public static KirkLogSanitizer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static KirkLogSanitizer newInstance() {
    return new KirkLogSanitizer();
  }

  private static final class InstanceHolder {
    /**
     * Built when create first loads this holder class.
     */
    private static final KirkLogSanitizer_Factory INSTANCE = new KirkLogSanitizer_Factory();
  }
}
