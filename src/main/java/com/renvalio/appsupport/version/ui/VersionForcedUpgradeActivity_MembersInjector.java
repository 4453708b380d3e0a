/*
 * Sets the UpdateManager and ForceUpgradeTracker fields on a VersionForcedUpgradeActivity after
 * the activity has been created. injectMembers queries each provider once per injection and passes
 * the result to a matching static setter that assigns the field directly. create builds the
 * injector without resolving any dependency. Because the setters write the fields directly, those
 * fields cannot be private.
 */
package com.renvalio.appsupport.version.ui;

import com.renvalio.appsupport.version.analytics.ForceUpgradeTracker;
import com.renvalio.appsupport.version.update.UpdateManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class VersionForcedUpgradeActivity_MembersInjector implements MembersInjector<VersionForcedUpgradeActivity> {
  private final Provider<UpdateManager> updateManagerProvider;

  private final Provider<ForceUpgradeTracker> trackerProvider;

  public VersionForcedUpgradeActivity_MembersInjector(Provider<UpdateManager> updateManagerProvider,
      Provider<ForceUpgradeTracker> trackerProvider) {
    this.updateManagerProvider = updateManagerProvider;
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<VersionForcedUpgradeActivity> create(
      Provider<UpdateManager> updateManagerProvider,
      Provider<ForceUpgradeTracker> trackerProvider) {
    return new VersionForcedUpgradeActivity_MembersInjector(updateManagerProvider, trackerProvider);
  }

  @Override
  public void injectMembers(VersionForcedUpgradeActivity instance) {
    // The update manager is set before the tracker; each value is fetched fresh from its provider
    // at injection time.
    injectUpdateManager(instance, updateManagerProvider.get());
    injectTracker(instance, trackerProvider.get());
  }

  /**
   * The string must keep naming the activity's updateManager field for the setter below to stay
   * linked to it.
   */
  @InjectedFieldSignature("com.renvalio.appsupport.version.ui.VersionForcedUpgradeActivity.updateManager")
  public static void injectUpdateManager(VersionForcedUpgradeActivity instance,
      UpdateManager updateManager) {
    instance.updateManager = updateManager;
  }

  @InjectedFieldSignature("com.renvalio.appsupport.version.ui.VersionForcedUpgradeActivity.tracker")
  public static void injectTracker(VersionForcedUpgradeActivity instance,
      ForceUpgradeTracker tracker) {
    instance.tracker = tracker;
  }
}
