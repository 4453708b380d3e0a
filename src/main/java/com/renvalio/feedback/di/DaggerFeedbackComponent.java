/*
 * Builds the object graph for LorroviaFeedbackActivity from an AppComponent and an Activity
 * supplied through a builder. initialize wires small adapter providers that forward to
 * appComponent and passes them to the director factory. inject later pulls from these providers
 * and from appComponent to fill the activity's three fields. Two inject calls on the same
 * component receive the same director, while a new component builds its own.
 */
package com.renvalio.feedback.di;

import android.app.Activity;
import android.app.Application;

import com.renvalio.configuration.AppConfiguration;
import com.renvalio.di.AppComponent;
import com.renvalio.experiment.fullstack.LorroviaFeature;
import com.renvalio.feedback.LorroviaFeedbackActivity;
import com.renvalio.feedback.LorroviaFeedbackActivity_MembersInjector;
import com.renvalio.feedback.director.LorroviaDirector;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Component for the feedback screen. It reaches app-wide objects through appComponent and keeps
 * one LorroviaDirector for its own lifetime.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerFeedbackComponent implements FeedbackComponent {
  private Provider<Application> applicationProvider;

  private Provider<AppConfiguration> appConfigurationProvider;

  private Provider<LorroviaFeature> lorroviaFeatureProvider;

  private Provider<LorroviaDirector> lorroviaDirectorProvider;

  private final AppComponent appComponent;

  private final DaggerFeedbackComponent feedbackComponent = this;

  // The constructor is private, so builder() is the only way in, and both arguments have already
  // been null-checked there.
  private DaggerFeedbackComponent(AppComponent appComponentParam,
      Activity activityParam) {
    this.appComponent = appComponentParam;
    initialize(appComponentParam, activityParam);
  }

  public static FeedbackComponent.Builder builder() {
    return new FeedbackComponentBuilder();
  }

  private void initialize(final AppComponent appComponentParam,
      final Activity activityParam) {
    // The three adapter providers must be assigned before the director factory is created, because
    // create keeps the provider references as they are at that moment. Reversing the order would
    // hand it nulls.
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.appConfigurationProvider = new AppConfigurationProvider(appComponentParam);
    this.lorroviaFeatureProvider = new LorroviaFeatureProvider(appComponentParam);
    // DoubleCheck builds the director on the first get() and returns that same instance
    // afterwards. It locks, so concurrent first callers do not create two.
    this.lorroviaDirectorProvider = DoubleCheck.provider(FeedbackModule_ProvidesLorroviaDirector$feedback_renvalioReleaseFactory.create(applicationProvider, appConfigurationProvider, lorroviaFeatureProvider));
  }

  @Override
  public void inject(LorroviaFeedbackActivity lorroviaFeedbackActivity) {
    injectLorroviaFeedbackActivity(lorroviaFeedbackActivity);
  }

  private LorroviaFeedbackActivity injectLorroviaFeedbackActivity(
      LorroviaFeedbackActivity instance) {
    // The crash logger and configuration are fetched from appComponent on every injection and are
    // not cached here. A null from appComponent throws a NullPointerException before the field is
    // set.
    LorroviaFeedbackActivity_MembersInjector.injectCrashLogger(instance, Preconditions.checkNotNullFromComponent(appComponent.crashLogger()));
    LorroviaFeedbackActivity_MembersInjector.injectLorroviaDirector(instance, lorroviaDirectorProvider.get());
    LorroviaFeedbackActivity_MembersInjector.injectAppConfiguration(instance, Preconditions.checkNotNullFromComponent(appComponent.appConfiguration()));
    return instance;
  }

  private static final class FeedbackComponentBuilder implements FeedbackComponent.Builder {
    private AppComponent appComponent;

    private Activity activity;

    @Override
    public FeedbackComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public FeedbackComponentBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    /**
     * checkNotNull in the setters rejects a null argument at once. The checks in build throw
     * IllegalStateException when a setter was never called. The setters can be called in any
     * order.
     */
    @Override
    public FeedbackComponent build() {
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new DaggerFeedbackComponent(appComponent, activity);
    }
  }

  private static final class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // Each get() asks appComponent again, so any reuse of the returned object comes from
      // appComponent, not from this adapter.
      return Preconditions.checkNotNullFromComponent(appComponent.application());
    }
  }

  private static final class AppConfigurationProvider implements Provider<AppConfiguration> {
    private final AppComponent appComponent;

    AppConfigurationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppConfiguration get() {
      return Preconditions.checkNotNullFromComponent(appComponent.appConfiguration());
    }
  }

  private static final class LorroviaFeatureProvider implements Provider<LorroviaFeature> {
    private final AppComponent appComponent;

    LorroviaFeatureProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public LorroviaFeature get() {
      return Preconditions.checkNotNullFromComponent(appComponent.lorroviaFeature());
    }
  }
}
