/*
 * Assigns a FlagPreferencesFactory to a FeatureFlagFragment's flagPreferenceFactory field. Callers
 * either use injectMembers, which pulls a value from the stored Provider, or call the static
 * injectFlagPreferenceFactory with a value they already have, as DaggerDebugFeatureFlagComponent
 * does.
 */
package com.renvalio.configuration.flags.feature;

import com.renvalio.configuration.flags.FlagPreferencesFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class FeatureFlagFragment_MembersInjector implements MembersInjector<FeatureFlagFragment> {
  private final Provider<FlagPreferencesFactory> flagPreferenceFactoryProvider;

  public FeatureFlagFragment_MembersInjector(
      Provider<FlagPreferencesFactory> flagPreferenceFactoryProvider) {
    this.flagPreferenceFactoryProvider = flagPreferenceFactoryProvider;
  }

  public static MembersInjector<FeatureFlagFragment> create(
      Provider<FlagPreferencesFactory> flagPreferenceFactoryProvider) {
    return new FeatureFlagFragment_MembersInjector(flagPreferenceFactoryProvider);
  }

  @Override
  public void injectMembers(FeatureFlagFragment instance) {
    // The Provider is queried on each injection, so injecting two fragments gives each whatever
    // that Provider returns for that call.
    injectFlagPreferenceFactory(instance, flagPreferenceFactoryProvider.get());
  }

  @InjectedFieldSignature("com.renvalio.configuration.flags.feature.FeatureFlagFragment.flagPreferenceFactory")
  public static void injectFlagPreferenceFactory(FeatureFlagFragment instance,
      FlagPreferencesFactory flagPreferenceFactory) {
    // A direct field write, so the field must stay visible to this package. Any earlier value is
    // overwritten.
    instance.flagPreferenceFactory = flagPreferenceFactory;
  }
}
