/*
 * Creates ExperimentApiManager instances for dependency injection. Each get() call pulls an
 * ExperimentApi and a SharedPreferences from their providers. The static newInstance builds the
 * manager directly from ready values, and create() wraps two providers in a new factory.
 */
package com.renvalio.experiment;

import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ExperimentApiManager_Factory implements Factory<ExperimentApiManager> {
  private final Provider<ExperimentApi> experimentApiProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public ExperimentApiManager_Factory(Provider<ExperimentApi> experimentApiProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.experimentApiProvider = experimentApiProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public ExperimentApiManager get() {
    // Both providers are asked again on every call, so whether managers or their dependencies are
    // shared depends entirely on how those providers are scoped.
    return newInstance(experimentApiProvider.get(), sharedPreferencesProvider.get());
  }

  public static ExperimentApiManager_Factory create(Provider<ExperimentApi> experimentApiProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new ExperimentApiManager_Factory(experimentApiProvider, sharedPreferencesProvider);
  }

  public static ExperimentApiManager newInstance(ExperimentApi experimentApi,
      SharedPreferences sharedPreferences) {
    // The manager's constructor is package-private, so construction from outside the package goes
    // through this same-package method.
    return new ExperimentApiManager(experimentApi, sharedPreferences);
  }
}
