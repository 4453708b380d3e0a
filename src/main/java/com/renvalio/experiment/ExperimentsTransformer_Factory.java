/*
 * Creates ExperimentsTransformer instances from a mapper provider and a
 * ValidateApiExperimentsUseCase provider. get() fetches one value from each provider per call and
 * passes them through newInstance, so this factory never reuses a transformer. create() simply
 * stores the two providers.
 */
package com.renvalio.experiment;

import com.renvalio.experiment.api.ValidateApiExperimentsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ExperimentsTransformer_Factory implements Factory<ExperimentsTransformer> {
  private final Provider<ExperimentsMapper> mapperProvider;

  private final Provider<ValidateApiExperimentsUseCase> validateApiExperimentsUseCaseProvider;

  public ExperimentsTransformer_Factory(Provider<ExperimentsMapper> mapperProvider,
      Provider<ValidateApiExperimentsUseCase> validateApiExperimentsUseCaseProvider) {
    this.mapperProvider = mapperProvider;
    this.validateApiExperimentsUseCaseProvider = validateApiExperimentsUseCaseProvider;
  }

  @Override
  public ExperimentsTransformer get() {
    // The mapper is resolved before the validation use case, matching the constructor's argument
    // order.
    return newInstance(mapperProvider.get(), validateApiExperimentsUseCaseProvider.get());
  }

  public static ExperimentsTransformer_Factory create(Provider<ExperimentsMapper> mapperProvider,
      Provider<ValidateApiExperimentsUseCase> validateApiExperimentsUseCaseProvider) {
    return new ExperimentsTransformer_Factory(mapperProvider, validateApiExperimentsUseCaseProvider);
  }

  // Lets callers build a transformer directly from dependencies they already hold, bypassing the
  // providers.
  public static ExperimentsTransformer newInstance(ExperimentsMapper mapper,
      ValidateApiExperimentsUseCase validateApiExperimentsUseCase) {
    return new ExperimentsTransformer(mapper, validateApiExperimentsUseCase);
  }
}
