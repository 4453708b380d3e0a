/*
 * Sets four fields on a VersionRecommendedUpgradeActivity after the activity has been created: a
 * BuildDateVersionCheckDelegate, an UpgradeActionNavigator, an UpdateManager and a
 * RecommendedUpdateTracker. create stores the providers without calling them. injectMembers then
 * reads each provider exactly once, in declaration order, and passes each value to a static setter
 * that assigns the field directly, so none of these fields can be private. GetAppVersionUseCase
 * also takes a BuildDateVersionCheckDelegate, and whether the two share one instance depends
 * solely on the provider's scoping.
 */
package com.renvalio.appsupport.version.ui;

import com.renvalio.appsupport.version.BuildDateVersionCheckDelegate;
import com.renvalio.appsupport.version.analytics.RecommendedUpdateTracker;
import com.renvalio.appsupport.version.update.UpdateManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class VersionRecommendedUpgradeActivity_MembersInjector implements MembersInjector<VersionRecommendedUpgradeActivity> {
  private final Provider<BuildDateVersionCheckDelegate> buildDateVersionDelegateProvider;

  /**
   * The navigator binding needs an Activity, so this provider can only be satisfied where an
   * Activity is available.
   */
  private final Provider<UpgradeActionNavigator> upgradeNavigatorProvider;

  private final Provider<UpdateManager> updateManagerProvider;

  private final Provider<RecommendedUpdateTracker> trackerProvider;

  public VersionRecommendedUpgradeActivity_MembersInjector(
      Provider<BuildDateVersionCheckDelegate> buildDateVersionDelegateProvider,
      Provider<UpgradeActionNavigator> upgradeNavigatorProvider,
      Provider<UpdateManager> updateManagerProvider,
      Provider<RecommendedUpdateTracker> trackerProvider) {
    this.buildDateVersionDelegateProvider = buildDateVersionDelegateProvider;
    this.upgradeNavigatorProvider = upgradeNavigatorProvider;
    this.updateManagerProvider = updateManagerProvider;
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<VersionRecommendedUpgradeActivity> create(
      Provider<BuildDateVersionCheckDelegate> buildDateVersionDelegateProvider,
      Provider<UpgradeActionNavigator> upgradeNavigatorProvider,
      Provider<UpdateManager> updateManagerProvider,
      Provider<RecommendedUpdateTracker> trackerProvider) {
    return new VersionRecommendedUpgradeActivity_MembersInjector(buildDateVersionDelegateProvider, upgradeNavigatorProvider, updateManagerProvider, trackerProvider);
  }

  @Override
  public void injectMembers(VersionRecommendedUpgradeActivity instance) {
    // The delegate is injected first and the tracker last; a provider that throws leaves the
    // fields after it unset.
    injectBuildDateVersionDelegate(instance, buildDateVersionDelegateProvider.get());
    injectUpgradeNavigator(instance, upgradeNavigatorProvider.get());
    injectUpdateManager(instance, updateManagerProvider.get());
    injectTracker(instance, trackerProvider.get());
  }

  /**
   * Each annotation string names the field its setter writes, so renaming a field in the activity
   * means updating the matching string.
   */
  @InjectedFieldSignature("com.renvalio.appsupport.version.ui.VersionRecommendedUpgradeActivity.buildDateVersionDelegate")
  public static void injectBuildDateVersionDelegate(VersionRecommendedUpgradeActivity instance,
      BuildDateVersionCheckDelegate buildDateVersionDelegate) {
    instance.buildDateVersionDelegate = buildDateVersionDelegate;
  }

  @InjectedFieldSignature("com.renvalio.appsupport.version.ui.VersionRecommendedUpgradeActivity.upgradeNavigator")
  public static void injectUpgradeNavigator(VersionRecommendedUpgradeActivity instance,
      UpgradeActionNavigator upgradeNavigator) {
    instance.upgradeNavigator = upgradeNavigator;
  }

  @InjectedFieldSignature("com.renvalio.appsupport.version.ui.VersionRecommendedUpgradeActivity.updateManager")
  public static void injectUpdateManager(VersionRecommendedUpgradeActivity instance,
      UpdateManager updateManager) {
    instance.updateManager = updateManager;
  }

  @InjectedFieldSignature("com.renvalio.appsupport.version.ui.VersionRecommendedUpgradeActivity.tracker")
  public static void injectTracker(VersionRecommendedUpgradeActivity instance,
      RecommendedUpdateTracker tracker) {
    // The tracker is assigned directly, like the other fields, so it is overwritten on every
    // injectMembers call.
    instance.tracker = tracker;
  }
}
