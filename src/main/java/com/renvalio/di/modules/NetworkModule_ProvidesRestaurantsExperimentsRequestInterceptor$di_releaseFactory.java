/*
 * Supplies an ExperimentsUsedResponseInterceptor by giving NetworkModule a
 * LogExperimentAndAddToCacheUseCase. get() gets the use case from its provider and passes it to
 * the static method. That method forwards it to the module and fails with NullPointerException if
 * the module returns null.
 */
package com.renvalio.di.modules;

import com.renvalio.network.ExperimentsUsedResponseInterceptor;
import com.renvalio.network.LogExperimentAndAddToCacheUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class NetworkModule_ProvidesRestaurantsExperimentsRequestInterceptor$di_releaseFactory implements Factory<ExperimentsUsedResponseInterceptor> {
  private final NetworkModule module;

  private final Provider<LogExperimentAndAddToCacheUseCase> logExperimentAndGetUseCaseProvider;

  public NetworkModule_ProvidesRestaurantsExperimentsRequestInterceptor$di_releaseFactory(
      NetworkModule module,
      Provider<LogExperimentAndAddToCacheUseCase> logExperimentAndGetUseCaseProvider) {
    this.module = module;
    this.logExperimentAndGetUseCaseProvider = logExperimentAndGetUseCaseProvider;
  }

  /**
   * Gets the use case anew and builds a new interceptor on each call; no result is cached by this
   * factory.
   */
  @Override
  public ExperimentsUsedResponseInterceptor get() {
    return providesRestaurantsExperimentsRequestInterceptor$di_release(module, logExperimentAndGetUseCaseProvider.get());
  }

  /**
   * Keeps the provider without calling it, so the use case is not created until get().
   */
  public static NetworkModule_ProvidesRestaurantsExperimentsRequestInterceptor$di_releaseFactory create(
      NetworkModule module,
      Provider<LogExperimentAndAddToCacheUseCase> logExperimentAndGetUseCaseProvider) {
    return new NetworkModule_ProvidesRestaurantsExperimentsRequestInterceptor$di_releaseFactory(module, logExperimentAndGetUseCaseProvider);
  }

  /**
   * Static path for callers that already hold the use case; a null interceptor is still rejected.
   */
  public static ExperimentsUsedResponseInterceptor providesRestaurantsExperimentsRequestInterceptor$di_release(
      NetworkModule instance, LogExperimentAndAddToCacheUseCase logExperimentAndGetUseCase) {
    return Preconditions.checkNotNullFromProvides(instance.providesRestaurantsExperimentsRequestInterceptor$di_release(logExperimentAndGetUseCase));
  }
}
