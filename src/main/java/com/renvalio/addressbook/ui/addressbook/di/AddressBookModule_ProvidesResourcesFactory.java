/*
 * Supplies Android Resources: on each get() call it passes the Application from its provider to
 * the module's providesResources method.
 */
package com.renvalio.addressbook.ui.addressbook.di;

import android.app.Application;
import android.content.res.Resources;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class AddressBookModule_ProvidesResourcesFactory implements Factory<Resources> {
  private final Provider<Application> applicationProvider;

  public AddressBookModule_ProvidesResourcesFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Resources get() {
    return providesResources(applicationProvider.get());
  }

  public static AddressBookModule_ProvidesResourcesFactory create(
      Provider<Application> applicationProvider) {
    return new AddressBookModule_ProvidesResourcesFactory(applicationProvider);
  }

  public static Resources providesResources(Application application) {
    // If the module returns null, the failure shows up here as a NullPointerException instead of a
    // null being handed on to a dependent such as ValidatedAddressMapper.
    return Preconditions.checkNotNullFromProvides(AddressBookModule.INSTANCE.providesResources(application));
  }
}
