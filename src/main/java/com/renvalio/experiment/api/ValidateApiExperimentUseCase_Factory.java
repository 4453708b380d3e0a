/*
 * Builds ValidateApiExperimentUseCase objects, which take no dependencies; the factory itself is
 * one shared object, yet each get() returns a new use case.
 */
package com.renvalio.experiment.api;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class ValidateApiExperimentUseCase_Factory implements Factory<ValidateApiExperimentUseCase> {
  @Override
  public ValidateApiExperimentUseCase get() {
    return newInstance();
  }

  public static ValidateApiExperimentUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ValidateApiExperimentUseCase newInstance() {
    return new ValidateApiExperimentUseCase();
  }

  private static final class InstanceHolder {
    /**
     * Held in a nested class so the JVM creates it lazily and only once, on the first create()
     * call.
     */
    private static final ValidateApiExperimentUseCase_Factory INSTANCE = new ValidateApiExperimentUseCase_Factory();
  }
}
