/*
 * Builds OffersActivitySushiHeaderDelegate objects for Dagger from two providers, one for the
 * Activity and one for ViewModelFactory. create() and the constructor only store the providers.
 * get() reads both and passes the results to newInstance(), which calls the delegate's
 * constructor.
 */
package com.renvalio.offers.ui.header;

import android.app.Activity;

import com.renvalio.utilities.viewmodel.ViewModelFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OffersActivitySushiHeaderDelegate_Factory implements Factory<OffersActivitySushiHeaderDelegate> {
  private final Provider<Activity> activityProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public OffersActivitySushiHeaderDelegate_Factory(Provider<Activity> activityProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.activityProvider = activityProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public OffersActivitySushiHeaderDelegate get() {
    // The Activity is read first and the ViewModelFactory second, matching newInstance's parameter
    // order. Both providers are read again on every call.
    return newInstance(activityProvider.get(), viewModelFactoryProvider.get());
  }

  public static OffersActivitySushiHeaderDelegate_Factory create(
      Provider<Activity> activityProvider, Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new OffersActivitySushiHeaderDelegate_Factory(activityProvider, viewModelFactoryProvider);
  }

  public static OffersActivitySushiHeaderDelegate newInstance(Activity activity,
      ViewModelFactory viewModelFactory) {
    return new OffersActivitySushiHeaderDelegate(activity, viewModelFactory);
  }
}
