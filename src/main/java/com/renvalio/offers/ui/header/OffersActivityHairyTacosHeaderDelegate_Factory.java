/*
 * Builds OffersActivityHairyTacosHeaderDelegate objects for Dagger from a provider of the Android
 * Activity. The provider is kept and read only when get() runs, so the Activity is looked up when
 * a delegate is made rather than when the factory is built. Each get() call produces a separate
 * delegate.
 */
package com.renvalio.offers.ui.header;

import android.app.Activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OffersActivityHairyTacosHeaderDelegate_Factory implements Factory<OffersActivityHairyTacosHeaderDelegate> {
  private final Provider<Activity> activityProvider;

  public OffersActivityHairyTacosHeaderDelegate_Factory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public OffersActivityHairyTacosHeaderDelegate get() {
    return newInstance(activityProvider.get());
  }

  public static OffersActivityHairyTacosHeaderDelegate_Factory create(
      Provider<Activity> activityProvider) {
    return new OffersActivityHairyTacosHeaderDelegate_Factory(activityProvider);
  }

  public static OffersActivityHairyTacosHeaderDelegate newInstance(Activity activity) {
    return new OffersActivityHairyTacosHeaderDelegate(activity);
  }
}
