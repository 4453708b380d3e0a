/*
 * Adapts AddressModule's providesViewsConfiguration method into a Factory. get resolves a
 * ResolveViewsConfigurationUseCase from its provider and asks the module's shared INSTANCE to
 * produce the ViewsConfiguration. That configuration is also what the hints use case factory
 * consumes.
 */
package com.renvalio.addressbook.ui.address.di;

import com.renvalio.addressbook.ui.address.ResolveViewsConfigurationUseCase;
import com.renvalio.addressbook.ui.address.ViewsConfiguration;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class AddressModule_ProvidesViewsConfigurationFactory implements Factory<ViewsConfiguration> {
  private final Provider<ResolveViewsConfigurationUseCase> resolveViewsConfigurationUseCaseProvider;

  public AddressModule_ProvidesViewsConfigurationFactory(
      Provider<ResolveViewsConfigurationUseCase> resolveViewsConfigurationUseCaseProvider) {
    this.resolveViewsConfigurationUseCaseProvider = resolveViewsConfigurationUseCaseProvider;
  }

  @Override
  public ViewsConfiguration get() {
    // Resolving the use case first resolves its country code and feature set. The configuration is
    // rebuilt on every get unless the provider binding caches it.
    return providesViewsConfiguration(resolveViewsConfigurationUseCaseProvider.get());
  }

  public static AddressModule_ProvidesViewsConfigurationFactory create(
      Provider<ResolveViewsConfigurationUseCase> resolveViewsConfigurationUseCaseProvider) {
    return new AddressModule_ProvidesViewsConfigurationFactory(resolveViewsConfigurationUseCaseProvider);
  }

  public static ViewsConfiguration providesViewsConfiguration(
      ResolveViewsConfigurationUseCase resolveViewsConfigurationUseCase) {
    // The module's result is null-checked, and a null ViewsConfiguration raises a
    // NullPointerException before any dependent can receive it.
    return Preconditions.checkNotNullFromProvides(AddressModule.INSTANCE.providesViewsConfiguration(resolveViewsConfigurationUseCase));
  }
}
