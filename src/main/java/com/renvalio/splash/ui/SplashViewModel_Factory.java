/*
 * Creates SplashViewModel objects from an ExperimentManager; DaggerSplashComponent registers the
 * factory from create under SplashViewModel.class in its view model map.
 */
package com.renvalio.splash.ui;

import com.renvalio.configuration.experiment.ExperimentManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  private final Provider<ExperimentManager> experimentManagerProvider;

  public SplashViewModel_Factory(Provider<ExperimentManager> experimentManagerProvider) {
    this.experimentManagerProvider = experimentManagerProvider;
  }

  @Override
  public SplashViewModel get() {
    // A new view model is built on each get, with the manager fetched anew from the provider.
    return newInstance(experimentManagerProvider.get());
  }

  public static SplashViewModel_Factory create(
      Provider<ExperimentManager> experimentManagerProvider) {
    return new SplashViewModel_Factory(experimentManagerProvider);
  }

  public static SplashViewModel newInstance(ExperimentManager experimentManager) {
    return new SplashViewModel(experimentManager);
  }
}
