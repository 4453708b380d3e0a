/*
 * Wires an ExperimentsApiFragment to the experiment API manager held by an AppComponent. A Builder
 * collects the required AppComponent, and build() wraps it in this component. inject() then copies
 * appComponent.experimentApiManager() into the fragment's field through the members injector.
 */
package com.renvalio.experiment;

import com.renvalio.di.AppComponent;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerExperimentsApiDebugComponent implements ExperimentsApiDebugComponent {
  private final AppComponent appComponent;

  private final DaggerExperimentsApiDebugComponent experimentsApiDebugComponent = this;

  private DaggerExperimentsApiDebugComponent(AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(ExperimentsApiFragment experimentsApiFragment) {
    injectExperimentsApiFragment(experimentsApiFragment);
  }

  private ExperimentsApiFragment injectExperimentsApiFragment(
      ExperimentsApiFragment instance) {
    // Throws a NullPointerException if the AppComponent hands back null for the manager, so the
    // fragment never receives a null field from this path.
    ExperimentsApiFragment_MembersInjector.injectExperimentApiManager(instance, Preconditions.checkNotNullFromComponent(appComponent.experimentApiManager()));
    return instance;
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      // A null argument is rejected here rather than at build time.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public ExperimentsApiDebugComponent build() {
      // Throws IllegalStateException if appComponent() was never called on this builder.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerExperimentsApiDebugComponent(appComponent);
    }
  }
}
