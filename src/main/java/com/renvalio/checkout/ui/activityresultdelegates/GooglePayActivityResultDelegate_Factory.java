/*
 * Supplies GooglePayActivityResultDelegate objects to Dagger. The delegate has no dependencies, so
 * create() hands out one shared factory, while each get() still returns a new delegate.
 */
package com.renvalio.checkout.ui.activityresultdelegates;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class GooglePayActivityResultDelegate_Factory implements Factory<GooglePayActivityResultDelegate> {
  @Override
  public GooglePayActivityResultDelegate get() {
    return newInstance();
  }

  public static GooglePayActivityResultDelegate_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GooglePayActivityResultDelegate newInstance() {
    return new GooglePayActivityResultDelegate();
  }

  /**
   * The holder class is loaded on the first create(), which builds the single factory once.
   */
  private static final class InstanceHolder {
    private static final GooglePayActivityResultDelegate_Factory INSTANCE = new GooglePayActivityResultDelegate_Factory();
  }
}
