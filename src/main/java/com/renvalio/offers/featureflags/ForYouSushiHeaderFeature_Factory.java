/*
 * Creates ForYouSushiHeaderFeature objects for Dagger from an Activity, an ExperimentManager and a
 * FeatureFlagManager. get() resolves the two managers at once. The Activity is instead passed as a
 * Lazy wrapping its provider, so it is only obtained when the feature first asks for it. Each
 * get() builds a new feature.
 */
package com.renvalio.offers.featureflags;

import android.app.Activity;

import com.renvalio.configuration.experiment.ExperimentManager;
import com.renvalio.configuration.flags.feature.FeatureFlagManager;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ForYouSushiHeaderFeature_Factory implements Factory<ForYouSushiHeaderFeature> {
  private final Provider<Activity> activityProvider;

  private final Provider<ExperimentManager> experimentManagerProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  public ForYouSushiHeaderFeature_Factory(Provider<Activity> activityProvider,
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    this.activityProvider = activityProvider;
    this.experimentManagerProvider = experimentManagerProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
  }

  @Override
  public ForYouSushiHeaderFeature get() {
    // DoubleCheck.lazy keeps the first Activity it obtains. A new Lazy is made on every get(), so
    // that cached Activity belongs to one feature instance and is not shared between instances.
    return newInstance(DoubleCheck.lazy(activityProvider), experimentManagerProvider.get(), featureFlagManagerProvider.get());
  }

  public static ForYouSushiHeaderFeature_Factory create(Provider<Activity> activityProvider,
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    return new ForYouSushiHeaderFeature_Factory(activityProvider, experimentManagerProvider, featureFlagManagerProvider);
  }

  // The Activity parameter is a Lazy, so callers of newInstance() must pass a wrapper rather than
  // an Activity itself.
  public static ForYouSushiHeaderFeature newInstance(Lazy<Activity> activity,
      ExperimentManager experimentManager, FeatureFlagManager featureFlagManager) {
    return new ForYouSushiHeaderFeature(activity, experimentManager, featureFlagManager);
  }
}
