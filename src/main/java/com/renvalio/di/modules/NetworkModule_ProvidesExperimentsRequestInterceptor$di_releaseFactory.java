/*
 * Creates an ExperimentsRequestInterceptor through NetworkModule from SharedPreferences and a
 * GetExperimentValuesUseCase. The factory stores only providers. Each get() asks for the
 * preferences first, then the use case, and hands both to the static method. That method delegates
 * to the module and rejects a null interceptor.
 */
package com.renvalio.di.modules;

import android.content.SharedPreferences;

import com.renvalio.network.ExperimentsRequestInterceptor;
import com.renvalio.network.GetExperimentValuesUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class NetworkModule_ProvidesExperimentsRequestInterceptor$di_releaseFactory implements Factory<ExperimentsRequestInterceptor> {
  private final NetworkModule module;

  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<GetExperimentValuesUseCase> getExperimentValuesUseCaseProvider;

  public NetworkModule_ProvidesExperimentsRequestInterceptor$di_releaseFactory(
      NetworkModule module, Provider<SharedPreferences> preferencesProvider,
      Provider<GetExperimentValuesUseCase> getExperimentValuesUseCaseProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
    this.getExperimentValuesUseCaseProvider = getExperimentValuesUseCaseProvider;
  }

  /**
   * Builds a new interceptor on each call, so any sharing of one instance has to come from
   * whatever wraps this factory.
   */
  @Override
  public ExperimentsRequestInterceptor get() {
    return providesExperimentsRequestInterceptor$di_release(module, preferencesProvider.get(), getExperimentValuesUseCaseProvider.get());
  }

  /**
   * Keeps the providers without calling them; the preferences and use case are not obtained until
   * get().
   */
  public static NetworkModule_ProvidesExperimentsRequestInterceptor$di_releaseFactory create(
      NetworkModule module, Provider<SharedPreferences> preferencesProvider,
      Provider<GetExperimentValuesUseCase> getExperimentValuesUseCaseProvider) {
    return new NetworkModule_ProvidesExperimentsRequestInterceptor$di_releaseFactory(module, preferencesProvider, getExperimentValuesUseCaseProvider);
  }

  /**
   * Throws NullPointerException through checkNotNullFromProvides if the module returns null, so
   * consumers never receive a null interceptor.
   */
  public static ExperimentsRequestInterceptor providesExperimentsRequestInterceptor$di_release(
      NetworkModule instance, SharedPreferences preferences,
      GetExperimentValuesUseCase getExperimentValuesUseCase) {
    return Preconditions.checkNotNullFromProvides(instance.providesExperimentsRequestInterceptor$di_release(preferences, getExperimentValuesUseCase));
  }
}
