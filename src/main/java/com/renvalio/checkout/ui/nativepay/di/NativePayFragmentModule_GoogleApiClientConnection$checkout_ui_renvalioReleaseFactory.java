/*
 * Produces a GoogleApiClientConnection for Dagger from an Activity. get pulls the Activity from
 * the stored provider and passes it to the static method, which delegates to
 * NativePayFragmentModule.INSTANCE and rejects a null result. create wraps a provider in a new
 * factory.
 */
package com.renvalio.checkout.ui.nativepay.di;

import android.app.Activity;

import com.renvalio.checkout.googleapi.GoogleApiClientConnection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class NativePayFragmentModule_GoogleApiClientConnection$checkout_ui_renvalioReleaseFactory implements Factory<GoogleApiClientConnection> {
  private final Provider<Activity> activityProvider;

  public NativePayFragmentModule_GoogleApiClientConnection$checkout_ui_renvalioReleaseFactory(
      Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public GoogleApiClientConnection get() {
    return googleApiClientConnection$checkout_ui_renvalioRelease(activityProvider.get());
  }

  public static NativePayFragmentModule_GoogleApiClientConnection$checkout_ui_renvalioReleaseFactory create(
      Provider<Activity> activityProvider) {
    return new NativePayFragmentModule_GoogleApiClientConnection$checkout_ui_renvalioReleaseFactory(activityProvider);
  }

  public static GoogleApiClientConnection googleApiClientConnection$checkout_ui_renvalioRelease(
      Activity activity) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive null from this factory.
    return Preconditions.checkNotNullFromProvides(NativePayFragmentModule.INSTANCE.googleApiClientConnection$checkout_ui_renvalioRelease(activity));
  }
}
