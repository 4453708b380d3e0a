/*
 * Supplies ExperimentApiExtension objects by passing an ExperimentApiManager to
 * HomeActivityExtensionsModule.INSTANCE. The instance form reads the manager from its Provider on
 * every get and delegates to the static method. DaggerHomeActivityComponent calls that static
 * method directly, and checkNotNullFromProvides throws if the module returns null.
 */
package com.renvalio.home.di;

import com.renvalio.app.extensions.ExperimentApiExtension;
import com.renvalio.experiment.ExperimentApiManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HomeActivityExtensionsModule_ProvideExperimentApiExtensionFactory implements Factory<ExperimentApiExtension> {
  // Read on every get rather than cached, so each extension gets whatever manager the provider
  // currently returns.
  private final Provider<ExperimentApiManager> experimentApiManagerProvider;

  public HomeActivityExtensionsModule_ProvideExperimentApiExtensionFactory(
      Provider<ExperimentApiManager> experimentApiManagerProvider) {
    this.experimentApiManagerProvider = experimentApiManagerProvider;
  }

  @Override
  public ExperimentApiExtension get() {
    return provideExperimentApiExtension(experimentApiManagerProvider.get());
  }

  public static HomeActivityExtensionsModule_ProvideExperimentApiExtensionFactory create(
      Provider<ExperimentApiManager> experimentApiManagerProvider) {
    return new HomeActivityExtensionsModule_ProvideExperimentApiExtensionFactory(experimentApiManagerProvider);
  }

  public static ExperimentApiExtension provideExperimentApiExtension(
      ExperimentApiManager experimentApiManager) {
    // INSTANCE is the module's single shared object; checkNotNullFromProvides throws
    // NullPointerException on a null result, so callers never receive null.
    return Preconditions.checkNotNullFromProvides(HomeActivityExtensionsModule.INSTANCE.provideExperimentApiExtension(experimentApiManager));
  }
}
