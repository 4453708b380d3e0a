/*
 * Builds ReorderScreenViewModel objects from a ReorderParams, a ReorderUseCase and a
 * ReorderStatusMapper. Each is drawn from its Dagger provider on every get() and passed to
 * newInstance, which calls the constructor.
 */
package com.renvalio.reorder;

import com.renvalio.reorder.model.ReorderParams;
import com.renvalio.reorder.response.ReorderStatusMapper;
import com.renvalio.reorder.usecase.ReorderUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ReorderScreenViewModel_Factory implements Factory<ReorderScreenViewModel> {
  /**
   * Params come from a provider too, so each view model gets whatever ReorderParams the binding
   * yields at the moment get() is called.
   */
  private final Provider<ReorderParams> paramsProvider;

  private final Provider<ReorderUseCase> useCaseProvider;

  private final Provider<ReorderStatusMapper> mapperProvider;

  public ReorderScreenViewModel_Factory(Provider<ReorderParams> paramsProvider,
      Provider<ReorderUseCase> useCaseProvider, Provider<ReorderStatusMapper> mapperProvider) {
    this.paramsProvider = paramsProvider;
    this.useCaseProvider = useCaseProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public ReorderScreenViewModel get() {
    // A new view model is created per call, and providers are read in the order params, use case,
    // mapper.
    return newInstance(paramsProvider.get(), useCaseProvider.get(), mapperProvider.get());
  }

  public static ReorderScreenViewModel_Factory create(Provider<ReorderParams> paramsProvider,
      Provider<ReorderUseCase> useCaseProvider, Provider<ReorderStatusMapper> mapperProvider) {
    return new ReorderScreenViewModel_Factory(paramsProvider, useCaseProvider, mapperProvider);
  }

  /**
   * Static entry for building the view model from ready values without any providers.
   */
  public static ReorderScreenViewModel newInstance(ReorderParams reorderParams,
      ReorderUseCase reorderUseCase, ReorderStatusMapper reorderStatusMapper) {
    return new ReorderScreenViewModel(reorderParams, reorderUseCase, reorderStatusMapper);
  }
}
