/*
 * Supplies JECookieManager instances through the Factory interface. create() returns one shared
 * factory held in a lazily loaded holder class. Each get() or newInstance() call builds a new
 * JECookieManager.
 */
package com.renvalio.webcheckout.uk;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class JECookieManager_Factory implements Factory<JECookieManager> {
  @Override
  public JECookieManager get() {
    return newInstance();
  }

  public static JECookieManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static JECookieManager newInstance() {
    return new JECookieManager();
  }

  private static final class InstanceHolder {
    private static final JECookieManager_Factory INSTANCE = new JECookieManager_Factory();
  }
}
