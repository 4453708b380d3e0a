/*
 * Adapts AddressModule's providesAddressScreenConfiguration method to Dagger's Factory interface.
 * get resolves an Activity and a ResolveAddressConfigUseCase from their providers, then hands both
 * to the module's shared INSTANCE. The Activity the module method receives is whichever one the
 * activity provider returns at the moment get is called. The result then passes a non-null check
 * before it is returned.
 */
package com.renvalio.addressbook.ui.address.di;

import android.app.Activity;

import com.renvalio.addressbook.ui.address.AddressScreenConfiguration;
import com.renvalio.addressbook.ui.address.ResolveAddressConfigUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class AddressModule_ProvidesAddressScreenConfigurationFactory implements Factory<AddressScreenConfiguration> {
  private final Provider<Activity> activityProvider;

  private final Provider<ResolveAddressConfigUseCase> resolveAddressConfigUseCaseProvider;

  public AddressModule_ProvidesAddressScreenConfigurationFactory(
      Provider<Activity> activityProvider,
      Provider<ResolveAddressConfigUseCase> resolveAddressConfigUseCaseProvider) {
    this.activityProvider = activityProvider;
    this.resolveAddressConfigUseCaseProvider = resolveAddressConfigUseCaseProvider;
  }

  @Override
  public AddressScreenConfiguration get() {
    // The Activity is resolved before the config use case. Resolving the use case in turn asks for
    // its own three collaborating use cases, so one get here can start a chain of further lookups.
    return providesAddressScreenConfiguration(activityProvider.get(), resolveAddressConfigUseCaseProvider.get());
  }

  public static AddressModule_ProvidesAddressScreenConfigurationFactory create(
      Provider<Activity> activityProvider,
      Provider<ResolveAddressConfigUseCase> resolveAddressConfigUseCaseProvider) {
    return new AddressModule_ProvidesAddressScreenConfigurationFactory(activityProvider, resolveAddressConfigUseCaseProvider);
  }

  public static AddressScreenConfiguration providesAddressScreenConfiguration(Activity activity,
      ResolveAddressConfigUseCase resolveAddressConfigUseCase) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null. As
    // a result, this binding never hands null to anything that depends on
    // AddressScreenConfiguration.
    return Preconditions.checkNotNullFromProvides(AddressModule.INSTANCE.providesAddressScreenConfiguration(activity, resolveAddressConfigUseCase));
  }
}
