/*
 * Dagger factory for a URL handler that has no dependencies. get() and newInstance() build a new
 * handler on each call, while create() always returns one shared factory.
 */
package com.renvalio.links.tracking;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class AdjustUrlHandler_Factory implements Factory<AdjustUrlHandler> {
  @Override
  public AdjustUrlHandler get() {
    return newInstance();
  }

  public static AdjustUrlHandler_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AdjustUrlHandler newInstance() {
    return new AdjustUrlHandler();
  }

  private static final class InstanceHolder {
    /**
     * The holder class creates the shared factory only when create() first reads it. JVM class
     * initialization makes this one-time setup thread-safe.
     */
    private static final AdjustUrlHandler_Factory INSTANCE = new AdjustUrlHandler_Factory();
  }
}
