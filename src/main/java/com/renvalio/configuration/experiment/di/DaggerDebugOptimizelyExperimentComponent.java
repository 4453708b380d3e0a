/*
 * Dagger component that injects the experiments fragment, with an AppComponent as its only
 * dependency. The builder must receive appComponent before build. Whenever a preferences factory
 * is needed, the component asks the AppComponent for the experiment manager and passes it through
 * the module's static provide method. inject goes through the private helper, which writes that
 * factory into the fragment using the members injector's static method.
 */
package com.renvalio.configuration.experiment.di;

import com.renvalio.configuration.experiment.OptimizelyExperimentsFragment;
import com.renvalio.configuration.experiment.OptimizelyExperimentsFragment_MembersInjector;
import com.renvalio.configuration.flags.OptimizelyPreferencesFactory;
import com.renvalio.di.AppComponent;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerDebugOptimizelyExperimentComponent implements DebugOptimizelyExperimentComponent {
  private final AppComponent appComponent;

  private final DaggerDebugOptimizelyExperimentComponent debugOptimizelyExperimentComponent = this;

  private DaggerDebugOptimizelyExperimentComponent(AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
  }

  public static DebugOptimizelyExperimentComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(OptimizelyExperimentsFragment fragment) {
    injectOptimizelyExperimentsFragment(fragment);
  }

  @Override
  public OptimizelyPreferencesFactory optimizelyPreferencesFactory() {
    // Nothing is cached: each call fetches the manager again and builds a new factory, and
    // checkNotNullFromComponent throws if the AppComponent returns null.
    return DebugOptimizelyExperimentModule_ProvideOptimizelyPreferencesFactoryFactory.provideOptimizelyPreferencesFactory(Preconditions.checkNotNullFromComponent(appComponent.experimentManager()));
  }

  private OptimizelyExperimentsFragment injectOptimizelyExperimentsFragment(
      OptimizelyExperimentsFragment instance) {
    OptimizelyExperimentsFragment_MembersInjector.injectOptimizelyPreferenceFactory(instance, optimizelyPreferencesFactory());
    return instance;
  }

  private static final class Builder implements DebugOptimizelyExperimentComponent.Builder {
    private AppComponent appComponent;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // Null is rejected here at once; build still checks, for the case where appComponent was
      // never called.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public DebugOptimizelyExperimentComponent build() {
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerDebugOptimizelyExperimentComponent(appComponent);
    }
  }
}
