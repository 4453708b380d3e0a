/*
 * Injects a ViewModelFactory into a GlobalNotificationPreferencesActivity instance that already
 * exists. injectMembers fetches the factory from the provider on every call and stores it through
 * the static injectViewModelFactory, which assigns the field directly.
 */
package com.renvalio.notificationprefs.ui;

import com.renvalio.utilities.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class GlobalNotificationPreferencesActivity_MembersInjector implements MembersInjector<GlobalNotificationPreferencesActivity> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public GlobalNotificationPreferencesActivity_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<GlobalNotificationPreferencesActivity> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new GlobalNotificationPreferencesActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(GlobalNotificationPreferencesActivity instance) {
    // A repeated call replaces the stored factory with whatever the provider returns at that
    // moment.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.renvalio.notificationprefs.ui.GlobalNotificationPreferencesActivity.viewModelFactory")
  public static void injectViewModelFactory(GlobalNotificationPreferencesActivity instance,
      ViewModelFactory viewModelFactory) {
    // The assignment is made from this package, so the activity's field must not be private.
    instance.viewModelFactory = viewModelFactory;
  }
}
