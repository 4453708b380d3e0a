/*
 * Supplies LoginActivityResultDelegate objects to Dagger. The delegate needs no dependencies, so
 * create() always returns the same factory, and each get() constructs a fresh delegate.
 */
package com.renvalio.checkout.ui.activityresultdelegates;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class LoginActivityResultDelegate_Factory implements Factory<LoginActivityResultDelegate> {
  @Override
  public LoginActivityResultDelegate get() {
    return newInstance();
  }

  public static LoginActivityResultDelegate_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LoginActivityResultDelegate newInstance() {
    return new LoginActivityResultDelegate();
  }

  /**
   * INSTANCE is initialized once, on the first read from create().
   */
  private static final class InstanceHolder {
    private static final LoginActivityResultDelegate_Factory INSTANCE = new LoginActivityResultDelegate_Factory();
  }
}
