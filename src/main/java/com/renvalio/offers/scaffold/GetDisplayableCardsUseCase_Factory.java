/*
 * Supplies GetDisplayableCardsUseCase instances, which take no dependencies. One shared factory
 * object serves every caller, while each get() still constructs a new use case.
 */
package com.renvalio.offers.scaffold;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class GetDisplayableCardsUseCase_Factory implements Factory<GetDisplayableCardsUseCase> {
  @Override
  public GetDisplayableCardsUseCase get() {
    return newInstance();
  }

  public static GetDisplayableCardsUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetDisplayableCardsUseCase newInstance() {
    return new GetDisplayableCardsUseCase();
  }

  /**
   * INSTANCE is created when create() first touches this holder class, and JVM class
   * initialization makes that happen once, even across threads.
   */
  private static final class InstanceHolder {
    private static final GetDisplayableCardsUseCase_Factory INSTANCE = new GetDisplayableCardsUseCase_Factory();
  }
}
