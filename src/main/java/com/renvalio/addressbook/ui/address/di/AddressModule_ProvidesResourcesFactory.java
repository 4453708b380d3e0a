/*
 * Adapts AddressModule's providesResources method into a Factory. get resolves the Application
 * from its provider and asks the module's shared INSTANCE for the Resources to hand out.
 */
package com.renvalio.addressbook.ui.address.di;

import android.app.Application;
import android.content.res.Resources;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class AddressModule_ProvidesResourcesFactory implements Factory<Resources> {
  private final Provider<Application> applicationProvider;

  public AddressModule_ProvidesResourcesFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Resources get() {
    return providesResources(applicationProvider.get());
  }

  public static AddressModule_ProvidesResourcesFactory create(
      Provider<Application> applicationProvider) {
    return new AddressModule_ProvidesResourcesFactory(applicationProvider);
  }

  public static Resources providesResources(Application application) {
    // The module's result is null-checked, and a null Resources causes a NullPointerException here
    // rather than in later callers.
    return Preconditions.checkNotNullFromProvides(AddressModule.INSTANCE.providesResources(application));
  }
}
