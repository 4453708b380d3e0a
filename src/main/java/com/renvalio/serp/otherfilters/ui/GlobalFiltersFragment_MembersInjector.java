/*
 * Fills the three dependency fields of a GlobalFiltersFragment that already exists: a view-model
 * factory, a feature flag manager and an FsaFilterFeature. The constructor and create() only store
 * the three providers, and nothing is resolved until injectMembers runs. It takes one value from
 * each provider and passes it to the matching static inject method. Those static methods write the
 * fragment's fields directly, so the fields must be visible within this package.
 */
package com.renvalio.serp.otherfilters.ui;

import com.renvalio.configuration.flags.feature.FeatureFlagManager;
import com.renvalio.serp.featureflags.FsaFilterFeature;
import com.renvalio.serp.screen.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class GlobalFiltersFragment_MembersInjector implements MembersInjector<GlobalFiltersFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  private final Provider<FsaFilterFeature> fsaFilterFeatureProvider;

  /**
   * Keeps the providers without calling get(), so building this injector builds none of the
   * dependencies.
   */
  public GlobalFiltersFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<FsaFilterFeature> fsaFilterFeatureProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
    this.fsaFilterFeatureProvider = fsaFilterFeatureProvider;
  }

  /**
   * Returns a new injector over the given providers, typed as the MembersInjector interface.
   */
  public static MembersInjector<GlobalFiltersFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<FsaFilterFeature> fsaFilterFeatureProvider) {
    return new GlobalFiltersFragment_MembersInjector(viewModelFactoryProvider, featureFlagManagerProvider, fsaFilterFeatureProvider);
  }

  /**
   * Stores the argument as given, null included, and the annotation names the fragment field this
   * method writes.
   */
  @InjectedFieldSignature("com.renvalio.serp.otherfilters.ui.GlobalFiltersFragment.featureFlagManager")
  public static void injectFeatureFlagManager(GlobalFiltersFragment instance,
      FeatureFlagManager featureFlagManager) {
    instance.featureFlagManager = featureFlagManager;
  }

  @InjectedFieldSignature("com.renvalio.serp.otherfilters.ui.GlobalFiltersFragment.fsaFilterFeature")
  public static void injectFsaFilterFeature(GlobalFiltersFragment instance,
      FsaFilterFeature fsaFilterFeature) {
    instance.fsaFilterFeature = fsaFilterFeature;
  }

  @InjectedFieldSignature("com.renvalio.serp.otherfilters.ui.GlobalFiltersFragment.viewModelFactory")
  public static void injectViewModelFactory(GlobalFiltersFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Works on a fragment that already exists, so anything the fragment does before this call sees
   * the three fields without the values set here. Each call asks every provider for a value at
   * that moment.
   */
  @Override
  public void injectMembers(GlobalFiltersFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectFeatureFlagManager(instance, featureFlagManagerProvider.get());
    injectFsaFilterFeature(instance, fsaFilterFeatureProvider.get());
  }
}
