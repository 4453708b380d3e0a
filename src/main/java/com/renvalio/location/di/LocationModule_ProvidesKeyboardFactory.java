/*
 * Turns the Activity from its provider into a Keyboard via LocationModule.provideKeyboard, looking
 * up the Activity only when get is called and again on each call.
 */
package com.renvalio.location.di;

import android.app.Activity;

import com.renvalio.utilities.ui.Keyboard;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class LocationModule_ProvidesKeyboardFactory implements Factory<Keyboard> {
  private final Provider<Activity> activityProvider;

  public LocationModule_ProvidesKeyboardFactory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  public static LocationModule_ProvidesKeyboardFactory create(Provider<Activity> activityProvider) {
    return new LocationModule_ProvidesKeyboardFactory(activityProvider);
  }

  public static Keyboard providesKeyboard(Activity activity) {
    // Fails with a NullPointerException when the module returns null for the given Activity.
    return Preconditions.checkNotNullFromProvides(LocationModule.provideKeyboard(activity));
  }

  @Override
  public Keyboard get() {
    return providesKeyboard(activityProvider.get());
  }
}
