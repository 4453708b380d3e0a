/*
 * Builds a FlagPreferencesFactory from an AppComponent's country code and Application, and injects
 * it into FeatureFlagFragment instances. The builder must be given the AppComponent before
 * build(). inject() fills the fragment through FeatureFlagFragment_MembersInjector's static
 * setter, and the value comes from this component's own flagPreferenceFactory(). As a result, the
 * exposed factory and the injected one are built the same way.
 */
package com.renvalio.configuration.flags.feature.di;

import com.renvalio.configuration.flags.FlagPreferencesFactory;
import com.renvalio.configuration.flags.feature.FeatureFlagFragment;
import com.renvalio.configuration.flags.feature.FeatureFlagFragment_MembersInjector;
import com.renvalio.di.AppComponent;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerDebugFeatureFlagComponent implements DebugFeatureFlagComponent {
  private final DaggerDebugFeatureFlagComponent debugFeatureFlagComponent = this;

  private final AppComponent appComponent;

  private DaggerDebugFeatureFlagComponent(AppComponent appComponentParam) {
    this.appComponent = appComponentParam;

  }

  public static DebugFeatureFlagComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public FlagPreferencesFactory flagPreferenceFactory() {
    // Builds a new factory on every call; a null country code or Application from the AppComponent
    // raises NullPointerException.
    return DebugFeatureFlagModule_ProvideFlagPreferenceFactoryFactory.provideFlagPreferenceFactory(Preconditions.checkNotNullFromComponent(appComponent.countryCode()), Preconditions.checkNotNullFromComponent(appComponent.application()));
  }

  @Override
  public void inject(FeatureFlagFragment fragment) {
    // The fragment is changed in place; the returned instance is dropped.
    injectFeatureFlagFragment(fragment);
  }

  private FeatureFlagFragment injectFeatureFlagFragment(FeatureFlagFragment instance) {
    // Each injection calls flagPreferenceFactory() again, so two fragments get separate factory
    // objects.
    FeatureFlagFragment_MembersInjector.injectFlagPreferenceFactory(instance, flagPreferenceFactory());
    return instance;
  }

  private static final class Builder implements DebugFeatureFlagComponent.Builder {
    private AppComponent appComponent;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public DebugFeatureFlagComponent build() {
      // Throws IllegalStateException if appComponent(...) was not called first.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerDebugFeatureFlagComponent(appComponent);
    }
  }
}
