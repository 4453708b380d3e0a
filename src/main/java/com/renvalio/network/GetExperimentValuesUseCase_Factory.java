/*
 * Supplies GetExperimentValuesUseCase, which needs no dependencies. create returns one shared
 * factory held in a lazily loaded holder class, while get and newInstance still build a new use
 * case on each call.
 */
package com.renvalio.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetExperimentValuesUseCase_Factory implements Factory<GetExperimentValuesUseCase> {
  @Override
  public GetExperimentValuesUseCase get() {
    return newInstance();
  }

  public static GetExperimentValuesUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetExperimentValuesUseCase newInstance() {
    return new GetExperimentValuesUseCase();
  }

  private static final class InstanceHolder {
    private static final GetExperimentValuesUseCase_Factory INSTANCE = new GetExperimentValuesUseCase_Factory();
  }
}
