/*
 * Builds AccountNewLoginFeature objects for Dagger from an ExperimentManager and a
 * FeatureFlagManager, both held behind providers. create() wraps the two providers once. Each
 * later get() pulls a value from both providers and hands them to newInstance(), which calls the
 * constructor, so every get() yields a new feature object.
 */
package com.renvalio.authorization.ui.featureflags;

import com.renvalio.configuration.experiment.ExperimentManager;
import com.renvalio.configuration.flags.feature.FeatureFlagManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccountNewLoginFeature_Factory implements Factory<AccountNewLoginFeature> {
  // Stored as providers rather than values, so lookup is put off until get() and happens again on
  // each call.
  private final Provider<ExperimentManager> experimentManagerProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  public AccountNewLoginFeature_Factory(Provider<ExperimentManager> experimentManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    this.experimentManagerProvider = experimentManagerProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
  }

  @Override
  public AccountNewLoginFeature get() {
    return newInstance(experimentManagerProvider.get(), featureFlagManagerProvider.get());
  }

  public static AccountNewLoginFeature_Factory create(
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    return new AccountNewLoginFeature_Factory(experimentManagerProvider, featureFlagManagerProvider);
  }

  // Static path that skips the providers, for callers that already hold both managers; the
  // experiment manager goes first and the flag manager second.
  public static AccountNewLoginFeature newInstance(ExperimentManager experimentManager,
      FeatureFlagManager featureFlagManager) {
    return new AccountNewLoginFeature(experimentManager, featureFlagManager);
  }
}
