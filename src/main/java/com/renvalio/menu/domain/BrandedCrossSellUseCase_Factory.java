/*
 * Creates BrandedCrossSellUseCase, which needs no dependencies. create() returns one shared
 * factory from InstanceHolder, while every get() builds a new use case through newInstance.
 */
package com.renvalio.menu.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class BrandedCrossSellUseCase_Factory implements Factory<BrandedCrossSellUseCase> {
  @Override
  public BrandedCrossSellUseCase get() {
    return newInstance();
  }

  public static BrandedCrossSellUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BrandedCrossSellUseCase newInstance() {
    return new BrandedCrossSellUseCase();
  }

  private static final class InstanceHolder {
    private static final BrandedCrossSellUseCase_Factory INSTANCE = new BrandedCrossSellUseCase_Factory();
  }
}
