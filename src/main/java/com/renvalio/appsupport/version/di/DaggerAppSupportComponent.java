/*
 * Wires the upgrade, unsupported-version and offline screens of one Activity, drawing shared
 * services from an AppComponent. The Builder requires both the Activity and the AppComponent. The
 * constructor stores them and runs initialize, which builds the single provider chain: the
 * CountryCode and EventLogger providers feed the AppOfflineViewModel provider, whose one-entry map
 * backs a ViewModelFactory cached by SingleCheck. Every other dependency is made fresh by a
 * private method each time an inject call needs it. Each public inject method fills the activity's
 * fields through its MembersInjector.
 */
package com.renvalio.appsupport.version.di;

import android.app.Activity;

import androidx.lifecycle.ViewModel;

import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.renvalio.analytics.EventLogger;
import com.renvalio.appsupport.KirkLogger;
import com.renvalio.appsupport.version.BuildDateVersionCheckDelegate;
import com.renvalio.appsupport.version.BuildDateVersionChecker;
import com.renvalio.appsupport.version.analytics.ForceUpgradeTracker;
import com.renvalio.appsupport.version.analytics.RecommendedUpdateTracker;
import com.renvalio.appsupport.version.ui.SocialDispatcher;
import com.renvalio.appsupport.version.ui.UnsupportedAndroidVersionActivity;
import com.renvalio.appsupport.version.ui.UnsupportedAndroidVersionActivity_MembersInjector;
import com.renvalio.appsupport.version.ui.UpgradeActionNavigator;
import com.renvalio.appsupport.version.ui.VersionForcedUpgradeActivity;
import com.renvalio.appsupport.version.ui.VersionForcedUpgradeActivity_MembersInjector;
import com.renvalio.appsupport.version.ui.VersionRecommendedUpgradeActivity;
import com.renvalio.appsupport.version.ui.VersionRecommendedUpgradeActivity_MembersInjector;
import com.renvalio.appsupport.version.ui.offline.AppOfflineActivity;
import com.renvalio.appsupport.version.ui.offline.AppOfflineActivity_MembersInjector;
import com.renvalio.appsupport.version.ui.offline.AppOfflineViewModel;
import com.renvalio.appsupport.version.update.InAppUpdater;
import com.renvalio.appsupport.version.update.NoOpInAppUpdater;
import com.renvalio.appsupport.version.update.UpdateManager;
import com.renvalio.configuration.CountryCode;
import com.renvalio.di.AppComponent;
import com.renvalio.dispatcher.PlayStoreDispatcher;
import com.renvalio.utilities.viewmodel.ViewModelFactory;
import com.renvalio.utilities.viewmodel.ViewModelFactory_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import java.util.Map;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerAppSupportComponent implements AppSupportComponent {
  private final DaggerAppSupportComponent self = this;

  /**
   * This field and the other provider fields stay null until initialize runs from the constructor.
   */
  private Provider<CountryCode> countryCodeProvider;

  private Provider<EventLogger> eventLoggerProvider;

  private Provider<ViewModel> appOfflineViewModelProvider;

  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelProviderMap;

  private Provider<ViewModelFactory> viewModelFactoryProvider;

  private final AppComponent appComponent;

  private final Activity activity;

  private DaggerAppSupportComponent(AppComponent appComponentParam, Activity activityParam) {
    this.appComponent = appComponentParam;
    this.activity = activityParam;
    // initialize reads the parameters rather than the fields, and it must finish before any inject
    // call, because injectAppOfflineActivity dereferences viewModelFactoryProvider.
    initialize(appComponentParam, activityParam);
  }

  public static AppSupportComponent.Builder builder() {
    return new DaggerAppSupportComponent.Builder();
  }

  private ForceUpgradeTracker forceUpgradeTracker() {
    // A new tracker is made on every call. checkNotNullFromComponent throws if the AppComponent
    // yields a null EventLogger.
    return new ForceUpgradeTracker(Preconditions.checkNotNullFromComponent(appComponent.eventLogger()));
  }

  private InAppUpdater inAppUpdater() {
    // A fresh NoOpInAppUpdater, and with it a FakeAppUpdateManager, is built on every call. It is
    // handed to the module together with the application, the crash logger and the runningUiTest
    // flag.
    return AppSupportModule_ProvidesUpdateManagerWrapperFactory.providesUpdateManagerWrapper(Preconditions.checkNotNullFromComponent(appComponent.application()), Preconditions.checkNotNullFromComponent(appComponent.crashLogger()), appComponent.runningUiTest(), noOpInAppUpdater());
  }

  private KirkLogger kirkLogger() {
    return new KirkLogger(Preconditions.checkNotNullFromComponent(appComponent.kirk()));
  }

  private NoOpInAppUpdater noOpInAppUpdater() {
    return new NoOpInAppUpdater(fakeAppUpdateManager(), Preconditions.checkNotNullFromComponent(appComponent.coroutineContexts()));
  }

  private RecommendedUpdateTracker recommendedUpdateTracker() {
    return new RecommendedUpdateTracker(Preconditions.checkNotNullFromComponent(appComponent.eventLogger()));
  }

  private SocialDispatcher socialDispatcher() {
    // The dispatcher is bound to the same Activity that was given to the Builder.
    return new SocialDispatcher(activity);
  }

  private UpdateManager updateManager() {
    // Each call builds its own InAppUpdater and UpgradeActionNavigator.
    // VersionRecommendedUpgradeActivity therefore ends up with one navigator inside its
    // UpdateManager and a different navigator injected directly.
    return AppSupportModule_ProvidesUpdateManagerFactory.providesUpdateManager(inAppUpdater(), upgradeActionNavigator(), Preconditions.checkNotNullFromComponent(appComponent.crashLogger()));
  }

  private UpgradeActionNavigator upgradeActionNavigator() {
    // A new PlayStoreDispatcher is created with each navigator and is never shared.
    return new UpgradeActionNavigator(activity, Preconditions.checkNotNullFromComponent(appComponent.appConfiguration()), new PlayStoreDispatcher());
  }

  private void initialize(final AppComponent appComponentParam, final Activity activityParam) {
    this.countryCodeProvider = new CountryCodeProvider(appComponentParam);
    this.eventLoggerProvider = new EventLoggerProvider(appComponentParam);
    // This provider is created after the two providers it consumes, so the references it captures
    // are already set.
    this.appOfflineViewModelProvider = AppSupportModule_BindAppOfflineViewModelFactory.create(countryCodeProvider, eventLoggerProvider);
    // builder(1) sizes the map for exactly one entry. The factory can only supply
    // AppOfflineViewModel, and any other ViewModel class has no key in this map.
    this.viewModelProviderMap = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(1).put(AppOfflineViewModel.class, appOfflineViewModelProvider).build();
    // SingleCheck keeps the first ViewModelFactory it produces, so every AppOfflineActivity
    // injected by this component shares that factory.
    this.viewModelFactoryProvider = SingleCheck.provider(ViewModelFactory_Factory.create(viewModelProviderMap));
  }

  private AppOfflineActivity injectAppOfflineActivity(AppOfflineActivity instance) {
    AppOfflineActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    AppOfflineActivity_MembersInjector.injectSocialDispatcher(instance, socialDispatcher());
    return instance;
  }

  private UnsupportedAndroidVersionActivity injectUnsupportedAndroidVersionActivity(UnsupportedAndroidVersionActivity instance) {
    UnsupportedAndroidVersionActivity_MembersInjector.injectAppConfiguration(instance, Preconditions.checkNotNullFromComponent(appComponent.appConfiguration()));
    UnsupportedAndroidVersionActivity_MembersInjector.injectUpgradeActionNavigator(instance, upgradeActionNavigator());
    return instance;
  }

  private VersionForcedUpgradeActivity injectVersionForcedUpgradeActivity(
      VersionForcedUpgradeActivity instance) {
    VersionForcedUpgradeActivity_MembersInjector.injectUpdateManager(instance, updateManager());
    VersionForcedUpgradeActivity_MembersInjector.injectTracker(instance, forceUpgradeTracker());
    return instance;
  }

  private VersionRecommendedUpgradeActivity injectVersionRecommendedUpgradeActivity(
      VersionRecommendedUpgradeActivity instance) {
    // This goes through the public provideBuildDateVersionCheckDelegate, so the activity receives
    // a newly built checker and KirkLogger each time.
    VersionRecommendedUpgradeActivity_MembersInjector.injectBuildDateVersionDelegate(instance, provideBuildDateVersionCheckDelegate());
    VersionRecommendedUpgradeActivity_MembersInjector.injectUpgradeNavigator(instance, upgradeActionNavigator());
    VersionRecommendedUpgradeActivity_MembersInjector.injectUpdateManager(instance, updateManager());
    VersionRecommendedUpgradeActivity_MembersInjector.injectTracker(instance, recommendedUpdateTracker());
    return instance;
  }

  /**
   * Each inject override only delegates and discards the returned instance, because the fields are
   * set on the object passed in.
   */
  @Override
  public void inject(VersionRecommendedUpgradeActivity versionRecommendedUpgradeActivity) {
    injectVersionRecommendedUpgradeActivity(versionRecommendedUpgradeActivity);
  }

  @Override
  public void inject(UnsupportedAndroidVersionActivity unsupportedAndroidVersionActivity) {
    injectUnsupportedAndroidVersionActivity(unsupportedAndroidVersionActivity);
  }

  @Override
  public void inject(VersionForcedUpgradeActivity versionForcedUpgradeActivity) {
    injectVersionForcedUpgradeActivity(versionForcedUpgradeActivity);
  }

  @Override
  public BuildDateVersionCheckDelegate provideBuildDateVersionCheckDelegate() {
    return AppSupportModule_ProvidesBuildVersionCheckDelegateFactory.providesBuildVersionCheckDelegate(buildDateVersionChecker(), kirkLogger());
  }

  @Override
  public void inject(AppOfflineActivity appOfflineActivity) {
    injectAppOfflineActivity(appOfflineActivity);
  }

  private BuildDateVersionChecker buildDateVersionChecker() {
    return AppSupportModule_ProvidesBuildDateVersionCheckerFactory.providesBuildDateVersionChecker(Preconditions.checkNotNullFromComponent(appComponent.buildDateVersionCheckFeature()), Preconditions.checkNotNullFromComponent(appComponent.renvaLioPreferences()));
  }

  private FakeAppUpdateManager fakeAppUpdateManager() {
    return AppSupportModule_ProvidesFakeUpdateManagerFactory.providesFakeUpdateManager(Preconditions.checkNotNullFromComponent(appComponent.application()));
  }

  private static final class Builder implements AppSupportComponent.Builder {
    private Activity activity;

    private AppComponent appComponent;

    @Override
    public Builder activity(Activity activityParam) {
      // A null Activity is rejected here with a NullPointerException, at setter time rather than
      // in build.
      this.activity = Preconditions.checkNotNull(activityParam);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponentParam) {
      this.appComponent = Preconditions.checkNotNull(appComponentParam);
      return this;
    }

    @Override
    public AppSupportComponent build() {
      // build throws IllegalStateException naming the missing type if activity or appComponent was
      // never set, which happens before the component is constructed.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerAppSupportComponent(appComponent, activity);
    }
  }

  /**
   * The AppComponent is queried on each get call rather than once. For example, the country code
   * is read only when AppSupportModule_BindAppOfflineViewModelFactory builds a view model.
   */
  private static final class CountryCodeProvider implements Provider<CountryCode> {
    private final AppComponent appComponent;

    CountryCodeProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CountryCode get() {
      return Preconditions.checkNotNullFromComponent(appComponent.countryCode());
    }
  }

  /**
   * Like CountryCodeProvider, this defers the EventLogger lookup to get. A null from the
   * AppComponent throws at that point instead of during initialize.
   */
  private static final class EventLoggerProvider implements Provider<EventLogger> {
    private final AppComponent appComponent;

    EventLoggerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public EventLogger get() {
      return Preconditions.checkNotNullFromComponent(appComponent.eventLogger());
    }
  }
}
