/*
 * Creates LogExperimentAndAddToCacheUseCase objects from four providers: SharedPreferences, an
 * EventLogger, GetExperimentValuesUseCase and Kirk. Each get call resolves all four in that order
 * and passes them to newInstance, which builds a new use case. Nothing is cached in this class.
 */
package com.renvalio.network;

import android.content.SharedPreferences;

import com.renvalio.analytics.EventLogger;
import com.renvalio.kirk.Kirk;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LogExperimentAndAddToCacheUseCase_Factory implements Factory<LogExperimentAndAddToCacheUseCase> {
  // Unlike the SharedPreferences injected into ExperimentsRequestInterceptor, this one carries no
  // @Named qualifier in this class. Which preferences instance arrives is decided by the binding
  // that supplies the provider.
  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<EventLogger> loggerProvider;

  // GetExperimentValuesUseCase_Factory.create() can fill this slot, since it is itself a Provider
  // of that use case.
  private final Provider<GetExperimentValuesUseCase> getExperimentValuesUseCaseProvider;

  private final Provider<Kirk> kirkProvider;

  public LogExperimentAndAddToCacheUseCase_Factory(
      Provider<SharedPreferences> preferencesProvider, Provider<EventLogger> loggerProvider,
      Provider<GetExperimentValuesUseCase> getExperimentValuesUseCaseProvider,
      Provider<Kirk> kirkProvider) {
    this.preferencesProvider = preferencesProvider;
    this.loggerProvider = loggerProvider;
    this.getExperimentValuesUseCaseProvider = getExperimentValuesUseCaseProvider;
    this.kirkProvider = kirkProvider;
  }

  @Override
  public LogExperimentAndAddToCacheUseCase get() {
    return newInstance(preferencesProvider.get(), loggerProvider.get(), getExperimentValuesUseCaseProvider.get(), kirkProvider.get());
  }

  public static LogExperimentAndAddToCacheUseCase_Factory create(
      Provider<SharedPreferences> preferencesProvider, Provider<EventLogger> loggerProvider,
      Provider<GetExperimentValuesUseCase> getExperimentValuesUseCaseProvider,
      Provider<Kirk> kirkProvider) {
    return new LogExperimentAndAddToCacheUseCase_Factory(preferencesProvider, loggerProvider, getExperimentValuesUseCaseProvider, kirkProvider);
  }

  public static LogExperimentAndAddToCacheUseCase newInstance(SharedPreferences preferences,
      EventLogger logger, GetExperimentValuesUseCase getExperimentValuesUseCase, Kirk kirk) {
    return new LogExperimentAndAddToCacheUseCase(preferences, logger, getExperimentValuesUseCase, kirk);
  }
}
