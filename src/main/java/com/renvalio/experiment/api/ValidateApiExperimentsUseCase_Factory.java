/*
 * Builds ValidateApiExperimentsUseCase objects around a single ValidateApiExperimentUseCase
 * dependency. The constructor or create() stores a provider for that dependency. Each get() asks
 * the provider for a use case and passes it to newInstance(), which just calls the constructor.
 */
package com.renvalio.experiment.api;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ValidateApiExperimentsUseCase_Factory implements Factory<ValidateApiExperimentsUseCase> {
  private final Provider<ValidateApiExperimentUseCase> validateApiExperimentUseCaseProvider;

  public ValidateApiExperimentsUseCase_Factory(
      Provider<ValidateApiExperimentUseCase> validateApiExperimentUseCaseProvider) {
    this.validateApiExperimentUseCaseProvider = validateApiExperimentUseCaseProvider;
  }

  @Override
  public ValidateApiExperimentsUseCase get() {
    // The provider is queried on every call, so whether two results share one inner use case
    // depends on how that provider is bound.
    return newInstance(validateApiExperimentUseCaseProvider.get());
  }

  public static ValidateApiExperimentsUseCase_Factory create(
      Provider<ValidateApiExperimentUseCase> validateApiExperimentUseCaseProvider) {
    return new ValidateApiExperimentsUseCase_Factory(validateApiExperimentUseCaseProvider);
  }

  public static ValidateApiExperimentsUseCase newInstance(
      ValidateApiExperimentUseCase validateApiExperimentUseCase) {
    return new ValidateApiExperimentsUseCase(validateApiExperimentUseCase);
  }
}
