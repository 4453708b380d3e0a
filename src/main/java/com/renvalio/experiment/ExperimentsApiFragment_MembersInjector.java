/*
 * Fills the experimentApiManager field of an ExperimentsApiFragment. injectMembers takes a fresh
 * value from the provider and hands it to the static injectExperimentApiManager. The debug
 * component also calls that method directly with a manager it already holds.
 */
package com.renvalio.experiment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ExperimentsApiFragment_MembersInjector implements MembersInjector<ExperimentsApiFragment> {
  private final Provider<ExperimentApiManager> experimentApiManagerProvider;

  public ExperimentsApiFragment_MembersInjector(
      Provider<ExperimentApiManager> experimentApiManagerProvider) {
    this.experimentApiManagerProvider = experimentApiManagerProvider;
  }

  public static MembersInjector<ExperimentsApiFragment> create(
      Provider<ExperimentApiManager> experimentApiManagerProvider) {
    return new ExperimentsApiFragment_MembersInjector(experimentApiManagerProvider);
  }

  @Override
  public void injectMembers(ExperimentsApiFragment instance) {
    injectExperimentApiManager(instance, experimentApiManagerProvider.get());
  }

  // Assigns the field directly, so the fragment's field must be visible within this package. A
  // null manager is stored as is, without any check.
  @InjectedFieldSignature("com.renvalio.experiment.ExperimentsApiFragment.experimentApiManager")
  public static void injectExperimentApiManager(ExperimentsApiFragment instance,
      ExperimentApiManager experimentApiManager) {
    instance.experimentApiManager = experimentApiManager;
  }
}
