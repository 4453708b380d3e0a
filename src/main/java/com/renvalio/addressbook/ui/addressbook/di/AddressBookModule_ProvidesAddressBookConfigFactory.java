/*
 * Wraps the module method that turns the current Activity and an IntentMapper into an
 * AddressBookConfig. get() takes one value from each stored provider and calls the static
 * providesAddressBookConfig. That method delegates to the AddressBookModule singleton and rejects
 * a null result.
 */
package com.renvalio.addressbook.ui.addressbook.di;

import android.app.Activity;

import com.renvalio.addressbook.ui.addressbook.activity.AddressBookConfig;
import com.renvalio.addressbook.ui.common.IntentMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class AddressBookModule_ProvidesAddressBookConfigFactory implements Factory<AddressBookConfig> {
  private final Provider<Activity> activityProvider;

  private final Provider<IntentMapper> intentMapperProvider;

  public AddressBookModule_ProvidesAddressBookConfigFactory(Provider<Activity> activityProvider,
      Provider<IntentMapper> intentMapperProvider) {
    this.activityProvider = activityProvider;
    this.intentMapperProvider = intentMapperProvider;
  }

  @Override
  public AddressBookConfig get() {
    return providesAddressBookConfig(activityProvider.get(), intentMapperProvider.get());
  }

  public static AddressBookModule_ProvidesAddressBookConfigFactory create(
      Provider<Activity> activityProvider, Provider<IntentMapper> intentMapperProvider) {
    return new AddressBookModule_ProvidesAddressBookConfigFactory(activityProvider, intentMapperProvider);
  }

  public static AddressBookConfig providesAddressBookConfig(Activity activity,
      IntentMapper intentMapper) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so
    // anything that receives the config can count on a non-null value.
    return Preconditions.checkNotNullFromProvides(AddressBookModule.INSTANCE.providesAddressBookConfig(activity, intentMapper));
  }
}
