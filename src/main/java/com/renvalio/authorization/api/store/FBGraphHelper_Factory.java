/*
 * Dagger factory for FBGraphHelper, which needs no dependencies, so one shared factory object
 * serves every request.
 */
package com.renvalio.authorization.api.store;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FBGraphHelper_Factory implements Factory<FBGraphHelper> {
  @Override
  public FBGraphHelper get() {
    // Builds a fresh FBGraphHelper on every call; only the factory itself is shared.
    return newInstance();
  }

  public static FBGraphHelper_Factory create() {
    // Returns the InstanceHolder singleton, which the JVM initializes on first use of the holder
    // class.
    return InstanceHolder.INSTANCE;
  }

  public static FBGraphHelper newInstance() {
    return new FBGraphHelper();
  }

  private static final class InstanceHolder {
    private static final FBGraphHelper_Factory INSTANCE = new FBGraphHelper_Factory();
  }
}
