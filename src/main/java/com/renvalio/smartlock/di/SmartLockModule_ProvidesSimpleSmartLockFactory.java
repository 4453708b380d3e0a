/*
 * Produces a SimpleSmartLock for an Activity by passing the resolved Activity to SmartLockModule's
 * provider method and null-checking what comes back.
 */
package com.renvalio.smartlock.di;

import android.app.Activity;

import com.renvalio.smartlock.SimpleSmartLock;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class SmartLockModule_ProvidesSimpleSmartLockFactory implements Factory<SimpleSmartLock> {
  private final Provider<Activity> activityProvider;

  public SmartLockModule_ProvidesSimpleSmartLockFactory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public SimpleSmartLock get() {
    // The Activity is taken from the provider at call time, so the lock is built for whichever
    // Activity the provider yields at that moment.
    return providesSimpleSmartLock(activityProvider.get());
  }

  public static SmartLockModule_ProvidesSimpleSmartLockFactory create(Provider<Activity> activityProvider) {
    return new SmartLockModule_ProvidesSimpleSmartLockFactory(activityProvider);
  }

  public static SimpleSmartLock providesSimpleSmartLock(Activity activity) {
    // A null from the module becomes an exception here instead of a null dependency further on.
    return Preconditions.checkNotNullFromProvides(SmartLockModule.INSTANCE.providesSimpleSmartLock(activity));
  }
}
