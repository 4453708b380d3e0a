/*
 * Creates ConsentValidityChecker objects, which need no dependencies; each get() or newInstance()
 * call constructs a new one.
 */
package com.renvalio.dataconsent;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class ConsentValidityChecker_Factory implements Factory<ConsentValidityChecker> {
  @Override
  public ConsentValidityChecker get() {
    return newInstance();
  }

  public static ConsentValidityChecker_Factory create() {
    // Returns the single lazily initialised factory held by InstanceHolder, since the factory has
    // no state to vary.
    return InstanceHolder.INSTANCE;
  }

  public static ConsentValidityChecker newInstance() {
    return new ConsentValidityChecker();
  }

  private static final class InstanceHolder {
    private static final ConsentValidityChecker_Factory INSTANCE = new ConsentValidityChecker_Factory();
  }
}
