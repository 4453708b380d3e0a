/*
 * Provides a BuildDateVersionChecker by resolving a BuildDateVersionCheckFeature and the app
 * preferences object on each get(), then passing both to
 * AppSupportModule.INSTANCE.providesBuildDateVersionChecker. The checker is built in that module
 * method; this class only defers and orders the lookups and rejects a null result. Its produced
 * type matches the Provider<BuildDateVersionChecker> that
 * AppSupportModule_ProvidesBuildVersionCheckDelegateFactory takes.
 */
package com.renvalio.appsupport.version.di;

import com.renvalio.app.prefs.RenvaLioPreferences;
import com.renvalio.appsupport.version.BuildDateVersionChecker;
import com.renvalio.experiment.fullstack.BuildDateVersionCheckFeature;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class AppSupportModule_ProvidesBuildDateVersionCheckerFactory implements Factory<BuildDateVersionChecker> {
  private final Provider<BuildDateVersionCheckFeature> buildDateVersionCheckFeatureProvider;

  private final Provider<RenvaLioPreferences> renvaLioPreferencesProvider;

  public AppSupportModule_ProvidesBuildDateVersionCheckerFactory(
      Provider<BuildDateVersionCheckFeature> buildDateVersionCheckFeatureProvider,
      Provider<RenvaLioPreferences> renvaLioPreferencesProvider) {
    this.buildDateVersionCheckFeatureProvider = buildDateVersionCheckFeatureProvider;
    this.renvaLioPreferencesProvider = renvaLioPreferencesProvider;
  }

  @Override
  public BuildDateVersionChecker get() {
    return providesBuildDateVersionChecker(buildDateVersionCheckFeatureProvider.get(), renvaLioPreferencesProvider.get());
  }

  public static AppSupportModule_ProvidesBuildDateVersionCheckerFactory create(
      Provider<BuildDateVersionCheckFeature> buildDateVersionCheckFeatureProvider,
      Provider<RenvaLioPreferences> renvaLioPreferencesProvider) {
    return new AppSupportModule_ProvidesBuildDateVersionCheckerFactory(buildDateVersionCheckFeatureProvider, renvaLioPreferencesProvider);
  }

  public static BuildDateVersionChecker providesBuildDateVersionChecker(
      BuildDateVersionCheckFeature buildDateVersionCheckFeature,
      RenvaLioPreferences renvaLioPreferences) {
    // This factory adds no caching, so whether repeated get() calls share a checker depends only
    // on what the module method returns. A null return throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(AppSupportModule.INSTANCE.providesBuildDateVersionChecker(buildDateVersionCheckFeature, renvaLioPreferences));
  }
}
