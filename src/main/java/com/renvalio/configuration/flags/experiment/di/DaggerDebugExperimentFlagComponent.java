/*
 * Supplies a FlagPreferencesFactory for the debug experiment-flag screen by reading the country
 * code and Application from an AppComponent handed in through the builder. The builder must
 * receive that AppComponent before build(), and the built component keeps it for its whole life.
 * Each flagPreferenceFactory() call goes through the module's static provide method, which asks
 * the AppComponent for its values every time.
 */
package com.renvalio.configuration.flags.experiment.di;

import com.renvalio.configuration.flags.FlagPreferencesFactory;
import com.renvalio.di.AppComponent;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerDebugExperimentFlagComponent implements DebugExperimentFlagComponent {
  private final DaggerDebugExperimentFlagComponent debugExperimentFlagComponent = this;

  private final AppComponent appComponent;

  private DaggerDebugExperimentFlagComponent(AppComponent appComponentParam) {
    this.appComponent = appComponentParam;

  }

  public static DebugExperimentFlagComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public FlagPreferencesFactory flagPreferenceFactory() {
    // No instance is cached, so every call yields a fresh factory. It throws NullPointerException
    // if the AppComponent returns null for either dependency.
    return DebugExperimentFlagModule_ProvideFlagPreferenceFactoryFactory.provideFlagPreferenceFactory(Preconditions.checkNotNullFromComponent(appComponent.countryCode()), Preconditions.checkNotNullFromComponent(appComponent.application()));
  }

  private static final class Builder implements DebugExperimentFlagComponent.Builder {
    private AppComponent appComponent;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // A null argument fails here at once with NullPointerException rather than later in build().
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public DebugExperimentFlagComponent build() {
      // Throws IllegalStateException if appComponent(...) was never called on this builder.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerDebugExperimentFlagComponent(appComponent);
    }
  }
}
