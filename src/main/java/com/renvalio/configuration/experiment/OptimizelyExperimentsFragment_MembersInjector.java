/*
 * Dagger members injector that fills one field, the preference factory, on the experiments
 * fragment. injectMembers takes a factory from the stored provider on each call and hands it to
 * the static injector method. The component class calls that static method directly, with a
 * factory it built itself.
 */
package com.renvalio.configuration.experiment;

import com.renvalio.configuration.flags.OptimizelyPreferencesFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OptimizelyExperimentsFragment_MembersInjector implements MembersInjector<OptimizelyExperimentsFragment> {
  private final Provider<OptimizelyPreferencesFactory> preferenceFactoryProvider;

  public OptimizelyExperimentsFragment_MembersInjector(
      Provider<OptimizelyPreferencesFactory> preferenceFactoryProvider) {
    this.preferenceFactoryProvider = preferenceFactoryProvider;
  }

  public static MembersInjector<OptimizelyExperimentsFragment> create(
      Provider<OptimizelyPreferencesFactory> preferenceFactoryProvider) {
    return new OptimizelyExperimentsFragment_MembersInjector(preferenceFactoryProvider);
  }

  @Override
  public void injectMembers(OptimizelyExperimentsFragment instance) {
    injectOptimizelyPreferenceFactory(instance, preferenceFactoryProvider.get());
  }

  @InjectedFieldSignature("com.renvalio.configuration.experiment.OptimizelyExperimentsFragment.optimizelyPreferenceFactory")
  public static void injectOptimizelyPreferenceFactory(OptimizelyExperimentsFragment instance,
      OptimizelyPreferencesFactory optimizelyPreferenceFactory) {
    // A plain field write, so the field must not be private to the fragment class; it overwrites
    // any value already set.
    instance.optimizelyPreferenceFactory = optimizelyPreferenceFactory;
  }
}
