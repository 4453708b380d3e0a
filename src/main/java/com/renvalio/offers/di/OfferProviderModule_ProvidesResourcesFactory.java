/*
 * Supplies the Resources for a given activity through OfferProviderModule. It resolves the
 * activity on each get and throws a NullPointerException if the module returns null. Nothing is
 * cached here, so every get calls the module again.
 */
package com.renvalio.offers.di;

import android.app.Activity;
import android.content.res.Resources;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class OfferProviderModule_ProvidesResourcesFactory implements Factory<Resources> {
  private final Provider<Activity> activityProvider;

  public OfferProviderModule_ProvidesResourcesFactory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public Resources get() {
    return providesResources(activityProvider.get());
  }

  public static OfferProviderModule_ProvidesResourcesFactory create(
      Provider<Activity> activityProvider) {
    return new OfferProviderModule_ProvidesResourcesFactory(activityProvider);
  }

  public static Resources providesResources(Activity activity) {
    return Preconditions.checkNotNullFromProvides(OfferProviderModule.INSTANCE.providesResources(activity));
  }
}
