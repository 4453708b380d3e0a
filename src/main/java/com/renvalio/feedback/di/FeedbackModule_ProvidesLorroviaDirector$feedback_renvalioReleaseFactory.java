/*
 * Produces a LorroviaDirector from an Application, an AppConfiguration and a LorroviaFeature.
 * get() resolves the three stored providers and passes their values to the static method, which
 * callers already holding the values can use directly. The static create and the constructor build
 * the same factory.
 */
package com.renvalio.feedback.di;

import android.app.Application;

import com.renvalio.configuration.AppConfiguration;
import com.renvalio.experiment.fullstack.LorroviaFeature;
import com.renvalio.feedback.director.LorroviaDirector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for LorroviaDirector that defers to FeedbackModule.INSTANCE. It caches nothing, so each
 * get() builds a new director unless it is wrapped, as DaggerFeedbackComponent does with
 * DoubleCheck.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeedbackModule_ProvidesLorroviaDirector$feedback_renvalioReleaseFactory implements Factory<LorroviaDirector> {
  // The providers are kept unresolved until get(), so creating the factory does not call any of
  // them.
  private final Provider<Application> applicationProvider;

  private final Provider<AppConfiguration> appConfigurationProvider;

  private final Provider<LorroviaFeature> lorroviaFeatureProvider;

  public FeedbackModule_ProvidesLorroviaDirector$feedback_renvalioReleaseFactory(
      Provider<Application> applicationProvider,
      Provider<AppConfiguration> appConfigurationProvider,
      Provider<LorroviaFeature> lorroviaFeatureProvider) {
    this.applicationProvider = applicationProvider;
    this.appConfigurationProvider = appConfigurationProvider;
    this.lorroviaFeatureProvider = lorroviaFeatureProvider;
  }

  @Override
  public LorroviaDirector get() {
    // Each provider is called once per get(), left to right with the application first. A provider
    // that throws stops the chain before the module is reached.
    return providesLorroviaDirector$feedback_renvalioRelease(applicationProvider.get(), appConfigurationProvider.get(), lorroviaFeatureProvider.get());
  }

  public static FeedbackModule_ProvidesLorroviaDirector$feedback_renvalioReleaseFactory create(
      Provider<Application> applicationProvider,
      Provider<AppConfiguration> appConfigurationProvider,
      Provider<LorroviaFeature> lorroviaFeatureProvider) {
    return new FeedbackModule_ProvidesLorroviaDirector$feedback_renvalioReleaseFactory(applicationProvider, appConfigurationProvider, lorroviaFeatureProvider);
  }

  public static LorroviaDirector providesLorroviaDirector$feedback_renvalioRelease(
      Application application, AppConfiguration appConfiguration,
      LorroviaFeature lorroviaFeature) {
    // A null returned by the module method becomes a NullPointerException here, so callers never
    // receive a null director.
    return Preconditions.checkNotNullFromProvides(FeedbackModule.INSTANCE.providesLorroviaDirector$feedback_renvalioRelease(application, appConfiguration, lorroviaFeature));
  }
}
