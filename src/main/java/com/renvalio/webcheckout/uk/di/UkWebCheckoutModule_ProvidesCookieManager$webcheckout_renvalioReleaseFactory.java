/*
 * Supplies a JECookieManager that needs no inputs, so one shared factory instance serves every
 * create() call and get() simply forwards to the static module call.
 */
package com.renvalio.webcheckout.uk.di;

import com.renvalio.webcheckout.uk.JECookieManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class UkWebCheckoutModule_ProvidesCookieManager$webcheckout_renvalioReleaseFactory implements Factory<JECookieManager> {
  @Override
  public JECookieManager get() {
    return providesCookieManager$webcheckout_renvalioRelease();
  }

  public static UkWebCheckoutModule_ProvidesCookieManager$webcheckout_renvalioReleaseFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static JECookieManager providesCookieManager$webcheckout_renvalioRelease() {
    // A null module result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(UkWebCheckoutModule.providesCookieManager$webcheckout_renvalioRelease());
  }

  /**
   * INSTANCE is built when create() first touches this holder class, and the JVM's class
   * initialization ensures it is constructed only once.
   */
  private static final class InstanceHolder {
    private static final UkWebCheckoutModule_ProvidesCookieManager$webcheckout_renvalioReleaseFactory INSTANCE = new UkWebCheckoutModule_ProvidesCookieManager$webcheckout_renvalioReleaseFactory();
  }
}
