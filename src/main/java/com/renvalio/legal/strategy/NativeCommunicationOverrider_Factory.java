/*
 * Creates NativeCommunicationOverrider objects for Dagger from the Activity returned by its single
 * Provider; get() resolves that activity and delegates to newInstance.
 */
package com.renvalio.legal.strategy;

import android.app.Activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class NativeCommunicationOverrider_Factory
    implements Factory<NativeCommunicationOverrider> {
  private final Provider<Activity> activityProvider;

  public NativeCommunicationOverrider_Factory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public NativeCommunicationOverrider get() {
    // The activity is looked up at call time, so each overrider is bound to whichever Activity the
    // provider returns at that moment.
    return newInstance(activityProvider.get());
  }

  public static NativeCommunicationOverrider_Factory create(Provider<Activity> activityProvider) {
    return new NativeCommunicationOverrider_Factory(activityProvider);
  }

  public static NativeCommunicationOverrider newInstance(Activity activity) {
    return new NativeCommunicationOverrider(activity);
  }
}
