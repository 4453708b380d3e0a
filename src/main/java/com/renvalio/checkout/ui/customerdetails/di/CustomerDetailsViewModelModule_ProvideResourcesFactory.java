/*
 * Supplies Android Resources to Dagger from an Activity. get() resolves the Activity from its
 * provider, and the module's provideResources turns it into Resources, rejecting a null result.
 */
package com.renvalio.checkout.ui.customerdetails.di;

import android.app.Activity;
import android.content.res.Resources;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class CustomerDetailsViewModelModule_ProvideResourcesFactory implements Factory<Resources> {
  private final Provider<Activity> activityProvider;

  public CustomerDetailsViewModelModule_ProvideResourcesFactory(
      Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public Resources get() {
    // The Activity is fetched fresh on each call, so this factory never keeps an Activity
    // reference between calls, only its provider.
    return provideResources(activityProvider.get());
  }

  public static CustomerDetailsViewModelModule_ProvideResourcesFactory create(
      Provider<Activity> activityProvider) {
    return new CustomerDetailsViewModelModule_ProvideResourcesFactory(activityProvider);
  }

  public static Resources provideResources(Activity activity) {
    // Throws a NullPointerException if the module's provideResources returns null.
    return Preconditions.checkNotNullFromProvides(CustomerDetailsViewModelModule.INSTANCE.provideResources(activity));
  }
}
