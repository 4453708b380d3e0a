/*
 * Supplies StampsViewHolderBinder, which needs no dependencies, so this factory holds no providers
 * at all.
 */
package com.renvalio.offers.ui.stamps.adapter.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class StampsViewHolderBinder_Factory implements Factory<StampsViewHolderBinder> {
  @Override
  public StampsViewHolderBinder get() {
    return newInstance();
  }

  /**
   * Returns one shared factory, which is created when InstanceHolder is first initialized; get
   * still builds a new binder on every call.
   */
  public static StampsViewHolderBinder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StampsViewHolderBinder newInstance() {
    return new StampsViewHolderBinder();
  }

  private static final class InstanceHolder {
    private static final StampsViewHolderBinder_Factory INSTANCE = new StampsViewHolderBinder_Factory();
  }
}
