/*
 * Dagger Factory for HomeActivityDelegate, built from an activity provider and a ViewModelFactory
 * provider. get takes one value from each provider and passes them to newInstance, so each call
 * constructs a separate delegate. The static create and newInstance methods let callers build
 * either the factory or a delegate directly.
 */
package com.renvalio.home;

import androidx.appcompat.app.AppCompatActivity;

import com.renvalio.utilities.viewmodel.ViewModelFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomeActivityDelegate_Factory implements Factory<HomeActivityDelegate> {
  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public HomeActivityDelegate_Factory(Provider<AppCompatActivity> activityProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.activityProvider = activityProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public HomeActivityDelegate get() {
    // No caching: every call builds a new HomeActivityDelegate from the providers' current values.
    return newInstance(activityProvider.get(), viewModelFactoryProvider.get());
  }

  public static HomeActivityDelegate_Factory create(
      Provider<AppCompatActivity> activityProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new HomeActivityDelegate_Factory(activityProvider, viewModelFactoryProvider);
  }

  public static HomeActivityDelegate newInstance(AppCompatActivity activity,
      ViewModelFactory viewModelFactory) {
    return new HomeActivityDelegate(activity, viewModelFactory);
  }
}
